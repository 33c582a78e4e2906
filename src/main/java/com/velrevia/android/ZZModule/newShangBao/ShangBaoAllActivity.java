/*
 * Runs a screen where the user files a report. The user picks a category tag that is loaded from
 * the server, types a description, attaches up to five photos, one recorded audio clip and one
 * compressed video, and supplies a location from the map locator or a picker. Publishing is a
 * chain of steps. The click handler checks the input and opens a dialog that sets the publish
 * mode. getImageComfig then requests a new record ID and upload folder, and postImageSb uploads
 * each file and collects the returned ids. Once every upload has answered, submitInfo posts the
 * record. These steps share mNowImageList, the BenDiyinshipin markers, the static AUDIO_PATH and
 * VIDEO_PATH, and the id string mW.
 */
package com.velrevia.android.ZZModule.newShangBao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ShuShaiXuan.DATA;
import com.velrevia.android.ZZModule.ShuShaiXuan.ShaiXuanData;
import com.velrevia.android.ZZModule.newShangBao.utils.CustomDialog;
import com.velrevia.android.ZZModule.newShangBao.utils.EditUtils;
import com.velrevia.android.ZZModule.newShangBao.utils.RefreshTokenUtils;
import com.velrevia.android.ZZModule.shangbaomodule.bean.CodeBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ImageBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ShiJianBHBean;
import com.velrevia.android.ZZModule.shangbaomodule.ui.MapdwActivity;
import com.velrevia.android.ZZModule.yinshipin.activity.TeaVideoActivity;
import com.velrevia.android.ZZModule.yinshipin.other.MediaManager;
import com.velrevia.android.ZZModule.yinshipin.other.RecordButton;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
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
 * Receives location results through LoctionResponse, photo results through
 * TakePhoto.TakeResultListener, and permission checks from the TakePhoto proxy through
 * InvokeListener.
 */
public class ShangBaoAllActivity extends Activity implements LoctionResponse, TakePhoto.TakeResultListener, InvokeListener {


