/*
 * Collects a written description and up to five photos, then submits them as a completion record
 * for the task whose id arrives in the "lsrwid" extra. Photos come from the camera or the gallery
 * through TakePhoto. Its permission checks and activity results are routed back through invoke,
 * onRequestPermissionsResult and onActivityResult. Accepted image paths build up in
 * mNowImageListURL, which backs the grid adapter. On the commit button, isNull checks the input,
 * then uploadPictures posts each local file with OkGo and collects the returned ids into the
 * comma-separated mW. Once every local upload has replied, or at once when none are local,
 * requestList posts the record and closes the activity.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.weldevex.base.adapter.listviewadapter.QuickAdapter;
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
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.gonggaomodule.bean.GongGaoDetailsBean;
import com.velrevia.android.ZZModule.newShangBao.utils.RefreshTokenUtils;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ImageBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.CodeUtils;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.ImagePublishAdapter;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;
import com.velrevia.android.packageModule.ui.activity.ImagePagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements TakeResultListener to receive picked images, and InvokeListener so TakePhoto's
 * permission checks come back through invoke.
 */
public class TemporaryFinishActivity extends CommonActivity implements TakePhoto.TakeResultListener, InvokeListener {
    Toolbar idToolBar;
    EditText shangbaoMiaoshu;
    NestedGridView mGridview;
    Uri imageUri;
    ImagePublishAdapter imageSelectorAdapter;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    public static final int SELECTEDMODE = 1;
    public static final int WHETHER_TO_CUT = 0;
    public static final int WHETHER_TO_COMPRESS = 0;
    /**
     * Static and mutable: each grid tap resets it to 5, then cuts it to the free slots, which caps
     * the gallery multi-pick.
     */
    public static int MAXNUM = 5;
    /**
     * Comma-separated attachment ids sent as "attachment"; it is reset at the start of each
     * submit.
     */
    private String mW = "";
    /**
     * Set once the number of upload replies matches the number of local files.
     */
    boolean UploadComplete = false;
    /**
     * Passed as the "folder" parameter of every upload.
     */
    private String mFolder = "/uploads/lsrw";
    private QuickAdapter<String> imageReviewAdapter;
    /**
     * Every image in the grid, either a local compressed path or an http(s) URL; it backs both the
     * adapter and the image pager.
     */
    private ArrayList<String> mNowImageListURL = new ArrayList<>();//添加的url
    /**
     * The delete handler removes the same position here as in mNowImageListURL, so these entries
     * are treated as the first positions of that list.
     */
    private ArrayList<GongGaoDetailsBean.AttachListBean> mNowImageListOldObject = new ArrayList<>();//之前存在的URL
    /**
     * Ids returned by uploads in the current submit pass; its size counts the successful replies.
     */
    private ArrayList<String> mNowImageLists = new ArrayList<>();
    /**
     * The remote URLs found in the current submit pass; cleared at the start of each pass and
     * after every upload has replied.
     */
    private ArrayList<String> mNowImageList2s = new ArrayList<>();

