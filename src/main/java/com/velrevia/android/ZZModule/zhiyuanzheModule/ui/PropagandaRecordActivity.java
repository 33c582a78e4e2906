/*
 * A form screen for creating, editing or viewing one record made of a date, two text fields, a
 * location and up to five pictures. init chooses the behaviour from the inherited mode: 0 starts
 * Baidu location and the picture picker, SELECTEDMODE loads the stored record into editable
 * fields, and any other value loads it read-only with the submit button hidden. Submitting runs
 * the isNull checks and then uploadPictures, which posts each local picture on its own request.
 * The upload callback that completes the set joins old and new attachment ids into
 * pictureIdBuilder and calls submit. pictureSelectedList mixes server URLs with local paths, and
 * pictureOldList tracks the server attachments still kept, so every add or delete must keep the
 * two consistent.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.bumptech.glide.Glide;
import com.weldevex.base.adapter.listviewadapter.BaseAdapterHelper;
import com.weldevex.base.adapter.listviewadapter.QuickAdapter;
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
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.newShangBao.utils.RefreshTokenUtils;
import com.velrevia.android.ZZModule.shangbaomodule.bean.CodeBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ImageBean;
import com.velrevia.android.ZZModule.shangbaomodule.ui.MapdwActivity;
import com.velrevia.android.ZZModule.shijianxuanze.interfaces.MyTimePickerYearMonthDayListener;
import com.velrevia.android.ZZModule.shijianxuanze.utils.ShowTimePickerUtils;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.PropagandaRecordBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.service.NetWorkUtils;
import com.velrevia.android.common.ui.activity.EditStatusActivity;
import com.velrevia.android.common.util.CodeUtils;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.common.util.annotation.OnlyPreview;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.JiaZaiDialog;
import com.velrevia.android.main.util.LoctionResponse;
import com.velrevia.android.main.util.MapUtil;
import com.velrevia.android.packageModule.adapter.ImagePublishAdapter;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;
import com.velrevia.android.packageModule.ui.activity.DiTuXiangQingActivity;
import com.velrevia.android.packageModule.ui.activity.ImagePagerActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as its own listener for four callback sources: Baidu location fixes, TakePhoto results,
 * TakePhoto permission checks and date picker choices. Each of them writes into the shared fields
 * that submit later reads.
 */
public class PropagandaRecordActivity extends EditStatusActivity implements LoctionResponse, TakePhoto.TakeResultListener, InvokeListener, MyTimePickerYearMonthDayListener {

    /**
     * 传递的参数 记录id
     */
    public static final String PARAMS_RECORD_ID = "RecordId";
    public static final int WHETHER_TO_COMPRESS = 0;
    public static final int WHETHER_TO_CUT = 0;
    /**
     * Sent as the folder parameter of every picture upload in postImageSb.
     */
    public final static String IMAGE_UPLOAD_FOLDER = "/uploads/zhengcxc";
    /**
     * Mode value for editing an existing record; it is compared with the inherited mode field,
     * where 0 means a new record.
     */
    public final static int SELECTEDMODE = 1;
    /**
     * Pattern of the time field that is sent to the server; DATE_FORMAT_DISPLAY is used only for
     * the text shown in timeView.
     */
    public static final String DATE_FORMAT_SERVER = "yyyy-MM-dd";
    public static final String DATE_FORMAT_DISPLAY = "yyyy年MM月dd日";

    /**
     * Static and not final; every grid click resets it to 5 and subtracts the current picture
     * count, so it holds the free slots. For example, 3 chosen pictures leave 2, and that value is
     * the limit handed to onPickMultiple.
     */
    public static int MAX_PICTURES = 5;// 最多5张图
    /**
     * Used both as the request code for the location picker and as the result code set after a
     * successful save.
     */
    public static final int CODE = 111;
    public static final String PARAMS_UNIT_ID = "UnitId";

    @BindView(R.id.id_toolBar)
    Toolbar mIdToolBar;

    @BindView(R.id.tv_name)
    TextView nameView;
    @BindView(R.id.tv_propaganda_time)
    TextView timeView;
    @BindView(R.id.ll_time_select)
    LinearLayout timeLayout;
    private ShowTimePickerUtils timePicker;
    private QuickAdapter<String> imageReviewAdapter;
    @BindView(R.id.et_service_content)
    EditText contentView;
    @BindView(R.id.et_service_situation)
    EditText descriptionView;

