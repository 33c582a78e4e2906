/*
 * Lets a volunteer create an activity event: the screen collects a title, category, organisation,
 * address, event and registration times, a contact, content and up to five images, then posts them
 * to a server. On start it loads the organisation and category option lists and starts device
 * location. The location callback fills in the address and coordinates through a main-thread
 * Handler, and the map picker screen can replace them. Images come from the TakePhoto library by
 * camera or gallery, are kept in mNowImageList and are shown in a grid. Pressing the right toolbar
 * text validates the form and uploads each image, collecting the returned ids in mW. The event is
 * submitted once the last upload has returned, or at once if no image was chosen.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.bigkoo.pickerview.TimePickerView;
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
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.newShangBao.utils.RefreshTokenUtils;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ImageBean;
import com.velrevia.android.ZZModule.shangbaomodule.ui.MapdwActivity;
import com.velrevia.android.ZZModule.tiaojieModule.utils.RegexUtils;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.HuoDongLBBean;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.SuoShuZuZhiBean;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ZhuCeZYZBean;
import com.velrevia.android.common.ProjectNameApp;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FaQiHuoDongActivity extends AppCompatActivity implements LoctionResponse, TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.id_toolBar)
    Toolbar idToolBar;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.hd_title)
    EditText hdTitle;
    @BindView(R.id.tv_hdlb)
    TextView tvHdlb;
    @BindView(R.id.tvSszz)
    TextView tvSszz;
    @BindView(R.id.rel_sszz)
    RelativeLayout relSszz;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_kssj)
    TextView tvKssj;
    @BindView(R.id.tv_jssj)
    TextView tvJssj;
    @BindView(R.id.bm_kssj)
    TextView bmKssj;
    @BindView(R.id.bm_jssj)
    TextView bmJssj;
    @BindView(R.id.edt_lianxiren)
    EditText edtLianxiren;
    @BindView(R.id.edt_hdnr)
    EditText edtHdnr;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.linAddress)
    RelativeLayout linAddress;
    @BindView(R.id.xiangxi)
    EditText xiangxi;
    @BindView(R.id.linxiangxi)
    RelativeLayout linxiangxi;
    @BindView(R.id.rel_hdlb)
    RelativeLayout relHdlb;
    @BindView(R.id.lin_name)
    RelativeLayout linName;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.lin_phone)
    RelativeLayout linPhone;
    /**
     * Shared loading dialog. The two list requests and the submission show it; their callbacks and
     * an upload error dismiss it. Because there is only one instance, the first request to return
     * hides it even while another request is still running.
     */
    protected JiaZaiDialog pd;
    /**
     * Created once in initFinalOkGo. Every request made through it needs initFinalOkGo to have run
     * first.
     */
    protected FinalOkGo finalOkGo;
    @BindView(R.id.gridview)
    NestedGridView gridview;
    // Shows the located address once the location callback has filled it in
    private Handler handler = new Handler() {
        // Message 1 is sent from OnLoctionResponse after saddress has been set. This way the
        // TextView is written on the thread that created this Handler, which is the main thread
        // that builds the activity.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (!saddress.equals("") && saddress != null) {
                        address.setText(saddress);
                    }
                    break;
            }
        }
    };
    /**
     * Comma-terminated list of uploaded image ids, sent as attachArr. Each successful upload
     * appends its id plus a comma, so ids a and b give "a,b,". It is cleared when the server
     * rejects a submission.
     */
    private String mW = "";
    /**
     * Ids returned by finished uploads, one per upload. Its size is compared with mNowImageList to
     * tell when every image is done.
     */
    private ArrayList<String> mNowImageLists = new ArrayList<>();
    List<SuoShuZuZhiBean.DataMyMessageBean> sszzlists = new ArrayList<>();
    List<HuoDongLBBean.HuodlbMyMessageBean> hdlblists = new ArrayList<>();
    /**
     * Parallel lists, rebuilt each time a picker opens: the names shown in the picker and the ids
     * at the same index. The picked index therefore selects the matching id.
     */
    private List<String> hdlblist, hdlbIDlist;
    private List<String> sszzlist, sszzIDlist;
    /**
     * Address text from the location callback; it stays null until the first fix arrives.
     */
    String saddress;
    public static final int WHETHER_TO_COMPRESS = 0;
    public static final int WHETHER_TO_CUT = 0;
    public static final int SELECTEDMODE = 1;
    int logoCount = 1;
    int isCut = 1;
    /**
     * A value of 0 selects the branches that turn on compression before picking.
     */
    int isCompress = WHETHER_TO_COMPRESS;
    int isLong = 1;
    String mWeidu = "";
    String mJingdu = "";
    String sszzID = "";
    String hdlbID = "";
    /**
     * How many more images the gallery may return. It is recomputed as 5 minus the current count
     * before each pick, so 3 chosen images give 2.
     */
    int MAXNUM = 5;
    /**
     * Local paths of the chosen images. The grid adapter and the preview screen share this list by
     * reference, and the upload loop walks it.
     */
    private ArrayList<String> mNowImageList = new ArrayList<>();
    private ImagePublishAdapter mAdapter;
    /**
     * Kept when the permission check answers WAIT.
     */
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;
    Uri imageUri;
    CropOptions cropOptions;
    CompressConfig compressConfig;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen without sending anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * On Lollipop and later, lays the content out behind transparent status and navigation bars.
     * On older versions it makes the status bar translucent where KitKat allows it and tints it
     * with a transparent colour resource.
     */
    private void initWindows() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        else
 {
            //SDK >=4.4
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager mTintManager = new SystemBarTintManager(this);
            mTintManager.setStatusBarTintEnabled(true);
            mTintManager.setStatusBarTintResource(R.color.transparent);
        }
    }

    /**
     * Sets or clears only the translucent status bit in the window attributes, leaving the other
     * flag bits as they are, and then reapplies the attributes.
     */
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }

        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before the layout is inflated.
        initWindows();
        setContentView(R.layout.activity_fa_qi_huo_dong);

        // Binding must come before any use of the annotated views, including mapview below.
        ButterKnife.bind(this);

        setSupportActionBar(idToolBar);
        setTitle("");
        // initFinalOkGo creates pd and finalOkGo, which the two list requests right after it
        // depend on.
        initFinalOkGo();

        zuzhilist();
        huodonglist();

        if (mapUtil == null) {
            mapUtil = new MapUtil(mapview, this);
        }
        // Location fixes come back in OnLoctionResponse through this registered listener.
        mapUtil.addResponseListener(this);
        mapUtil.stardw();

        // Runs last because it needs the bound grid.
        initImageSelecter();
    }

    private MapUtil mapUtil;

    @Override
    protected void onDestroy() {
        mapUtil.stopdw();
        mapview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void OnLoctionResponse(Boolean isOk, BDLocation bdLocation) {
        // Builds the display address from the full address plus the semantic tag. The tag is cut
        // at the last occurrence of a fixed marker text so that only what comes before it remains:
        // a tag of "P", then the marker, then "Q", becomes "P". Coordinates are stored as strings,
        // and the TextView update is handed to the handler.
        if (bdLocation == null) return;
        String sbSemaAptag = bdLocation.getSemaAptag() == null ? "" : bdLocation.getSemaAptag();

        if(sbSemaAptag.contains("\u9644\u8fd1")){
            int index = sbSemaAptag.lastIndexOf("\u9644\u8fd1");
            sbSemaAptag = sbSemaAptag.substring(0, index);}

        saddress = (bdLocation.getAddrStr() == null ? "" : bdLocation.getAddrStr()) + sbSemaAptag ;
        mWeidu = bdLocation.getLatitude() + "";
        mJingdu = bdLocation.getLongitude() + "";
        handler.sendEmptyMessage(1);
    }

    private void initFinalOkGo() {
        pd = new JiaZaiDialog(this);
        // The dialog cannot be closed by tapping outside it, so it stays up until a callback
        // dismisses it.
        pd.setCanceledOnTouchOutside(false);
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
    }

    private void faqi_huodong() {
        // Staff comes from the stored app config, and the volunteer id is read under key zyzid,
        // defaulting to empty.
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        String zyzid = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");
        pd.show();

        // Text fields are trimmed from the views, and the two ids come from the pickers.
        // Coordinates come from location or the map picker, and image ids come from mW.
        HashMap<String, Object> param = new HashMap<>();
        param.put("huoDBT", hdTitle.getText().toString().trim());
        param.put("huoDNR", edtHdnr.getText().toString().trim());
        param.put("huoDLBId", hdlbID);
        param.put("huoDKShShJ", tvKssj.getText().toString().trim());
        param.put("huoDJShShJ", tvJssj.getText().toString().trim());
        param.put("baoMKShShJ", bmKssj.getText().toString().trim());
        param.put("baoMJShShJ", bmJssj.getText().toString().trim());
        param.put("lianXR", edtLianxiren.getText().toString().trim());
        param.put("lianXDH", phone.getText().toString().trim());
        param.put("lng", mJingdu);
        param.put("lat", mWeidu);
        param.put("weiZh", address.getText().toString().trim());
        param.put("suoShZZhId", sszzID);
        param.put("attachArr", mW);
        param.put("clientStaffId", staff.getId());
        param.put("zhiYZhId", zyzid);

        OkBase ok = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://service.example/rest/pazyz/client/chuangjhd")
                .setParams(param).build();
        finalOkGo.request(ok, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<ZhuCeZYZBean>() {
            @Override
            public void onSuccess(final ZhuCeZYZBean resultBean) {
                if (pd != null && pd.isShowing()) pd.dismiss();
                // Only code 1000 counts as success and closes the screen. Any other code shows a
                // message and clears both collected id holders. On the next tap every image is
                // uploaded again and counted from zero, rather than adding to the old ids.
                if (resultBean.getCode().equals("1000")) {
                    ToastUtils.showLongToast("\u6d3b\u52a8\u53d1\u8d77\u6210\u529f");
                    finish();
                } else {
                    ToastUtils.showLongToast("\u6d3b\u52a8\u53d1\u8d77\u5931\u8d25");
                    mW = "";
                    mNowImageLists = new ArrayList<>();
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) pd.dismiss();
            }
        });
    }

    private void postImageSb(final String mp) {
        List<File> filelist = new ArrayList<>();
        filelist.add(new File(mp));
        // Each upload reads a fresh token from RefreshTokenUtils.
        mToken = RefreshTokenUtils.getToken();
        final int round = mUploadRound;
        OkGo.getInstance();
        // When several images are chosen, these uploads run at the same time. Replies can come
        // back in any order, so ids are added to mW in reply order, not in selection order.
        OkGo.post("https://service.example/rest/upload/")
                .addFileParams("file_data", filelist)
                .params("saveType", "1")
                .params("folder", "/uploads/pazhyzh/huod")
                .params("plicyType", "uuid")
                .params("folderPolicy", "3")
                .params("fileExt", "png;jpg")
                .params("access_token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The parsed ImageBean's id is what the submission refers to through
                        // attachArr.
                        if (round != mUploadRound) return;
                        ImageBean bean = GsonUtil.stringToObject(s, ImageBean.class);
                        mW += bean.getId() + ",";
                        mNowImageLists.add(bean.getId());
                        // submit the activity once every selected image has been uploaded
                        if (mNowImageLists.size() == mNowImageList.size()) {
                            faqi_huodong();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed upload adds no id, so the count stays below mNowImageList's
                        // size and this round of uploads never triggers a submission.
                        super.onError(call, response, e);
                        Logger.e("\u4e0a\u4f20\u5931\u8d25");
                        ToastUtils.showLongToast("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                        if (pd != null && pd.isShowing()) pd.dismiss();
                    }
                });
    }

    /**
     * Loads the organisations for the stored volunteer id into sszzlists. Until the reply arrives
     * the list is empty, and tapping the organisation row shows a message instead of a picker.
     */
    private void zuzhilist() {
        String zyzid = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");
        pd.show();
        HashMap<String, Object> param = new HashMap<>();
        param.put("zyzid", zyzid);
        OkBase ok = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://service.example/rest/pazyz/client/suozzz")
                .setParams(param).build();
        finalOkGo.request(ok, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<SuoShuZuZhiBean>() {
            @Override
            public void onSuccess(final SuoShuZuZhiBean resultBean) {
                if (pd != null && pd.isShowing()) pd.dismiss();
                sszzlists = resultBean.getData();
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) pd.dismiss();
            }
        });
    }

    /**
     * Loads the activity categories, with no parameters, into hdlblists for the category picker.
     */
    private void huodonglist() {
        pd.show();
        OkBase ok = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://service.example/rest/pazyz/client/zd/hdlb")
                .build();
        finalOkGo.request(ok, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<HuoDongLBBean>() {
            @Override
            public void onSuccess(final HuoDongLBBean resultBean) {
                if (pd != null && pd.isShowing()) pd.dismiss();
                hdlblists = resultBean.getHuodlb();
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) pd.dismiss();
            }
        });
    }

    private String mToken;
    private int mUploadRound;

    @OnClick({R.id.right_text, R.id.tv_hdlb, R.id.linAddress, R.id.rel_jskssj, R.id.tvSszz, R.id.rel_sszz, R.id.img_add,
            R.id.rel_kssj, R.id.rel_jssj, R.id.rel_hdlb, R.id.rel_bmkssj})
    public void onViewClicked(View view) {
        // One handler for all bound clicks, dispatched by view id.
        switch (view.getId()) {
            case R.id.img_add:
                // Prepares a timestamped output file under jcgv in external storage for camera
                // capture. It also sets up a 1:1 crop and a compression limit of 50 * 1024 bytes
                // and 800 pixels.
                logoCount = 1;
                MAXNUM = 5;
                File file = new File(Environment.getExternalStorageDirectory(), "/jcgv/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                imageUri = Uri.fromFile(file);
                cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
                compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
                int size = getDataSize();
                // With a cap of 5, two chosen images leave remaining at 3, and that same value
                // becomes the gallery limit.
                int remaining = MAXNUM - size;
                if (remaining > 0) {
                    MAXNUM = 5 - getDataSize();
                    if (MAXNUM == 0) {
                        ToastUtils.showShortToast("\u6700\u591a\u90095\u5f20");
                    } else {

                        new AlertDialog.Builder(this).setTitle("\u9009\u9879").setItems(R.array.xuanxiang, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                switch (arg1) {
                                    // Item 0 captures with the camera into imageUri. Cropping
                                    // applies only when isCut is 0, and compression only when
                                    // isCompress is 0.
                                    case 0:
                                        if (isCut == 0) {
                                            if (isCompress == 0) {
                                                takePhoto.onEnableCompress(compressConfig, true);
                                                takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                                            } else {
                                                takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                                            }
                                        } else {
                                            if (isCompress == 0) {
                                                takePhoto.onEnableCompress(compressConfig, true);
                                                takePhoto.onPickFromCapture(imageUri);
                                            } else {
                                                takePhoto.onPickFromCapture(imageUri);
                                            }
                                        }
                                        break;
                                    // Item 1 picks several gallery images, capped at MAXNUM, and
                                    // only when isLong equals SELECTEDMODE.
                                    case 1:
                                        if (SELECTEDMODE == isLong) {
                                            if (isCut == 0) {
                                                if (isCompress == 0) {
                                                    takePhoto.onEnableCompress(compressConfig, true);
                                                    takePhoto.onPickMultipleWithCrop(MAXNUM, cropOptions);
                                                } else {
                                                    takePhoto.onPickMultipleWithCrop(MAXNUM, cropOptions);
                                                }
                                            } else {
                                                if (isCompress == 0) {
                                                    takePhoto.onEnableCompress(compressConfig, true);
                                                    takePhoto.onPickMultiple(MAXNUM);
                                                } else {
                                                    takePhoto.onPickMultiple(MAXNUM);
                                                }
                                            }
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).show();
                    }
                } else {
                    ToastUtils.showLongToast("\u6700\u591a\u90095\u5f20");
                }

                break;
            case R.id.right_text:
                // After validation, submits at once when there are no images. Otherwise it starts
                // one upload per image and leaves the submission to the upload callback that
                // completes the count.
                if (isComplete()) {
                    if (mNowImageList.size() == 0) {
                        faqi_huodong();
                    } else if (mNowImageList.size() > 0) {
                        mUploadRound++;
                        mW = "";
                        mNowImageLists = new ArrayList<>();
                        for (String mp : mNowImageList) {
                            postImageSb(mp);
                        }
                    }
                }
                break;
            case R.id.rel_hdlb:
                // Rebuilds the name and id lists from the loaded categories and opens the picker
                // with tag 1, so the chosen id goes to hdlbID.
                if (hdlblists.size() > 0) {
                    hdlblist = new ArrayList<>();
                    hdlbIDlist = new ArrayList<>();
                    for (int i = 0; i < hdlblists.size(); i++) {
                        hdlblist.add(hdlblists.get(i).getMingCh());
                        hdlbIDlist.add(hdlblists.get(i).getId());
                    }
                    initPicker(hdlblist, tvHdlb, 1);
                } else {
                    ToastUtils.showLongToast("\u6682\u65e0\u6d3b\u52a8\u7c7b\u522b\u53ef\u9009");
                }
                break;
            case R.id.rel_sszz:
                // Same as above for organisations, using tag 0 so the chosen id goes to sszzID.
                if (sszzlists.size() > 0) {
                    sszzlist = new ArrayList<>();
                    sszzIDlist = new ArrayList<>();
                    for (int i = 0; i < sszzlists.size(); i++) {
                        sszzlist.add(sszzlists.get(i).getMingCh());
                        sszzIDlist.add(sszzlists.get(i).getId());
                    }
                    initPicker(sszzlist, tvSszz, 0);
                } else {
                    ToastUtils.showLongToast("\u6682\u65e0\u7ec4\u7ec7\u53ef\u9009");
                }
                break;
            // Each time row writes its pick into its own TextView; rel_jskssj is the registration
            // end row and fills bmJssj.
            case R.id.rel_kssj:
                timepicker(tvKssj);
                break;
            case R.id.rel_jssj:
                timepicker(tvJssj);
                break;
            case R.id.rel_bmkssj:
                timepicker(bmKssj);
                break;
            case R.id.rel_jskssj:
                timepicker(bmJssj);
                break;
            case R.id.linAddress:
                // Opens the map picker with request code 111, whose reply is handled in
                // onActivityResult.
                Intent intent = new Intent(this, MapdwActivity.class);
                startActivityForResult(intent, 111);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 111:
                // For the map picker reply, name replaces the address text, and weidu and jingdu
                // replace the coordinates from location. If the pick returns null data, the old
                // values are kept.
                if (data != null) {
                    String name = data.getStringExtra("name");
                    mWeidu = data.getStringExtra("weidu");
                    mJingdu = data.getStringExtra("jingdu");
                    address.setText(name);
                }
                break;
            default:
                // Every other request code is passed to TakePhoto, which then calls takeSuccess,
                // takeFail or takeCancel.
                getTakePhoto().onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void timepicker(final TextView textView) {
        // Opens a picker preset to now and writes the choice, formatted by getTime, into the given
        // view. The submission later sends that text as it is.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(getTime(date));
            }
        }).build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    private String getTime(Date date) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Shows a wheel picker over xllist, preselecting the entry equal to the view's current text.
     * Moving the wheel alone changes nothing.
     */
    private void initPicker(final List<String> xllist, final TextView view, final int tag) {
        final OptionPicker picker;
        picker = new OptionPicker(this, xllist);
        View top = View.inflate(this, R.layout.picker_top, null);
        final View header = View.inflate(this, R.layout.picker_header, null);
        picker.setFooterView(header);
        picker.setHeaderView(top);
        if (!view.getText().toString().equals("")) {
            picker.setSelectedItem(view.getText().toString());
        }
        picker.setTextSize(22);
        picker.setAnimationStyle(R.style.Animation_Popup2);
        picker.setCycleDisable(true);
        picker.setOffset(2);
        picker.setDividerColor(getResources().getColor(R.color.line_color));
        picker.setTextColor(getResources().getColor(R.color.ty_color9));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {

            @Override
            public void onOptionPicked(int index, final String item) {

            }
        });
        // The picker_sub button in the view inflated from picker_header, which is set as the
        // footer, commits the choice. It copies the item into the view and, depending on tag (0
        // for organisation, 1 for category), copies the id at the same index from the matching id
        // list.
        header.findViewById(R.id.picker_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.setText(picker.getSelectedItem());
                switch (tag) {
                    case 0:
                        sszzID = sszzIDlist.get(picker.getSelectedIndex());
                        break;
                    case 1:
                        hdlbID = hdlbIDlist.get(picker.getSelectedIndex());
                        break;
                }
                picker.dismiss();
            }
        });
        picker.show();
    }

    /**
     * Checks the fields in a fixed order and stops at the first gap, showing its message, so the
     * user sees one problem per tap. The phone number must be non-empty and must pass
     * RegexUtils.checkMobile. Organisation and registration times are not checked.
     */
    public boolean isComplete() {
        if (hdTitle.getText().toString().equals("")) {
            ToastUtils.showShortToast("\u6d3b\u52a8\u6807\u9898\u672a\u586b\u5199\uff01");
            return false;
        }
        if (tvHdlb.getText().toString().equals("")) {
            ToastUtils.showShortToast("\u6d3b\u52a8\u7c7b\u522b\u672a\u9009\u62e9\uff01");
            return false;
        }
        if (address.getText().toString().equals("")) {
            ToastUtils.showShortToast("\u6d3b\u52a8\u5730\u5740\u672a\u9009\u62e9\uff01");
            return false;
        }
        if (tvKssj.getText().toString().equals("")) {
            ToastUtils.showShortToast("\u5f00\u59cb\u65f6\u95f4\u672a\u9009\u62e9\uff01");
            return false;
        }
        if (tvJssj.getText().toString().equals("")) {
            ToastUtils.showShortToast("\u7ed3\u675f\u65f6\u95f4\u672a\u9009\u62e9\uff01");
            return false;
        }
        if (edtLianxiren.getText().toString().equals("")) {
            ToastUtils.showShortToast("\u8054\u7cfb\u4eba\u672a\u586b\u5199\uff01");
            return false;
        }
        if (phone.getText().toString().equals("")) {
            ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\uff01");
            return false;
        }
        if (!phone.getText().toString().isEmpty()) {
            if (!RegexUtils.checkMobile(phone.getText().toString())) {
                ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\uff01");
                return false;
            }
        }
        if (edtHdnr.getText().toString().equals("")) {
            ToastUtils.showShortToast("\u6d3b\u52a8\u5185\u5bb9\u672a\u586b\u5199\uff01");
            return false;
        }
        return true;
    }


    /**
     * Binds the grid to a new adapter over mNowImageList and installs the click handlers.
     * takeSuccess calls it again, which replaces the adapter so the grid redraws with the new
     * paths.
     */
    private void initImageSelecter() {
        takePhoto = getTakePhoto();
        mAdapter = new ImagePublishAdapter(this, mNowImageList);
        gridview.setAdapter(mAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MAXNUM = 5;
                if (position == getDataSize()) {
                    // the last cell is the "add image" cell
                    MAXNUM = 5 - getDataSize();
                    if (MAXNUM == 0) {
                        ToastUtils.showShortToast("\u6700\u591a\u90095\u5f20");
                    } else {
                        // This path writes the capture file under the folder held in
                        // CommonHomeActivity.filename. It turns on compression for both choices,
                        // whatever isCut and isCompress hold.
                        String path = CommonHomeActivity.filename;
                        File file = new File(path, "/jcgv/" + System.currentTimeMillis() + ".jpg");
                        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                        imageUri = Uri.fromFile(file);
                        final CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
                        final CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();

                        new AlertDialog.Builder(FaQiHuoDongActivity.this).setTitle("\u9009\u9879").setItems(R.array.xuanxiang, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                switch (arg1) {
                                    case 0:
                                        takePhoto.onEnableCompress(compressConfig, true);
                                        takePhoto.onPickFromCapture(imageUri);
                                        break;
                                    case 1:
                                        takePhoto.onEnableCompress(compressConfig, true);
                                        takePhoto.onPickMultiple(MAXNUM);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).show();
                    }
                } else {

                    // Tapping an existing image opens the full-screen pager at that index, with
                    // the whole path list.
                    Intent intent = new Intent(FaQiHuoDongActivity.this, ImagePagerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", mNowImageList);
                    bundle.putInt("image_index", position);
                    bundle.putString("tag", "shangbao");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnClickListener(new ImagePublishAdapter.OnClickListener() {
            @Override
            public void OnClick(final int position) {
                // The adapter's own click, for any cell but the add cell, asks for confirmation.
                // On confirm it removes that path from the shared list and refreshes the grid.
                if (position != getDataSize()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(FaQiHuoDongActivity.this);
                    builder.setMessage("\u786e\u8ba4\u5c06\u6b64\u56fe\u7247\u5220\u9664\uff1f");

                    builder.setTitle("\u63d0\u793a");

                    builder.setPositiveButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (position > -1) {
                                mNowImageList.remove(position);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    });

                    builder.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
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
     * Count of chosen images that tolerates a null list. A grid position equal to this count marks
     * the add cell.
     */
    private int getDataSize() {
        return mNowImageList == null ? 0 : mNowImageList.size();
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.e("flag", "\u6210\u529f\u56de\u8c03");
        ArrayList<TImage> images = result.getImages();
        for (int i = 0; i < images.size(); i++) {
            // Adds each returned compressed path unless it is already in the list, so picking the
            // same file twice keeps one entry.
            if (!mNowImageList.contains(images.get(i).getCompressPath())) {
                mNowImageList.add(images.get(i).getCompressPath());
                Log.e("\u672a\u538b\u7f29", "=========" + mNowImageList.size());
            }
        }
        // Rebuilds the grid so the new images appear.
        initImageSelecter();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Failure and cancel only log; the image list and the grid stay unchanged.
        Log.e("flag", "\u5931\u8d25\u56de\u8c03");
    }

    @Override
    public void takeCancel() {
        Log.e("flag", "\u53d6\u6d88");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks PermissionManager whether the TakePhoto method about to run may proceed. On WAIT,
        // the parameters are kept in invokeParam while permission is requested.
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

    public TakePhoto getTakePhoto() {
        // Creates the TakePhoto instance once, wrapped by TakePhotoInvocationHandler with this
        // activity as the InvokeListener, so its calls go through invoke. Later calls return the
        // same instance.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
}
