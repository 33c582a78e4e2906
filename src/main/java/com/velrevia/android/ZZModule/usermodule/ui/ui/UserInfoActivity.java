/*
 * Shows the signed-in staff member's profile (avatar, name, sex, phone) from the Staff stored in
 * the app config and lets the user change the avatar, name or sex. Clicks reach onViewClicked. A
 * captured or picked avatar comes back through the TakePhoto callbacks to takeSuccess, which
 * uploads it in postImageSb and then calls beginRequest. Name and sex edits call beginRequest
 * directly. beginRequest builds its parameters from the shared fields nicheng and attchId and from
 * the text of mUserSexTv. On result code "1000" it writes the changes into mStaff and saves it
 * back to the app config.
 */
package com.velrevia.android.ZZModule.usermodule.ui.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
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
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.newShangBao.utils.RefreshTokenUtils;
import com.velrevia.android.ZZModule.rizhimodule.bean.CodeBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ImageBean;
import com.velrevia.android.common.ProjectNameApp;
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

/**
 * 功能：用户信息
 */

public class UserInfoActivity extends CommonWithToolbarActivity implements TakePhoto.TakeResultListener, InvokeListener {


    /**
     * 用户信息
     */
    @BindView(R.id.tv_info_icon)
    TextView mTvInfoIcon;
    @BindView(R.id.img_icon_right)
    ImageView mImgIconRight;
    @BindView(R.id.tv_icon_value)
    CircleImageView mTvIconValue;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.user_name_rl)
    RelativeLayout mUserNameRl;
    @BindView(R.id.user_sex_tv)
    TextView mUserSexTv;
    @BindView(R.id.user_sex_rl)
    RelativeLayout mUserSexRl;
    @BindView(R.id.user_phone_tv)
    TextView mUserPhoneTv;
    @BindView(R.id.user_phone_rl)
    RelativeLayout mUserPhoneRl;
    /**
     * Profile loaded in initData; beginRequest puts its id in the update URL and, on success,
     * updates it and stores it again.
     */
    private Staff mStaff;
    /**
     * Read again from RefreshTokenUtils before each upload rather than once per screen.
     */
    private String mToken;
    /**
     * Created lazily; reach it through getTakePhoto so it exists before any lifecycle forwarding
     * uses it.
     */
    private TakePhoto takePhoto;
    /**
     * Call that TakePhoto was about to make when the permission check returned WAIT, kept for
     * onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    /**
     * Output file for capture and crop, replaced with a new file on every avatar click.
     */
    Uri imageUri;
    String imageUrl;
    /**
     * Name typed in the dialog; empty means beginRequest sends no "name". It is never cleared, so
     * later sex or avatar requests send it again.
     */
    String nicheng = "";
    /**
     * Attachment id from the last successful upload; empty means no "attchId" is sent. Like
     * nicheng it is resent by later requests.
     */
    String attchId = "";
    /**
     * File name from the upload, copied into mStaff's head only after the profile update succeeds.
     */
    String attchurl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto gets the saved bundle so its pending capture state survives the activity being
        // recreated.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Binding must follow setContentView because ButterKnife looks the views up in the
        // inflated layout, and initData uses them.
        ButterKnife.bind(this);
        setTitle("个人信息");
        initData();
    }

    /**
     * Also called after a failed upload, so it redraws the avatar from the stored mStaff over the
     * preview.
     */
    private void initData() {
        mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        // An empty name shows "未设置" instead of a blank label.
        mUserNameTv.setText(mStaff.getName().equals("") ? "未设置" : mStaff.getName());
        mUserPhoneTv.setText(mStaff.getMobile());
        // When sex is null, neither the avatar nor the sex label is set.
        if (mStaff.getSex() != null) {
            // A head of null, empty or "1" counts as no uploaded avatar. Otherwise the relative
            // path is appended to the server base and loaded by Glide, with myman shown if loading
            // fails.
            if (mStaff.getHead() != null && !mStaff.getHead().equals("") && !mStaff.getHead().equals("1")) {
                Glide.with(this)
                        .load("https://www.county-service.example/" + mStaff.getHead())//你需要加载网络图片的地址
                        .error(R.mipmap.myman)//加载失败时的默认图
                        .into(mTvIconValue);
            } else {
                // Default avatar by sex code: "2" gets mywomen, while "1" and any other code get
                // myman.
                if (mStaff.getSex().equals("1")) {
                    mTvIconValue.setImageResource(R.mipmap.myman);
                } else if (mStaff.getSex().equals("2")) {
                    mTvIconValue.setImageResource(R.mipmap.mywomen);
                } else {
                    mTvIconValue.setImageResource(R.mipmap.myman);
                }
            }


            // "1" shows "男", "2" shows "女", and any other code falls back to "男". beginRequest
            // later maps this label back to a sexCode.
            if (mStaff.getSex().equals("1")) {
                mUserSexTv.setText("男");
            } else if (mStaff.getSex().equals("2")) {
                mUserSexTv.setText("女");
            } else {
                mUserSexTv.setText("男");
            }
        }
    }


    /**
     * Handles the avatar, name and sex rows. The phone row is bound to this method but has no case
     * here.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_icon_value, R.id.user_name_rl, R.id.user_sex_rl, R.id.user_phone_rl})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.tv_icon_value:
                takePhoto = getTakePhoto();
                // The file is named by the current time in milliseconds, so repeated picks do not
                // overwrite each other. The parent folder is created first if it is missing.
                File file = new File(Environment.getExternalStorageDirectory(), "/jcgv"
                        + "/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                imageUri = Uri.fromFile(file);
                // 1:1 square crop using TakePhoto's own crop screen.
                CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
                // Compress to at most 50 * 1024 = 51200 bytes and 800 pixels.
                final CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).
                        setMaxPixel(800).create();
                // Item 0 captures with the camera and item 1 picks from documents. Both crop into
                // imageUri with compression on, and the result arrives in takeSuccess, takeFail or
                // takeCancel.
                new android.app.AlertDialog.Builder(this).setTitle("选项").setItems(R.array.xuanxiang, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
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
            case R.id.user_name_rl:
                // Accepts 2 to 10 characters; the false argument to input disallows empty input.
                new MaterialDialog.Builder(this)
                        .title("修改昵称")
                        .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                                | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                        .inputRange(2, 10)
                        .positiveText("提交")
                        .input(R.string.input_hint, R.string.input_hint_txt, false, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {
                                // The label shows the new name at once, but mStaff changes only
                                // when beginRequest gets code "1000".
                                nicheng = (input.toString());
                                mUserNameTv.setText(nicheng);
                                if (!nicheng.equals("") && nicheng.length() >= 1) {
                                    beginRequest();
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        }).show();
                break;
            case R.id.user_sex_rl:
                // Item 0 picks "男" and item 1 picks "女". An uploaded avatar is kept; otherwise the
                // default image follows the chosen sex.
                new AlertDialog.Builder(this).setItems(R.array.gender, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:

                                // The label must be set before beginRequest, which reads the sex
                                // back from mUserSexTv.
                                mUserSexTv.setText("男");
                                if (mStaff.getHead() != null && !mStaff.getHead().equals("") && !mStaff.getHead().equals("1")) {
                                    Glide.with(UserInfoActivity.this)
                                            .load("https://www.county-service.example/" + mStaff.getHead())//你需要加载网络图片的地址
                                            .error(R.mipmap.myman)//加载失败时的默认图
                                            .into(mTvIconValue);
                                } else {
                                    mTvIconValue.setImageResource(R.mipmap.myman);
                                }
                                beginRequest();
                                break;
                            case 1:
                                mUserSexTv.setText("女");
                                if (mStaff.getHead() != null && !mStaff.getHead().equals("") && !mStaff.getHead().equals("1")) {
                                    Glide.with(UserInfoActivity.this)
                                            .load("https://www.county-service.example/" + mStaff.getHead())//你需要加载网络图片的地址
                                            .error(R.mipmap.mywomen)//加载失败时的默认图
                                            .into(mTvIconValue);
                                } else {
                                    mTvIconValue.setImageResource(R.mipmap.mywomen);
                                }
                                beginRequest();
                                break;
                        }
                    }
                }).show();
                break;
        }
    }

    /**
     * The compressed file is used both for the on-screen preview and for the upload.
     */
    @Override
    public void takeSuccess(TResult result) {
        String compressPath = result.getImage().getCompressPath();
        Log.e("图片路径", "压缩后的==" + compressPath + "\n" + "未压缩后的===" + result.getImage().getOriginalPath());
        Glide.with(this).load(compressPath).into(mTvIconValue);
        imageUrl = compressPath;
        postImageSb(imageUrl);

    }

    /**
     * Uploads the avatar file and then calls beginRequest so the new attachment id is saved on the
     * profile. On upload error the progress dialog is closed and the saved avatar is shown again.
     */
    private void postImageSb(String imageUrl) {
        List<File> files = new ArrayList<>();
        File file = new File(imageUrl);
        files.add(file);
        // Sent as access_token with the multipart post.
        mToken = RefreshTokenUtils.getToken();

        System.out.println(imageUrl + "-------------------上传图片路径");
        OkGo.post("https://www.county-service.example/rest/upload/")
                .addFileParams("file_data", files)
                .params("saveType", "1")
                .params("folder", "/uploads/head")
                .params("plicyType", "uuid")
                .params("folderPolicy", "0")
                .params("fileExt", "png;jpg")
                .params("access_token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The id and file name are kept in fields so beginRequest sends attchId
                        // and, on success, the file name becomes mStaff's head.
                        ImageBean imageBean = GsonUtil.stringToObject(s, ImageBean.class);
                        attchId = imageBean.getId();
                        attchurl = imageBean.getFileName();
                        beginRequest();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        ToastUtils.showLongToast("修改失败");
                        // Restores the stored avatar and labels over the preview of the file that
                        // failed to upload.
                        initData();
                    }
                });
    }

    /**
     * Shows pd first; both the success path and the failure path dismiss it.
     */
    private void beginRequest() {
        pd.show();
        HashMap<String, Object> param = new HashMap<>();
        // sexCode comes from the label text, for example "女" sends "2". Any other text leaves
        // sexCode out.
        if (mUserSexTv.getText().toString().trim().equals("男")) {
            param.put("sexCode", "1");
        } else if (mUserSexTv.getText().toString().trim().equals("女")) {
            param.put("sexCode", "2");
        }
        // Only fields that hold a value are sent, so a name-only edit sends no attchId until an
        // upload has set one.
        if (!attchId.equals("")) {
            param.put("attchId", attchId);
        }
        if (!nicheng.equals("")) {
            param.put("name", nicheng);
        }


        // The staff id at the end of the path selects whose profile is updated.
        String url = "https://www.county-service.example/rest/system/app/updateStaffInfo/" + mStaff.getId();
        OkBase okBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl(url)
                .setParams(param)
                .build();

        finalOkGo.request(okBase, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<CodeBean>() {
            @Override
            public void onSuccess(final CodeBean personalData) {
                if (null != personalData) {
                    // Only code "1000" counts as success. A null response skips straight to
                    // dismissing pd.
                    if (personalData.getCode().equals("1000")) {
                        ToastUtils.showLongToast("修改成功");
                        // mStaff is made to match what was sent, then saved with setConfig so that
                        // initData reads the new values.
                        if (mUserSexTv.getText().toString().trim().equals("男")) {
                            mStaff.setSex("1");
                        } else if (mUserSexTv.getText().toString().trim().equals("女")) {
                            mStaff.setSex("2");
                        }
                        if (!nicheng.equals("")) {
                            mStaff.setName(nicheng);
                        }
                        if (!attchurl.equals("")) {
                            mStaff.setHead(attchurl);
                        }
                        ProjectNameApp.getInstance().getAppConfig().setConfig(mStaff);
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

    /**
     * Only a toast is shown; the preview and fields stay as they were.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils.showShortToast("失败");
    }

    @Override
    public void takeCancel() {
        ToastUtils.showShortToast("取消");
    }

    /**
     * Lets TakePhoto save its pending state into the same bundle that onCreate later hands back to
     * it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera, crop and picker results so TakePhoto can call takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called through the TakePhoto proxy before an action. WAIT means a permission request is
     * pending, so the call is kept for replay.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {

        PermissionManager.TPermissionType type = PermissionManager.checkPermission
                (TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result and the saved invokeParam back to PermissionManager, with this
        // activity as the listener for the outcome.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);

    }

    /**
     * 获取TakePhoto实例
     */

    public TakePhoto getTakePhoto() {
        // Built once: TakePhotoImpl is wrapped in a TakePhotoInvocationHandler proxy so calls pass
        // through invoke for permission checks, with this activity as both context and result
        // listener.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
}
