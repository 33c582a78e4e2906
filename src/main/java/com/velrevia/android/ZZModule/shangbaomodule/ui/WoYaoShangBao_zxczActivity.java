/*
 * Runs a report form and submits it in two stages. The form collects a location, an event type, a
 * description and an urgency level, plus up to five photos, one video and one audio clip in each
 * of two media groups (the first tagged 现场, the second tagged 结果). Tapping the toolbar's right
 * text runs isNull to validate. If that passes, getImageComfig asks the server for an event ID and
 * an upload folder, then starts one postImageSb upload per file. Each upload callback compares the
 * count of returned IDs with the local lists, and when they match submitInfo posts the form fields
 * with the comma-joined ID strings mW and mJG. Media paths are static fields cleared in onDestroy,
 * and logoCount tells the shared photo-picker callback which group a result belongs to.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.velrevia.android.ZZModule.yinshipin.activity.AudioRecorderActivity;
import com.velrevia.android.ZZModule.yinshipin.activity.TeaVideoActivity;
import com.velrevia.android.ZZModule.yinshipin.other.MediaManager;
import com.velrevia.android.ZZModule.yinshipin.other.RecordButton;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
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
 * Acts as the location listener that fills the address field, and as TakePhoto's result listener
 * and InvokeListener so photo picks can pause for runtime permissions. The two AdapterView
 * listener methods at the bottom do nothing; both grids use their own anonymous listeners.
 */
