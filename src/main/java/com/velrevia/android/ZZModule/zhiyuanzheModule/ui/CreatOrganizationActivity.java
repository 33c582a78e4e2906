/*
 * Collects the details of a new organization on one screen and submits them in two network steps.
 * onCreate binds the views and registers for events. It then loads the service categories into two
 * parallel lists and starts location tracking, whose callback fills the position fields through a
 * main-thread handler. The avatar comes from TakePhoto callbacks, the region from an EventBus
 * event, and the position from either the tracker or a map screen result. Tapping the right
 * toolbar text validates every field, uploads the avatar, and only after the upload succeeds posts
 * the creation request with the returned image id.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.annotation.TargetApi;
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
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.bumptech.glide.Glide;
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
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.HuJiEvent;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ZhuCeZYZBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.CircleImageView;
import com.velrevia.android.main.util.JiaZaiDialog;
import com.velrevia.android.main.util.LoctionResponse;
import com.velrevia.android.main.util.MapUtil;
import com.velrevia.android.packageModule.domain.ZiDianDean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @类名 创立组织页面
 */

public class CreatOrganizationActivity extends AppCompatActivity implements LoctionResponse, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.id_toolBar)
    Toolbar idToolBar;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.titleimg)
    CircleImageView titleimg;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.lianxiren_edit)
    EditText lianxirenEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.jiguan_tv)
    TextView jiguanTv;
    @BindView(R.id.szqy_lauout)
    RelativeLayout szqyLauout;
    @BindView(R.id.weizhi_tv)
    TextView weizhiTv;
    @BindView(R.id.weizhi_lauout)
    RelativeLayout weizhiLauout;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_layout)
    RelativeLayout timeLayout;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.type_layout)
    RelativeLayout typeLayout;
    @BindView(R.id.edt_jj)
    EditText edtJj;

    CompressConfig compressConfig;//压缩配置
    /**
     * Output file for camera capture; it is rebuilt with a new timestamped name on every avatar
     * tap, together with the crop and compress settings above and below it.
     */
    Uri imageUri;
    CropOptions cropOptions;//裁剪配置

    private TakePhoto takePhoto;

    protected FinalOkGo finalOkGo;
    protected JiaZaiDialog pd;
    private String mToken;

    ZiDianDean ziDianDean;
    /**
     * fwlb holds display names and fwlbIDs the matching ids; both are appended in the same loop,
     * so index i in one list always pairs with index i in the other.
     */
    List<String> fwlb = new ArrayList<>();
    List<String> fwlbIDs = new ArrayList<>();

    /**
     * tx receives the image id returned by the upload and is sent as touX; szqyid is the region id
     * delivered by HuJiEvent.
     */
    private String tx = "";
    private String szqyid = "";
    /**
     * Latitude and longitude kept as strings; both the location tracker and the map screen result
     * write them, so whichever arrives last wins.
     */
    String mWeidu = "";//纬度
    String mJingdu = "";//经度
    /**
     * Id of the chosen service category, set only when the picker's confirm button is pressed;
     * isComplete rejects an empty value.
     */
    String fulbid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindows();
        setContentView(R.layout.activity_creat_organization);
        // Views must be bound before anything below touches them, such as mapview when MapUtil is
        // built.
        ButterKnife.bind(this);
        setSupportActionBar(idToolBar);
        setTitle("");
        takePhoto = getTakePhoto();
        // Must run before initZidian, because initZidian sends its request through finalOkGo,
        // which is created here.
        initFinalOkGo();
        initZidian();
        // mapUtil is declared further down and is still null on first creation, so a new MapUtil
        // is built around the bound map view.
        if (mapUtil == null) {
            mapUtil = new MapUtil(mapview, this);
        }
        mapUtil.addResponseListener(this);
        // Starts location tracking; results arrive in OnLoctionResponse through the listener
        // registered on the line above.
        mapUtil.stardw();
    }

    //获取公用字典
    private void initZidian() {
        // No parameters are needed; the dictionary is fetched as a plain string and parsed in the
        // callback.
        Map<String, Object> params = new HashMap<>();
        OkBase okBase = new OkBase.Builder()
                .setRequestType("getForString")
                .setRequestUrl("https://www.service.example/rest/pazyz/client/getzd")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new Callback<String>() {
                    @Override
                    public void onSuccess(final String result) {
                        // The loop appends to fwlb and fwlbIDs; if the request fails both lists
                        // stay empty, and the type row then only shows a toast instead of a
                        // picker.
                        ziDianDean = GsonUtil.stringToObject(result, ZiDianDean.class);
                        for (int i = 0; i < ziDianDean.getFuwlb().size(); i++) {
                            fwlb.add(ziDianDean.getFuwlb().get(i).getMingCh());
                            fwlbIDs.add(ziDianDean.getFuwlb().get(i).getId());
                        }
                    }

                    @Override
                    public void onFailed(ErrorInfo error) {
                        super.onFailed(error);
                    }
                }
        );

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow simply closes the screen without saving anything.
            case android.R.id.home:            //响应点击事件
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //状态栏背景图
    private void initWindows() {
        // On API 21 and above, translucent flags are cleared and the content is laid out under
        // transparent system bars. Below that, KitKat gets translucent status, and a tint manager
        // paints the status bar with a transparent color resource.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            int flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager
                    .LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            window.clearFlags(flags);
            //设置状态栏颜色可以和页面交互
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置透明
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);//通知栏所需颜色
        }

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only this one bit is touched: on ORs it into the flags, off ANDs with its complement, so
        // every other window flag keeps its value.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped before the map view is destroyed. EventBus is unregistered
        // here to match the registration made in initFinalOkGo.
        mapUtil.stopdw();
        mapview.onDestroy();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initFinalOkGo() {
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        pd = new JiaZaiDialog(this);
        // The loading dialog cannot be closed by tapping outside, so it stays up until a network
        // callback dismisses it.
        pd.setCanceledOnTouchOutside(false);
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
    }

    //上传图片
    private void postImageSb(String imageUrl) {
        // The upload sends a single file built from the local path passed in, which is txurl from
        // the submit button.
        List<File> file = new ArrayList<>();
        file.add(new File(imageUrl));
        // The token is read again for every upload rather than cached.
        mToken = RefreshTokenUtils.getToken();
        OkGo.<String>post("https://www.service.example/rest/upload/")//
                .addFileParams("file_data", file)//
                .params("saveType", "1")//
                .params("folder", "/uploads/pazhyzh/zuzhi")//
                .params("plicyType", "uuid")//
                .params("folderPolicy", "3")//
                .params("fileExt", "png;jpg")//
                .params("access_token", mToken) //

                .execute(new StringCallback() {
                    // The returned id is stored in tx and the creation request is chained from
                    // here, so creation never starts unless the image upload succeeded.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ImageBean bean = GsonUtil.stringToObject(s, ImageBean.class);
                        tx = bean.getId();
                        zuzhi_create();
                    }

                    // On failure the loading dialog shown at submit is dismissed, and no creation
                    // request is sent.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Logger.e("上传失败");
                        ToastUtils.showLongToast("图片上传失败");
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                });
    }

    //创建组织请求接口
    private void zuzhi_create() {
        // Staff comes from the app config and supplies clientStaffId; zyzid defaults to an empty
        // string when the key is absent.
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        String zyzid = ProjectNameApp.getInstance().getAppConfig().getString("zyzid","");
        pd.show();
        Map<String, Object> params = new HashMap<>();
        // Text fields are trimmed before sending. The region, coordinates, image id and category
        // id come from the fields filled by the other callbacks.
        params.put("mingCh", nameEdit.getText().toString().trim());
        params.put("lianXR", lianxirenEdit.getText().toString().trim());
        params.put("lianXDH", phoneEdit.getText().toString().trim());
        params.put("suoZQH", szqyid);
        params.put("weiZh", weizhiTv.getText().toString().trim());
        params.put("jianJ",edtJj.getText().toString().trim());
        params.put("lng", mJingdu);
        params.put("lat", mWeidu);
        params.put("touX",tx);
        params.put("fuWLB",fulbid);
        params.put("zhiYZhId",zyzid);
        params.put("clientStaffId", staff.getId());


        OkBase okBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.service.example/rest/pazyz/client/chuangjzzh")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new Callback<ZhuCeZYZBean>() {
                    @Override
                    public void onSuccess(final ZhuCeZYZBean result) {
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        // Only a result code equal to "1000" counts as success and closes the
                        // screen; any other code keeps the form open with a failure toast.
                        if (result.getCode().equals("1000")){
                            ToastUtils.showLongToast("组织创建成功");
                            CreatOrganizationActivity.this.finish();
                        }else {
                            ToastUtils.showLongToast("组织创建失败");
                        }
                    }

                    @Override
                    public void onFailed(ErrorInfo error) {
                        // A transport or parse failure only dismisses the dialog; the form stays
                        // as filled so it can be resubmitted.
                        super.onFailed(error);
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 matches the map screen started from the position row. A null intent, as when
        // nothing is returned, leaves the previous address and coordinates untouched.
        switch (requestCode) {
            //获取位置的回调
            case 111:
                if (data != null) {
                    String sAddr = data.getStringExtra("name");
                    mWeidu = data.getStringExtra("weidu");
                    mJingdu = data.getStringExtra("jingdu");
                    weizhiTv.setText(sAddr);
                }
                break;
            default:
                // Every other result is forwarded to TakePhoto so camera and gallery results reach
                // takeSuccess, takeFail or takeCancel.
                getTakePhoto().onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * 选择时间
     */
    private void timepicker(final TextView textView) {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(getTime(date));
            }
        }).build();
        // The picker opens on the current moment, and the chosen date is written into the given
        // text view.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats as year-month-day followed by 24-hour time with seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }


    /**
     * 获取配列数据（选择类型）
     *
     * @param list
     */
    private void initPicker(List<String> list, final TextView textView, final int tag) {
        final OptionPicker picker = new OptionPicker(this, list);

        View top = View.inflate(this, R.layout.picker_top, null);
        View headerXl = View.inflate(this, R.layout.picker_header, null);
        picker.setFooterView(headerXl);
        picker.setHeaderView(top);

        // If the text view already shows a choice, the picker opens on that item instead of the
        // first one.
        if (!textView.getText().toString().equals("")) {
            picker.setSelectedItem(textView.getText().toString());
        }
        picker.setTextSize(22);
        picker.setAnimationStyle(R.style.Animation_Popup2);
        picker.setCycleDisable(true);
        picker.setOffset(2);
        picker.setDividerColor(getResources().getColor(R.color.line_color));
        picker.setTextColor(getResources().getColor(R.color.ty_color9));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(final int i, final String selectSex) {

            }
        });

        // The confirm button lives in the footer view. It copies the selected name into the text
        // view and maps the selected index into fwlbIDs, which only lines up because the list
        // passed in is fwlb.
        headerXl.findViewById(R.id.picker_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText(picker.getSelectedItem());
                fulbid = fwlbIDs.get(picker.getSelectedIndex());

                picker.dismiss();
            }
        });
        picker.show();
    }

    @OnClick({R.id.szqy_lauout, R.id.weizhi_lauout, R.id.time_layout, R.id.type_layout, R.id.right_text, R.id.titleimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleimg:
                // Capture target is a timestamped jpg in a folder under external storage; missing
                // parent folders are created first.
                File file = new File(Environment.getExternalStorageDirectory(), "/jcgv" + "/"
                        + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                imageUri = Uri.fromFile(file);

                // Square crop, using TakePhoto's own cropping screen.
                cropOptions = new CropOptions.Builder()
                        .setAspectX(1)
                        .setAspectY(1)
                        .setWithOwnCrop(true)
                        .create();//裁剪参数

                // Compression limits: at most 50 * 1024 = 51200 bytes and 800 pixels on the longer
                // side.
                compressConfig = new CompressConfig.Builder()
                        .setMaxSize(50 * 1024)
                        .setMaxPixel(800)
                        .create();//压缩照片大小

                new AlertDialog.Builder(this).setTitle("选项")
                        .setItems(R.array.xuanxiang, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Choice 0 captures from the camera into imageUri with compression
                                // but no crop. Choice 1 picks one image with the square crop. Both
                                // results come back through onActivityResult's default branch.
                                switch (which) {
                                    case 0:
                                        takePhoto.onEnableCompress(compressConfig, true);
                                        takePhoto.onPickFromCapture(imageUri);

                                        break;
                                    case 1:
                                        takePhoto.onEnableCompress(compressConfig, true);
                                        takePhoto.onPickMultipleWithCrop(1, cropOptions);

                                        break;
                                    default:
                                        break;
                                }
                            }
                        })
                        .show();
                break;

            case R.id.szqy_lauout:
                // The region is picked on another screen and comes back as a HuJiEvent, not as an
                // activity result.
                Intent intent = new Intent(this, AddressChooseActivity.class);
                intent.putExtra("tag", "2");
                startActivity(intent);
                break;
            case R.id.weizhi_lauout:
                Intent intent1 = new Intent(this, MapdwActivity.class);
                startActivityForResult(intent1, 111);
                break;
            case R.id.time_layout:
                timepicker(timeTv);
                break;
            case R.id.type_layout:
                // The category list is empty until the dictionary request has succeeded.
                if (fwlb.size() > 0) {
                    initPicker(fwlb, typeTv, 0);
                } else {
                    ToastUtils.showLongToast("暂无服务类型");
                }
                break;
            case R.id.right_text:
                // Validation stops at the first missing field. When everything is filled, the
                // dialog is shown and the upload-then-create chain starts.
                if (isComplete()) {
                    pd.show();
                    postImageSb(txurl);
                }
                break;

        }
    }

    //接收eventBus发送过来的值
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HuJiEvent hujiEvent) {
        // msg is the text shown in the region row and sum is the region id. Null or empty values
        // are skipped, so an event that carries only one of them keeps the other's previous value.
        String msg = hujiEvent.getMsg();
        if (msg != null && !msg.equals("")) {
            jiguanTv.setText(msg);
        }
        String sum = hujiEvent.getSum();
        if (sum != null && !sum.equals("")) {
            szqyid = sum;
        }
    }

    //是否填写完全
    public boolean isComplete() {
        // Checks run in a fixed order, and only the first failing field gets a toast. The avatar
        // path must come from takeSuccess, the position needs both text and coordinates, and the
        // phone is checked for emptiness before its format is tested.
        if (txurl.equals("")) {
            ToastUtils.showShortToast("头像未上传！");
            return false;
        } else if (nameEdit.getText().toString().equals("")) {
            ToastUtils.showShortToast("组织名称未填写！");
            return false;
        } else if (lianxirenEdit.getText().toString().equals("")) {
            ToastUtils.showShortToast("联系人未填写！");
            return false;
        } else if (phoneEdit.getText().toString().equals("")) {
            ToastUtils.showShortToast("手机号未填写！");
            return false;
        } else if (!phoneEdit.getText().toString().isEmpty() && !RegexUtils.checkMobile(phoneEdit.getText().toString())) {
            ToastUtils.showShortToast("请输入正确的手机号！");
            return false;
        } else if (szqyid.equals("")) {
            ToastUtils.showShortToast("所在区域未选择！");
            return false;
        } else if (weizhiTv.getText().toString().trim().equals("") || mJingdu.equals("") || mWeidu.equals("")) {
            ToastUtils.showShortToast("位置未选择！");
            return false;
        } else if (timeTv.getText().toString().trim().equals("")) {
            ToastUtils.showShortToast("成立时间未选择！");
            return false;
        } else if (fulbid.equals("")) {
            ToastUtils.showShortToast("服务类别未选择！");
            return false;
        } else if (edtJj.getText().toString().trim().equals("")) {
            ToastUtils.showShortToast("简介未填写！");
            return false;
        }

        return true;
    }

    //定位成功后的回调
    String saddress;//接收返回的地址
    /**
     * The Handler is created when the activity is constructed on the main thread, so message 1
     * from the location callback updates the position text on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (!saddress.equals("") && saddress != null) {
                    weizhiTv.setText(saddress);
                }
            }
        }
    };

    private MapUtil mapUtil;

    @Override
    public void OnLoctionResponse(Boolean isSuccess, BDLocation location) {
        // Failed fixes, a null location and a location without an address are ignored, leaving the
        // previous values in place.
        if (!Boolean.TRUE.equals(isSuccess) || location == null || location.getAddrStr() == null) {
            return;
        }
        // The semantic tag is appended to the street address. Everything from its last "附近" onward
        // is cut, so a tag of "公园附近" becomes "公园", and a null tag adds nothing.
        String city = location.getSemaAptag();
        if (city == null) {
            city = "";
        }
        if (city.contains("附近")) {
            city = city.substring(0, city.lastIndexOf("附近"));
        }
        saddress = location.getAddrStr().toString() + city;
        // Coordinates are stored as decimal strings. Later fixes overwrite values chosen on the
        // map screen.
        mWeidu = location.getLatitude() + "";
        mJingdu = location.getLongitude() + "";
        handler.sendEmptyMessage(1);
    }

    //*****************************处理图片***********************************
    private ArrayList<String> mNowImageList = new ArrayList<>();
    /**
     * Local path of the compressed avatar; empty until takeSuccess runs. isComplete checks it, and
     * the submit button passes it to the upload.
     */
    String txurl = "";

    private int getDataSize() {
        return mNowImageList == null ? 0 : mNowImageList.size();
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.e("flag", "成功回调");
        ArrayList<TImage> images = result.getImages();
        // Only the first image is used, and its compressed path serves both the preview and the
        // later upload.
        txurl = images.get(0).getCompressPath();
        Glide.with(this).load(images.get(0).getCompressPath()) // 想要显示的图片路径
                .into(titleimg); // 显示该图片的控件
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("flag", "失败回调");
    }

    @Override
    public void takeCancel() {
        Log.e("flag", "取消");
    }

    private InvokeParam invokeParam;

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means a permission request is pending, so the call is kept and resumed in
        // onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant result is handed back to TakePhoto together with the saved invocation, so the
        // pending capture or pick can continue.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // Built lazily and wrapped by TakePhotoInvocationHandler, so each TakePhoto call first
        // passes through invoke for its permission check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

}