    @BindView(R.id.rel_yinpin)
    RelativeLayout mRelYinpin;
    @BindView(R.id.id_gridview)
    NestedGridView mGridview;
    @BindView(R.id.paizhao)
    TextView mPaizhao;
    @BindView(R.id.zhaopian)
    TextView mZhaopian;
    @BindView(R.id.rel_shipin)
    RelativeLayout mRelShipin;
    @BindView(R.id.shipin)
    TextView mShipin;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mIdFlowlayout;
    @BindView(R.id.id_tool_bar)
    Toolbar mIdToolBar;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.title_text2)
    TextView mTitleText2;
    @BindView(R.id.edt_miaoshu)
    EditText mEdtMiaoshu;
    @BindView(R.id.mapview)
    MapView mMapview;
    @BindView(R.id.tv_dingwei)
    TextView mTvDingwei;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.btn_fabu)
    Button mBtnFabu;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;
    @BindView(R.id.item_grid_image)
    ImageView mItemGridImage;
    @BindView(R.id.yinpin)
    RecordButton mYinpin;
    @BindView(R.id.image_shanchu)
    ImageView mImageShanchu;
    @BindView(R.id.image_shanchu_shipin)
    ImageView mImageShanchuShipin;
    @BindView(R.id.shipin_img)
    ImageView mshipin_img;
    @BindView(R.id.lin_yinshipin)
    LinearLayout mLinYinshipin;

    List<DATA> datas = new ArrayList<>();
    /**
     * Field initialisers run while the activity is built on the main thread, so this no-argument
     * Handler posts to the main looper. That lets the location callback hand the address to the
     * TextView through message 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (!saddress.equals("") && saddress != null) {
                    mTvDingwei.setText(saddress);
                }
            }
        }
    };
    private MapUtil mapUtil;
    /**
     * Address label built in OnLoctionResponse; the handler copies it into mTvDingwei.
     */
    String saddress;
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;
    Staff mstaff;
    protected FinalOkGo finalOkGo;
    protected JiaZaiDialog pd;
    Uri imageUri;
    private String mShiJID;
    private ImagePublishAdapter mAdapter;
    /**
     * Local paths of the compressed photos. This same list instance is passed to
     * ImagePublishAdapter, so changes appear after notifyDataSetChanged. It holds at most five
     * entries.
     */
    private ArrayList<String> mNowImageList = new ArrayList<String>();
    /**
     * Photo slots left, recomputed as 5 minus the current count before each pick. For example, 3
     * photos already chosen leave 2 slots for the multi-picker.
     */
    int MAXNUM = 5;
    /**
     * Comma-separated ids returned by the uploads, in arrival order, with a trailing comma that
     * submitInfo trims. It is reset after each submit.
     */
    private String mW = "";
    /**
     * Ids of uploaded photos. postImageSb compares its size with mNowImageList to tell that every
     * photo upload has answered.
     */
    private ArrayList<String> mNowImageLists = new ArrayList<String>();
    /**
     * Ids of uploaded audio or video files, compared with the size of BenDiyinshipin for the same
     * completion check.
     */
    private ArrayList<String> yinshipin = new ArrayList<>();
    /**
     * Markers "现场音频" and "现场视频", each added at most once. They decide which media files
     * getImageComfig uploads, so the list holds between 0 and 2 entries.
     */
    private ArrayList<String> BenDiyinshipin = new ArrayList<>();
    private String mClimecode;
    private String mFolder;
    private String mToken;
    private String shiJLY;
    public static final int WHETHER_TO_COMPRESS = 0;
    public static final int WHETHER_TO_CUT = 0;
    /**
     * 上报类型ID
     */
    String leixingid;
    /**
     * Set to "0" when the dialog flag is "1" and to "1" when it is "2", always together with
     * shiJLY. It is sent with the final record.
     */
    private String shangBRBSh;
    /**
     * Latitude and longitude kept as strings. They come from the locator or from the map picker
     * result (request 111) and are sent to getNewID and with the final record.
     */
    String mWeidu = "";
    String mJingdu = "";
    /**
     * Kept in a field because submitInfo reads the publish-mode flag from it after the uploads
     * finish.
     */
    private CustomDialog.Builder builder1;

    /**
     * Empty means no recording exists. Because the field is static, a value left by one instance
     * is still seen by the next instance in the same process.
     */
    private static String AUDIO_PATH = "";
    private static String VIDEO_PATH = "";
    public static final int SELECTEDMODE = 1;

    /**
     * The order matters here. The layout must be set before ButterKnife.bind, and the bound views
     * must exist before the photo grid, recorder and MapUtil use them. finalOkGo must exist before
     * getShiJianClass sends its request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangbao_all);

        initWindow();
        ButterKnife.bind(this);


        // Reads the signed-in staff record, which is later used for climecode, name, mobile and
        // id.
        mstaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        pd = new JiaZaiDialog(this);

        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }


        initImageSelecter();
        initYInPin();

        if (mapUtil == null) {
            mapUtil = new MapUtil(mMapview, this);
        }
        mapUtil.addResponseListener(this);
        // Starts locating; each result arrives in OnLoctionResponse.
        mapUtil.stardw();
        getShiJianClass();

        mEdtMiaoshu.addTextChangedListener(watcher);


        // Publishing stays disabled until the description watcher sees more than one character.
        mBtnFabu.setEnabled(false);
        mBtnFabu.setFocusable(false);
        mBtnFabu.setClickable(false);
    }

    // 透明状态栏和导航栏
    private void initWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);
        }
    }

    /**
     * Sets or clears only the translucent-status bit, using OR and AND-NOT, so the window's other
     * flags are kept.
     */
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        win.setAttributes(winParams);
    }

    /**
     * Loads every category with type 1, caches the raw JSON under "AllLeiXing", then parses that
     * cache back. It also builds the tag list from the category that matches the screen title.
     */
    public void getShiJianClass() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        OkBase mOkBase = new OkBase.Builder()
                .setRequestType("getForString")
                .setRequestUrl("https://www.casereport.example/rest/case/sjlx/all")
                .setParams(params)
                .build();
        finalOkGo.request(mOkBase, new Callback<String>() {
            @Override
            public void onSuccess(String shiJianBHBean) {
                if (shiJianBHBean != null) {

                    ProjectNameApp.getInstance().getAppConfig().setString("AllLeiXing",shiJianBHBean);
                    ShaiXuanData shaiXuanData = GsonUtil.stringToObject(ProjectNameApp.getInstance().getAppConfig().getString("AllLeiXing", ""),ShaiXuanData.class);
                    // The launching intent must carry a "name" extra. It becomes the title and the
                    // keyword used to find the category.
                    String mId = getIntent().getExtras().getString("name");
                    mTitleText.setText(mId);
                    // Maps each known title to a subtitle and a shorter search keyword, for
                    // example "治安问题" to "治安". "矛盾纠纷" keeps its full name as the keyword. Any other
                    // title is used unchanged and gets no subtitle.
                    switch (mId) {
                        case "治安问题":
                            mTitleText2.setText("身边隐患，早发现早处理");
                            mId = "治安";
                            break;
                        case "风险隐患":
                            mTitleText2.setText("打防并举，标本兼治，重在治本");
                            mId = "风险";
                            break;
                        case "矛盾纠纷":
                            mTitleText2.setText("各类纠纷，讲究调解艺术");
                            break;
                        case "利益群体信访诉求":
                            mTitleText2.setText("件件有着落、事事有回音");
                            mId = "信访";
                            break;
                        case "其他事件":
                            mTitleText2.setText("社会治安无小事");
                            mId = "其他";
                            break;
                    }

                    // Takes the first top-level category whose name contains the keyword. "其他事件"
                    // and "利益群体信访诉求" become a single tag themselves; any other match exposes its
                    // children as tags, with the first child's id preselected. For example, the
                    // title "风险隐患" gives the keyword "风险" and the children of the matching
                    // category.
                    for (int i = 0; i < shaiXuanData.getData().size(); i++) {
                        if (shaiXuanData.getData().get(i).getName().contains(mId)) {
                            if (shaiXuanData.getData().get(i).getName().equals("其他事件") || shaiXuanData.getData().get(i).getName().equals("利益群体信访诉求")) {
                                datas.add(shaiXuanData.getData().get(i));
                                leixingid = shaiXuanData.getData().get(i).getId();
                            } else {
                                datas = shaiXuanData.getData().get(i).getChildrens();
                                leixingid = shaiXuanData.getData().get(i).getChildrens().get(0).getId();
                            }
                            break;
                        }
                    }


                    // Marks tag 0 as selected so the highlighted tag agrees with the leixingid set
                    // in the loop above.
                    adapter = new MyAdapter(datas);
                    adapter.setSelectedList(0);
                    mIdFlowlayout.setAdapter(adapter);


                }
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    MyAdapter adapter;

    /**
     * Draws each category as a tag and keeps leixingid in step with the selection. Unselecting a
     * tag clears leixingid, so publishing then asks for a category.
     */
    public class MyAdapter extends TagAdapter<DATA> {
        List<DATA> datas;

        public MyAdapter(List<DATA> datas) {
            super(datas);
            this.datas = datas;
        }

        @Override
        public View getView(FlowLayout parent, int position, DATA s) {
            View mFlContent = LinearLayout.inflate(ShangBaoAllActivity.this,
                    R.layout.shangbao_biaoqian, null);
            TextView mTextView = mFlContent.findViewById(R.id.tv_txt);
            mTextView.setText(s.getName());
            return mFlContent;
        }


        @Override
        public void unSelected(int position, View view) {
            leixingid = "";
            TextView mTextView = view.findViewById(R.id.tv_txt);
            mTextView.setBackground(getResources().getDrawable(R.drawable.biaoqian_normal));
            mTextView.setTextColor(getResources().getColor(R.color.ty_color8));
            super.unSelected(position, view);
        }

        @Override
        public void onSelected(int position, View view) {
            TextView mTextView = view.findViewById(R.id.tv_txt);
            mTextView.setBackground(getResources().getDrawable(R.drawable.biaoqian_check));
            mTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
            leixingid = datas.get(position).getId();
            super.onSelected(position, view);
        }
    }

    @Override
    public void OnLoctionResponse(Boolean success, BDLocation LocationResult) {
        String semaAptag = LocationResult.getSemaAptag() == null ? "" : LocationResult.getSemaAptag();
        if (semaAptag.contains("附近")) {
            semaAptag = semaAptag.substring(0, semaAptag.lastIndexOf("附近"));
        }
        saddress = (LocationResult.getAddrStr() == null ? "" : LocationResult.getAddrStr()) + semaAptag;
        mWeidu = LocationResult.getLatitude() + "";
        mJingdu = LocationResult.getLongitude() + "";
        handler.sendEmptyMessage(1);

    }

    /**
     * Number of chosen photos, or 0 when the list is null.
     */
    private int getDataSize() {
        return mNowImageList == null ? 0 : mNowImageList.size();
    }

    /**
     * Binds the photo grid to mNowImageList and sets up the click and delete listeners. It is
     * called again after each photo result, which rebuilds the adapter over the updated list.
     */
    private void initImageSelecter() {


        takePhoto = getTakePhoto();

        mAdapter = new ImagePublishAdapter(ShangBaoAllActivity.this, mNowImageList);
        mGridview.setAdapter(mAdapter);

        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int arg2,
                                    long arg3) {
                // Resets the slot count before a click, so a value left over from an earlier click
                // is not reused.
                MAXNUM = 5;
                // A position equal to the photo count is treated as the add cell, and any smaller
                // position opens a preview.
                if (arg2 == getDataSize()) {

                    // For example, with 4 photos chosen one slot is left, and with 5 chosen the
                    // toast is shown instead of the picker.
                    MAXNUM = 5 - getDataSize();
                    if (MAXNUM == 0) {
                        ToastUtils.showShortToast("最多选5张");
                    } else {

                        final String filename = CommonHomeActivity.filename;
                        // New capture file named by the current millisecond under "/jcgv/" inside
                        // CommonHomeActivity.filename. The parent directory is created first so
                        // the camera can write to it.
                        File file = new File(filename, "/jcgv/" + System.currentTimeMillis() + ".jpg");
                        if (!file.getParentFile().exists())
                            file.getParentFile().mkdirs();
                        imageUri = Uri.fromFile(file);

                        final CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
//                        圧縮
                        final CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(200 * 256).setMaxPixel(800).create();

                        new AlertDialog.Builder(ShangBaoAllActivity.this)

                                .setTitle("选项")

                                .setItems(R.array.xuanxiang, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Choice 0 from R.array.xuanxiang captures a photo into
                                        // imageUri. Choice 1 opens the multi-picker limited to
                                        // MAXNUM. Both enable compression first, so takeSuccess
                                        // receives compressed paths.
                                        switch (which){
                                            case 0:
                                                // 开启压缩后拍照
                                                takePhoto.onEnableCompress(compressConfig, true);
                                                takePhoto.onPickFromCapture(imageUri);

                                                break;
                                            case 1:
                                                // 开启压缩后从相册多选
                                                takePhoto.onEnableCompress(compressConfig, true);
                                                takePhoto.onPickMultiple(MAXNUM);
                                                break;
                                        }
                                    }
                                }).show();
                    }

                } else {
                    // Opens the pager on the whole list at the tapped index, tagged "shangbao".
                    Intent intent = new Intent(ShangBaoAllActivity.this, ImagePagerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", mNowImageList);
                    bundle.putInt("image_index", arg2);
                    bundle.putString("tag", "shangbao");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        mAdapter.setOnClickListener(new ImagePublishAdapter.OnClickListener() {
            @Override
            public void OnClick(final int position) {
                // A delete tap on the add cell is ignored; any other position asks for
                // confirmation before it is removed.
                if (position != getDataSize()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ShangBaoAllActivity.this);
                    builder.setMessage("确认将此图片删除？");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Removes the photo by index and refreshes the grid. The adapter
                            // shares this list, so it sees the removal.
                            if (position > -1) {
                                mNowImageList.remove(position);
                            }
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
        mGridview.setVisibility(View.VISIBLE);
        ArrayList<TImage> images = result.getImages();


        for (int i = 0; i < images.size(); i++) {
            if (!mNowImageList.contains(images.get(i).getCompressPath())) {
                mNowImageList.add(images.get(i).getCompressPath());
                Log.e("未压缩", "=========" + mNowImageList.size());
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
     * Creates TakePhoto on first use, wrapped by TakePhotoInvocationHandler bound to this
     * activity, so each call passes through invoke above.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    /**
     * One handler for the delete, pick, publish, location, back and playback views, routed by view
     * id.
     */
    @OnClick({R.id.image_shanchu, R.id.image_shanchu_shipin, R.id.paizhao, R.id.zhaopian, R.id.shipin, R.id.btn_fabu, R.id.tv_dingwei, R.id.img_fanhui, R.id.rel_yinpin, R.id.rel_shipin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Plays the current VIDEO_PATH in TeaVideoActivity.
            case R.id.rel_shipin:
                Intent viseoIntent = new Intent(this, TeaVideoActivity.class);
                viseoIntent.putExtra("url", VIDEO_PATH);
                startActivity(viseoIntent);
                break;
            // Starts the frame animation, plays AUDIO_PATH, and puts the static icon back when
            // playback completes.
            case R.id.rel_yinpin:
                mItemGridImage.setImageResource(R.drawable.play_anim_shangbao);
                AnimationDrawable animation = (AnimationDrawable) mItemGridImage.getDrawable();
                // 开始动画播放
                animation.start();
                MediaManager.playSound(AUDIO_PATH, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mItemGridImage.setImageResource(R.mipmap.yinpin_sanjiao);
                    }
                });
                break;
            case R.id.img_fanhui:
                finish();
                break;
            case R.id.tv_dingwei:
                // Request code 111 is handled in onActivityResult, which reads the picked address
                // and coordinates.
                startActivityForResult(new Intent(this, MapdwActivity.class), 111);
                break;
            // Same steps as option 0 in the grid dialog: check the slots left, create the capture
            // file, enable compression and take a photo.
            case R.id.paizhao:
                MAXNUM = 5 - getDataSize();
                if (MAXNUM == 0) {
                    ToastUtils.showShortToast("最多选5张");
                } else {

                    File file1 = new File(CommonHomeActivity.filename, "/jcgv/" + System.currentTimeMillis() + ".jpg");
                    if (!file1.getParentFile().exists())
                        file1.getParentFile().mkdirs();
                    imageUri = Uri.fromFile(file1);

                    CropOptions   cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();

                    CompressConfig    compressConfig = new CompressConfig.Builder().setMaxSize(200 * 256).setMaxPixel(800).create();

                    takePhoto.onEnableCompress(compressConfig, true);
                    takePhoto.onPickFromCapture(imageUri);


                }
                break;

            // Same steps as option 1 in the grid dialog: the multi-picker limited to the slots
            // left.
            case R.id.zhaopian:
                MAXNUM = 5 - getDataSize();
                if (MAXNUM == 0) {
                    ToastUtils.showShortToast("最多选5张");
                } else {

                    File file2 = new File(CommonHomeActivity.filename, "/jcgv/" + System.currentTimeMillis() + ".jpg");
                    if (!file2.getParentFile().exists())
                        file2.getParentFile().mkdirs();
                    imageUri = Uri.fromFile(file2);

                    CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();

                    CompressConfig   compressConfig = new CompressConfig.Builder().setMaxSize(200 * 256).setMaxPixel(800).create();
                    takePhoto.onEnableCompress(compressConfig, true);
                    takePhoto.onPickMultiple(MAXNUM);


                }
                break;
            // Follows exactly the same photo multi-pick path as zhaopian.
            case R.id.shipin:
                MAXNUM = 5 - getDataSize();

                if (MAXNUM == 0) {
                    ToastUtils.showShortToast("最多选5张");
                } else {

                    File file3 = new File(CommonHomeActivity.filename, "/jcgv/" + System.currentTimeMillis() + ".jpg");
                    if (!file3.getParentFile().exists())
                        file3.getParentFile().mkdirs();
                    imageUri = Uri.fromFile(file3);

                    CropOptions   cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();

                  CompressConfig    compressConfig = new CompressConfig.Builder().setMaxSize(200 * 256).setMaxPixel(800).create();
                    takePhoto.onEnableCompress(compressConfig, true);
                    takePhoto.onPickMultiple(MAXNUM);

                }
                break;

            // Checks run in this order: address label, trimmed description, at least one photo or
            // a recorded audio clip, then a selected category. Each failure shows a toast and
            // stops.
            case R.id.btn_fabu:


                if (mTvDingwei.getText().toString().equals("")) {
                    ToastUtils.showShortToast("定位失败，请查看gps是否开启。");
                    return;
                }
                if (mEdtMiaoshu.getText().toString().trim().equals("")) {
                    ToastUtils.showShortToast("请输入事件描述内容。");
                    return;
                }
                if ((AUDIO_PATH.equals("") || !BenDiyinshipin.contains("现场音频")) && mNowImageList.size() == 0) {
                    ToastUtils.showShortToast("请选择照片或音频进行上传。");
                    return;
                } else {

                    if (leixingid == null || leixingid.equals("")) {
                        ToastUtils.showShortToast("请选择事件类型后在提交。");

                        return;
                    } else {


                        // The dialog's flag is empty until a radio button is chosen. The positive
                        // button only goes on to getImageComfig when the flag is set.
                        builder1 = new CustomDialog.Builder(this);
                        builder1.setMessage(R.string.niming2);

                        builder1.setPositiveButton("确定并发布", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                if (!builder1.getFlag().equals("")) {

                                    dialog.dismiss();

                                    getImageComfig();
                                } else {
                                    ToastUtils.showLongToast("请选择发布方式");
                                }

                            }
                        });
                        // Flag "1" gives shiJLY "APPQUNZHONG" with shangBRBSh "0"; flag "2" gives
                        // "APPNIMING" with "1". Each also sets the matching message text.
                        builder1.setRadioGroupButton(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                if (builder1.getFlag().equals("1")) {
                                    builder1.setMessage(R.string.niming2);
                                    shiJLY = "APPQUNZHONG";
                                    shangBRBSh = "0";
                                } else if (builder1.getFlag().equals("2")) {
                                    builder1.setMessage(R.string.niming);
                                    shiJLY = "APPNIMING";
                                    shangBRBSh = "1";
                                }
                            }
                        });


                        // The negative button has an empty label and only closes the dialog.
                        builder1.setNegativeButton("", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder1.create().show();
                    }
                }
                break;

            /****************************************削除录音***********************************/
            case R.id.image_shanchu:
                // After confirmation, hides the audio pane, removes the audio marker, deletes the
                // file and clears AUDIO_PATH, so the publish check sees no audio.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("确认将此音频删除？");
                builder.setTitle("提示");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mRelYinpin.setVisibility(View.GONE);
                        if (BenDiyinshipin.contains("现场音频")) {
                            BenDiyinshipin.remove("现场音频");
                        }
                        File file = new File(AUDIO_PATH);
                        if (file.exists()) {
                            file.delete();
                        }
                        AUDIO_PATH = "";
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
            case R.id.image_shanchu_shipin:

                // Mirror of the audio delete: hides the pane, removes the video marker, deletes
                // the file and clears VIDEO_PATH.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setMessage("确认将此视频删除？");
                builder2.setTitle("提示");
                builder2.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mRelShipin.setVisibility(View.GONE);
                        if (BenDiyinshipin.contains("现场视频")) {
                            BenDiyinshipin.remove("现场视频");
                        }
                        File file = new File(VIDEO_PATH);
                        if (file.exists()) {
                            file.delete();
                        }
                        VIDEO_PATH = "";
                    }
                });
                builder2.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder2.create().show();
                break;
        }

    }


    /**
     * First network step of publishing. It shows the loading dialog, then sends climecode and
     * coordinates to getNewID. On success it stores the record ID, code and folder, and starts one
     * upload per photo and one per media marker. On failure it shows a toast and hides the dialog.
     */
    private void getImageComfig() {
        pd.show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("climecode", mstaff.getClimecode());
        params.put("lng", this.mJingdu);
        params.put("lat", this.mWeidu);

        OkBase mOkBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.casereport.example/rest/casemanage/getNewID")
                .setParams(params)
                .build();
        finalOkGo.request(mOkBase, new Callback<ShiJianBHBean>() {
            @Override
            public void onSuccess(ShiJianBHBean shiJianBHBean) {
                if (shiJianBHBean != null) {
                    mShiJID = shiJianBHBean.getShiJID();
                    mClimecode = shiJianBHBean.getClimecode();
                    mFolder = shiJianBHBean.getFolder();

                    Log.e("getImageComfig", "获取事件编号 行政编码 图片地址 成功 = " + mShiJID + "行政编码 = " + mClimecode + "图片地址 = " + mFolder);
                    mNowImageLists.clear();
                    yinshipin.clear();
                    mW = "";
                    // 上传图片
                    if (mNowImageList.size() > 0) {

                        for (String imageUrl : mNowImageList) {

                            postImageSb(imageUrl, "上报图片", mFolder, "png;jpg");
                        }

                    }
                    // The marker text chooses the file: a "视频" marker uploads VIDEO_PATH as mp4,
                    // and an "音频" marker uploads AUDIO_PATH as mp3.
                    if (BenDiyinshipin.size() > 0) {
                        for (String string : BenDiyinshipin) {
                            if (string.contains("视频")) {
                                postImageSb(VIDEO_PATH, "视频", mFolder, "mp4");
                            } else if (string.contains("音频")) {
                                postImageSb(AUDIO_PATH, "音频", mFolder, "mp3");
                            }
                        }

                    }
                }

            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                ToastUtils.showLongToast("该地区没开通上报事件服务，谢谢您的使用。");
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });

    }

    /**
     * Uploads one file as multipart "file_data" into the given folder with a freshly read access
     * token. Each response is counted, and the record is submitted only when every expected upload
     * has answered.
     */
    private void postImageSb(final String imageUrl, final String tag, final String floder, final String fileExt) {
        List<File> files = new ArrayList<>();
        files.add(new File(imageUrl));
        System.out.println(imageUrl + "-------------------上传图片路径");

        mToken = RefreshTokenUtils.getToken();
        OkGo.getInstance().post("https://www.casereport.example/rest/upload/")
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


                        ImageBean indexData = GsonUtil.stringToObject(s, ImageBean.class);
                        if (tag.equals("上报图片")) {
                            // Appends the returned id and a comma. For example, two photos and one
                            // audio clip give "a,b,c," in whatever order the responses arrive.
                            mW += indexData.getId() + ",";
                            mNowImageLists.add(indexData.getId());
                        } else if (tag.equals("视频") || tag.equals("音频")) {
                            yinshipin.add(indexData.getId());
                            mW += indexData.getId() + ",";
                        }

                        // Responses can arrive in any order, so both counts are compared. With 3
                        // photos and one audio clip, submitInfo runs on the fourth success.
                        if (mNowImageLists.size() == mNowImageList.size() && yinshipin.size() == BenDiyinshipin.size()) {
                            submitInfo();

                            // 全部上传完成后重置，便于再次发布
                            yinshipin.clear();
                            mNowImageLists.clear();
                            yinshipin = new ArrayList<>();
                            mNowImageLists = new ArrayList<>();
                            mW = "";
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed upload hides the loading dialog and never reaches submitInfo.
                        // Ids from the uploads that did succeed stay in the lists until the next
                        // publish clears them.
                        super.onError(call, response, e);
                        Logger.e("上传失败");
                        ToastUtils.showLongToast("图片上传失败");
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                });


    }

    /**
     * Final step: posts the record with the ID from getNewID, the uploaded ids, the location, the
     * category and the description. On a reply it closes the screen or shows the server message.
     */
    private void submitInfo() {


        HashMap<String, Object> params = new HashMap<>();

        // Derives shiJLY and shangBRBSh again from the dialog's current flag, using the same
        // mapping as the radio listener.
        if (builder1.getFlag().equals("1")) {
            builder1.setMessage(R.string.niming2);
            shiJLY = "APPQUNZHONG";
            shangBRBSh = "0";
        } else if (builder1.getFlag().equals("2")) {
            builder1.setMessage(R.string.niming);
            shiJLY = "APPNIMING";
            shangBRBSh = "1";
        }

        params.put("id", mShiJID);
        params.put("shiJLY", shiJLY);
        params.put("isNormal", "1");
        params.put("jinJChDId", "1");

        params.put("lianXRName", mstaff.getName());
        params.put("lianXRPhone", mstaff.getMobile());
        // Removes the trailing comma, so "a,b," becomes "a,b". When no uploads produced ids,
        // shangBTP is left out.
        if (mW.length() >= 1) {
            params.put("shangBTP", mW.substring(0, mW.lastIndexOf(",")));
        }
        // The address is taken from the visible label, which either the locator or the map picker
        // set.
        params.put("shiFWZhMSh", mTvDingwei.getText().toString());
        params.put("wangGID", mClimecode);

        params.put("lng", mJingdu);
        params.put("lat", mWeidu);

        params.put("shangBRBSh", shangBRBSh);
        params.put("shiJLXId", leixingid);
        params.put("clientStaffId", mstaff.getId());
        params.put("shiJMSh", mEdtMiaoshu.getText().toString().trim());

        OkBase mOkBase = new OkBase.Builder()
                 .setRequestType("post")
                .setRequestUrl("https://www.casereport.example/rest/casemanage")
                .setParams(params)
                .build();
        // Code 0 means success: the screen finishes with a fade. Any other code shows the server's
        // msg. The loading dialog is hidden in both cases.
        finalOkGo.request(mOkBase, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean personalData) {
                if (personalData.getCode() == 0) {
                    ToastUtils.showShortToast("上报成功");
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
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                ToastUtils.showShortToast(info.getMsg() + "");
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });

    }

    /**
     * Makes sure the save directory exists and sets the recorder to write "zz_jg.mp3" there. A
     * finished recording sets AUDIO_PATH, adds the audio marker once and shows the media panes.
     */
    private void initYInPin() {

        final File yinpin = new File(CommonHomeActivity.filename, "");
        if (!yinpin.exists()) {
            yinpin.mkdirs();
        }
        mYinpin.setSavePath(yinpin.getPath());
        // 录音举报音频文件保存名称
        mYinpin.setSaveName("zz_jg.mp3");
        mYinpin.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {

            @Override
            public void onFinishedRecord(String audioPath) {
                AUDIO_PATH = audioPath;
                if (!BenDiyinshipin.contains("现场音频")) {
                    BenDiyinshipin.add("现场音频");
                }
                mLinYinshipin.setVisibility(View.VISIBLE);
                mRelYinpin.setVisibility(View.VISIBLE);

            }

            @Override
            public void readCancel() {

            }

            @Override
            public void noCancel() {

            }

            @Override
            public void onActionDown() {

            }

            @Override
            public void onActionUp() {

            }

            @Override
            public void onActionMove() {

            }
        });

    }

    /**
     * Enables publishing once the text has more than one character. afterTextChanged cuts the text
     * to MAX_NUM and shows the characters left; a 210-character paste becomes 200 and shows 0.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 1) {
                mBtnFabu.setBackground(getResources().getDrawable(R.drawable.btn_hongse));
                mBtnFabu.setEnabled(true);
                mBtnFabu.setFocusable(true);
                mBtnFabu.setClickable(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            if (s.length() > MAX_NUM) {
                s.delete(MAX_NUM, s.length());
                ToastUtils.showLongToast("您所输入的数字达到上限了哦");
            }
            int a = MAX_NUM - s.length();
            mTvNum.setText(String.valueOf(a));
        }
    };

    /**
     * Declared after the watcher, but all field initialisers run before onCreate, and the watcher
     * only reads the value when the text changes.
     */
    int MAX_NUM = 200;

    /**
     * Code 111 carries the map picker's "name", "weidu" and "jingdu" extras, and 3 triggers the
     * video step. Every other code is passed to TakePhoto; without that, camera and gallery
     * results would never reach takeSuccess.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {


        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 111:
                if (intent != null) {
                    String address = intent.getStringExtra("name");
                    mWeidu = intent.getStringExtra("weidu");
                    mJingdu = intent.getStringExtra("jingdu");
                    mTvDingwei.setText(address);

                }
                break;
            // Runs only when the result carries data, but the work itself uses the fixed file
            // "/zz_sjyp.mp4" under CommonHomeActivity.filename.
            case 3: {

                if (intent == null || intent.getData() == null) {
                    return;
                }


                AsyncTask<String, Integer, Boolean> loadImageTask = new AsyncTask<String, Integer, Boolean>() {
                    Bitmap bitmap;

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        pd.show();
                    }

                    @Override
                    protected Boolean doInBackground(String... arg0) {
                        boolean res = false;
                        String path = CommonHomeActivity.filename + "/zz_sjyp" + ".mp4";
                        if (path != null && !"".equals(path)) {
                            VIDEO_PATH = path;
                            File file = new File(VIDEO_PATH);

                            if (file.exists()) {


                                // Compresses with CBRMode(1,50), 15 frames per second, scale 1.0
                                // and thumbnail time 1. The path in the returned bean then
                                // replaces VIDEO_PATH.
                                VCamera.setVideoCachePath(CommonHomeActivity.filename + "/zz");
                                LocalMediaConfig config = (new LocalMediaConfig.Buidler())
                                        .setVideoPath(VIDEO_PATH)
                                        .captureThumbnailsTime(1)
                                        .doH264Compress(new CBRMode(1,50))
                                        .setFramerate(15)
                                        .setScale(1.0f)
                                        .build();
                                final OnlyCompressOverBean onlyCompressOverBean = new LocalMediaCompress(config).startCompress();

                                // When the source file is not empty, its first frame is used as
                                // the video thumbnail. Any exception from the retriever is printed
                                // and the rest of the step still runs.
                                MediaMetadataRetriever media = new MediaMetadataRetriever();
                                try {
                                    long size = EditUtils.getFileSize(file);
                                    if(size>0){
                                        media.setDataSource(file.getAbsolutePath());
                                        Bitmap bitmap1 = media.getFrameAtTime();
                                        int duration = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                                        mshipin_img.setImageBitmap(bitmap1);
                                    }else{
                                        Toast.makeText(ShangBaoAllActivity.this, "您选择的视频大小为0，请重新选择", Toast.LENGTH_SHORT).show();
                                    }
                                    media.release();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                VIDEO_PATH = onlyCompressOverBean.getVideoPath();

                                if (!BenDiyinshipin.contains("现场视频")) {
                                    BenDiyinshipin.add("现场视频");
                                }

                            }
                        }

                        // Returns true whether or not the file existed.
                        res = true;
                        return res;
                    }

                    @Override
                    protected void onPostExecute(Boolean result) {

                        // Hides the loading dialog and shows the media panes whatever the
                        // background step found.
                        if (pd.isShowing()) {
                            pd.dismiss();
                        }



                        mLinYinshipin.setVisibility(View.VISIBLE);
                        mRelShipin.setVisibility(View.VISIBLE);

                    }
                };
                loadImageTask.execute("执行");
            }
                break;
            default:
                getTakePhoto().onActivityResult(requestCode, resultCode, intent);
                break;
        }

    }


    /**
     * 输入法的监听
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the touch lands outside the focused EditText,
        // then the touch is dispatched normally. Other actions go to the window first and fall
        // back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when an EditText has focus and the touch is outside its window bounds. The
     * comparisons are strict, so a touch on the edge counts as outside. For example, a field at
     * (20,300) sized 400 by 100 keeps the keyboard only for 20 < x < 420 and 300 < y < 400.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        mapUtil.stopdw();
        mMapview.onDestroy();
        super.onDestroy();
    }
}
