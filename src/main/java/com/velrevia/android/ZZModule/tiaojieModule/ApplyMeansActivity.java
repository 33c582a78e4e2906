/*
 * Collects up to five photos for a mediation application and then either passes them on to the
 * next screen or uploads them and submits the application. Tapping the grid cell just past the
 * last image opens a camera or gallery chooser through the TakePhoto library; results come back
 * through takeSuccess, which adds new compressed paths to mNowImageList and rebuilds the grid. The
 * activity forwards its lifecycle, activity result and permission result calls to the same
 * TakePhoto instance, and it stores a pending invokeParam while permission is awaited. For
 * submission, postImageSb uploads one file per call, gathering ids in mW and ImageList; once the
 * id count equals the image count, initsubmit posts the form fields taken from the starting
 * Intent.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.newShangBao.utils.RefreshTokenUtils;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ImageBean;
import com.velrevia.android.ZZModule.tiaojieModule.adapter.ImagePublishAdapter2;
import com.velrevia.android.ZZModule.tiaojieModule.utils.CodeUtil;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.domain.CodeBean2;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;
import com.velrevia.android.packageModule.ui.activity.ImagePagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 申请调解服务方式
 */
public class ApplyMeansActivity extends CommonActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * These three views are filled by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    TextView centerText;
    Toolbar idToolBar;
    NestedGridView mGridview;

    /**
     * Created lazily by getTakePhoto; all camera, gallery and result calls go through this one
     * instance.
     */
    private TakePhoto takePhoto;
    /**
     * Comma-joined upload ids, each followed by a comma, built up by postImageSb and trimmed in
     * initsubmit.
     */
    private String mW = "";
    private String mFolder = "";
    private ImagePublishAdapter2 mAdapter;
    /**
     * Compressed local paths of the chosen images, in display order; the grid adapter, the delete
     * dialog and the next step all share this same list.
     */
    private ArrayList<String> mNowImageList = new ArrayList<>();
    /**
     * Static and rewritten on every grid tap: first reset to 5, then cut to the number of free
     * slots before the gallery picker opens.
     */
    public static int MAXNUM = 5;
    Uri imageUri;
    private String mToken;
    boolean tag = false;
    /**
     * Stored only when the permission check returns WAIT, so onRequestPermissionsResult can resume
     * the pending TakePhoto call.
     */
    private InvokeParam invokeParam;
    private String mid;
    int MIN_NUM = 0;

    public static final int SELECTEDMODE = 1;
    public static final int WHETHER_TO_CUT = 0;
    public static final int WHETHER_TO_COMPRESS = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its own saved state before the activity restores its own.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_means);
        // Registers this activity with the app object, so the app-wide exit after a submission can
        // close it too.
        ProjectNameApp.getInstance().addActivity(this);
        ButterKnife.bind(this);
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initImageSelecter();
        mFolder = "uploads/tsrq/gyfw";
    }

    /**
     * Guards against a null list and returns 0 in that case.
     */
    private int getDataSize() {
        return mNowImageList == null ? 0 : mNowImageList.size();
    }

    /**
     * Builds a new adapter on the current list each time it runs, which is how takeSuccess makes
     * the grid show newly added images.
     */
    private void initImageSelecter() {
        takePhoto = getTakePhoto();
        mAdapter = new ImagePublishAdapter2(this, mNowImageList);

        mGridview.setAdapter(mAdapter);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MAXNUM = 5;
                // Only the cell at index getDataSize() adds photos. With 3 images, a tap at
                // position 3 sets MAXNUM to 5 - 3 = 2, so the gallery allows two more; with 5
                // images MAXNUM becomes 0 and only the toast is shown.
                if (position == getDataSize()) {
                    MAXNUM = 5 - getDataSize();
                    if (MAXNUM == 0) {
                        ToastUtils.showShortToast("最多选5张");
                    } else {
                        // A fresh file name from the current time in milliseconds gives each
                        // capture its own target; the parent folder is created if missing so the
                        // camera can write to it.
                        File file = new File(CommonHomeActivity.filename, "/jcgv/" + System.currentTimeMillis()
                                + ".jpg");
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        imageUri = Uri.fromFile(file);
                        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
                        // Compression caps the size at 50 * 1024 = 51200 and the longer side at
                        // 800 pixels; it is enabled again before either source is used.
                        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
                        new AlertDialog.Builder(ApplyMeansActivity.this)
                                .setTitle("选项")
                                .setItems(R.array.xuanxiang, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Item 0 captures into imageUri; item 1 picks up to MAXNUM
                                        // images from the gallery; any other index does nothing.
                                        switch (i) {
                                            case 0: // 调用照相机
                                                takePhoto.onEnableCompress(compressConfig, true);
                                                takePhoto.onPickFromCapture(imageUri);
                                                break;
                                            case 1: // 选择照片
                                                takePhoto.onEnableCompress(compressConfig, true); // 设置是否压缩，以及压缩条件
                                                takePhoto.onPickMultiple((MAXNUM)); // 选择多张照片
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }).show();
                    }
                } else {
                    // Any other cell opens the full-screen pager at the tapped index, with the
                    // whole path list.
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", mNowImageList);// 图片路径
                    bundle.putInt("image_index", position);// 需要显示的图片索引
                    bundle.putString("tag", "shangbao");
                    Intent intent = new Intent(ApplyMeansActivity.this, ImagePagerActivity.class);
                    intent.putExtras(bundle);
                    //启动大图
                    ApplyMeansActivity.this.startActivity(intent);
                }
            }
        });
        mAdapter.setOnClickListener(new ImagePublishAdapter2.OnClickListener() {
            @Override
            public void OnClick(final int position) {
                // The delete prompt appears only for image cells, never for the cell at index
                // getDataSize().
                if (position != getDataSize()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ApplyMeansActivity.this);
                    builder.setMessage("确认将此图片删除？");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Removes the path after confirmation, and notifyDataSetChanged
                            // redraws the grid from the shared list.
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

    /**
     * Receives one upload id for each successful upload; its size is compared with mNowImageList
     * to tell when all uploads have finished.
     */
    private ArrayList<String> ImageList = new ArrayList<>();

    // TakeResultListener 调用相机和相册的回调函数
    @Override
    public void takeSuccess(TResult result) { // 成功
        Log.e("flag", "成功回调");
        ArrayList<TImage> Image = result.getImages();
        // A path is added only if it is not already in the list and CodeUtil.BitmapFormats accepts
        // it, so picking the same compressed file twice leaves one entry.
        for (int i = 0; i < Image.size(); i++) {
            if (!(mNowImageList.contains(Image.get(i).getCompressPath())))
                if (CodeUtil.BitmapFormats(Image.get(i).getCompressPath())) { //图片格式判断
                    mNowImageList.add(Image.get(i).getCompressPath());
                    Log.e("未压缩", Image.get(i).getOriginalPath() + "=========" + Image.get(i).getCompressPath());
                }

        }
        initImageSelecter();
    }

    @Override
    public void takeFail(TResult result, String msg) { // 失败
        Log.e("flag", "失败回调");
    }

    @Override
    public void takeCancel() { // 取消
        Log.e("flag", "取消");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means a runtime permission request is pending; the parameter is kept until
        // onRequestPermissionsResult arrives.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Wraps TakePhotoImpl in a proxy bound to this activity, so each TakePhoto call first goes
     * through invoke for a permission check.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TakePhoto reads the camera or gallery result here and reports back through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the permission outcome and the stored invokeParam back to TakePhoto, which can
        // then retry or drop the pending call.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                // At least one image is required. The eight form values received in the starting
                // Intent are copied across unchanged, along with the image path list.
                if (mNowImageList.size() > 0) {
                    Intent intent = new Intent(this, MediateCenterListActivity.class);
                    intent.putExtra("dangShRJSONArray", getIntent().getStringExtra("dangShRJSONArray"));
                    intent.putExtra("maoDJFLX", getIntent().getStringExtra("maoDJFLX"));
                    intent.putExtra("jiuFJYMSh", getIntent().getStringExtra("jiuFJYMSh"));
                    intent.putExtra("diaoJSQ", getIntent().getStringExtra("diaoJSQ"));
                    intent.putExtra("lat", getIntent().getStringExtra("lat"));
                    intent.putExtra("lng", getIntent().getStringExtra("lng"));
                    intent.putExtra("diZh", getIntent().getStringExtra("diZh"));
                    intent.putExtra("climeCode", getIntent().getStringExtra("climeCode"));
                    intent.putStringArrayListExtra("pic", mNowImageList);
                    startActivity(intent);
                } else {
                    ToastUtils.showShortToast("请添加图片后下一步。");
                }
                break;
        }
    }

    /**
     * 图片上传完成后提交申请
     */
    private void initsubmit() {
        // Reads the logged-in staff from the app config; its id is sent as clientStaffId.
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        pd.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientStaffId", staff.getId());
        params.put("dangShRJSONArray", getIntent().getStringExtra("dangShRJSONArray"));
        params.put("maoDJFLX", getIntent().getStringExtra("maoDJFLX"));
        params.put("jiuFJYMSh", getIntent().getStringExtra("jiuFJYMSh"));
        params.put("diaoJSQ", getIntent().getStringExtra("diaoJSQ"));
        params.put("lat", getIntent().getStringExtra("lat"));
        params.put("lng", getIntent().getStringExtra("lng"));
        params.put("diZh", getIntent().getStringExtra("diZh"));
        // Drops the trailing comma: an mW of "a1,b2," yields "a1,b2". When no upload succeeded, mW
        // is empty and attachmentId is left out.
        if (mW.length() >= 1) {
            params.put("attachmentId", mW.substring(0, mW.lastIndexOf(",")));
        }

        OkBase mBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.civic-portal.example/rest/mdtj/app/postTJShQ")
                .setParams(params)
                .build();
        finalOkGo.request(mBase, new Callback<CodeBean2>() {
            @Override
            public void onSuccess(CodeBean2 baseData) {
                if (pd != null) {
                    pd.dismiss();
                }
                // After success it opens the mediation list, asks the app to exit its registered
                // activities, and finishes this screen.
                Intent intent = new Intent(ApplyMeansActivity.this, TiaojieListActivity.class);
                startActivity(intent);
                ProjectNameApp.getInstance().exit();
                finish();
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // On failure the progress dialog is only dismissed; the screen stays open and its
                // data remains in place for another attempt.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Uploads one local file per call; it is meant to run once per entry of mNowImageList, since
     * submission waits for that many ids.
     */
    private void postImageSb(final String RealPath) {
        pd.show();
        List<File> list = new ArrayList<File>();
        list.add(new File(RealPath));
        mToken = RefreshTokenUtils.getToken();
        OkGo.getInstance();
        // A multipart POST with the file under file_data, upload settings as form fields and the
        // current token from RefreshTokenUtils.
        PostRequest punish = (PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://www.civic-portal.example/rest/upload/").addFileParams("file_data", list)
                .params("saveType", "1")
                .params("folder", "/uploads/mdjf")
                .params("plicyType", "uuid")
                .params("folderPolicy", "0"))
                .params("fileExt", "png;jpg"))
                .params("access_token", mToken);
        punish.execute(new StringCallback() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                ImageBean bean = GsonUtil.stringToObject(data, ImageBean.class);
                mW = mW + bean.getId() + ",";
                ImageList.add(bean.getId());
                // Counts finished uploads: with 3 images, the third successful reply makes the
                // sizes equal and starts initsubmit.
                if (ImageList.size() == mNowImageList.size()) {
                    initsubmit();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed upload adds no id, so the counts never match and initsubmit does not
                // run.
                super.onError(call, response, e);
                Logger.e("上传失败");
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }
}
