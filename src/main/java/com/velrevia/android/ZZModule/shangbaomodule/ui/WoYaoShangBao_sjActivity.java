/*
 * Collects an event report and submits it in two stages: file uploads first, then the form itself.
 * The activity fills the contact fields from the stored staff record and starts location lookup.
 * It then gathers up to five compressed photos, one recorded audio clip and one compressed camera
 * video, plus type, urgency, scale and optional party details. When the toolbar text is tapped,
 * isNull validates the form and getImageComfig asks the server for an event ID, area code and
 * folder. On success every photo and media file goes through postImageSb, and once the count of
 * returned IDs matches the local counts, submitInfo posts the form with the joined IDs. Local
 * paths live in mNowImageList and BenDiyinshipin, uploaded IDs in mNowImageLists, yinshipin and
 * mW, and recordings in the static AUDIO_PATH and VIDEO_PATH, which onDestroy clears.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.weldevex.base.util.AsyncTask;
import com.weldevex.base.view.NestedGridView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.newShangBao.utils.RefreshTokenUtils;
import com.velrevia.android.ZZModule.shangbaomodule.bean.CodeBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ImageBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.JinJiChengDu;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ShiJianBHBean;
import com.velrevia.android.ZZModule.yinshipin.activity.TeaVideoActivity;
import com.velrevia.android.ZZModule.yinshipin.other.MediaManager;
import com.velrevia.android.ZZModule.yinshipin.other.RecordButton;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.IDCardValidate;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.JiaZaiDialog;
import com.velrevia.android.main.util.LoctionResponse;
import com.velrevia.android.main.util.MapUtil;
import com.velrevia.android.packageModule.adapter.ImagePublishAdapter;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;
import com.velrevia.android.packageModule.ui.activity.ImagePagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mabeijianxi.camera.LocalMediaCompress;
import mabeijianxi.camera.VCamera;
import mabeijianxi.camera.model.CBRMode;
import mabeijianxi.camera.model.LocalMediaConfig;
import mabeijianxi.camera.model.OnlyCompressOverBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 上传事件
 */
