/*
 * Shows the signed-in staff member's profile (name, mobile, sex, avatar, workplace) from the
 * stored Staff config and lets the user change the avatar or the sex. Tapping the avatar offers
 * camera or gallery through TakePhoto, with square crop and compression; takeSuccess previews the
 * compressed image and uploads it with postImageSb, whose success stores attchId and attchurl and
 * then calls beginRequest. Picking a sex updates the label and the placeholder avatar, then calls
 * beginRequest directly. beginRequest posts the sex code, read back from the mSex label, plus any
 * attachment id, and on code "1000" saves the new values into the cached Staff. Lifecycle,
 * activity-result and permission callbacks are forwarded so TakePhoto can keep its state and
 * resume a call that is waiting on a permission.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quatevel.library.config.ConfigAttrs;
import com.quatevel.library.config.Mode;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.newShangBao.utils.RefreshTokenUtils;
import com.velrevia.android.ZZModule.rizhimodule.bean.CodeBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ImageBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class UserActivity extends CommonWithToolbarActivity implements TakePhoto.TakeResultListener, InvokeListener {

    CircleImageView mIvUserHead;
    TextView mTvUserName;
    AppCompatTextView mSex;
    RelativeLayout mRelSex;
    AppCompatTextView mSjh;
    AppCompatTextView mTvDanwei;
    AppCompatTextView mGzdw;
    RelativeLayout mRelGzdw;
    NestedScrollView mLinTop;
    Staff staff;
    /**
     * attchId and attchurl start empty, and beginRequest and its success handler treat "" as "no
     * uploaded avatar", so they must never be null.
     */
    String imageUrl, attchId = "", attchurl = "";

    private TakePhoto takePhoto;
    /**
     * Set only when a permission check answers WAIT, so onRequestPermissionsResult can hand the
     * pending TakePhoto call back to the library.
     */
    private InvokeParam invokeParam;
    Uri imageUri;
    private String mToken;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the raw grant result into a permission type, then resumes or reports the stored
        // invokeParam through this activity's TakeResultListener callbacks.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and before the views exist, so TakePhoto can restore its
        // state from the bundle when the activity is recreated.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity);
        ButterKnife.bind(this);
        setCenterText("个人中心");
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        initData();
        List<String> strings = new ArrayList<>();
        strings.add("意见建议");
        strings.add("关于");
        strings.add("设置");

        List<Integer> leftImageRes = new ArrayList<>();
        leftImageRes.add(R.mipmap.yjfk);
        leftImageRes.add(R.mipmap.gywm);
        leftImageRes.add(R.mipmap.commonitem_module_sz);

        // Labels and icons are paired by index, so the two lists must keep the same length and
        // order.
        ConfigAttrs configAttrs = new ConfigAttrs()
                .setValueList(strings)
                .setResIdList(leftImageRes)
                .setIconWidth(24)
                .setIconHeight(24)
                .setItemMarginTop(-1)
                .setItemMode(Mode.ARROW)
                .setArrowResId(R.mipmap.commonitem_module_arrow)
                .setMarginRight(10);
    }

    private void initData() {
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        // Fields are filled only for a staff record with a non-empty password. Otherwise the views
        // keep their layout contents and mLinTop keeps its layout visibility.
        if (staff != null && !staff.getPassword().equals("")) {
            mTvUserName.setText(staff.getName());
            mSjh.setText(staff.getMobile());
            if (staff.getSex() != null) {
                // A head value that is null, empty or "1" counts as no custom avatar. The
                // placeholder is then chosen by sex code: "2" gives the female image, and any
                // other code gives the male one.
                if (staff.getHead() != null && !staff.getHead().equals("") && !staff.getHead().equals("1")) {
                    Glide.with(this).load("https://www.service-portal.example/" + staff.getHead()).error(R.mipmap.jbxx_nan).into(mIvUserHead);
                } else {
                    if (staff.getSex().equals("1")) {
                        mIvUserHead.setImageResource(R.mipmap.jbxx_nan);
                    } else if (staff.getSex().equals("2")) {
                        mIvUserHead.setImageResource(R.mipmap.jbxx_nv);
                    } else {
                        mIvUserHead.setImageResource(R.mipmap.jbxx_nan);
                    }
                }
                System.out.println("https://www.service-portal.example/" + staff.getHead() + "--------------------------头像的地址");
                // Same mapping as the placeholder: "1" gives 男, "2" gives 女, and any other code
                // falls back to 男.
                if (staff.getSex().equals("1")) {
                    mSex.setText("男");
                } else if (staff.getSex().equals("2")) {
                    mSex.setText("女");
                } else {
                    mSex.setText("男");
                }
            }
            // YongHLB "1" shows getClimename, "2" shows getDanWMCh, and any other value hides the
            // workplace row.
            if (staff.getYongHLB().equals("1")) {
                mRelGzdw.setVisibility(View.VISIBLE);
                mGzdw.setText(staff.getClimename());
            } else if (staff.getYongHLB().equals("2")) {
                mRelGzdw.setVisibility(View.VISIBLE);
                mGzdw.setText(staff.getDanWMCh());
            } else {
                mRelGzdw.setVisibility(View.GONE);
            }
            mLinTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed file is used both for the on-screen preview and for the upload. The
        // original path is only logged.
        String compressPath = result.getImage().getCompressPath();
        Log.e("图片路径", "压缩后的==" + compressPath +
                "\n未压缩后的===" + result.getImage().getOriginalPath());
        Glide.with(this).load(compressPath).into(mIvUserHead);
        imageUrl = compressPath;
        postImageSb(imageUrl);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showShortToast("失败");
    }

    @Override
    public void takeCancel() {
        ToastUtils.showShortToast("取消");

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // On WAIT the call is held until the permission dialog returns. Other types are returned
        // so the proxy either proceeds or stops.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Created lazily through TakePhotoInvocationHandler, so each TakePhoto method first passes
     * through invoke() for a permission check. The same instance serves all lifecycle forwards.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user_head:
                takePhoto = getTakePhoto();
                // Each tap targets a new timestamped jpg under the jcgv folder on external
                // storage. Missing parent directories are created first so the crop output can be
                // written.
                File file = new File(Environment.getExternalStorageDirectory(), "/jcgv/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                imageUri = Uri.fromFile(file);
                // Crop is fixed at 1:1 using the library's own cropper. Compression caps the file
                // at 50 * 1024 = 51200 bytes and the image at 800 pixels.
                CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
                CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();

                new AlertDialog.Builder(UserActivity.this).setTitle("选项").setItems(R.array.xuanxiang,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Index 0 captures from the camera and index 1 picks from
                                // documents, following the order of the xuanxiang array.
                                // Compression is enabled again before each pick.
                                switch (which) {
                                    case 0:
                                        takePhoto.onEnableCompress(compressConfig, true);
                                        takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                                        break;
                                    case 1:
                                        takePhoto.onEnableCompress(compressConfig, true);
                                        takePhoto.onPickFromDocumentsWithCrop(imageUri, cropOptions);
                                        break;
                                }
                            }
                        }).show();
                break;
            case R.id.rel_sex:
                // Index 0 sets 男 and index 1 sets 女. The label must be set before beginRequest,
                // which derives sexCode from the label text.
                new AlertDialog.Builder(UserActivity.this).setItems(R.array.gender, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                mSex.setText("男");
                                // An uploaded avatar is kept. Only when there is none is the
                                // placeholder swapped to match the new sex.
                                if (staff.getHead() == null || staff.getHead().equals("") || staff.getHead().equals("1")) {
                                    mIvUserHead.setImageResource(R.mipmap.jbxx_nan);
                                } else {
                                    Glide.with(UserActivity.this).load("https://www.service-portal.example/" + staff.getHead()).error(R.mipmap.jbxx_nan).into(mIvUserHead);
                                }
                                beginRequest();
                                break;
                            case 1:
                                mSex.setText("女");
                                if (staff.getHead() == null || staff.getHead().equals("") || staff.getHead().equals("1")) {
                                    mIvUserHead.setImageResource(R.mipmap.jbxx_nv);
                                } else {
                                    Glide.with(UserActivity.this).load("https://www.service-portal.example/" + staff.getHead()).error(R.mipmap.jbxx_nv).into(mIvUserHead);
                                }
                                beginRequest();
                                break;
                        }
                    }
                }).show();
                break;
        }
    }

    private void postImageSb(String imageUrl) {
        List<File> files = new ArrayList<>();
        files.add(new File(imageUrl));
        // The token is fetched again for each upload and sent as the access_token form field.
        mToken = RefreshTokenUtils.getToken();
        System.out.println(imageUrl + "-------------------上传图片路径");
        OkGo.getInstance();
        // Multipart post with the image under file_data and fixed upload options for the folder,
        // naming policy and allowed extensions.
        OkGo.post("https://www.service-portal.example/rest/upload/")
                .addFileParams("file_data", files)
                .params("saveType", "1")
                .params("folder", "/uploads/head")
                .params("plicyType", "uuid")
                .params("folderPolicy", "0")
                .params("fileExt", "png;jpg")
                .params("access_token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String msg, Call call, Response response) {
                        // The returned id and file name feed the next steps: beginRequest sends
                        // attchId, and its success stores attchurl as the staff head.
                        ImageBean imageBean = GsonUtil.stringToObject(msg, ImageBean.class);
                        attchId = imageBean.getId();
                        attchurl = imageBean.getFileName();
                        beginRequest();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure the progress dialog is closed and initData redraws the
                        // profile from the stored Staff, replacing the previewed image.
                        super.onError(call, response, e);
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        ToastUtils.showShortToast("头像上传失败");
                        initData();
                    }
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending capture state before the activity's own state is saved.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera, gallery and crop results are routed to TakePhoto, which then calls takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    private void beginRequest() {
        // pd is shown here and dismissed in both callbacks below.
        pd.show();
        HashMap<String, Object> loginParamsMap = new HashMap<String, Object>();
        // 男 sends sexCode "1" and 女 sends "2". Any other label text sends no sexCode.
        if (mSex.getText().toString().trim().equals("男")) {
            loginParamsMap.put("sexCode", "1");
        } else if (mSex.getText().toString().trim().equals("女")) {
            loginParamsMap.put("sexCode", "2");
        }
        // Sent only once an upload has succeeded. attchId is not cleared afterwards, so later sex
        // changes send the same id again.
        if (!attchId.equals("")) {
            loginParamsMap.put("attchId", attchId);
        }
        // The staff id from the cached Staff is appended to the update path.
        String url = "https://www.service-portal.example/rest/system/app/updateStaffInfo/" + staff.getId();

        OkBase okHttpBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl(url)
                .setParams(loginParamsMap)
                .build();

        finalOkGo.request(okHttpBase, new Callback<CodeBean>() {
            @Override
            public void onSuccess(final CodeBean personalData) {
                if (personalData != null) {
                    // Only code "1000" updates and saves the cached Staff. Any other code just
                    // shows a toast, and the dialog is closed in either case.
                    if (personalData.getCode().equals("1000")) {
                        ToastUtils.showLongToast("修改成功");
                        if (mSex.getText().toString().trim().equals("男")) {
                            staff.setSex("1");
                        } else if (mSex.getText().toString().trim().equals("女")) {
                            staff.setSex("2");
                        }
                        // The head is replaced only when an upload returned a file name, so a
                        // sex-only change keeps the current avatar.
                        if (!attchurl.equals("")) {
                            staff.setHead(attchurl);
                        }
                        ProjectNameApp.getInstance().getAppConfig().setConfig(staff);
                    } else {
                        ToastUtils.showLongToast("修改失败");
                    }
                }
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }


}