    /**
     * Task id from the launching intent, sent as "linShRWId".
     */
    private String lsrwid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Gives TakePhoto the saved bundle; this pairs with getTakePhoto().onSaveInstanceState
        // below.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_finish);
        // Fills idToolBar, shangbaoMiaoshu, mGridview and the commit click listener through
        // TemporaryFinishActivity_ViewBinding, so it must run before any of those fields are used.
        ButterKnife.bind(this);
        idToolBar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                finish();
            }
        });
        lsrwid = getIntent().getStringExtra("lsrwid");
        initImageSelecter();
    }

    /**
     * Creates the TakePhoto on first use, wrapped by TakePhotoInvocationHandler so its calls pass
     * through this activity's invoke for permission checks.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }



    /**
     * The image count, which is also the grid position of the add tile.
     */
    private int getDataSize() {
        return mNowImageListURL == null || mNowImageListURL.size() == 0 ? 0 : mNowImageListURL.size();
    }

    /**
     * 初始化图片选择
     */
    private void initImageSelecter() {
        // Also called again from takeSuccess, which builds a new adapter over the same list and
        // registers the listeners again.
        takePhoto = getTakePhoto();
        imageSelectorAdapter = new ImagePublishAdapter(this, mNowImageListURL);
        mGridview.setAdapter(imageSelectorAdapter);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {//九宫格点击事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                MAXNUM =5;
                if (position == getDataSize()) {//添加图片点击事件
                    // Free slots, for example 3 images give MAXNUM 2, so the gallery can return at
                    // most 2; with 5 images a toast is shown instead.
                    MAXNUM = 5 - getDataSize();
                    if (MAXNUM == 0) {
                        ToastUtils.showShortToast("最多选5张");
                    } else {//生成文件路径,大图所在路径
                        // Capture target named by the current milliseconds; its parent folders are
                        // created on demand.
                        File file = new File(CommonHomeActivity.filename + "/jcgv/", System.currentTimeMillis() + ".jpg");
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        imageUri = Uri.fromFile(file);
                        CropOptions options = new CropOptions.Builder().setAspectX(1).setAspectY(1)
                                .setWithOwnCrop(true).create();//修改图片尺寸
                        // Compression capped at 50 * 1024 bytes and 800 pixels, enabled before
                        // either choice.
                        final CompressConfig config = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();//图片压缩尺寸
                        new AlertDialog.Builder(TemporaryFinishActivity.this).setTitle("选项").setItems(R.array.xuanxiang,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Index 0 of R.array.xuanxiang starts a camera capture
                                        // into imageUri, index 1 starts a gallery multi-pick; any
                                        // other index does nothing.
                                        switch (which) {
                                            case 0:
                                                takePhoto.onEnableCompress(config, true);
                                                takePhoto.onPickFromCapture(imageUri);//拍照
                                                break;
                                            case 1:
                                                takePhoto.onEnableCompress(config, true);
                                                takePhoto.onPickMultiple(MAXNUM);//相册多选
                                                break;
                                        }
                                    }
                                }).show();
                    }
                } else {
                    //查看大图图
                    Intent intent = new Intent(TemporaryFinishActivity.this,
                            ImagePagerActivity.class);
                    // Tapping an existing image opens the pager on the whole list at the tapped
                    // index.
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", mNowImageListURL);
                    bundle.putInt("image_index", position);
                    bundle.putString("tag", "shangbao");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        //删除图片
        imageSelectorAdapter.setOnClickListener(new ImagePublishAdapter.OnClickListener() {
            @Override
            public void OnClick(final int position) {
                // The add tile never offers deletion.
                if (position != getDataSize()) {//判断不是添加按钮
                    AlertDialog.Builder builder = new AlertDialog.Builder(TemporaryFinishActivity.this);
                    builder.setMessage("确认将此图片删除？");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Removes from the old-attachment list only when the position falls
                            // inside it. For example, with 2 old images and 1 new one at index 2,
                            // deleting index 2 leaves the old list unchanged.
                            if (position > -1) {
                                mNowImageListURL.remove(position);
                                if (position < mNowImageListOldObject.size()) {
                                    mNowImageListOldObject.remove(position);
                                }

                            }
                            imageSelectorAdapter.notifyDataSetChanged();
                        }
                    });

                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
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
        // Adds each compressed path that is not already listed and that CodeUtils.BitmapFormats
        // accepts; a rejected path only shows a toast.
        ArrayList<TImage> images = result.getImages();
        mGridview.setVisibility(View.VISIBLE);
        for (int i = 0; i < images.size(); i++) {
            if (!mNowImageListURL.contains(images.get(i).getCompressPath())) {
                Log.e("未压缩", "=========" + images.get(i).getCompressPath());
                if (CodeUtils.BitmapFormats(images.get(i).getCompressPath())) mNowImageListURL.add(images.get(i).getCompressPath());
                else ToastUtils.showShortToast("图片格式不正确，添加失败");
            }
        }
        // Rebuilds the adapter so the grid shows the new entries.
        initImageSelecter();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failed pick is only logged; the grid is left unchanged.
        Log.e("flag", "失败回调");
    }

    @Override
    public void takeCancel() {
        Log.e("flag", "取消");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks permission for the TakePhoto method about to run; on WAIT it keeps the param so
        // the request result can resume that call.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the system result, then lets PermissionManager resume or drop the stored
        // invocation.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Each call resets the per-pass state. Remote URLs are only counted in mNowImageList2s, and
     * each local path starts its own asynchronous upload. Ids of old attachments are added to mW
     * only when no local file needs uploading.
     */
    private void uploadPictures(String mFolder) {
        mW = "";
        mNowImageLists.clear();
        mNowImageList2s.clear();
        boolean hasPic = false;
        if (mNowImageListURL.size() > 0) {
            for (String mNewImageURL : mNowImageListURL){
                if (mNewImageURL.startsWith("http://") || mNewImageURL.startsWith("https://")){
                    mNowImageList2s.add(mNewImageURL);//网络图片不用上传
                }else {
                    hasPic = true;
                    // Uploads run in parallel, so ids reach mW in reply order, not list order.
                    postImageSb(mNewImageURL, "上报图片", mFolder, "png;jpg;jpeg;gif");
                }
            }
        }
        if (!hasPic){//没有需要上传的本地图片
            if (mNowImageListOldObject.size() > 0) {
                //先获取旧图片的id
                for (GongGaoDetailsBean.AttachListBean retailAttachmentsBean : mNowImageListOldObject) {
                    mW += retailAttachmentsBean.getId() + ",";
                }
            }
            mNowImageLists.clear();
            // Drops the trailing comma, for example old ids 7 and 9 give "7,9," and then "7,9".
            if (mW.charAt(mW.length() - 1) == ',') {
                mW = mW.substring(0,mW.length() - 1);
            }
            requestList();
        }
    }

    /**
     * @param url        上传的本地图片路径
     * @param tag
     * @param floder
     * @param fileExt
     */
    private void postImageSb(final String url, final String tag, final String floder, final String fileExt) {
        System.out.println("--------音视频大小1111-----------" + url);
        List<File> list = new ArrayList<>();
        list.add(new File(url));
        // A token is fetched for each file and sent as "access_token".
        String token = RefreshTokenUtils.getToken();
        // Multipart POST with the single file under "file_data", plus the folder and allowed
        // extensions.
        OkGo.getInstance()
                .post("https://gov-portal.example/rest/upload/")
                .addFileParams("file_data", list)
                .params("saveType", "1")
                .params("folder", floder)
                .params("plicyType", "uuid")
                .params("folderPolicy", "0")
                .params("fileExt", fileExt)
                .params("access_token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The reply is parsed as an ImageBean, and its id is added to mW and
                        // counted.
                        ImageBean imageBean = GsonUtil.stringToObject(s, ImageBean.class);
                        if (tag.equals("上报图片")) {
                            mW += imageBean.getId() + ",";
                            mNowImageLists.add(imageBean.getId());
                        }
                        // Fires when the successful replies equal the local files. For example, 4
                        // images with 1 remote fire on the third reply. A failed upload is never
                        // counted, so that pass never submits.
                        if (mNowImageLists.size() == mNowImageListURL.size() - mNowImageList2s.size()) {
                            UploadComplete = true;
                            if (UploadComplete) {
                                requestList();
                                // Fresh lists are safe here because requestList reads only mW.
                                mNowImageLists = new ArrayList<>();
                                mNowImageList2s = new ArrayList<>();
                            }
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The progress dialog from onViewClicked is closed on upload failure.
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        ToastUtils.showShortToast("上传失败!");
                    }
                });
    }

    /**
     * Sends the staff id from the app config, the task id, the description text and, when present,
     * the attachment ids. Every outcome hides the progress dialog.
     */
    private void requestList() {
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);//获取人员信息
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientStaffId", staff.getId());
        params.put("linShRWId", lsrwid);
        params.put("qingKMSh", shangbaoMiaoshu.getText().toString());
        // "attachment" is left out when no id was collected, and a trailing comma is stripped.
        if (mW.length() >= 1){
            if (mW.charAt(mW.length()-1) == ',') {
                params.put("attachment", mW.substring(0,mW.length()-1));
            } else params.put("attachment", mW);
        }
        OkBase mOkBase = new OkBase.Builder().setRequestType("post").setRequestUrl(
                "https://gov-portal.example/rest/qzhfw/lsrw/jl").setParams(params).build();
        // finalOkGo and pd are inherited members.
        finalOkGo.request(mOkBase, new Callback<String>() {
            @Override
            public void onSuccess(final String response) {
                hideLoading();//隐藏Loading
                ToastUtils.showShortToast("提交成功");
                // Closes the screen only after the server accepts the record.
                finish();
            }

            @Override
            public void onNoSuccess(String model) {
                super.onNoSuccess(model);
                hideLoading();//隐藏Loading
                ToastUtils.showShortToast("数据解析错误");
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                hideLoading();//隐藏Loading
                ToastUtils.showShortToast(errorInfo.getMsg());
            }
        });

    }

    /**
     * Safe to call when the dialog is absent or already hidden.
     */
    private void hideLoading() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    /**
     * Wired to the commit button by the view binding; the dialog is shown before uploads start so
     * every completion path can hide it.
     */
    public void onViewClicked() {
        if (isNull()){//判空
            pd.show();
            uploadPictures(mFolder);//上传图片
        }
    }

    /**
     * Returns true only when the description is non-empty and at least one image exists. Otherwise
     * it toasts the first missing item, checking the description first, and returns false.
     */
    public boolean isNull(){
        if (!android.text.TextUtils.isEmpty(shangbaoMiaoshu.getText().toString())){
            if (mNowImageListURL.size() != 0){
                return true;
            }else ToastUtils.showShortToast("现场照片必须上传一个哦");
        }else ToastUtils.showShortToast("请输入情况描述!");
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's state next to the activity's, for the restore in onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards camera, gallery and crop results so TakePhoto can call takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

}