    @BindView(R.id.gv_pictures)
    GridView picturesView;

    @BindView(R.id.ll_location)
    LinearLayout locationLayout;
    @BindView(R.id.tv_address)
    TextView addressView;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.bt_submit)
    Button submitView;

    /**
     * Created only in initImageSelector, so it stays null in view mode; callers check for null
     * before notifying it.
     */
    private ImagePublishAdapter imageSelectorAdapter;
    private MapUtil mapUtil;
    private String address;
    /**
     * Coordinates are kept as strings because they pass unchanged into intents and request params.
     * They are filled from a location fix, the map picker result or the loaded record.
     */
    private String latitude="";
    private String longitude="";

    // 拍照相关
    private TakePhoto takePhoto;
    /**
     * Target file for a camera capture; it is recreated with a new timestamped name each time the
     * add cell is tapped.
     */
    Uri imageUri;
    /**
     * Saved only when the permission check answers WAIT, so onRequestPermissionsResult can resume
     * the pending TakePhoto call.
     */
    private InvokeParam invokeParam;

    /**
     * Chosen date in DATE_FORMAT_SERVER form; empty or null means no date yet, and isNull blocks
     * submission in that case.
     */
    private String time;
    /**
     * Read from the intent in edit and view modes; it forms the details URL and, when editing, the
     * update URL.
     */
    private String recordId;

    //各种上传图片的
    private StringBuffer pictureIdBuilder = new StringBuffer();
    //用于显示的图片list iamgerary路径
    private ArrayList<String> pictureSelectedList = new ArrayList<>();
    //已经上传成功的图片
    private List<String> pictureUploadedList = new ArrayList<>();
    //老图片id
    private List<PropagandaRecordBean.DataBean.AttachmentBean> pictureOldList = new ArrayList<>();
    private String unitId;


    @Override
    protected void doCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_propaganda_record);
        Window window = getWindow();
        // Pan mode moves the window to keep the focused field visible instead of resizing the
        // layout when the keyboard opens.
        int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        window.setSoftInputMode(softInputMode);
        // Must run before init, which reads the bound views.
        ButterKnife.bind(this);
        mIdToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        init();

    }

    /**
     * The date listener is registered through a static setter on ShowTimePickerUtils rather than
     * on the timePicker instance.
     */
    private void init() {
        timePicker = new ShowTimePickerUtils(this);
        ShowTimePickerUtils.setMyTimePickerYearMonthDayListener(this);

        // New record: starts locating and enables picking pictures; nothing is loaded from the
        // server.
        if (mode == 0) {
            Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
            nameView.setText(staff.getName());
            initLocation();
            initImageSelector();
        } else if (SELECTEDMODE == mode) {//编辑
            submitView.setText("保存");
            recordId = getIntent().getStringExtra(PARAMS_RECORD_ID);
            Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
            nameView.setText(staff.getName());
            initImageSelector();
            getDetails(recordId);
        } else {//查看
            Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
            nameView.setText(staff.getName());
            submitView.setVisibility(View.GONE);
            recordId = getIntent().getStringExtra(PARAMS_RECORD_ID);
            initImageReview();
            getDetails(recordId);
        }
    }


    /**
     * Creates MapUtil once, registers this activity for fixes and starts locating; fixes arrive in
     * OnLoctionResponse.
     */
    private void initLocation() {
        if (mapUtil == null) {
            mapUtil = new MapUtil(mapview, this);
        }
        mapUtil.addResponseListener(this);
        mapUtil.stardw();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mapUtil exists only after initLocation, which runs in mode 0, so locating is stopped
        // only where it was started.
        if (mapUtil != null) {
            mapUtil.stopdw();
        }
        mapview.onDestroy();
    }

    @OnlyPreview(R.id.ll_time_select)
    public void onTimeSelect() {
        timePicker.showTimePickerYearMonthDay();
    }


    /**
     * In create or edit mode it opens the map picker for a result under CODE, and editing also
     * passes the current coordinates as the start point. Mode 2 only shows the stored point on a
     * detail map, and other modes do nothing.
     */
    public void onLocationClick() {
        if (SELECTEDMODE == mode || 0 == mode) {
            Intent intent = new Intent(this, MapdwActivity.class);
            if (SELECTEDMODE == mode){
                intent.putExtra("lat", latitude);
                intent.putExtra("lng", longitude);
            }
            intent.putExtra("flag", "政宣记录");
            startActivityForResult(intent, CODE);
        }else if (2 == mode){
            Intent intent = new Intent(this, DiTuXiangQingActivity.class);
            intent.putExtra("weidu",latitude);
            intent.putExtra("jingdu",longitude);
            startActivity(intent);
        }

    }

    @OnlyPreview(R.id.bt_submit)
    public void onSubmit() {
        if (isNull()){
            pd = new JiaZaiDialog(this, "记录中...");
            pd.show();
            uploadPictures();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CODE && data != null) {
            address = data.getStringExtra("name");
            latitude = data.getStringExtra("weidu");
            longitude = data.getStringExtra("jingdu");

            addressView.setText(address);
        } else if (0 == mode || SELECTEDMODE == mode) {
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Read-only grid that loads each path or URL through Glide with a placeholder and error image;
     * a tap opens the pager at that index.
     */
    private void initImageReview() {
        imageReviewAdapter = new QuickAdapter<String>(this, R.layout.pic_item) {
            @Override
            protected void convert(BaseAdapterHelper helper, String path) {
                ImageView imageView = helper.getView(R.id.item_grid_image2);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(PropagandaRecordActivity.this)
                        .load(path)
                        .placeholder(R.mipmap.zz_msg1_img)
                        .error(R.mipmap.zz_msg1_img)
                        .into(imageView);
            }
        };

        picturesView.setAdapter(imageReviewAdapter);
        picturesView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_urls", pictureSelectedList);
                bundle.putInt("image_index", position);
                startActivity(ImagePagerActivity.class, bundle);
            }
        });
    }

    /**
     * The adapter shows one extra cell after the pictures, so a click at position equal to the
     * list size is the add button. It offers camera or gallery; any other position opens the
     * pager. Deleting is handled by the adapter's own click listener.
     */
    private void initImageSelector() {
        takePhoto = getTakePhoto();
        imageSelectorAdapter = new ImagePublishAdapter(this, pictureSelectedList);
        picturesView.setAdapter(imageSelectorAdapter);
        picturesView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                MAX_PICTURES = 5;
                if (position == pictureSelectedList.size()) {
                    MAX_PICTURES -= getDataSize();
                    if (MAX_PICTURES == 0) {
                        ToastUtils.showShortToast("最多5张");
                    } else {
                        // The file name is the current time in milliseconds, and missing parent
                        // folders are created before the camera writes to it.
                        File file = new File(CommonHomeActivity.filename, "/jcgv/" + System.currentTimeMillis()
                                + ".jpg");
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        imageUri = Uri.fromFile(file);
                        final CropOptions cropOptions = new CropOptions.Builder()
                                .setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
                        // Compression caps each picture at 50 * 1024 bytes and 800 pixels on the
                        // longer side; it is enabled again before each capture or gallery pick.
                        final CompressConfig compressConfig = new CompressConfig.Builder()
                                .setMaxSize(50 * 1024).setMaxPixel(800).create();
                        AlertDialog.Builder builder = new AlertDialog.Builder(PropagandaRecordActivity.this)
                                .setTitle("选项")
                                .setItems(R.array.xuanxiang,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(
                                                    DialogInterface arg0, int arg1) {
                                                switch (arg1) {
                                                    case 0:
                                                        // 0表示拍照
                                                        // 启动系统相机
                                                        takePhoto.onEnableCompress(compressConfig,
                                                                true);// 设置压缩参数并启用压缩
                                                        takePhoto.onPickFromCapture(imageUri);
                                                        break;

                                                    case 1:
                                                        // 启动系统相册
                                                        takePhoto.onEnableCompress(compressConfig,
                                                                true);// 设置压缩参数并启用压缩
                                                        // The gallery limit is the slot count computed
                                                        // above, so the total can never pass 5 through one
                                                        // pick.
                                                        takePhoto.onPickMultiple(MAX_PICTURES);
                                                        break;

                                                    default:
                                                        break;
                                                }
                                            }
                                        });
                        builder.show();
                    }
                } else {
                    Intent intent = new Intent(PropagandaRecordActivity.this, ImagePagerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", pictureSelectedList);
                    bundle.putInt("image_index", position);
                    // The extra tag is passed only from this editable grid and not from the
                    // read-only one.
                    bundle.putString("tag", "shangbao");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        imageSelectorAdapter.setOnClickListener(new ImagePublishAdapter.OnClickListener() {
            @Override
            public void OnClick(final int position) {
                // Clicks on the add cell are ignored here, so only real pictures can be deleted.
                if (position != pictureSelectedList.size()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PropagandaRecordActivity.this);
                    builder.setMessage("确认将此图片删除？");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确认", new AlertDialog.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (position > -1) {
                                // The removed entry is matched against pictureOldList by
                                // rebuilding each attachment URL from the server base and its file
                                // name, the same way getDetails built it. A deleted server picture
                                // therefore loses its id, while a local path matches nothing.
                                String imageUrl = pictureSelectedList.remove(position);
                                if (pictureOldList.size() > 0) {
                                    Iterator<PropagandaRecordBean.DataBean.AttachmentBean> iterator = pictureOldList.iterator();
                                    while (iterator.hasNext()) {
                                        PropagandaRecordBean.DataBean.AttachmentBean next = iterator.next();
                                        String url = "https://www.records.example/" + next.getFileName();
                                        if (TextUtils.equals(url, imageUrl)) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                            imageSelectorAdapter.notifyDataSetChanged();
                        }
                    });
                    builder.setNegativeButton("取消", new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    //参数都设置完成了，创建并显示出来
                    builder.create().show();
                }
            }
        });
    }

    /**
     * Built lazily and bound through TakePhotoInvocationHandler, which routes its calls through
     * this activity's invoke for permission checks.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(
                    new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Returns 0 for a null or empty list, and the size otherwise.
     */
    private int getDataSize() {
        if (pictureSelectedList == null || pictureSelectedList.size() == 0) {
            return 0;
        } else {
            return pictureSelectedList.size();
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        ArrayList<TImage> images = result.getImages();
        picturesView.setVisibility(View.VISIBLE);
        for (int i = 0; i < images.size(); i++) {
            if (!pictureSelectedList.contains(images.get(i).getCompressPath())) {
                Log.e("未压缩", "=========" + images.get(i).getCompressPath());
                if (CodeUtils.BitmapFormats(images.get(i).getCompressPath())) {
                    pictureSelectedList.add(images.get(i)
                            .getCompressPath());
                } else {
                    ToastUtils.showShortToast("图片格式不正确，添加失败");
                }
            }
        }
        if (imageSelectorAdapter != null) {
            imageSelectorAdapter.notifyDataSetChanged();
        }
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
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(
                TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets PermissionManager turn the grant result into a type and resume or drop the saved
        // invocation.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Returns true only when the form may be submitted; the checks run in order and the first
     * failure shows its toast. The order is network, date, content, description, description
     * length of at least 15 characters, and at least one picture, so a 14-character description is
     * rejected.
     */
    public boolean isNull() {
        if (!NetWorkUtils.isNetworkConnected(this)) {
            ToastUtils.showLongToast("请打开手机流量或wifi功能！");
            return false;
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showShortToast("请选择日期");
            return false;
        } else if (TextUtils.isEmpty(contentView.getText().toString())) {
            ToastUtils.showShortToast("请输入服务内容");
            return false;
        } else if (TextUtils.isEmpty(descriptionView.getText().toString())) {
            ToastUtils.showShortToast("请输入现场情况");
            return false;
        } else if (descriptionView.getText().length() < 15) {
            ToastUtils.showShortToast("现场情况不能少于15个汉字或字符!");
            return false;
        } else if (pictureSelectedList.size() == 0) {
            ToastUtils.showShortToast("照片必须上传一个");
            return false;
        } else {
            return true;
        }
    }

    private void uploadPictures() {
        pictureIdBuilder.setLength(0);
        pictureUploadedList.clear();
        boolean hasNewPicture = false;
        for(String imageUrl :
                pictureSelectedList){
            if(!imageUrl.startsWith("http://")
                    && !imageUrl.startsWith("https://")){
                hasNewPicture =true;
                postImageSb(imageUrl, IMAGE_UPLOAD_FOLDER, "png;jpg;jpeg;gif");
            }
        }
        if(!hasNewPicture){
            // picture have all upload
            if(pictureOldList.size()>0){
                for(PropagandaRecordBean.DataBean.AttachmentBean bean : pictureOldList){
                    pictureIdBuilder.append(bean.getId()).append(",");
                }
            }
            pictureUploadedList.clear();
            // Drops the trailing separator, so "12,34," becomes "12,34".
            if(pictureIdBuilder.charAt(pictureIdBuilder.length()-1) == ','){
                pictureIdBuilder.deleteCharAt(pictureIdBuilder.length()-1);
            }
            submit();
        }

    }

    /**
     * Sends one file as a multipart POST with the folder, the allowed extensions and a token from
     * RefreshTokenUtils; the response body is parsed into an ImageBean to get the new id.
     */
    private void postImageSb(final String path, final String folder, String fileExt) {
        System.out.println("--------音视频大小1111-----------" + path);
        final List<File> fi = new ArrayList<>();
        final File file = new File(path);
        fi.add(file);
        final String token = RefreshTokenUtils.getToken();
        StringCallback mcallback = new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response
                    response) {
                ImageBean imageBean = GsonUtil.stringToObject(body, ImageBean.class);
                String id = imageBean.getId();
                pictureUploadedList.add(id);
                // Completion is detected by counting. With 2 kept pictures and 3 new ones, the
                // third successful upload makes 3 + 2 equal to the 5 selected. Old ids are then
                // written before new ids, in the order the uploads finished.
                if(pictureUploadedList.size() + pictureOldList.size() == pictureSelectedList.size()){
                    if(pictureOldList.size()>0){
                        for(PropagandaRecordBean.DataBean.AttachmentBean oldPic : pictureOldList){
                            pictureIdBuilder.append(oldPic.getId()).append(",");
                        }
                    }
                    for(String picId : pictureUploadedList){
                        pictureIdBuilder.append(picId).append(",");
                    }
                    pictureUploadedList.clear();
                    if(pictureIdBuilder.charAt(pictureIdBuilder.length()-1) == ','){
                        pictureIdBuilder.deleteCharAt(pictureIdBuilder.length()-1);
                    }

                    submit();
                }

            }


            @Override
            public void onError(Call call, okhttp3.Response response,
                                Exception e) {
                super.onError(call, response, e);
                // A failed upload only logs and closes the dialog; the other uploads are not
                // cancelled.
                Logger.e("上传失败");
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        };
        PostRequest post = OkGo.post("https://www.records.example/rest/upload/")
                .addFileParams("file_data", fi)
                .params("saveType", "1")
                .params("folder", folder)
                .params("plicyType", "uuid")
                .params("folderPolicy", "0")
                .params("fileExt", fileExt)
                .params("access_token", token);
        post.execute(mcallback);
    }

    /**
     * Sends every form field to the record endpoint. In edit mode the URL gets the record id and
     * the params carry _method PUT and the id, so the same POST request updates the record instead
     * of creating one.
     */
    private void submit() {
        HashMap<String, Object> params = new HashMap<>();
        String url = "https://www.records.example/rest/zhengcxc";
        if(SELECTEDMODE == mode){
            url = url + "/" + recordId;
            params.put("id", recordId);
            params.put("_method", "PUT");
        }
        params.put("wangGY.id", ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class).getId());
        params.put("gongZShJ", time);
        params.put("gongZNR", contentView.getText().toString());
        params.put("xianChQK", descriptionView.getText().toString());
        // jingD carries the longitude and weiD the latitude, matching the jingdu and weidu intent
        // extras used elsewhere.
        params.put("jingD", longitude);
        params.put("weiD", latitude);
        params.put("zuoBDZh", address);
        params.put("attachment", pictureIdBuilder.toString());

        OkBase build = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl(url)
                .setParams(params)
                .build();

        finalOkGo.request(build, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean personalData) {
                // A code of 0 means success; the activity then returns CODE and closes with a
                // fade, otherwise the server message is shown and the form stays open.
                if (personalData.getCode() == 0) {
                    ToastUtils.showShortToast("保存成功");
                    setResult(CODE);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                }else {
                    ToastUtils.showShortToast(personalData.getMsg());
                }
                if (pd != null && pd.isShowing())
                    pd.dismiss();

                pictureIdBuilder.setLength(0);
            }
            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                ToastUtils.showShortToast(errorInfo.getMsg());
                if (pd != null && pd.isShowing())
                    pd.dismiss();

                pictureIdBuilder.setLength(0);
            }
        });
    }

    /**
     * The dialog is shown only if it already exists and is hidden. The GET response fills the
     * address, coordinates, text fields, date and pictures.
     */
    private void getDetails(String recordId) {
        if (pd != null && !pd.isShowing()) {
            pd.show();
        }
        HashMap<String, Object> params = new HashMap<>();
        String url = "https://www.records.example/rest/zhengcxc/" + recordId;
        OkBase build = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl(url)
                .setParams(params)
                .build();
        finalOkGo.request(build, new Callback<PropagandaRecordBean.DataBean>() {
            @Override
            public void onSuccess(PropagandaRecordBean.DataBean response) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                address = response.getZuoBDZh();
                longitude = response.getJingD();
                latitude = response.getWeiD();
                addressView.setText(address);

                String gongZNR = response.getGongZNR();
                contentView.setText(gongZNR);
                String xianChQK = response.getXianChQK();
                descriptionView.setText(xianChQK);
                // The creation time is read with the pattern yyyyMMddHHmmss and formatted again
                // with the server and display patterns. If parsing fails, time is cleared, so the
                // user must pick a date before saving.
                try {
                    String chuangJShJ = response.getChuangJShJ();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                    Date parse = sdf.parse(chuangJShJ);
                    sdf.applyPattern(DATE_FORMAT_SERVER);
                    time = sdf.format(parse);
                    sdf.applyPattern(DATE_FORMAT_DISPLAY);
                    timeView.setText(sdf.format(parse));
                } catch (Exception e) {
                    time = "";
                    timeView.setText("");
                    e.printStackTrace();
                }
                //图片
                List<PropagandaRecordBean.DataBean.AttachmentBean> attachmentBeans = response.getAttachment();
                // Attachment file names become full URLs so uploadPictures treats them as already
                // uploaded.
                for (PropagandaRecordBean.DataBean.AttachmentBean bean: attachmentBeans) {
                    String fileName = bean.getFileName();
                    pictureSelectedList.add("https://www.records.example/" + fileName);
                }

                // The selector adapter shares pictureSelectedList and only needs a redraw, while
                // the review adapter receives the entries through addAll.
                if (imageSelectorAdapter != null) {
                    imageSelectorAdapter.notifyDataSetChanged();
                } else if (imageReviewAdapter != null) {
                    imageReviewAdapter.addAll(pictureSelectedList);
                }
                // Filled after the URLs are built so deletions and resubmits can match these
                // attachments.
                pictureOldList.addAll(attachmentBeans);
            }

            @Override
            public void onNoSuccess(String msg) {
                super.onNoSuccess(msg);
                ToastUtils.showShortToast("数据解析错误");
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                ToastUtils.showShortToast(errorInfo.getMsg());
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    @Override
    public void doYearMouthDay(String year, String month, String day) {
        try {
            GregorianCalendar calendar = new GregorianCalendar(Integer.parseInt(year),Integer.parseInt(month)-1,Integer.parseInt(day));

            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_SERVER);
            Date time = calendar.getTime();
            Date nowDate = new Date(System.currentTimeMillis());
            long times = time.getTime();
            long nowTime = nowDate.getTime();
            if (times > nowTime) {
                ToastUtils.showShortToast("不可大于当前日期!");
                return;
            }
            //调用此方法将日期画成字符串，传到服务器
            this.time = sdf.format(time);

            sdf.applyPattern(DATE_FORMAT_DISPLAY);

            timeView.setText(sdf.format(time));

        } catch (Exception e) {
            ToastUtils.showShortToast("日期选择失败");
            time = "";
            timeView.setText("");
            e.printStackTrace();
        }
    }

    @Override
    public void OnLoctionResponse(Boolean cuccess, BDLocation result) {
        String placeinfo = null;
        if (result.getSemaAptag() != null && result.getSemaAptag().contains("附近")) {
            placeinfo = result.getSemaAptag().substring(0, result.getSemaAptag().lastIndexOf("附近"));
        } else {
            placeinfo = result.getSemaAptag();
        }
        // The address and coordinates from the fix replace any earlier values; the coordinates
        // become strings through concatenation.
        this.address = result.getAddrStr();
        latitude = result.getLatitude() + "";
        longitude = result.getLongitude() + "";
        // The label update goes through the handler so it runs on the thread that created the
        // activity.
        handler.sendEmptyMessage(1);

    }

    //通过handler在主线程中修改UI
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (address != null && !address.equals("")) {
                    addressView.setText(address);
                }
            }

        }

    };
}