public class WoYaoShangBao_sjActivity extends CommonWithToolbarActivity implements LoctionResponse, TakePhoto.TakeResultListener, InvokeListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.img_rs)
    ImageView mImgRs;
    @BindView(R.id.szwz)
    TextView mSzwz;
    @BindView(R.id.rel_jsdw)
    RelativeLayout mRelJsdw;
    @BindView(R.id.tv_jjcd)
    TextView mTvJjcd;
    @BindView(R.id.rel_jjcd)
    RelativeLayout mRelJjcd;
    /**
     * Event description; isNull requires it to be non-empty and submitInfo sends it trimmed as
     * shiJMSh.
     */
    @BindView(R.id.ed_shiJMSh)
    EditText mShiJMShEt;
    @BindView(R.id.mapview)
    MapView mMapview;
    @BindView(R.id.rel_leiixing)
    RelativeLayout mRelLeiixing;
    @BindView(R.id.tvs)
    TextView mTvs;
    @BindView(R.id.tv_jsdw)
    TextView mTvJsdw;
    @BindView(R.id.tv_guimo)
    TextView mTvGuimo;
    @BindView(R.id.img_jsdw)
    ImageView mImgJsdw;
    /**
     * Location text; both the location callback (through the handler) and the map picker result
     * write here, and isNull treats it as required.
     */
    @BindView(R.id.tvDw)
    EditText mTvDw;
    @BindView(R.id.leixingimg)
    ImageView mImgLeixing;
    @BindView(R.id.leixings)
    TextView mLeixings;
    /**
     * Shows the chosen type as "first-second"; it stays empty until the type picker returns a
     * non-empty id, so isNull blocks submission until then.
     */
    @BindView(R.id.tv_leixing)
    TextView mTvLeixing;
    @BindView(R.id.img_gridview)
    NestedGridView mGridview;
    @BindView(R.id.img_paizhao)
    ImageView mPaizhao;
    @BindView(R.id.ed_lianxiren)
    EditText mLianxiRenEt;
    @BindView(R.id.ed_lianxirenphone)
    EditText mLianxiRenPhoneEt;
    //表格部分
    @BindView(R.id.include_maodunbeitiaojie)
    LinearLayout mIncludeMaoduntiaojie;
    //单选
    @BindView(R.id.rg)
    RadioGroup mRg;
    /**
     * Party detail block, shown only while the party question is answered with 是; isNull checks
     * its fields only in that state.
     */
    @BindView(R.id.lin_shifoushdsr)
    LinearLayout mLinSfsdsr;
    @BindView(R.id.rg_shifouyongcunzai)
    RadioGroup mRgSfszydsr;
    /**
     * Anonymous-report row; onCreate hides it for staff types "1" and "2" and shows it for every
     * other type.
     */
    @BindView(R.id.rel_sfnm)
    RelativeLayout mRelSfnm;
    /**
     * Contact block, hidden while the report is anonymous; the contact checks in isNull are
     * skipped in that state.
     */
    @BindView(R.id.lin_lianxiren)
    LinearLayout mLinLianxiren;
    @BindView(R.id.tv_isniming)
    TextView mIsniming;

    //-----------------------------视频音频----------------------------------------------
    @BindView(R.id.rel_yinpin)//音频
    RelativeLayout mRelYinpin;
    @BindView(R.id.rel_shipin)
    RelativeLayout mRelShipin;
    @BindView(R.id.img_yuyin)
    ImageView mImgYuyin;
    @BindView(R.id.img_shipin)
    ImageView mImgShipin;
    @BindView(R.id.img_del)
    ImageView mImgDel;//删除视频
    @BindView(R.id.img_del2)
    ImageView mImgDel2;//删除音频
    /**
     * Hold-to-record button; its save path, file name and finish listener are set in onCreate and
     * may be replaced by the click handler for the same view.
     */
    @BindView(R.id.yinpin)
    RecordButton mYinpin;
    @BindView(R.id.shipin)
    ImageView mShipin;
    @BindView(R.id.view_yp)
    View mViewYinpin;
    @BindView(R.id.view_sp)
    View mViewShipin;

    RelativeLayout mFindDanwei;
    ImageView mImgR;
    ImageView mImgYinpin;

    /**
     * Built fresh in the photo button handler with a size limit of 50 * 1024 and a pixel limit of
     * 800; the grid add cell reuses whatever was built last.
     */
    CompressConfig compressConfig;
    CropOptions cropOptions;
    /**
     * Id of the chosen urgency, taken from jinjilist; it starts at "1" and submitInfo converts it
     * with Integer.valueOf.
     */
    String jinjiId;
    /**
     * These three are filled from the getNewID response before any upload starts; mFolder is
     * passed to every upload and the other two to submitInfo.
     */
    private String mClimecode;
    private String mFolder;
    private String mShiJID;//事件ID
    private Staff mStaff;
    /**
     * Refreshed from RefreshTokenUtils right before each upload and sent as access_token.
     */
    private String mToken;
    private TakePhoto takePhoto;
    /**
     * Five fixed urgency entries; the dialog's selected index is used directly as an index into
     * this list.
     */
    List<JinJiChengDu> jinjilist;
    /**
     * Latitude and longitude as strings, written by the location callback and by the map picker
     * result, whichever comes last; both are sent to getNewID and submitInfo.
     */
    private String mWeidu;
    private String mJingdu;

    /**
     * Local compressed paths of picked photos and the data behind the grid adapter; the add cell
     * sits at index size, and MAXNUM keeps the count at five or fewer.
     */
    private ArrayList<String> mNowImageList = new ArrayList<>();
    /**
     * Server IDs of photos uploaded in the current attempt; only its size matters, compared with
     * mNowImageList to detect completion.
     */
    private ArrayList<String> mNowImageLists = new ArrayList<>();//上报对照数组
    private ImagePublishAdapter mAdapter;

    /**
     * User type from the launching intent; submitInfo uses it to pick the report source, while row
     * visibility uses the staff record's own type.
     */
    private String mYongHLB;
    private MapUtil mapUtil;
    /**
     * Address assembled in OnLoctionResponse and copied to the location field by the handler;
     * starts as "" so the handler's check can run.
     */
    String saddress = "";
    boolean UploadComplete = false;

    /**
     * Server IDs of audio and video uploaded in the current attempt, compared by size with
     * BenDiyinshipin.
     */
    private ArrayList<String> yinshipin = new ArrayList<>();
    /**
     * Labels for attached media, "现场音频" and "现场视频"; every add is guarded by contains, so each
     * label appears at most once and the size is the number of media uploads expected.
     */
    private ArrayList<String> BenDiyinshipin = new ArrayList<>();
    /**
     * All uploaded IDs, each followed by a comma, for example "a,b,"; submitInfo strips the final
     * comma.
     */
    private String mW = ""; //已上传文件ID

    //是否裁剪
    public static final int WHETHER_TO_CUT = 0;
    /**
     * isCut is 1 and WHETHER_TO_CUT is 0, so every picker branch below takes the path without
     * crop.
     */
    int isCut = 1;
    //是否压缩
    public static final int WHETHER_TO_COMPRESS = 0;
    /**
     * isCompress equals WHETHER_TO_COMPRESS, so onEnableCompress is called before each pick and
     * takeSuccess reads compressed paths.
     */
    int isCompress = 0;
    //选择单张还是多张
    public static final int SELECTEDMODE = 1;
    /**
     * isLong equals SELECTEDMODE, so picking from the gallery uses the multiple-pick calls limited
     * by MAXNUM.
     */
    int isLong = 1;
    /**
     * True while the report is anonymous; it decides the source value in submitInfo and whether
     * contact fields are checked.
     */
    boolean tag = false;
    /**
     * True while a party is said to exist; it turns on the party checks in isNull.
     */
    boolean tag2 = false;
    String leixingtitle = "";
    String leixingid = "";
    String name;

    String shijianid = "";
    //录音
    private static String AUDIO_PATH = "";
    //视频路径
    private static String VIDEO_PATH = "";

    /**
     * A Handler built without a Looper binds to the thread creating the activity, here the main
     * thread, so message 1 updates the location field there; it writes only a non-empty saddress
     * and overwrites any text typed before.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (!saddress.equals("") && saddress != null)
                        mTvDw.setText(saddress);
                    break;
            }
        }
    };
    /**
     * Stored when the permission check answers WAIT, so onRequestPermissionsResult can resume the
     * same TakePhoto call after the user answers.
     */
    private InvokeParam invokeParam;
    private ImagePublishAdapter mAdapter2;
    /**
     * Top-level type name from the type picker; "矛盾纠纷" together with staff type "1" shows the
     * mediation table and adds the dispute checks in isNull.
     */
    String firstName = "";

    //事件规模
    int guomiID;

    @BindView(R.id.ed_sheJRSh)
    EditText mEditShejirenshu;

    @BindView(R.id.ed_sheJDW)
    EditText mEditShejidanwei;

    @BindView(R.id.ed_dangShRXM)
    EditText mEditXingming;

    @BindView(R.id.ed_dangShRZhJHM)
    EditText mEditShenfenzhenghao;

    @BindView(R.id.ed_dangShRJZhXZh)
    EditText mEditJuzhudizhi;

    @BindView(R.id.lin_buttom)
    LinearLayout mLinBottom;

    /**
     * Last frame grabbed by getBitmap, kept as a field so the method can return it after releasing
     * the retriever.
     */
    Bitmap fbitmap;
    /**
     * Capture target for the camera, a new time-stamped file under /jcgv/ each time the photo
     * button is tapped.
     */
    Uri imageUri;
    /**
     * Set to 1 by the photo button and never reset in this code; takeSuccess adds images only when
     * it is 1, so any pick made before that button is first tapped adds nothing.
     */
    int logoCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_wo_shang_bao_sjactivity);
        ButterKnife.bind(this);
        //获取本地用户
        mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        mLianxiRenEt.setText(mStaff.getName());
        mLianxiRenPhoneEt.setText(mStaff.getMobile());

        // The launching intent must carry extras: "yongHLB" feeds the source in submitInfo, and
        // "name" becomes the title and, when equal to "事件上报", makes isNormal "1".
        Bundle extras1 = getIntent().getExtras();
        mYongHLB = extras1.getString("yongHLB");
        Bundle extras = getIntent().getExtras();
        name = extras.getString("name");
        setCenterText(name);

        // Creates the map helper once, registers this activity for location responses and starts
        // locating; OnLoctionResponse fills saddress and the coordinates.
        if (mapUtil == null) {
            mapUtil = new MapUtil(mMapview, this);
        }
        mapUtil.addResponseListener(this);
        mapUtil.stardw();

        initImageSelecter();
        // Default urgency is 一般 with id "1", so a report sent without opening the urgency dialog
        // still carries urgency 1.
        jinjilist = new ArrayList<>();
        jinjilist.add(new JinJiChengDu("1", "一般"));
        jinjilist.add(new JinJiChengDu("2", "紧急"));
        jinjilist.add(new JinJiChengDu("3", "重大"));
        jinjilist.add(new JinJiChengDu("4", "突发"));
        jinjilist.add(new JinJiChengDu("5", "疑难复杂"));
        mTvJjcd.setText("一般");
        jinjiId = "1";

        setRightText("上报");
        // Runs validation first; only a valid form shows the progress dialog and starts the event
        // ID request, and that dialog stays up until an upload, ID or submit callback dismisses
        // it.
        setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isNull()) {
                    pd = new JiaZaiDialog(WoYaoShangBao_sjActivity.this, "上报中...");
                    pd.show();
                    getImageComfig();
                }
            }
        });


        //用户类型  1网格员
        if (mStaff.getYongHLB().equals("1") || mStaff.getYongHLB().equals("2")) {
            if (mStaff.getYongHLB().equals("1")) {
                mRelSfnm.setVisibility(View.GONE);
            } else {
                mRelSfnm.setVisibility(View.GONE);
            }
        } else {
            mRelSfnm.setVisibility(View.VISIBLE);
        }
        //是否匿名
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(radioButtonId);
                RadioButton mRg_no = findViewById(R.id.fous);
                RadioButton mRg_yes = findViewById(R.id.shis);
                if (radioButton.getText().equals("是")) {
                    tag = true;
                    mLinLianxiren.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_check);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mRg_yes.setCompoundDrawables(drawable, null, null, null);
                    mRg_yes.setTextColor(getResources().getColor(R.color.colorPrimary));
                    mRg_no.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawable3 = getResources().getDrawable(R.mipmap.rb2);
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable.getMinimumHeight());
                    mRg_no.setCompoundDrawables(drawable3, null, null, null);
                } else if (radioButton.getText().equals("否")) {
                    tag = false;
                    mLinLianxiren.setVisibility(View.VISIBLE);
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.rb_check);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    mRg_no.setCompoundDrawables(drawable1, null, null, null);
                    mRg_no.setTextColor(getResources().getColor(R.color.colorPrimary));
                    mRg_yes.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.rb2);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable1.getMinimumHeight());
                    mRg_yes.setCompoundDrawables(drawable2, null, null, null);
                }
            }
        });

        //音频信息
        File mAudioDir = new File(android.os.Environment.getExternalStorageDirectory(), "");
        if (!mAudioDir.exists()) {
            mAudioDir.mkdirs();
        }
        mYinpin.setSavePath(mAudioDir.getPath());
        mYinpin.setSaveName("zz_sjyp.mp3");
        // Uses the path the button reports as AUDIO_PATH, reveals the audio row and records the
        // label once, so repeated recordings still mean one audio upload.
        mYinpin.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath) {
                Toast.makeText(WoYaoShangBao_sjActivity.this, "录音完成", Toast.LENGTH_LONG).show();
                AUDIO_PATH = audioPath;
                System.out.println("------------" + audioPath);
                mRelYinpin.setVisibility(View.VISIBLE);
                mViewYinpin.setVisibility(View.VISIBLE);
                if (!BenDiyinshipin.contains("现场音频"))
                    BenDiyinshipin.add("现场音频");
            }

            @Override
            public void noCancel() {

            }

            @Override
            public void onActionDown() {
            }

            @Override
            public void onActionMove() {
            }

            @Override
            public void onActionUp() {
            }

            @Override
            public void readCancel() {
                Toast.makeText(WoYaoShangBao_sjActivity.this, "录音取消", Toast.LENGTH_LONG).show();
            }
        });


        //是否存在当事人（选是显示）
        mRgSfszydsr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(radioButtonId);
                RadioButton mRg_no = findViewById(R.id.fou);
                RadioButton mRg_yes = findViewById(R.id.shi);
                if (radioButton.getText().equals("是")) {
                    tag2 = true;
                    mLinSfsdsr.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_check);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mRg_yes.setCompoundDrawables(drawable, null, null, null);
                    mRg_yes.setTextColor(getResources().getColor(R.color.colorPrimary));
                    mRg_no.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawable3 = getResources().getDrawable(R.mipmap.rb2);
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable.getMinimumHeight());
                    mRg_no.setCompoundDrawables(drawable3, null, null, null);
                } else if (radioButton.getText().equals("否")) {
                    tag2 = false;
                    mLinSfsdsr.setVisibility(View.GONE);
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.rb_check);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    mRg_no.setCompoundDrawables(drawable1, null, null, null);
                    mRg_no.setTextColor(getResources().getColor(R.color.colorPrimary));
                    mRg_yes.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.rb2);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable1.getMinimumHeight());
                    mRg_yes.setCompoundDrawables(drawable2, null, null, null);
                }
            }
        });


    }


    /**
     * Null-safe photo count; the grid places its add cell at this index, so the click and delete
     * handlers compare positions against it.
     */
    private int getDataSize() {
        return mNowImageList == null ? 0 : mNowImageList.size();
    }

    /**
     * Called from onCreate and again after every successful pick; each call makes a new adapter
     * over the same mNowImageList and registers the listeners again.
     */
    private void initImageSelecter() {


        //旧版图片选择
        takePhoto = getTakePhoto();

        mAdapter = new ImagePublishAdapter(this, mNowImageList);
        mGridview.setAdapter(mAdapter);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click on the add cell computes the remaining slots: with 3 photos MAXNUM
                // becomes 5 - 3 = 2 and at most 2 more can be picked.
                if (position == getDataSize()) {
                    MAXNUM = 5 - getDataSize();
                    if (MAXNUM == 0) {
                        ToastUtils.showShortToast("\u6700\u591a\u90095\u5f20");
                    } else {
                        //选取照片
                        if (SELECTEDMODE == isLong) {
                            if (isCut == WHETHER_TO_CUT) {//判断是否裁剪

                                if (isCompress == WHETHER_TO_COMPRESS) {//判断是否压缩
                                    takePhoto.onEnableCompress(compressConfig, true);//是否压缩
                                    takePhoto.onPickMultipleWithCrop(MAXNUM, cropOptions);
                                } else {
                                    takePhoto.onPickMultipleWithCrop(MAXNUM, cropOptions);
                                }
                            } else {
                                if (isCompress == WHETHER_TO_COMPRESS) {
                                    takePhoto.onEnableCompress(compressConfig, true);
                                    takePhoto.onPickMultiple(MAXNUM);
                                } else {
                                    takePhoto.onPickMultiple(MAXNUM);
                                }
                            }
                        }
                    }
                } else {
                    // Any other cell opens the pager at that index over the full path list, tagged
                    // "shangbao".
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", mNowImageList);
                    bundle.putInt("image_index", position);
                    bundle.putString("tag", "shangbao");
                    startActivity(ImagePagerActivity.class, bundle);
                }
            }
        });

        mAdapter.setOnClickListener(new ImagePublishAdapter.OnClickListener() {

            @Override
            public void OnClick(final int position) {
                // The add cell has index getDataSize(), so it never offers deletion; a confirmed
                // delete removes by position and refreshes the grid.
                if (position != getDataSize()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(WoYaoShangBao_sjActivity.this);
                    builder.setMessage("确认将此图片删除？");
                    builder.setTitle("提示");

                    //添加AlertDialog.Builder对象的setPositiveButton()方法
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (position > -1)
                                mNowImageList.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                    });

                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();
                }
            }
        });

    }

    @Override
    public void takeSuccess(TResult result) {
        Log.e("flag", "成功回调");
        ArrayList<TImage> imageSelectPaths = result.getImages();
        for (int i = 0; i < imageSelectPaths.size(); i++) {

            if (logoCount == 1) {
                if (!mNowImageList.contains(imageSelectPaths.get(i).getCompressPath())) {
                    mNowImageList.add(imageSelectPaths.get(i).getCompressPath());
                    Log.e("未压缩", "=========" + mNowImageList.size());
                }
            }
        }
        initImageSelecter();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("flag", "失败回调");
    }

    @Override
    public void takeCancel() {
        Log.e("flag", "取消");
    }

    /**************                                        照片               *******************/
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Lazily builds the picker behind an invocation handler, which routes each call through
     * invoke() for permission checks; this activity is both result listener and invoke listener.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @OnClick({R.id.szwz, R.id.leixing, R.id.img_rs, R.id.img_yuyin, R.id.img_del,
            R.id.img_shipin, R.id.rel_jsdw, R.id.img_del2, R.id.img_jsdw, R.id.rel_jjcd, R.id.img_paizhao, R.id.rel_leiixing, R.id.tv_guimo,
            R.id.yinpin, R.id.shipin, R.id.paizhao})
    public void onViewClicked(View view) {
        // Dispatches every bound click by view id; the img_jsdw and szwz ids fall through without
        // action.
        switch (view.getId()) {
            // After confirmation hides the video row, drops the video label, deletes the file at
            // VIDEO_PATH and clears the path so a new recording is allowed.
            case R.id.img_del:
                AlertDialog.Builder builder = new AlertDialog.Builder(WoYaoShangBao_sjActivity.this);
                builder.setMessage("确认将此视频删除？");
                builder.setTitle("提示");

                //添加AlertDialog.Builder对象的setPositiveButton()方法
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mRelShipin.setVisibility(View.GONE);
                        mViewShipin.setVisibility(View.GONE);
                        if (BenDiyinshipin.contains("现场视频"))
                            BenDiyinshipin.remove("现场视频");
                        File file = new File(VIDEO_PATH);
                        if (file.exists()) {
                            file.delete();
                        }
                        VIDEO_PATH = "";
                    }
                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            // The audio twin of the video delete: label, file and AUDIO_PATH are cleared so the
            // record button works again.
            case R.id.img_del2:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(WoYaoShangBao_sjActivity.this);
                builder1.setMessage("确认将此音频删除？");
                builder1.setTitle("提示");

                //添加AlertDialog.Builder对象的setPositiveButton()方法
                builder1.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mRelYinpin.setVisibility(View.GONE);
                        mViewYinpin.setVisibility(View.GONE);
                        if (BenDiyinshipin.contains("现场音频"))
                            BenDiyinshipin.remove("现场音频");
                        File file = new File(AUDIO_PATH);
                        if (file.exists()) {
                            file.delete();
                        }
                        AUDIO_PATH = "";
                    }
                });

                builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder1.create().show();
                break;
            case R.id.img_rs://地址定位
                // Request code 111 is handled in onActivityResult, which copies the picked name
                // and coordinates.
                Intent intent1 = new Intent(WoYaoShangBao_sjActivity.this, MapdwActivity.class);
                startActivityForResult(intent1, 111);
                break;
            case R.id.img_shipin:
                Intent intent = new Intent(this, TeaVideoActivity.class);
                intent.putExtra("url", VIDEO_PATH);
                startActivity(intent);
                break;
            // Plays the frame animation from the view background while the clip plays; on
            // completion the static icon replaces the background, which stops the animation.
            case R.id.img_yuyin://播放语音
                mImgYuyin.setBackgroundResource(R.drawable.play_anim_shangbao);
                AnimationDrawable animationDrawable = (AnimationDrawable) mImgYuyin.getBackground();
                animationDrawable.start();
                MediaManager.playSound(AUDIO_PATH, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mImgYuyin.setBackgroundResource(R.mipmap.img_yy);
                    }
                });
                break;

            case R.id.img_jsdw:
                break;
            case R.id.szwz:

                break;
            case R.id.shipin://录像
                // A non-empty VIDEO_PATH blocks a second capture; otherwise the system camera
                // writes to zz_sjyp.mp4 under CommonHomeActivity.filename with a 20-second limit
                // and reports back with request code 3.
                if (!VIDEO_PATH.equals("")) {
                    ToastUtils.showLongToast("您已经录制过视频，再次录制会被覆盖哦。");
                } else {
                    Intent intent2 = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    Uri fileUri = Uri.fromFile(new File(CommonHomeActivity.filename + "/zz_sjyp.mp4"));
                    intent2.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    intent2.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20);
                    startActivityForResult(intent2, 3);
                }
                break;
            case R.id.yinpin://录音
                if (!AUDIO_PATH.equals("")) {
                    ToastUtils.showLongToast("您已经录制过音频，再次录制会被覆盖哦。");
                } else {
                    // When no recording exists, the recorder is pointed at a subdirectory of
                    // external storage and given a new listener, which builds AUDIO_PATH from that
                    // directory and the fixed file name instead of the reported path.
                    File mAudioDir = new File(android.os.Environment.getExternalStorageDirectory(), "YYYYXXXXJJJJ");
                    if (!mAudioDir.exists()) {
                        mAudioDir.mkdirs();
                    }
                    mYinpin.setSavePath(mAudioDir.getPath());
                    mYinpin.setSaveName("zz_sjyp.mp3");
                    mYinpin.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
                        @Override
                        public void onFinishedRecord(String audioPath) {
                            Toast.makeText(WoYaoShangBao_sjActivity.this, "录音完成", Toast.LENGTH_LONG).show();
                            AUDIO_PATH = mAudioDir.getPath() + "/zz_sjyp.mp3";
                            mRelYinpin.setVisibility(View.VISIBLE);
                            mViewYinpin.setVisibility(View.VISIBLE);
                            if (!BenDiyinshipin.contains("现场音频"))
                                BenDiyinshipin.add("现场音频");
                        }

                        @Override
                        public void noCancel() {

                        }

                        @Override
                        public void onActionDown() {
                        }

                        @Override
                        public void onActionMove() {
                        }

                        @Override
                        public void onActionUp() {
                        }

                        @Override
                        public void readCancel() {
                            Toast.makeText(WoYaoShangBao_sjActivity.this, "录音取消", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                break;
            case R.id.paizhao://拍照
                // Arms takeSuccess through logoCount, resets the limit to 5 and prepares a new
                // capture file, 1:1 crop options and the compress settings used by every later
                // pick.
                logoCount = 1;
                MAXNUM = 5;
                File file = new File(Environment.getExternalStorageDirectory(), "/jcgv/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                imageUri = Uri.fromFile(file);

                cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
                //图片最大50*1024 压缩像素800
                compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();

                // With 2 photos, 5 - 2 = 3 > 0, so MAXNUM becomes 3 and the options dialog opens;
                // with 5 photos the check fails and only the limit toast is shown.
                if (MAXNUM - getDataSize() > 0) {
                    MAXNUM = 5 - getDataSize();
                    if (MAXNUM == 0) {
                        ToastUtils.showShortToast("\u6700\u591a\u90095\u5f20");
                    } else {
                        new AlertDialog.Builder(this)
                                .setTitle("选项")
                                .setItems(R.array.xuanxiang, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Item 0 of R.array.xuanxiang captures into imageUri and
                                        // item 1 picks up to MAXNUM images; results return through
                                        // onActivityResult's default branch.
                                        switch (i) {
                                            case 0://拍照
                                                if (isCut == WHETHER_TO_CUT) {//判断是否裁剪
                                                    //执行拍照和裁剪图片
                                                    if (isCompress == WHETHER_TO_COMPRESS) {//判断是否压缩

                                                        takePhoto.onEnableCompress(compressConfig, true);//是否压缩
                                                        takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                                                    } else {
                                                        takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                                                    }
                                                } else {
                                                    //执行拍照
                                                    if (isCompress == WHETHER_TO_COMPRESS) {
                                                        takePhoto.onEnableCompress(compressConfig, true);
                                                        takePhoto.onPickFromCapture(imageUri);
                                                    } else {
                                                        takePhoto.onPickFromCapture(imageUri);
                                                    }
                                                }
                                                break;
                                            case 1://选取
                                                //选取照片
                                                if (SELECTEDMODE == isLong) {
                                                    if (isCut == WHETHER_TO_CUT) {//判断是否裁剪

                                                        if (isCompress == WHETHER_TO_COMPRESS) {//判断是否压缩
                                                            takePhoto.onEnableCompress(compressConfig, true);//是否压缩
                                                            takePhoto.onPickMultipleWithCrop(MAXNUM, cropOptions);
                                                        } else {
                                                            takePhoto.onPickMultipleWithCrop(MAXNUM, cropOptions);
                                                        }
                                                    } else {
                                                        if (isCompress == WHETHER_TO_COMPRESS) {
                                                            takePhoto.onEnableCompress(compressConfig, true);
                                                            takePhoto.onPickMultiple(MAXNUM);
                                                        } else {
                                                            takePhoto.onPickMultiple(MAXNUM);
                                                        }
                                                    }
                                                }
                                                break;
                                        }
                                    }
                                }).show();


                    }

                } else {
                    ToastUtils.showLongToast("\u6700\u591a\u90095\u5f20");
                }
                break;
            case R.id.rel_leiixing:
                // Request code 1; the result carries the type names and id handled in
                // onActivityResult.
                Intent intent4 = new Intent(this, PiPeiLeiXingActivity.class);//匹配类型
                startActivityForResult(intent4, 1);
                break;
            case R.id.tv_guimo:
                new MaterialDialog.Builder(this)
                        .title("请选择事件规模")
                        .items(R.array.shijianguimo)
                        .itemsCallbackSingleChoice(
                                0,
                                new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                        mTvGuimo.setText(text.toString());
                                        // Scale is sent as a 1-based position, so the third item
                                        // gives 3; without a choice guomiID keeps its default 0.
                                        guomiID = which + 1;
                                        return true;
                                    }
                                })
                        .positiveText("确定")
                        .show();
                break;
            case R.id.rel_jjcd:
                new MaterialDialog.Builder(this)
                        .title("请选择紧急程度")
                        .items(R.array.jjcd)
                        .itemsCallbackSingleChoice(
                                0,
                                new MaterialDialog.ListCallbackSingleChoice() {
                                    @Override
                                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                        // The choice index reads jinjilist, so R.array.jjcd must
                                        // list the same five levels in the same order or the
                                        // lookup goes out of range.
                                        mTvJjcd.setText(jinjilist.get(which).getName());
                                        jinjiId = jinjilist.get(which).getId();
                                        return true;
                                    }
                                })
                        .positiveText("确定")
                        .show();
                break;
        }

    }

    // 获取视频第一帧作为缩略图
    public Bitmap getBitmap(String data) {
        // Stores the given path in VIDEO_PATH as a side effect, then grabs a frame; the retriever
        // is released in finally with release errors ignored, while a failure in setDataSource
        // still propagates.
        File video = new File(data);
        VIDEO_PATH = data;

        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(video.getAbsolutePath());
            fbitmap = media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
            }
        }
        return fbitmap;
    }

    private void getImageComfig() {
        // Sends area code and coordinates; on success the ID, area code and folder are stored and
        // mW and both result lists are reset so a repeated tap starts a clean count.
        HashMap<String, Object> map = new HashMap<>();
        map.put("climecode", mStaff.getClimecode());
        map.put("lng", mJingdu);
        map.put("lat", mWeidu);
        OkBase okBase = new OkBase.Builder().setRequestType("post").setRequestUrl("https://service.example/rest/casemanage/getNewID").setParams(map).build();

        finalOkGo.request(okBase, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<ShiJianBHBean>() {
            @Override
            public void onSuccess(final ShiJianBHBean personalData) {
                if (personalData != null) {
                    mShiJID = personalData.getShiJID();
                    mClimecode = personalData.getClimecode();
                    mFolder = personalData.getFolder();
                    Log.e("getImageComfig", "获取事件编号 行政编码 图片地址 成功 = " + mShiJID + "行政编码 = " + mClimecode + "图片地址 = " + mFolder);
                    mW = "";
                    mNowImageLists = new ArrayList<>();
                    yinshipin = new ArrayList<>();

                    // Uploads start together and finish in any order; each postImageSb callback
                    // checks the counts, and the last one to finish triggers submitInfo.
                    if (mNowImageList.size() > 0) {
                        for (String url : mNowImageList) {
                            postImageSb(url, "上报图片", mFolder, "png;jpg");
                        }
                    }

                    // Each label causes exactly one upload: 视频 sends VIDEO_PATH as mp4 and 音频
                    // sends AUDIO_PATH as mp3.
                    if (BenDiyinshipin.size() > 0) {
                        for (String mm : BenDiyinshipin) {
                            if (mm.contains("视频")) {
                                postImageSb(VIDEO_PATH, "视频", mFolder, "mp4");
                            } else if (mm.contains("音频")) {
                                postImageSb(AUDIO_PATH, "音频", mFolder, "mp3");
                            }
                        }
                    }

                }
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Any failure here ends the attempt with this message and closes the progress
                // dialog; no upload has started yet.
                ToastUtils.showLongToast("该地区没开通上报事件服务，谢谢您的使用。");
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 3, 111 and 1 belong to this activity's own requests, and anything else is handed
        // to TakePhoto.
        switch (requestCode) {
            case 3://视频
                // Compression only starts when the capture succeeded. Otherwise
                // VIDEO_PATH stays unchanged.
                if (resultCode == RESULT_OK)
                    new AsyncTask<String, Integer, Boolean>() {
                        Bitmap b;
                        @Override
                        protected Boolean doInBackground(String... strings) {
                            if (CommonHomeActivity.filename + "/zz_sjyp.mp4" != null && !"".equals(CommonHomeActivity.filename + "/zz_sjyp.mp4")) {
                                // Points VIDEO_PATH at the file the camera was told to write; when
                                // it exists, it is compressed with H.264 in the CBR mode given, 15
                                // frames per second and scale 1.0, on the background thread.
                                VIDEO_PATH = CommonHomeActivity.filename + "/zz_sjyp.mp4";

                                if (new File(VIDEO_PATH).exists()) {
                                    //----------------------------------压缩视频-------------------------------
                                    //缓存路径
                                    VCamera.setVideoCachePath(CommonHomeActivity.filename + "/zz");
                                    LocalMediaConfig.Buidler buidler = new LocalMediaConfig.Buidler();
                                    //首先得到视频路径
                                    final LocalMediaConfig config = buidler
                                            .setVideoPath(VIDEO_PATH)
                                            .captureThumbnailsTime(1)

                                            .doH264Compress(new CBRMode(1, 50))
                                            .setFramerate(15)
                                            .setScale(1.0f)
                                            .build();

                                    //将视频参数传入，开始压缩
                                    LocalMediaCompress localMediaCompress = new LocalMediaCompress(config);
                                    //得到压缩路径以及压缩第一帧地址
                                    final OnlyCompressOverBean onlyCompressOverBean = localMediaCompress.startCompress();
                                    // getBitmap reads the frame from the compressed output, then
                                    // VIDEO_PATH is moved to that output, which later uploads and
                                    // playback use.
                                    b = getBitmap(onlyCompressOverBean.getVideoPath());

                                    VIDEO_PATH = onlyCompressOverBean.getVideoPath();
                                    if (!BenDiyinshipin.contains("现场视频"))
                                        BenDiyinshipin.add("现场视频");
                                }
                            }
                    return true;
                        }

                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            pd.show();
                        }

                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                            mImgShipin.setImageBitmap(b);
                            mRelShipin.setVisibility(View.VISIBLE);
                            mViewShipin.setVisibility(View.VISIBLE);
                        }
                    }.execute("执行");
                break;
            case 111://地点
                // The map picker returns the place name as "name" and the coordinates as "weidu"
                // and "jingdu", which replace the located values.
                if (data != null) {
                    String result = data.getStringExtra("name");
                    mWeidu = data.getStringExtra("weidu");
                    mJingdu = data.getStringExtra("jingdu");
                    mTvDw.setText(result);
                }
                break;
            case 1://匹配类型
                /*匹配类型返回后显示所选类型，矛盾纠纷类型由网格员上报时显示调解表格*/
                if (data != null) {
                    leixingtitle = data.getStringExtra("leixingName");
                    leixingid = data.getStringExtra("leixingId");
                    firstName = data.getStringExtra("firstleixingName");
                    // An empty type id leaves the old text in place; the dispute table follows the
                    // same rule as the dispute checks in isNull.
                    if (!leixingid.equals("")) {
                        mTvLeixing.setText(firstName + "-" + leixingtitle);
                    }
                    if (firstName.equals("矛盾纠纷") && mStaff.getYongHLB().equals("1")) {
                        mIncludeMaoduntiaojie.setVisibility(View.VISIBLE);
                    } else {
                        mIncludeMaoduntiaojie.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                // The photo library's own request codes arrive here; TakePhoto then calls
                // takeSuccess, takeFail or takeCancel.
                mGridview.setVisibility(View.VISIBLE);
                //旧版图片选择
                getTakePhoto().onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    //通过uri获取文件地址
    public File getFileByUri(Uri uri) {
        String path = null;
        int id = 0;
        if ("file".equals(uri.getScheme())) {
            path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA).append("=")
                        .append("?")
                        .append(")");
                // Looks up image rows whose DATA equals the decoded path; the loop keeps the
                // values of the last matching row.
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA},
                        buff.toString(), new String[]{path}, null);
                cur.moveToFirst();
                while (!cur.isAfterLast()) {
                    id = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    path = cur.getString(cur
                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    cur.moveToNext();
                }
                cur.close();
                if (id != 0) {
                    Uri uri_temp = Uri.parse("content://media/external/images/media/" + id);
                }
            }
            if (path != null) {
                VIDEO_PATH = path;
                return new File(path);
            }
        } else if ("content".equals(uri.getScheme())) {
            String[] proj = {MediaStore.Images.Media.DATA};
            // For content Uris only the first row's DATA is read, and VIDEO_PATH is set even when
            // that path is null.
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
            cursor.close();
            VIDEO_PATH = path;
            if (path != null) {
                return new File(path);
            }
        }
        return null;
    }

    /**
     * Uploads one file as multipart "file_data" into the server folder with the given extension
     * and a fresh token; the tag decides which result list the returned ID joins.
     */
    private void postImageSb(final String mm, final String tag, String floder, String fileExt) {//上传文件路径  上传标记  上传文件夹
        List<File> files = new ArrayList<>();
        files.add(new File(mm));
        System.out.println(mm + "-------------------上传图片路径");
        mToken = RefreshTokenUtils.getToken();
        OkGo.getInstance().post("https://service.example/rest/upload/")
                .addFileParams("file_data", files)
                .params("saveType", "1")
                .params("folder", floder)
                .params("plicyType", "uuid")
                .params("folderPolicy", "0")
                .params("fileExt", fileExt)
                .params("access_token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println("-------------------音视频地址===" + s);

                        ImageBean jsondata = GsonUtil.stringToObject(s, ImageBean.class);
                        // Both branches append the ID and a comma to mW, so mW holds IDs in
                        // completion order, not selection order.
                        if (tag.equals("上报图片")) {
                            mW = mW + jsondata.getId() + ",";
                            mNowImageLists.add(jsondata.getId());
                        } else if (tag.equals("视频") || tag.equals("音频")) {
                            yinshipin.add(jsondata.getId());
                            mW = mW + jsondata.getId() + ",";
                        }
                        // Example: with 2 photos and 1 audio, three callbacks arrive and only the
                        // one that sees 2 == 2 and 1 == 1 submits, then resets the result lists.
                        if (mNowImageLists.size() == mNowImageList.size() && yinshipin.size() == BenDiyinshipin.size()) {
                            UploadComplete = true;
                            if (UploadComplete) {
                                submitInfo();
                                //反初始化音视频
                                yinshipin = new ArrayList<>();
                                mNowImageLists = new ArrayList<>();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed upload leaves the counts short for this attempt, so submitInfo
                        // is not reached; a new tap restarts from getImageComfig, which resets the
                        // lists.
                        super.onError(call, response, e);
                        Logger.e("上传失败");
                        ToastUtils.showLongToast("图片上传失败");
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                });


    }

    //提交信息
    private void submitInfo() {
        //参数
        HashMap<String, Object> map = new HashMap<>();
        // The event ID comes from the getNewID response, so submitInfo is only valid after that
        // call has succeeded.
        map.put("id", mShiJID);
        // Source: anonymous reports send APPNIMING; otherwise intent user type "1" sends
        // APPWANGGEYUAN and any other type sends APPQUNZHONG.
        if (tag) {
            map.put("shiJLY", "APPNIMING");
        } else {
            //1网格员
            if (mYongHLB.equals("1")) {
                map.put("shiJLY", "APPWANGGEYUAN");
            } else {
                map.put("shiJLY", "APPQUNZHONG");
            }
        }
        if (name.equals("事件上报")) {
            map.put("isNormal", "1");
        } else {
            map.put("isNormal", "0");
        }
        map.put("jinJChDId", Integer.valueOf(jinjiId));
        map.put("lianXRName", mLianxiRenEt.getText().toString());
        map.put("lianXRPhone", mLianxiRenPhoneEt.getText().toString());
        // Cuts the final comma, turning "a,b," into "a,b"; with no uploads the key is left out.
        if (mW.length() >= 1) {
            String yuanshimw = mW.substring(0, mW.lastIndexOf(","));
            map.put("shangBTP", yuanshimw);
        }
        map.put("shiFWZhMSh", mTvDw.getText().toString());
        map.put("wangGID", mClimecode);
        map.put("lng", mJingdu);
        map.put("lat", mWeidu);
        map.put("shangBRBSh", "0");
        map.put("shiJLXId", leixingid);
        map.put("clientStaffId", mStaff.getId());
        // The remaining free-text fields are trimmed here, even though isNull checks several of
        // them untrimmed.
        map.put("shiJMSh", mShiJMShEt.getText().toString().trim());

        map.put("shiJGM", guomiID);
        map.put("sheJRSh", mEditShejirenshu.getText().toString().trim());
        map.put("sheJDW", mEditShejidanwei.getText().toString().trim());
        map.put("dangShRXM", mEditXingming.getText().toString().trim());
        map.put("dangShRZhJHM", mEditShenfenzhenghao.getText().toString().trim());
        map.put("dangShRJZhXZh", mEditJuzhudizhi.getText().toString().trim());

        OkBase okBase = new OkBase.Builder().setRequestType("post")
                .setRequestUrl("https://service.example/rest/casemanage")
                .setParams(map).build();
        finalOkGo.request(okBase, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<CodeBean>() {
            @Override
            public void onSuccess(final CodeBean personalData) {
                // Code 0 means accepted: the list screen opens titled "我的曝光", this activity
                // finishes with a fade, and any other code shows the server message; the dialog
                // closes either way.
                if (personalData.getCode() == 0) {
                    ToastUtils.showShortToast("上报成功");
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("name", "我的曝光");
                    startActivity(ShangBaoListActivity.class, bundle4);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    ToastUtils.showShortToast(personalData.getMsg());
                }
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // The error message gets "上报失败。" appended; the uploaded files are not reused,
                // because the next tap starts again from getNewID.
                ToastUtils.showShortToast(error.getMsg() + "上报失败。");
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }


    /**
     * Remaining photo slots for the picker, recomputed as 5 minus the current count before each
     * pick.
     */
    int MAXNUM = 5;

    //定位
    @Override
    public void OnLoctionResponse(Boolean result, BDLocation bdLocation) {
        // The semantic tag is cut before its last "附近", so "A附近" gives "A", and it is appended to
        // the street address, with null parts treated as "".
        String address = bdLocation.getSemaAptag();
        if (address == null)
            address = "";
        String substring = "";
        if (address.contains("附近"))
            substring = address.substring(0, address.lastIndexOf("附近"));
        else
            substring = address;
        saddress = (bdLocation.getAddrStr() == null ? "" : bdLocation.getAddrStr()) + substring;
        // Coordinates are kept as strings by concatenation and the text update goes through the
        // handler as message 1.
        mWeidu = bdLocation.getLatitude() + "";
        mJingdu = bdLocation.getLongitude() + "";
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onDestroy() {
        mapUtil.stopdw();
        mMapview.onDestroy();
        super.onDestroy();
        VIDEO_PATH = "";
        AUDIO_PATH = "";
    }

    /***
     * 判断必填项
     */
    public boolean isNull() {
        if (mTvDw.getText().toString() == null || "".equals(mTvDw.getText().toString())) {
            ToastUtils.showShortToast("事发位置为空");
            return false;
        } else if (mTvLeixing.getText().toString() == null || "".equals(mTvLeixing.getText().toString())) {
            ToastUtils.showShortToast("请选择事件类型");
            return false;
        } else if (mShiJMShEt.getText().toString() == null || "".equals(mShiJMShEt.getText().toString())) {
            ToastUtils.showShortToast("请输入事件描述");
            return false;
        } else if (mTvJjcd.getText().toString() == null || "".equals(mTvJjcd.getText().toString())) {
            ToastUtils.showShortToast("请选择紧急程度");
            return false;
        } else if (mNowImageList.size() == 0 && BenDiyinshipin.size() == 0) {
            ToastUtils.showShortToast("照片和音视频必须上传一个哦");
            return false;
        }
        // 矛盾纠纷上报必填项
        if (firstName.equals("矛盾纠纷") && mStaff.getYongHLB().equals("1")) {
            if (mTvGuimo.getText().toString().trim().equals("")) {
                ToastUtils.showShortToast("请选择事件规模");
                return false;
            } else if (mEditShejirenshu.getText().toString().trim().equals("")) {
                ToastUtils.showShortToast("请输入涉及人数");
                return false;
            }
            // 存在当事人时校验当事人信息
            if (tag2) {
                if (mEditXingming.getText().toString().trim().equals("")) {
                    ToastUtils.showShortToast("请输入当事人姓名");
                    return false;
                } else if (mEditShenfenzhenghao.getText().toString().trim().equals("")) {
                    ToastUtils.showShortToast("请输入当事人身份证号");
                    return false;
                } else if (mEditJuzhudizhi.getText().toString().trim().equals("")) {
                    ToastUtils.showShortToast("请输入当事人居住地址");
                    return false;
                }
                // 判断输入身份证号是否正确
                if (!IDCardValidate.validate_effective(mEditShenfenzhenghao.getText().toString().trim())) {
                    ToastUtils.showShortToast("请输入正确的身份证号码！");
                    return false;
                }
            }
        }
        // 不匿名  必须输入联系人  联系人电话
        if (tag) {

        } else {
            if (mLianxiRenEt.getText().toString() == null || "".equals(mLianxiRenEt.getText().toString())) {
                ToastUtils.showShortToast("请输入联系人");
                return false;
            } else if (mLianxiRenPhoneEt.getText().toString() == null || "".equals(mLianxiRenPhoneEt.getText().toString())) {
                ToastUtils.showShortToast("请输入联系人电话");
                return false;
            }
        }
        return true;
    }

    ///////////////////////////////////////////////图片
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Required by the AdapterView interfaces the class implements; the grid gets its own listeners
     * in initImageSelecter, and returning false leaves long clicks unhandled.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }
}