public class WoYaoShangBao_zxczActivity extends CommonWithToolbarActivity implements LoctionResponse, TakePhoto.TakeResultListener, InvokeListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    @BindView(R.id.img_shipin)
    ImageView mImgShipin;
    @BindView(R.id.shipin_shipin)
    ImageView mShipinShipin;
    @BindView(R.id.img_del_shipin)
    ImageView mImgDelShipin;
    @BindView(R.id.rel_shipin)
    RelativeLayout mRelShipin;
    @BindView(R.id.img_yuyin)
    ImageView mImgYuyin;
    /**
     * Record button for the first group's audio. onCreate gives it a save path and a finish
     * listener, and a click routed through onViewClicked can open AudioRecorderActivity instead.
     */
    @BindView(R.id.shipin_yinpin)
    RecordButton mShipinYinpin;
    @BindView(R.id.img_del_yinpin)
    ImageView mImgDelYinpin;
    @BindView(R.id.rel_yinpin)
    RelativeLayout mRelYinpin;
    @BindView(R.id.shipin_paizhao)
    ImageView mShipinPaizhao;
    @BindView(R.id.grid_view)
    NestedGridView mGridview;
    @BindView(R.id.img_shipin_jieguo)
    ImageView mImgShipinJieguo;
    @BindView(R.id.shipin_jieguo)
    ImageView mShipinJieguo;
    @BindView(R.id.img_del_jieguo)
    ImageView mImgDelJieguo;
    @BindView(R.id.rel_shipin_jieguo)
    RelativeLayout mRelShipinJieguo;
    @BindView(R.id.img_yinpin_yuyin_jieguo)
    ImageView mImgYinpinYuyinJieguo;
    /**
     * Record button for the second group's audio. It is set up like mShipinYinpin but writes
     * zz_jg.mp3 and fills AUDIO_PATH_jg.
     */
    @BindView(R.id.yinpin_jieguo)
    RecordButton mYinpinJieguo;
    @BindView(R.id.img_del_yp_jieguo)
    ImageView mImgDelYpJieguo;
    @BindView(R.id.rel_yinpin_jieguo)
    RelativeLayout mRelYinpinJieguo;
    @BindView(R.id.paizhao_jieguo)
    ImageView mPaizhaoJieguo;
    @BindView(R.id.grid_view_jieguo)
    NestedGridView mGridviewJieguo;
    /**
     * Address text. It is filled by the location handler and by the map picker result (request
     * 111), and submitInfo sends it as shiFWZhMSh. isNull rejects the form while it is empty.
     */
    @BindView(R.id.tv_dw)
    EditText mTvDw;
    @BindView(R.id.shi)
    RadioButton mShi;
    @BindView(R.id.fou)
    RadioButton mFou;
    /**
     * Its selection sets tag. 是 hides the contact block and makes submitInfo send the anonymous
     * source value; 否 shows the block again.
     */
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.mapview)
    MapView mMapview;
    @BindView(R.id.img_rs)
    ImageView mImgRs;
    /**
     * Extra section shown only when the chosen type's first-level name is 矛盾纠纷 and the stored
     * staff category is "1". isNull uses the same condition before it requires the scale,
     * head-count and party fields.
     */
    @BindView(R.id.include_maoduntiaojie)
    LinearLayout mIncludeMaoduntiaojie;
    @BindView(R.id.shiJMSh_et)
    EditText mShiJMShEt;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.szwz)
    TextView mSzwz;
    @BindView(R.id.tvs)
    TextView mTvs;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.img_r)
    ImageView mImgR;
    @BindView(R.id.img_jsdw)
    ImageView mImgJsdw;
    @BindView(R.id.isniming)
    TextView mIsniming;
    @BindView(R.id.rel_sfnm)
    RelativeLayout mRelSfnm;
    @BindView(R.id.lin_lianxiren)
    LinearLayout mLinLianxiren;
    @BindView(R.id.img_add_xianchang)
    ImageView mImgAddXianchang;
    @BindView(R.id.img_add_jieguo)
    ImageView mImgAddJieguo;
    @BindView(R.id.rel_jjcd)
    RelativeLayout mRelJjcd;
    @BindView(R.id.tv_jjcd)
    TextView mTvJjcd;
    @BindView(R.id.lianxiren_et)
    EditText mLianxiRenEt;
    @BindView(R.id.lianxiren_edphone)
    EditText mLianxiRenPhoneEt;
    @BindView(R.id.leix)
    TextView mLeixings;
    @BindView(R.id.tv_leixing)
    TextView mTvLeixing;
    @BindView(R.id.rel_leiixing)
    RelativeLayout mRelLeiixing;
    @BindView(R.id.lin_sfsdsr)
    LinearLayout mLinSfsdsr;
    /**
     * Its selection sets tag2 and shows or hides mLinSfsdsr. tag2 decides whether isNull requires
     * the party's name, ID number and address.
     */
    @BindView(R.id.rgsdsr)
    RadioGroup mRgSfszydsr;

    @BindView(R.id.edit_xingming)
    EditText mEditXingming;
    @BindView(R.id.edit_shenfenzhenghao)
    EditText mEditShenfenzhenghao;
    @BindView(R.id.edit_juzhudizhi)
    EditText mEditJuzhudizhi;
    @BindView(R.id.edit_shejidanwei)
    EditText mEditShejidanwei;
    @BindView(R.id.edit_shejirenshu)
    EditText mEditShejirenshu;
    @BindView(R.id.lin_xianchang_bottom)
    LinearLayout mLinXianchangBottom;
    @BindView(R.id.lin_jieguo_bottom)
    LinearLayout mLinJieguoBottom;
    @BindView(R.id.tv_guimo)
    TextView mTvGuimo;
    @BindView(R.id.view_shipin)
    View mViewShipin;
    @BindView(R.id.view_yinpin)
    View mViewYinpin;
    @BindView(R.id.view_shinpin_jieguo)
    View mViewShinpinJieguo;
    @BindView(R.id.view_yinpin_jieguo)
    View mViewYinpinJieguo;
    RelativeLayout mFindDanwei;
    ImageView mImgLeixing;
    ImageView mImgYinpin;
    ImageView mImgYinpinJieguo;


    /**
     * Created once in onCreate and started there. onDestroy stops it; it reports fixes through
     * OnLoctionResponse.
     */
    private MapUtil mapUtil;
    private Staff mStaff;
    private TakePhoto takePhoto;
    /**
     * Set to 1 or 2 just before any photo pick. takeSuccess adds the returned images to
     * mNowImageList for 1 and to mNowImageList2 for 2, and ignores them for any other value.
     */
    int logoCount = 0;
    private ImagePublishAdapter mAdapter,mAdapter2;
    /**
     * Local file paths of the first group's photos. getDataSize reads this list, and its size is
     * the target in the upload-completion check.
     */
    private ArrayList<String> mNowImageList=new ArrayList<>();
    private ArrayList<String> mNowImageList2 =new ArrayList<>();
    /**
     * Server IDs returned for uploaded first-group photos. postImageSb fills it, and the
     * completion check compares its size with mNowImageList's. It is replaced with a new empty
     * list after submitInfo is called.
     */
    private ArrayList<String> mNowImageLists=new ArrayList<>();
    /**
     * Server IDs returned for uploaded second-group photos, counted against mNowImageList2 in the
     * completion check.
     */
    private ArrayList<String> mNowImageList2s =new ArrayList<>();
    /**
     * Server IDs of uploaded video and audio files from both groups. Uploads are done when its
     * size equals BenDiyinshipin's size.
     */
    private ArrayList<String> yinshipin=new ArrayList<>();
    /**
     * Labels of the recorded clips that currently exist, from the four values 现场视频, 现场语音, 结果视频 and
     * 结果语音. Every add is guarded by contains, so each label appears at most once. getImageComfig
     * uses it to pick files to upload, the completion check uses it as a count, and isNull uses it
     * to check that each group has media.
     */
    private ArrayList<String> BenDiyinshipin=new ArrayList<>();
    /**
     * mShiJID, mClimecode and mFolder come from the getNewID response. mJingdu and mWeidu are text
     * coordinates set by location fixes or the map picker, and they are sent as lng and lat.
     */
    private String mShiJID,mJingdu,mWeidu,mClimecode,mFolder;
    private String mYongHLB;
    /**
     * name comes from the launching intent and becomes the title. It also decides isNormal in
     * submitInfo and gates the result-photo upload. saddress holds the latest address built from a
     * location fix.
     */
    String name,saddress="";
    private String mToken;
    boolean UploadComplete=false;
    /**
     * Comma-terminated ID strings: mW collects first-group photos and media, mJG the second
     * group's. submitInfo drops the trailing comma before sending, and both are reset to "" after
     * submitInfo is called.
     */
    private String mW="",mJG="";
    public static final int WHETHER_TO_CUT=0;
    public static final int WHETHER_TO_COMPRESS=0;
    /**
     * Compared with isLong, which starts at 1. The multi-pick branches therefore run while isLong
     * stays 1.
     */
    public static final int SELECTEDMODE=1;
    /**
     * Nothing in this class changes isCut, so the no-crop branches are the ones that run.
     */
    int isCut=1;// 0为裁剪 1为不裁剪
    CropOptions cropOptions;
    Uri imageUri;
    CompressConfig compressConfig;
    /**
     * Nothing in this class changes isCompress, so each pick first enables compression with
     * compressConfig. compressConfig and cropOptions are built only in the two camera button
     * cases, and the grid add tiles reuse whatever those last built.
     */
    int isCompress=0;//0为压缩 1为不压缩
    int isLong=1;
    /**
     * tag is the anonymity flag from mRg and is true when 是 is chosen. tag2 is the party-info flag
     * from mRgSfszydsr.
     */
    boolean tag=false,tag2=false;
    /**
     * Filled from the PiPeiLeiXingActivity result. leixingid is sent as shiJLXId, and firstName
     * decides whether the extra section and its checks apply.
     */
    String leixingtitle="",leixingid="";
    String shijianid="";
    String firstName="";
    /**
     * Static, so the values outlive this instance until onDestroy resets them. An empty string
     * means no clip is recorded, and the record handlers refuse a second recording while a path is
     * non-empty.
     */
    private static String VIDEO_PATH="",VIDEO_PATH_jg="";//表示视频路径
    private static  String AUDIO_PATH="",AUDIO_PATH_jg="";//表示音频路径
    /**
     * One-based index from the scale dialog; choosing the third entry (which = 2) stores 3. It
     * stays at the int default of 0 if no scale is chosen, and it is sent as shiJGM.
     */
    int guomiID;
    /**
     * Five fixed urgency entries, looked up by the position picked in the rel_jjcd dialog.
     */
    List<JinJiChengDu> jinjilist;
    String jinjiId;
    /**
     * The location callback sends message 1 here so the address is written through this Handler.
     * The Handler is created while the activity is constructed and so is tied to the main thread's
     * looper.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Only a non-empty address replaces the field, so an empty fix leaves text the map
                // picker put there.
                if(!saddress.equals("")&&saddress!=null){
                    mTvDw.setText(saddress);
                }
            }
        }
    };
    /**
     * How many more photos the current pick may return. Before each pick it is recomputed as 5
     * minus the group's size; with 3 photos already chosen it becomes 2.
     */
    int MAXNUM = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_wo_shang_bao_zxczactivity);
        ButterKnife.bind(this);
        // The stored staff record prefills the contact name and phone. Its category also decides
        // whether the anonymity row shows and whether the extra section can appear.
        mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        mLianxiRenEt.setText(mStaff.getName());
        mLianxiRenPhoneEt.setText(mStaff.getMobile());
        // The launching intent must carry extras with "yongHLB" and "name". submitInfo reads
        // mYongHLB, while the visibility checks in this class read the stored staff's category
        // instead.
        mYongHLB=getIntent().getExtras().getString("yongHLB");
        name=getIntent().getExtras().getString("name");
        setCenterText(name);
        // Location updates start here. Each fix arrives in OnLoctionResponse, which overwrites
        // mJingdu and mWeidu every time.
        if (mapUtil == null) {
            mapUtil = new MapUtil(mMapview, this);
        }
        mapUtil.addResponseListener(this);
        mapUtil.stardw();

        // Binds both photo grids to their lists. It must run before any pick, because takePhoto is
        // obtained here.
        initImageSelecter();

        // The rel_jjcd dialog shows R.array.jjcd but reads the chosen name and id from this list
        // by position. Both must keep the same order and length, or the label and id would not
        // match.
        jinjilist=new ArrayList<>();
        jinjilist.add(new JinJiChengDu("1","一般"));
        jinjilist.add(new JinJiChengDu("2","紧急"));
        jinjilist.add(new JinJiChengDu("3","重大"));
        jinjilist.add(new JinJiChengDu("4","突发"));
        jinjilist.add(new JinJiChengDu("5","疑难复杂"));
        mTvJjcd.setText("一般");
        // Default urgency id matching the preset text, so submitInfo can always parse jinjiId as
        // an Integer.
        jinjiId="1";

        setRightText("上报");
        setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pd is created here before the upload chain starts. The upload and submit
                // callbacks dismiss it on failure or on completion.
                if(isNull()){
                    pd = new JiaZaiDialog(WoYaoShangBao_zxczActivity.this, "上报中...");
                    pd.show();
                    getImageComfig();
                }
            }
        });
        // Users whose stored category is "1" or "2" cannot choose anonymity, so tag stays at its
        // preset false unless the row was used.
        if(mStaff.getYongHLB().equals("1")||mStaff.getYongHLB().equals("2")){
            mRelSfnm.setVisibility(View.GONE);
        }else {
            mRelSfnm.setVisibility(View.VISIBLE);
        }
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                //获取变更后的选中项的ID
                int radioButtonId = arg0.getCheckedRadioButtonId();
                //根据ID获取RadioButton的实例
                RadioButton rb = WoYaoShangBao_zxczActivity.this.findViewById(radioButtonId);
                // Both buttons are found by their exact labels. If the labels 否 or 是 change, these
                // lookups return null and the styling calls below would throw.
                RadioButton rbs = findRadioByText(arg0, "否");
                RadioButton rbss = findRadioByText(arg0, "是");
                // Choosing 是 hides the contact block so isNull skips the contact checks, and moves
                // the checked icon and primary color to the 是 button.
                if (rb.getText().equals("是")) {
                    tag=true;
                    mLinLianxiren.setVisibility(View.GONE);
                    Drawable drawable= getResources().getDrawable(R.mipmap.rb_check);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rbss.setCompoundDrawables(drawable, null, null, null);
                    rbss.setTextColor(getResources().getColor(R.color.colorPrimary));
                    rbs.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawables= getResources().getDrawable(R.mipmap.rb2);
                    drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawable.getMinimumHeight());
                    rbs.setCompoundDrawables(drawables, null, null, null);

                } else if (rb.getText().equals("否")) {
                    tag=false;
                    mLinLianxiren.setVisibility(View.VISIBLE);

                    Drawable drawable= getResources().getDrawable(R.mipmap.rb_check);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rbs.setCompoundDrawables(drawable, null, null, null);
                    rbs.setTextColor(getResources().getColor(R.color.colorPrimary));
                    rbss.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawables= getResources().getDrawable(R.mipmap.rb2);
                    drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawable.getMinimumHeight());
                    rbss.setCompoundDrawables(drawables, null, null, null);

                }

            }
        });

        // Both record buttons save into the external storage root as fixed file names, so a new
        // recording replaces the earlier file of the same name.
        File f = new File(Environment.getExternalStorageDirectory(), "");
        if (!f.exists()) {
            f.mkdirs();
        }
        mYinpinJieguo.setSavePath(f.getPath());
        mYinpinJieguo.setSaveName("zz_jg.mp3");
        mYinpinJieguo
                .setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
                    @Override
                    public void onFinishedRecord(String audioPath) {
                        Toast.makeText(WoYaoShangBao_zxczActivity.this, "录音完成", Toast.LENGTH_LONG).show();
                        AUDIO_PATH_jg =audioPath;
                        if(!BenDiyinshipin.contains("结果语音")){
                            BenDiyinshipin.add("结果语音");
                        }
                        mRelYinpinJieguo.setVisibility(View.VISIBLE);
                        mViewYinpinJieguo.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onActionUp() {

                    }

                    @Override
                    public void onActionMove() {

                    }

                    @Override
                    public void noCancel() {

                    }

                    @Override
                    public void onActionDown() {

                    }

                    @Override
                    public void readCancel() {
                        Toast.makeText(WoYaoShangBao_zxczActivity.this, "录音取消", Toast.LENGTH_LONG).show();
                    }
                });

        File f2 = new File(Environment.getExternalStorageDirectory(), "");
        if (!f2.exists()) {
            f2.mkdirs();
        }
        mShipinYinpin.setSavePath(f2.getPath());
        mShipinYinpin.setSaveName("zz.mp3");
        mShipinYinpin
                .setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
                    @Override
                    public void onFinishedRecord(String audioPath) {
                        Toast.makeText(WoYaoShangBao_zxczActivity.this, "录音完成", Toast.LENGTH_LONG).show();
                        AUDIO_PATH =audioPath;
                        if(!BenDiyinshipin.contains("现场语音")){
                            BenDiyinshipin.add("现场语音");
                        }
                        mRelYinpin.setVisibility(View.VISIBLE);
                        mViewYinpin.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onActionUp() {

                    }

                    @Override
                    public void onActionMove() {

                    }

                    @Override
                    public void noCancel() {

                    }

                    @Override
                    public void onActionDown() {

                    }

                    @Override
                    public void readCancel() {
                        Toast.makeText(WoYaoShangBao_zxczActivity.this, "录音取消", Toast.LENGTH_LONG).show();
                    }
                });
        // Styles the two buttons found by the ids fou and shi.
        mRgSfszydsr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取变更后的选中项的ID
                int radioButtonId = group.getCheckedRadioButtonId();
                //根据ID获取RadioButton的实例
                RadioButton rb = WoYaoShangBao_zxczActivity.this.findViewById(radioButtonId);
                RadioButton rbs = findViewById(R.id.fou);
                RadioButton rbss=findViewById(R.id.shi);
                // 是 shows the party fields and sets tag2, so isNull will require name, ID number
                // and address. 否 hides them and drops those checks.
                if (rb.getText().equals("是")) {
                    tag2=true;
                    mLinSfsdsr.setVisibility(View.VISIBLE);
                    Drawable drawable= getResources().getDrawable(R.mipmap.rb_check);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rbss.setCompoundDrawables(drawable, null, null, null);
                    rbss.setTextColor(getResources().getColor(R.color.colorPrimary));
                    rbs.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawables= getResources().getDrawable(R.mipmap.rb2);
                    drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawable.getMinimumHeight());
                    rbs.setCompoundDrawables(drawables, null, null, null);

                } else if (rb.getText().equals("否")) {
                    tag2=false;
                    mLinSfsdsr.setVisibility(View.GONE);

                    Drawable drawable= getResources().getDrawable(R.mipmap.rb_check);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rbs.setCompoundDrawables(drawable, null, null, null);
                    rbs.setTextColor(getResources().getColor(R.color.colorPrimary));
                    rbss.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawables= getResources().getDrawable(R.mipmap.rb2);
                    drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawable.getMinimumHeight());
                    rbss.setCompoundDrawables(drawables, null, null, null);

                }
            }
        });
    }

    /**
     * Size of the first group. The grid's add tile sits at this position: with 2 photos the tiles
     * are 0 and 1 and the add tile is 2.
     */
    private int getDataSize() {
        return mNowImageList == null ? 0 : mNowImageList.size();
    }

    /**
     * Scans only the group's direct children and returns the first RadioButton whose text equals
     * the argument, or null if none matches.
     */
    private RadioButton findRadioByText(RadioGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && ((RadioButton) child).getText().equals(text)) {
                return (RadioButton) child;
            }
        }
        return null;
    }

    /**
     * Binds new adapters and listeners to the current lists. takeSuccess calls it again after
     * every pick so the grids redraw with the new paths.
     */
    private void initImageSelecter(){
        takePhoto = getTakePhoto();
        mAdapter = new ImagePublishAdapter(this, mNowImageList);
        mGridview.setAdapter(mAdapter);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the first group as the target for takeSuccess before the picker opens.
                logoCount=1;
                MAXNUM=5;
                // Tapping the add tile opens the multi-picker for the remaining slots. Tapping a
                // photo opens the pager instead.
                if (position == getDataSize()) {//点击增加按钮，这时候显示图库选择功能
                    MAXNUM= 5 - getDataSize();
                    if(MAXNUM==0){
                        ToastUtils.showShortToast("最多选5张");
                    }else {
                        if(SELECTEDMODE==isLong){
                            if(0==isCut ){//裁剪
                                if(0==isCompress){
                                    takePhoto.onEnableCompress(compressConfig,true);
                                    takePhoto.onPickMultipleWithCrop(MAXNUM,cropOptions);
                                }else {
                                    takePhoto.onPickMultipleWithCrop(MAXNUM,cropOptions);
                                }
                            }else{//不裁剪
                                if(0==isCompress){
                                    takePhoto.onEnableCompress(compressConfig,true);
                                    takePhoto.onPickMultiple(MAXNUM);
                                }else {
                                    takePhoto.onPickMultiple(MAXNUM);
                                }
                            }
                        }
                    }
                } else{
                    // The pager receives the whole path list and the tapped index, so it can open
                    // on the chosen photo.
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", mNowImageList);
                    bundle.putInt("image_index", position);
                    bundle.putString("tag","shangbao");
                    startActivity(ImagePagerActivity.class,bundle);
                }
            }

        });

        mAdapter.setOnClickListener(new ImagePublishAdapter.OnClickListener() {
            @Override
            public void OnClick(final int position) {
                // The adapter reports the add tile at index getDataSize, and that tile is ignored.
                // Any other index asks before removing that path and refreshing the grid.
                if (position != getDataSize()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(WoYaoShangBao_zxczActivity.this);
                    builder.setMessage("确认将此图片删除？");

                    builder.setTitle("提示");

                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (position > -1)
                                mNowImageList.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                    });

                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                    builder.create().show();
                }
            }
        });

        // Second grid, wired like the first but against mNowImageList2 and getDataSize2.
        mAdapter2 = new ImagePublishAdapter(this, mNowImageList2);
        mGridviewJieguo.setAdapter(mAdapter2);
        mGridviewJieguo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the second group as the target for takeSuccess.
                logoCount=2;
                MAXNUM=5;
                if (position == getDataSize2()) {//点击增加按钮，这时候显示图库选择功能
                    MAXNUM= 5 - getDataSize2();
                    if(MAXNUM==0){
                        ToastUtils.showShortToast("最多选5张");
                    }else {
                        if(SELECTEDMODE==isLong){
                            if(0==isCut ){//裁剪
                                if(0==isCompress){
                                    takePhoto.onEnableCompress(compressConfig,true);
                                    takePhoto.onPickMultipleWithCrop(MAXNUM,cropOptions);
                                }else {
                                    takePhoto.onPickMultipleWithCrop(MAXNUM,cropOptions);
                                }
                            }else{//不裁剪
                                if(0==isCompress){
                                    takePhoto.onEnableCompress(compressConfig,true);
                                    takePhoto.onPickMultiple(MAXNUM);
                                }else {
                                    takePhoto.onPickMultiple(MAXNUM);
                                }
                            }
                        }
                    }
                } else{
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", mNowImageList2);
                    bundle.putInt("image_index", position);
                    bundle.putString("tag","shangbao");
                    startActivity(ImagePagerActivity.class,bundle);
                }
            }

        });


        // Delete handler for the second grid. It removes by the index captured when the dialog
        // opened.
        mAdapter2.setOnClickListener(new ImagePublishAdapter.OnClickListener() {
            @Override
            public void OnClick(final int position) {
                if (position != getDataSize2()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(WoYaoShangBao_zxczActivity.this);
                    builder.setMessage("确认将此图片删除？");

                    builder.setTitle("提示");

                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (position > -1)
                                mNowImageList2.remove(position);
                            mAdapter2.notifyDataSetChanged();

                        }
                    });

                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                    builder.create().show();
                }
            }

        });
    }

    /**
     * Size of the second group, which is also the position of its add tile.
     */
    private int getDataSize2() {
        return mNowImageList2 == null ? 0 : mNowImageList2.size();
    }

    /**
     * Each returned image is stored by its compressed path, and a path already in the list is
     * skipped. logoCount, set before the pick, picks the list; the grids are then rebuilt so they
     * show the additions.
     */
    @Override
    public void takeSuccess(TResult result) {
        Log.e("flag","成功回调");
        ArrayList<TImage> images;
        images = result.getImages();
        for (int j = 0; j < images.size(); j++) {
            if(logoCount==1){
                mGridview.setVisibility(View.VISIBLE);
                if(!mNowImageList.contains(images.get(j).getCompressPath())){
                    mNowImageList.add(images.get(j).getCompressPath());
                    Log.e("未压缩","========="+mNowImageList.size());
                }
            }else if(logoCount==2){
                mGridviewJieguo.setVisibility(View.VISIBLE);
                if(!mNowImageList2.contains(images.get(j).getCompressPath())){
                    mNowImageList2.add(images.get(j).getCompressPath());
                    Log.e("未压缩","========="+images.get(j).getCompressPath());
                }
            }
        }
        initImageSelecter();
    }

    /**
     * A failed pick only logs, so the lists are unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("flag","失败回调");
    }

    @Override
    public void takeCancel() {
        Log.e("flag","取消");
    }

    /**
     * Called by the TakePhoto proxy before each pick. When the permission state is WAIT, the
     * request is kept in invokeParam so onRequestPermissionsResult can resume it once the user
     * answers.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }
    private InvokeParam invokeParam;

    /**
     * Turns the system's permission answer into TakePhoto's type, then resumes or drops the
     * request kept by invoke.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Lazily wraps a TakePhotoImpl in TakePhotoInvocationHandler, so every pick passes through
     * invoke for permission checks first.
     */
    public TakePhoto getTakePhoto(){
        if (takePhoto==null){
            takePhoto= (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this,this));
        }
        return takePhoto;
    }

    @OnClick({R.id.shipin_shipin, R.id.img_del_shipin,R.id.img_yuyin,R.id.shipin_yinpin,R.id.img_del_yinpin,R.id.shipin_paizhao, R.id.shipin_jieguo,
            R.id.img_del_jieguo,R.id.img_yinpin_yuyin_jieguo,R.id.yinpin_jieguo,R.id.img_del_yp_jieguo,R.id.paizhao_jieguo,R.id.rel_leiixing,R.id.img_rs,R.id.img_add_xianchang,R.id.img_add_jieguo,R.id.rel_jjcd,R.id.img_shipin_jieguo,R.id.img_shipin,R.id.tv_guimo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The selection callback returns true so the dialog accepts the choice. guomiID
            // becomes the position plus one.
            case R.id.tv_guimo:
                new MaterialDialog.Builder(this)
                        .title("请选择事件规模")
                        .items(R.array.shijianguimo)
                        .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                mTvGuimo.setText(text.toString());
                                guomiID=which+1;
                                return true;
                            }
                        })
                        .positiveText("确定")
                        .show();
                break;
            // Only one of the two media panels is open at a time. Opening the first panel closes
            // the second and restores the second panel's add icon.
            case R.id.img_add_xianchang:
                if(mLinJieguoBottom.getVisibility()==View.VISIBLE){
                    mLinJieguoBottom.setVisibility(View.GONE);
                    mImgAddJieguo.setVisibility(View.VISIBLE);
                }
                mImgAddXianchang.setVisibility(View.GONE);
                mLinXianchangBottom.setVisibility(View.VISIBLE);

                break;
            case R.id.img_add_jieguo:
                if(mLinXianchangBottom.getVisibility()==View.VISIBLE){
                    mLinXianchangBottom.setVisibility(View.GONE);
                    mImgAddXianchang.setVisibility(View.VISIBLE);
                }
                mImgAddJieguo.setVisibility(View.GONE);
                mLinJieguoBottom.setVisibility(View.VISIBLE);
                break;
            // Request 1; onActivityResult reads the type name, first-level name and id.
            case R.id.rel_leiixing:
                startActivityForResult(new Intent(this,PiPeiLeiXingActivity.class),1);
                break;
            // Choosing an item immediately sets both the shown name and jinjiId from jinjilist at
            // the same position.
            case R.id.rel_jjcd:
                new MaterialDialog.Builder(this)
                        .title("请选择紧急程度")
                        .items(R.array.jjcd)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                mTvJjcd.setText(jinjilist.get(which).getName());
                                jinjiId=jinjilist.get(which).getId();
                            }
                        })
                        .show();
                break;
            // Request 111; the map picker returns the place name plus text coordinates that
            // replace the current ones.
            case R.id.img_rs:
                Intent intent1=new Intent(this,MapdwActivity.class);
                startActivityForResult(intent1,111);
                break;
            // Each camera capture gets a new timestamped file under /jcgv, and the crop and
            // compression settings are rebuilt here. Compression uses maxSize 50 * 1024 = 51200
            // and maxPixel 800.
            case R.id.shipin_paizhao:
                logoCount=1;
                MAXNUM=5;
                File file = new File(Environment.getExternalStorageDirectory(), "/jcgv/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                imageUri = Uri.fromFile(file);
                //制定裁剪
                cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();

                //制定压缩
                compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();

                // MAXNUM was just reset to 5, so this rejects a group that already holds five
                // photos. Otherwise MAXNUM becomes the remaining room; 2 photos leave 3.
                if(MAXNUM - getDataSize()<=0){
                    ToastUtils.showLongToast("最多选5张");
                    break;
                }

                MAXNUM = 5 - getDataSize();
                if(MAXNUM==0){
                    ToastUtils.showShortToast("最多选5张");
                    break;
                }
                new AlertDialog.Builder(this)

                        .setTitle("选项")

                        .setItems(R.array.xuanxiang, new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface arg0, int arg1) {
                                // Item 1 opens the gallery multi-picker for MAXNUM images, and
                                // item 0 captures one photo into imageUri. The order of
                                // R.array.xuanxiang must match these cases.
                                switch (arg1) {
                                    case 1:
                                        if(SELECTEDMODE==isLong){
                                            if(0==isCut ){//裁剪
                                                if(0==isCompress){
                                                    takePhoto.onEnableCompress(compressConfig,true);
                                                    takePhoto.onPickMultipleWithCrop(MAXNUM,cropOptions);
                                                }else {
                                                    takePhoto.onPickMultipleWithCrop(MAXNUM,cropOptions);
                                                }
                                            }else{//不裁剪
                                                if(0==isCompress){
                                                    takePhoto.onEnableCompress(compressConfig,true);
                                                    takePhoto.onPickMultiple(MAXNUM);
                                                }else {
                                                    takePhoto.onPickMultiple(MAXNUM);
                                                }
                                            }
                                        }
                                        break;
                                    case 0:
                                        if(0==isCut ){
                                            if(0==isCompress){
                                                takePhoto.onEnableCompress(compressConfig,true);
                                                takePhoto.onPickFromCaptureWithCrop(imageUri,cropOptions);
                                            }else {
                                                takePhoto.onPickFromCaptureWithCrop(imageUri,cropOptions);
                                            }
                                        }else{
                                            if(0==isCompress){
                                                takePhoto.onEnableCompress(compressConfig,true);
                                                takePhoto.onPickFromCapture(imageUri);
                                            }else {
                                                takePhoto.onPickFromCapture(imageUri);
                                            }
                                        }
                                        break;
                                }
                            }
                        }).show();
                break;
            // Only one video is kept per group. The system recorder writes to
            // CommonHomeActivity.filename plus /zz.mp4 with a 20-second limit, and request 3 is
            // handled in onActivityResult.
            case R.id.shipin_shipin:
                if(!VIDEO_PATH.equals("")){
                    ToastUtils.showLongToast("您已经录制过视频，如需重录，请删除以前录制的。");
                }else{
                    Intent intent = new  Intent( MediaStore.ACTION_VIDEO_CAPTURE );
                    File vedioFile = new File(CommonHomeActivity.filename + "/zz.mp4");

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(vedioFile));
                    intent.putExtra ( MediaStore.EXTRA_DURATION_LIMIT , 20 );
                    startActivityForResult( intent, 3 );
                }
                break;
            // Plays whatever VIDEO_PATH holds, which after compression is the compressed file's
            // path.
            case R.id.img_shipin:
                Intent intent = new Intent(this, TeaVideoActivity.class);
                intent.putExtra("url", VIDEO_PATH);
                startActivity(intent);
                break;
            // Confirming hides the preview, removes the 现场视频 label so uploads and validation stop
            // counting it, deletes the file if present, and clears the path so a new recording is
            // allowed.
            case R.id.img_del_shipin:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("确认将此视频删除？");

                builder.setTitle("提示");

                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mRelShipin.setVisibility(View.GONE);
                        mViewShipin.setVisibility(View.GONE);
                        File file=new File(VIDEO_PATH);
                        if(BenDiyinshipin.contains("现场视频")){
                            BenDiyinshipin.remove("现场视频");
                        }
                        if(file.exists()){
                            file.delete();
                        }
                        VIDEO_PATH="";
                    }
                });

                builder.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                builder.create().show();
                break;
            // The animated background runs while MediaManager plays the clip, and the completion
            // listener restores the static icon.
            case R.id.img_yuyin:
                mImgYuyin.setBackgroundResource(R.drawable.play_anim_shangbao);
                AnimationDrawable animationDrawable2= (AnimationDrawable) mImgYuyin.getBackground();
                animationDrawable2.start();
                MediaManager.playSound(AUDIO_PATH, new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mImgYuyin.setBackgroundResource(R.mipmap.img_yy);
                    }
                });
                break;
            // The static completion listener is registered right after starting the recorder. A
            // null or empty uri is ignored, so cancelling leaves AUDIO_PATH empty.
            case R.id.shipin_yinpin:
                if(!AUDIO_PATH.equals("")){
                    ToastUtils.showLongToast("您已经录制过音频，如需重录，请删除以前录制的。");
                }else{
                    Intent intent5 = new Intent(this, AudioRecorderActivity.class);
                    intent5.putExtra("name", "zz.mp3");
                    startActivity(intent5);
                    AudioRecorderActivity.setOnAudioCompletListener(new AudioRecorderActivity.OnAudioCompletListener() {

                        @Override
                        public void onAudioSuccess(String uri) {
                            if(null!=uri&&!"".equals(uri)){
                                AUDIO_PATH =uri;
                                if(!BenDiyinshipin.contains("现场语音")){
                                    BenDiyinshipin.add("现场语音");
                                }
                                mRelYinpin.setVisibility(View.VISIBLE);
                                mViewYinpin.setVisibility(View.VISIBLE);
                            }

                        }
                    });
                }
                break;
            // Like the video delete: the label, the file and the path are all cleared, and the UI
            // hides the clip row.
            case R.id.img_del_yinpin:
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setMessage("确认将此音频删除？");

                builder2.setTitle("提示");

                builder2.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mRelYinpin.setVisibility(View.GONE);
                        mViewYinpin.setVisibility(View.GONE);
                        File file=new File(AUDIO_PATH);
                        if(BenDiyinshipin.contains("现场语音")){
                            BenDiyinshipin.remove("现场语音");
                        }
                        if(file.exists()){
                            file.delete();
                        }
                        AUDIO_PATH="";
                    }
                });

                builder2.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                builder2.create().show();

                break;
            // Same flow as the first group's camera button, but logoCount 2 sends results to
            // mNowImageList2.
            case R.id.paizhao_jieguo:
                logoCount=2;
                MAXNUM=5;
                File file2 = new File(Environment.getExternalStorageDirectory(), "/jcgv/" + System.currentTimeMillis() + ".jpg");
                if (!file2.getParentFile().exists()) file2.getParentFile().mkdirs();
                imageUri = Uri.fromFile(file2);
                //制定裁剪
                cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();

                //制定压缩
                compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();

                // With MAXNUM reset to 5, a second group holding five photos is rejected;
                // otherwise MAXNUM becomes the remaining room.
                if(MAXNUM - getDataSize2()<=0){
                    ToastUtils.showLongToast("最多选5张");
                    break;
                }

                MAXNUM = 5 - getDataSize2();
                if(MAXNUM==0){
                    ToastUtils.showShortToast("最多选5张");
                    break;
                }
                new AlertDialog.Builder(this)

                        .setTitle("选项")

                        .setItems(R.array.xuanxiang, new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface arg0, int arg1) {
                                // Item 1 picks from the gallery and item 0 captures with the
                                // camera, as in the first group.
                                switch (arg1) {
                                    case 1:
                                        if(SELECTEDMODE==isLong){
                                            if(0==isCut ){//裁剪
                                                if(0==isCompress){
                                                    takePhoto.onEnableCompress(compressConfig,true);
                                                    takePhoto.onPickMultipleWithCrop(MAXNUM,cropOptions);
                                                }else {
                                                    takePhoto.onPickMultipleWithCrop(MAXNUM,cropOptions);
                                                }
                                            }else{//不裁剪
                                                if(0==isCompress){
                                                    takePhoto.onEnableCompress(compressConfig,true);
                                                    takePhoto.onPickMultiple(MAXNUM);
                                                }else {
                                                    takePhoto.onPickMultiple(MAXNUM);
                                                }
                                            }
                                        }
                                        break;
                                    case 0:
                                        if(0==isCut ){
                                            if(0==isCompress){
                                                takePhoto.onEnableCompress(compressConfig,true);
                                                takePhoto.onPickFromCaptureWithCrop(imageUri,cropOptions);
                                            }else {
                                                takePhoto.onPickFromCaptureWithCrop(imageUri,cropOptions);
                                            }
                                        }else{
                                            if(0==isCompress){
                                                takePhoto.onEnableCompress(compressConfig,true);
                                                takePhoto.onPickFromCapture(imageUri);
                                            }else {
                                                takePhoto.onPickFromCapture(imageUri);
                                            }
                                        }
                                        break;
                                }
                            }
                        }).show();
                break;
            // Second-group video goes to zz_jieguo.mp4 under the same folder with the same
            // 20-second limit. Request 4 is handled in onActivityResult.
            case R.id.shipin_jieguo:
                if(!VIDEO_PATH_jg.equals("")){
                    ToastUtils.showLongToast("您已经录制过视频，如需重录，请删除以前录制的。");
                }else{
                    Intent intent2=new Intent("android.media.action.VIDEO_CAPTURE");//调用android自带的录像程序
                    File vedioFile_jg=new File(CommonHomeActivity.filename+"/zz_jieguo.mp4");//设置录像文件保存的路径
                    intent2.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(vedioFile_jg));
                    intent2.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20);//限制视频录制时长（秒）
                    startActivityForResult(intent2, 4); //开始录像
                }
                break;
            case R.id.img_shipin_jieguo:
                Intent intent6 = new Intent(this, TeaVideoActivity.class);
                intent6.putExtra("url", VIDEO_PATH_jg);
                startActivity(intent6);
                break;
            // Removes the 结果视频 label, the file and VIDEO_PATH_jg together, so validation and the
            // upload count agree.
            case R.id.img_del_jieguo:
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
                builder3.setMessage("确认将此视频删除？");

                builder3.setTitle("提示");

                builder3.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mRelShipinJieguo.setVisibility(View.GONE);
                        mViewShinpinJieguo.setVisibility(View.GONE);
                        File file=new File(VIDEO_PATH_jg);
                        if(BenDiyinshipin.contains("结果视频")){
                            BenDiyinshipin.remove("结果视频");
                        }
                        if(file.exists()){
                            file.delete();
                        }
                        VIDEO_PATH_jg="";

                    }
                });
                builder3.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                builder3.create().show();
                break;
            // Plays the second group's audio with the same animation pattern as the first.
            case R.id.img_yinpin_yuyin_jieguo:
                mImgYinpinYuyinJieguo.setBackgroundResource(R.drawable.play_anim_shangbao);
                AnimationDrawable animationDrawable= (AnimationDrawable) mImgYinpinYuyinJieguo.getBackground();
                animationDrawable.start();
                MediaManager.playSound(AUDIO_PATH_jg, new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mImgYinpinYuyinJieguo.setBackgroundResource(R.mipmap.img_yy);
                    }
                });
                break;
            // Opens the recorder with the name zz_jg.mp3. A non-empty uri fills AUDIO_PATH_jg and
            // adds the 结果语音 label once.
            case R.id.yinpin_jieguo:
                if(!AUDIO_PATH_jg.equals("")){
                    ToastUtils.showLongToast("您已经录制过音频，如需重录，请删除以前录制的。");
                }else{
                    Intent intent7 = new Intent(this, AudioRecorderActivity.class);
                    intent7.putExtra("name", "zz_jg.mp3");
                    startActivity(intent7);
                    AudioRecorderActivity.setOnAudioCompletListener(new AudioRecorderActivity.OnAudioCompletListener() {

                        @Override
                        public void onAudioSuccess(String uri) {
                            if(null!=uri&&!"".equals(uri)){
                                AUDIO_PATH_jg =uri;
                                if(!BenDiyinshipin.contains("结果语音")){
                                    BenDiyinshipin.add("结果语音");
                                }
                                mRelYinpinJieguo.setVisibility(View.VISIBLE);
                                mViewYinpinJieguo.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
                break;
            // Clears the second group's audio: label, file and path.
            case R.id.img_del_yp_jieguo:
                AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
                builder4.setMessage("确认将此音频删除？");

                builder4.setTitle("提示");

                builder4.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mRelYinpinJieguo.setVisibility(View.GONE);
                        mViewYinpinJieguo.setVisibility(View.GONE);
                        File file=new File(AUDIO_PATH_jg);
                        if(BenDiyinshipin.contains("结果语音")){
                            BenDiyinshipin.remove("结果语音");
                        }
                        if(file.exists()){
                            file.delete();
                        }
                        AUDIO_PATH_jg="";

                    }
                });

                builder4.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                builder4.create().show();
                break;
        }
    }

    /**
     * Stops location updates and releases the map before the superclass teardown. The static media
     * paths are then cleared so the next instance starts with no clips. The files themselves are
     * not deleted here.
     */
    @Override
    protected void onDestroy() {
        mapUtil.stopdw();
        mMapview.onDestroy();
        super.onDestroy();
        VIDEO_PATH="";
        VIDEO_PATH_jg="";
        AUDIO_PATH="";
        AUDIO_PATH_jg="";
    }

    Bitmap fbitmap;

    /**
     * Reads a frame from the video at the given path and also stores it in fbitmap. An error
     * thrown while releasing the retriever is swallowed.
     */
    public Bitmap getBitmap(String mVideoPath) {

        File mVideoFile = new File(mVideoPath);
        MediaMetadataRetriever mMediaMetadataRetriever = new MediaMetadataRetriever();
        mMediaMetadataRetriever.setDataSource(mVideoFile.getAbsolutePath());
// 获取视频第一帧
        fbitmap = mMediaMetadataRetriever.getFrameAtTime();
// 获取视频总时长
        mMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            mMediaMetadataRetriever.release();
        } catch (Exception e) {
        }
        return fbitmap;
    }

    /**
     * Sends the region code and current coordinates to get an event ID, the region code to use and
     * the upload folder. Every upload needs the folder, so uploads start only from its success
     * callback. isNull requires media in both groups, so at least one upload always starts, and
     * the last one to finish calls submitInfo.
     */
    private void getImageComfig() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("climecode", mStaff.getClimecode());
        map.put("lng", mJingdu);
        map.put("lat", mWeidu);
        OkBase build = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.portal.example/rest/casemanage/getNewID")
                .setParams(map)
                .build();
        finalOkGo.request(build, new Callback<ShiJianBHBean>() {
            @Override
            public void onSuccess(final ShiJianBHBean shiJianBHBean) {
                if (shiJianBHBean != null) {
                    // These values must be set before any upload, since postImageSb sends mFolder
                    // and submitInfo sends mShiJID and mClimecode.
                    mShiJID=shiJianBHBean.getShiJID();
                    mClimecode=shiJianBHBean.getClimecode();
                    mFolder=shiJianBHBean.getFolder();
                    Log.e("getImageComfig","获取事件编号 行政编码 图片地址 成功 = "+mShiJID+"行政编码 = "+mClimecode+"图片地址 = "+mFolder);
                    if (mNowImageList.size()>0){
                        // Photos are sent with the extension list png;jpg and the tag 上报图片, which
                        // files their IDs under mW.
                        for (String s :mNowImageList){
                            postImageSb(s,"上报图片",mFolder,"png;jpg");
                        }
                    }

                    // Result photos are uploaded for this screen name and whenever any were added,
                    // because the upload counter counts them and submission waits for them.
                    if ("自行处置上报".equals(name)||mNowImageList2.size()>0){
                        if (mNowImageList2.size()>0){
                            for (String s :mNowImageList2){
                                postImageSb(s,"结果图片",mFolder,"png;jpg");
                            }
                        }
                    }

                    // Each label maps to its static path and a tag. Tags with _结果 add to mJG and
                    // the others add to mW, and every media ID also counts in yinshipin.
                    if (BenDiyinshipin.size()>0){
                        for (String s:BenDiyinshipin){
                            if(s.contains("现场视频")){
                                postImageSb(VIDEO_PATH,"视频",mFolder,"mp4");
                            }else if(s.contains("现场语音")){
                                postImageSb(AUDIO_PATH,"音频",mFolder,"mp3");
                            }else if(s.contains("结果视频")){
                                postImageSb(VIDEO_PATH_jg,"视频_结果",mFolder,"mp4");
                            }else if(s.contains("结果语音")){
                                postImageSb(AUDIO_PATH_jg,"音频_结果",mFolder,"mp3");
                            }
                        }
                    }
                }
            }
            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                ToastUtils.showLongToast("该地区没开通上报事件服务，谢谢您的使用。");
                if (null != pd && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });

    }

    /**
     * Request codes: 1 is the type picker, 111 the map picker, and 3 and 4 are the two system
     * video recordings. Any other code is passed to TakePhoto, which owns the camera and gallery
     * requests.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if(data!=null){
                    // If the returned id is empty the label is not updated, so isNull still blocks
                    // while the type text is empty.
                    leixingtitle=data.getStringExtra("leixingName");
                    firstName=data.getStringExtra("firstleixingName");
                    leixingid=data.getStringExtra("leixingId");
                    if(!leixingid.equals("")){
                        mTvLeixing.setText(firstName+"-"+leixingtitle);
                    }
                    // Uses the same rule as isNull, so the extra section is shown exactly when its
                    // fields are checked.
                    if(firstName.equals("矛盾纠纷")&&mStaff.getYongHLB().equals("1")){
                        mIncludeMaoduntiaojie.setVisibility(View.VISIBLE);
                    }else {
                        mIncludeMaoduntiaojie.setVisibility(View.GONE);
                    }
                }
                break;
            case 111:
                if(data!=null){
                    // This local name applies only inside this case; the screen-name field is
                    // unchanged.
                    String name=data.getStringExtra("name");
                    mWeidu=data.getStringExtra("weidu");
                    mJingdu=data.getStringExtra("jingdu");
                    mTvDw.setText(name);
                }
                break;
            case 3:
                // A cancelled recording sets no path and no label.
                if (resultCode == RESULT_OK) {
                    // Compresses the recording off the main thread. pd is shown in onPreExecute
                    // and closed in onPostExecute.
                    new AsyncTask<String, Integer, Boolean>() {
                        Bitmap bitmap;
                        @Override
                        protected Boolean doInBackground(String... strings) {
                            if(CommonHomeActivity.filename+"/zz.mp4"!=null&&!"".equals(CommonHomeActivity.filename+"/zz.mp4")){
                                // The label is added before the file-existence check. If the
                                // recorder wrote no file, the label still counts toward uploads
                                // and the path stays at the uncompressed name.
                                VIDEO_PATH=CommonHomeActivity.filename+"/zz.mp4";
                                if(!BenDiyinshipin.contains("现场视频")){
                                    BenDiyinshipin.add("现场视频");
                                }
                                File file=new File(VIDEO_PATH);
                                if(file.exists()){
                                    // Compression uses CBRMode(1, 50), 15 frames per second and
                                    // scale 1.0, writing under the zz cache folder.
                                    VCamera.setVideoCachePath (CommonHomeActivity.filename + "/zz" );

                                    LocalMediaConfig config = null;
                                    //配置视频压缩参数
                                    config = new LocalMediaConfig.Buidler()
                                            .setVideoPath(VIDEO_PATH)
                                            .captureThumbnailsTime(1)
                                            .doH264Compress(new CBRMode(1, 50))
                                            .setFramerate(15)
                                            .setScale(1.0f)
                                            .build();
                                    OnlyCompressOverBean onlyCompressOverBean = new LocalMediaCompress(config).startCompress();
                                    bitmap=getBitmap(onlyCompressOverBean.getVideoPath());
                                    // The path is replaced with the compressed output, so playback
                                    // and upload both use that file.
                                    VIDEO_PATH = onlyCompressOverBean.getVideoPath();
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
                        protected void onPostExecute(Boolean result) {
                            if(pd.isShowing()){
                                pd.dismiss();
                            }
                            // bitmap stays null when no file existed, and the preview then shows
                            // no image, though the row is still made visible.
                            mImgShipin.setImageBitmap(bitmap);
                            mRelShipin.setVisibility(View.VISIBLE);
                            mViewShipin.setVisibility(View.VISIBLE);
                        }
                    }.execute(new String[]{"执行"});
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    new AsyncTask<String, Integer, Boolean>() {
                        Bitmap bitmap;
                        @Override
                        protected Boolean doInBackground(String... strings) {
                            // Same as request 3 for the second group's video, using VIDEO_PATH_jg
                            // and the 结果视频 label.
                            if(CommonHomeActivity.filename+"/zz_jieguo.mp4"!=null&&!"".equals(CommonHomeActivity.filename+"/zz_jieguo.mp4")){
                                VIDEO_PATH_jg=CommonHomeActivity.filename+"/zz_jieguo.mp4";
                                File file=new File(VIDEO_PATH_jg);
                                if(!BenDiyinshipin.contains("结果视频")){
                                    BenDiyinshipin.add("结果视频");
                                }
                                if(file.exists()){
                                    VCamera.setVideoCachePath (CommonHomeActivity.filename + "/zz" );

                                    LocalMediaConfig config = null;
                                    //配置视频压缩参数
                                    config = new LocalMediaConfig.Buidler()
                                            .setVideoPath(VIDEO_PATH_jg)
                                            .captureThumbnailsTime(1)
                                            .doH264Compress(new CBRMode(1, 50))
                                            .setFramerate(15)
                                            .setScale(1.0f)
                                            .build();
                                    // Compresses with the same settings, then swaps VIDEO_PATH_jg
                                    // to the compressed output and takes the preview frame from
                                    // it.
                                    OnlyCompressOverBean onlyCompressOverBean = new LocalMediaCompress(config).startCompress();
                                    bitmap=getBitmap(onlyCompressOverBean.getVideoPath());
                                    VIDEO_PATH_jg = onlyCompressOverBean.getVideoPath();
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
                        protected void onPostExecute(Boolean result) {
                            if(pd.isShowing()){
                                pd.dismiss();
                            }
                            // Shows the second group's preview row once compression has finished.
                            mImgShipinJieguo.setImageBitmap(bitmap);
                            mRelShipinJieguo.setVisibility(View.VISIBLE);
                            mViewShinpinJieguo.setVisibility(View.VISIBLE);
                        }
                    }.execute(new String[]{"执行"});
                }
                break;
            default:
                getTakePhoto().onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
    /**
     * 上传图片或音视频文件
     */
    private void postImageSb(final String imageUrl, final String tag, String floder,String fileExt
    ) {
        System.out.println("--------音视频大小1111-----------");

        List<File> fileList = new ArrayList<>();
        // The single path is wrapped in a list because addFileParams takes a list.
        for (String st : new String[]{imageUrl}) {
            fileList.add(new File(st));

        }

        // Reads a fresh token for each upload, sent as access_token.
        mToken = RefreshTokenUtils.getToken();

        OkGo.getInstance();
        OkGo.post("https://www.portal.example/rest/upload/")
                .addFileParams("file_data", fileList)
                .params("saveType", "1")
                .params("folder", floder)
                .params("plicyType", "uuid")
                .params("folderPolicy", "0")
                .params("fileExt", fileExt)
                .params("access_token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final String s, Call call, Response response) {
                        // The response body is parsed as an ImageBean, whose id is the stored
                        // file's server ID.
                        final ImageBean imageBean = GsonUtil.stringToObject(s, ImageBean.class);
                        if (tag.equals("上报图片")){
                            mW+=imageBean.getId()+",";
                            mNowImageLists.add(imageBean.getId());
                        }else if (tag.equals("结果图片")){
                            mNowImageList2s.add(imageBean.getId());
                            mJG+=imageBean.getId()+",";
                        }else if (tag.equals("视频")||tag.equals("音频")){
                            yinshipin.add(imageBean.getId());
                            mW+=imageBean.getId()+",";
                        }else if (tag.equals("视频_结果")||tag.equals("音频_结果")){
                            yinshipin.add(imageBean.getId());
                            mJG+=imageBean.getId()+",";
                        }
                        // Uploads are complete when the photo ID counts equal the local photo
                        // counts and the media ID count equals the label count. For example, 2
                        // first-group photos, 1 result photo and the label 现场视频 finish once 3
                        // photo IDs and 1 media ID are back.
                        if (mNowImageLists.size()+mNowImageList2s.size()==mNowImageList.size()+mNowImageList2.size()){
                            if(yinshipin.size()==BenDiyinshipin.size()){
                                UploadComplete = true;
                                if (UploadComplete) {
                                    // submitInfo builds its parameter map synchronously, so mW and
                                    // mJG are read before they are cleared below. The resets let a
                                    // later submit count from zero again.
                                    submitInfo();
                                    yinshipin=new ArrayList<>();
                                    mNowImageLists=new ArrayList<>();
                                    mNowImageList2s=new ArrayList<>();
                                    mW="";
                                    mJG="";
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Logger.e("上传失败");
                        ToastUtils.showLongToast("图片上传失败");
                        // A failed upload closes the dialog. The counts never match, so
                        // submitInfo is not called.
                        if (null != pd && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                });
    }

    /**
     * Posts the event record using the ID lists built during upload. It must run only after every
     * upload has returned, or shangBTP and jieGTP would be missing IDs.
     */
    private void submitInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mShiJID);
        // The source is the anonymous value when tag is set. Otherwise it depends on the intent's
        // yongHLB: "1" selects one value and anything else the other.
        if(tag){
            map.put("shiJLY", "APPNIMING");
        }else{
            if(mYongHLB.equals("1")) {
                map.put("shiJLY", "APPWANGGEYUAN");
            }else {
                map.put("shiJLY", "APPQUNZHONG");
            }
        }
        // isNormal is "1" only for the screen name 事件上报 and "0" for every other name.
        if(name.equals("事件上报")){
            map.put("isNormal", "1");
        }else{
            map.put("isNormal", "0");
        }

        // jinjiId always holds one of the ids "1" to "5" from jinjilist, so the parse succeeds.
        map.put("jinJChDId", Integer.valueOf(jinjiId));
        map.put("lianXRName", mLianxiRenEt.getText().toString());
        map.put("lianXRPhone", mLianxiRenPhoneEt.getText().toString());

        // Cuts at the last comma to drop the trailing separator, so "a1,b2," becomes "a1,b2". The
        // key is left out when no first-group ID came back.
        if (mW.length()>=1){
            String substring1 = mW.substring(0, mW.lastIndexOf(","));
            map.put("shangBTP", substring1);
        }
        // The same trimming applies to the second group's IDs, sent as jieGTP.
        if (mJG.length()>=1){
            String substring1 = mJG.substring(0, mJG.lastIndexOf(","));
            map.put("jieGTP", substring1);
        }

        map.put("shiFWZhMSh", mTvDw.getText().toString());
        // The region code sent here is the one returned by getNewID, not the stored staff's code.
        map.put("wangGID", mClimecode);
        map.put("lng", mJingdu);
        map.put("lat", mWeidu);
        map.put("shangBRBSh", "0");
        map.put("shiJMSh", mShiJMShEt.getText().toString().trim());
        map.put("shiJLXId", leixingid);
        map.put("clientStaffId", mStaff.getId());
        // Sends 0 when no scale was picked, because guomiID is never assigned in that case.
        map.put("shiJGM", guomiID);
        map.put("sheJRSh", mEditShejirenshu.getText().toString().trim());
        map.put("sheJDW", mEditShejidanwei.getText().toString().trim());
        map.put("dangShRXM", mEditXingming.getText().toString().trim());
        map.put("dangShRZhJHM", mEditShenfenzhenghao.getText().toString().trim());
        map.put("dangShRJZhXZh", mEditJuzhudizhi.getText().toString().trim());
        OkBase build = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.portal.example/rest/casemanage")
                .setParams(map)
                .build();
        finalOkGo.request(build, new Callback<CodeBean>() {
            @Override
            public void onSuccess(final CodeBean personalData) {
                if (null != pd && pd.isShowing()) {
                    pd.dismiss();
                }
                // A code of 0 counts as success: the activity opens the list screen with the name
                // 我的曝光 and finishes with a fade. Any other code shows the server's message and
                // leaves the form open for another try.
                if (personalData.getCode() == 0) {
                    ToastUtils.showShortToast("上报成功");
                    Bundle bundle=new Bundle();
                    bundle.putString("name","我的曝光");
                    startActivity(ShangBaoListActivity.class,bundle);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    ToastUtils.showShortToast(personalData.getMsg());
                }
                if (null != pd && pd.isShowing()) {
                    pd.dismiss();
                }
            }
            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                if (null != pd && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Builds the address from the location's address string plus its semantic tag. Text from the
     * last 附近 onward is cut, so a tag "X附近" adds only "X". Coordinates are stored as text, and the
     * UI update goes through the handler.
     */
    @Override
    public void OnLoctionResponse(Boolean aBoolean, BDLocation var) {
        String sematic = var.getSemaAptag() == null ? "" : var.getSemaAptag();
        String sematic2="";
        if (sematic.contains("附近")){
            sematic2 = sematic.substring(0,sematic.lastIndexOf("附近"));
        }else {
            sematic2 = sematic;
        }
        saddress = (var.getAddrStr() == null ? "" : var.getAddrStr()) + sematic2;
        mWeidu = var.getLatitude() + "";
        mJingdu = var.getLongitude() + "";
        handler.sendEmptyMessage(1);
    }
    /**
     * Returns true only when the form can be submitted. The checks run in a fixed order and the
     * first failure shows its toast and returns false: address, type, description, urgency, the
     * extra section's fields, second-group media, first-group media, then contact details unless
     * anonymous.
     */
    public boolean isNull(){

        if(mTvDw.getText().toString()==null||"".equals(mTvDw.getText().toString())){
            ToastUtils.showShortToast("事发位置为空");
            return false;
        }else {
            if(mTvLeixing.getText().toString()==null||"".equals(mTvLeixing.getText().toString())){
                ToastUtils.showShortToast("请选择事件类型");
                return false;
            }else {
                if(mShiJMShEt.getText().toString()==null||"".equals(mShiJMShEt.getText().toString())){
                    ToastUtils.showShortToast("请输入事件描述");
                    return false;
                }else {
                    if(mTvJjcd.getText().toString()==null||"".equals(mTvJjcd.getText().toString())){
                        ToastUtils.showShortToast("请选择紧急程度");
                        return false;
                    }else {
                        // The extra fields are required only under the same condition that shows
                        // the extra section. The party's identity fields are checked only when
                        // tag2 is set.
                        if(firstName.equals("矛盾纠纷")&&mStaff.getYongHLB().equals("1")) {
                            if(mTvGuimo.getText().toString().trim().equals("")){
                                ToastUtils.showShortToast("请选择事件规模");
                                return false;
                            }
                            if(mEditShejirenshu.getText().toString().trim().equals("")){
                                ToastUtils.showShortToast("请输入涉及人数");
                                return false;
                            }
                            if(tag2) {
                                if(mEditXingming.getText().toString().trim().equals("")){
                                    ToastUtils.showShortToast("请输入当事人姓名");
                                    return false;
                                }else if(mEditShenfenzhenghao.getText().toString().trim().equals("")){
                                    ToastUtils.showShortToast("请输入当事人身份证号");
                                    return false;
                                }else if(mEditJuzhudizhi.getText().toString().trim().equals("")){
                                    ToastUtils.showShortToast("请输入当事人居住地址");
                                    return false;
                                }
                                //验证身份证字号是否有效
                                else if(!IDCardValidate.validate_effective(mEditShenfenzhenghao.getText().toString().trim())){
                                    ToastUtils.showShortToast("请输入正确的身份证号码！");
                                    return false;
                                }
                            }

                        }

                        // Each group needs at least one photo or a recorded clip, and
                        // BenDiyinshipin labels count as clips. The second group is checked before
                        // the first.
                        if (mNowImageList2.size()==0&&!BenDiyinshipin.contains("结果视频")&&!BenDiyinshipin.contains("结果语音")) {
                            ToastUtils.showShortToast("结果照片和音视频必须上传一个哦");
                            return false;
                        }else {
                            if (mNowImageList.size()==0&&!BenDiyinshipin.contains("现场视频")&&!BenDiyinshipin.contains("现场语音")){
                                ToastUtils.showShortToast("现场照片和音视频必须上传一个哦");
                                return false;
                            }else {
                                // When not anonymous, the contact name and phone must both be
                                // non-empty. They are prefilled from the staff record but can be
                                // edited.
                                if(!tag){
                                    if(mLianxiRenEt.getText().toString()==null||"".equals(mLianxiRenEt.getText().toString())){
                                        ToastUtils.showShortToast("请输入联系人");
                                        return false;
                                    }else if(mLianxiRenPhoneEt.getText().toString()==null||"".equals(mLianxiRenPhoneEt.getText().toString())){
                                        ToastUtils.showShortToast("请输入联系人电话");
                                        return false;
                                    }
                                }
                            }
                            return true;
                        }

                    }
                }
            }

        }
    }

    /**
     * Left empty; the grids register their own anonymous click listeners in initImageSelecter.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Returning false leaves a long press unhandled.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }
}
