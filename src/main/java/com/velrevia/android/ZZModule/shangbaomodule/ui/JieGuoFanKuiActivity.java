/*
 * Collects a written explanation, a yes/no choice and up to five photos, then sends them as
 * feedback for the record whose id arrives in the "shangBId" extra. Photos come from the TakePhoto
 * library. Its results reach takeSuccess through onActivityResult, and its permission requests
 * pass through invoke and onRequestPermissionsResult. On submit, each selected photo is uploaded
 * separately into a folder derived from that id, and each success appends the returned id to mW
 * and ImageList. Once ImageList is as long as mNowImageList, beginRequest posts the feedback, and
 * a success code finishes every activity registered with ActivityCollector.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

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
import com.orhanobut.logger.Logger;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ActivityCollector;
import com.velrevia.android.ZZModule.newShangBao.utils.RefreshTokenUtils;
import com.velrevia.android.ZZModule.shangbaomodule.bean.CodeBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ImageBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.ImagePublishAdapter;
import com.velrevia.android.packageModule.ui.activity.ImagePagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements TakeResultListener to receive picked or captured images, and InvokeListener so the
 * TakePhoto proxy can ask this activity to check permissions before it runs a call.
 */
public class JieGuoFanKuiActivity extends CommonWithToolbarActivity implements TakePhoto.TakeResultListener, InvokeListener {



    /**
     * Dialog item index that means picking from the gallery; index 0 means capturing with the
     * camera.
     */
    public static final int SELECTEDMODE = 1;

    public static final int WHETHER_TO_COMPRESS = 0;

    public static final int WHETHER_TO_CUT = 0;

    /**
     * Static, reset to 5 on every grid click and then reduced by the number of photos already
     * chosen, so it holds how many more may be picked in the current round.
     */
    public static int MAXNUM = 5;// 可选择图片最大数目

    EditText mEdtShuoming;
    RadioGroup mRg;
    RelativeLayout mRelJiean;
    NestedGridView mGridview;
    RelativeLayout mTupianRelativelayout;
    Button mBtnShangBao;
    LinearLayout mLinDaibanShangbao;

    /**
     * Record id from the launching intent; it must be at least 14 characters long for the folder
     * slicing in onCreate.
     */
    private String mid;

    private ImagePublishAdapter mAdapter;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    Uri imageUri;

    private String mW = "";
    private String mToken;
    private String mFolder = "";

    /**
     * Local paths of the chosen photos, shared with the grid adapter and the image pager;
     * takeSuccess skips duplicates.
     */
    private ArrayList<String> mNowImageList = new ArrayList<String>();
    /**
     * Server ids returned by the uploads of the current submission; when its size reaches that of
     * mNowImageList, beginRequest runs.
     */
    private ArrayList<String> ImageList = new ArrayList<String>();
    /**
     * True only after the "是" radio button is chosen; beginRequest sends it as status "1",
     * otherwise as "0".
     */
    boolean tag = false;
    /**
     * Minimum text length that enables the submit button.
     */
    int MIN_NUM = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its own state before super.onCreate, so a capture started before the
        // activity was recreated can still deliver its result.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.zz_daiban_shangbao);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        setCenterText("结果反馈");
        Bundle bundle = getIntent().getExtras();
        mid = bundle.getString("shangBId");
        initImageSelecter();


        // Slices the id at fixed offsets 6, 10, 12 and 14. For example, "abcdefghijklmnopq" gives
        // the folder "/upload/abcdef/ghijklmn/opq". An id shorter than 14 characters throws here.
        String f1 = mid.substring(0, 6);
        String f2 = mid.substring(6, 10);
        String f3 = mid.substring(10, 12);
        String f4 = mid.substring(12, 14);
        String f5 = mid.substring(14, mid.length());
        mFolder = "/upload/" + f1 + "/" + f2 + f3 + f4 + "/" + f5;



        // The watcher keeps the submit button enabled only while the text is non-empty.
        mEdtShuoming.addTextChangedListener(watcher);
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取被选择的checkbutton的id
                int selectRadioId = group.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(selectRadioId);
                RadioButton rb2= findViewById(R.id.fou);
                RadioButton rb1= findViewById(R.id.shi);
                // Compares the chosen button's label rather than its id. It then gives the chosen
                // button the checked icon and primary colour, and gives the other one the plain
                // icon and black text.
                if(radioButton.getText().equals("是")){
                    tag = true;
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_check);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rb1.setCompoundDrawables(drawable, null, null, null);
                    rb1.setTextColor(getResources().getColor(R.color.colorPrimary));
                    rb2.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.rb2);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable.getMinimumHeight());
                    rb2.setCompoundDrawables(drawable2, null, null, null);

                }else if(radioButton.getText().equals("否")){
                    tag = false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_check);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rb2.setCompoundDrawables(drawable, null, null, null);
                    rb2.setTextColor(getResources().getColor(R.color.colorPrimary));
                    rb1.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.rb2);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable.getMinimumHeight());
                    rb1.setCompoundDrawables(drawable2, null, null, null);

                }
            }
        });

    }
    /**
     * Uploads one photo as the multipart field "file_data" into mFolder, using the current access
     * token; onViewClicked starts one of these per selected photo without waiting between them.
     */
    private void postImageSb(final String filePath) {

        pd.show();

        List<File> mImageList = new ArrayList<File>();
        mImageList.add(new File(filePath));
        //请求参数
        mToken = RefreshTokenUtils.getToken();


        OkGo.getInstance().post("https://server.example/rest/upload/")
                .addFileParams("file_data",mImageList) //参数,名字 和模型
                .params("saveType", "1")
                .params("folder", mFolder)
                .params("plicyType", "uuid")
                .params("folderPolicy", "0")
                .params("fileExt", "png;jpg")
                .params("access_token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ImageBean imageBean = GsonUtil.stringToObject(s, ImageBean.class);
                        // Ids are appended in the order the uploads finish, each followed by a
                        // comma, e.g. "a1,b2,"; beginRequest later strips the trailing comma.
                        mW = mW + imageBean.getId() + ",";
                        ImageList.add(imageBean.getId());
                        // Only the upload that completes the set starts the feedback request. With
                        // three photos, the third success calls beginRequest; a failed upload adds
                        // nothing, so the count stays short and that attempt sends no feedback.
                        if (ImageList.size() == mNowImageList.size()) {
                            beginRequest();
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Logger.e( "上传失败");
                        ToastUtils.showShortToast("图片上传失败，请重新提交");
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                });



    }
    /**
     * Builds the feedback body from the record id, the trimmed explanation, the status flag, the
     * joined image ids and the staff id stored in the app config, then posts it.
     */
    private void beginRequest() {
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("shangBId", mid);
        params.put("yiJ", mEdtShuoming.getText().toString().trim());
        if(tag){
            params.put("status", "1");
        }else {
            params.put("status", "0");
        }

        // mW ends with a comma, so cutting at the last comma turns "a1,b2," into "a1,b2"; when no
        // upload succeeded, the "fuJ" key is left out.
        if (mW.length() >= 1) {
            params.put("fuJ", mW.substring(0, mW.lastIndexOf(",")));
        }
        params.put("clientStaffId", staff.getId());
        OkBase oBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://server.example/rest/casemanage/fank")
                .setParams(params)
                .build();
        finalOkGo.request(oBase, new Callback<CodeBean>() {
            @Override
            public void onSuccess(final CodeBean resultBean) {
                // Code 0 means the feedback was accepted; any other code shows the server message
                // and keeps the screen open so the user can submit again.
                if (resultBean.getCode() == 0) {
                    ToastUtils.showShortToast("反馈成功");
                    ActivityCollector.finishAll();
                }else {
                    ToastUtils.showShortToast(resultBean.getMsg());
                }
                if (pd != null&& pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }
    /**
     * onTextChanged and afterTextChanged apply the same length rule, so the button state follows
     * every edit, including clearing the field.
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text shorter than MIN_NUM, which here means empty, shows a toast and disables the
            // button, so onViewClicked cannot be reached.
            if ( s.length() < MIN_NUM) {

                ToastUtils.showLongToast("最少输入1个字符哦");
                mBtnShangBao.setBackgroundColor(getResources().getColor(R.color.bg_gray));
                mBtnShangBao.setClickable(false);
                mBtnShangBao.setEnabled(false);
                mBtnShangBao.setFocusable(false);

            } else {
                mBtnShangBao.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mBtnShangBao.setClickable(true);
                mBtnShangBao.setEnabled(true);
                mBtnShangBao.setFocusable(true);

            }


        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if ( s.length() < MIN_NUM) {

                ToastUtils.showLongToast("最少输入1个字符哦");
                mBtnShangBao.setClickable(false);
                mBtnShangBao.setEnabled(false);
                mBtnShangBao.setFocusable(false);
            } else {
                mBtnShangBao.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mBtnShangBao.setClickable(true);
                mBtnShangBao.setEnabled(true);
                mBtnShangBao.setFocusable(true);
            }


        }
    };

    /**
     * Bound to the submit button by the generated view binding. It checks the input and starts the
     * uploads; the feedback itself is posted later from the upload callbacks.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_shangBao:
                // Whitespace-only text passes the watcher but is rejected here, because the text
                // is trimmed first.
                if (TextUtils.equals("", mEdtShuoming.getText().toString().trim())) {
                    ToastUtils.showShortToast("请输入说明");
                    break;
                }
                // At least one photo is required before anything is sent.
                if (mNowImageList.size() > 0) {
                    // 重新提交时清空上次的上传结果
                    ImageList.clear();
                    mW = "";
                    // Starts one upload per photo; the loop returns before any of them completes.
                    for (String imgagePath:mNowImageList) {

                        postImageSb(imgagePath);
                    }
                } else {
                    ToastUtils.showShortToast("请添加图片后提交。");
                    break;

                }
                break;
            default:
                break;
        }
    }
    /**
     * 由于并不是一开始就有5张图片的 所以计算已经加了多少张  方便设置还可以加多少张
     */
    private int getDataSize() {
        // The count serves as the grid position just past the last photo and as the base for how
        // many photos may still be added.
        if (mNowImageList == null) {
            return 0;
        }
        return mNowImageList.size();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the library map the grant result and resume the call that invoke saved in
        // invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 初始化选图
     */
    private void initImageSelecter() {
        // Creates a new adapter over mNowImageList each time it runs, which is how takeSuccess
        // refreshes the grid.
        takePhoto = getTakePhoto();
        mAdapter = new ImagePublishAdapter(this, mNowImageList);
        mGridview.setAdapter(mAdapter);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MAXNUM = 5;
                // A click at the position equal to the photo count opens the add dialog; any lower
                // position opens the image pager at that index. For example, with 3 photos MAXNUM
                // becomes 2, and with 5 it becomes 0, so only a toast appears.
                if (i == getDataSize()) {
                    MAXNUM = 5 - getDataSize();
                    if (MAXNUM == 0) {
                        ToastUtils.showShortToast("最多选5张");
                    } else {
                        // The capture target is a file named by the current time under a "jcgv"
                        // folder on external storage; the folder is created if missing.
                        File file = new File(Environment.getExternalStorageDirectory(), "/jcgv/" + System.currentTimeMillis() + ".jpg");
                        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                        imageUri = Uri.fromFile(file);

                        final CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
                        // Both choices compress to at most 50 * 1024 = 51200 bytes and 800 pixels.
                        final CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
                        new AlertDialog.Builder(JieGuoFanKuiActivity.this)
                                .setTitle("选项")
                                .setItems(R.array.xuanxiang, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Item 1 picks up to MAXNUM images from the gallery; item
                                        // 0 captures into imageUri.
                                        switch (which) {
                                            case SELECTEDMODE:  //选择
                                                takePhoto.onEnableCompress(compressConfig, true); //选择图片时是否压缩
                                                takePhoto.onPickMultiple(MAXNUM);
                                                break;
                                            case 0://拍摄
                                                takePhoto.onEnableCompress(compressConfig, true);
                                                takePhoto.onPickFromCapture(imageUri);
                                                break;
                                        }
                                    }
                                }).show();
                    }
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putStringArrayList("image_urls", mNowImageList);
                    bundle1.putInt("image_index", i);
                    bundle1.putString("tag", "shangbao");
                    startActivity(ImagePagerActivity.class, bundle1);
                }
            }
        });

        mAdapter.setOnClickListener(new ImagePublishAdapter.OnClickListener() {
            @Override
            public void OnClick(final int position) {
                // Deletion is offered only for actual photos, not for the position equal to the
                // photo count.
                if (position != getDataSize()) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(JieGuoFanKuiActivity.this);
                    builder.setMessage("确认将此图片删除？");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // 删除
                            if (position > -1) {
                                // Removing the path from the shared list and notifying the adapter
                                // updates the grid.
                                mNowImageList.remove(position);}
                            mAdapter.notifyDataSetChanged();
                        }});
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
        // Stores the compressed path of each result, skipping paths already in the list, then
        // rebuilds the adapter so the grid shows them.
        ArrayList<TImage> images = result.getImages();
        for (int i = 0; i < images.size(); i++) {
            if (!mNowImageList.contains(images.get(i).getCompressPath())) {
                mNowImageList.add(images.get(i).getCompressPath());
                Log.e("未压缩", "=========" + images.get(i).getCompressPath());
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
        // When the check answers WAIT, the call is saved so onRequestPermissionsResult can replay
        // it after the user responds.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        // Created once on first use and wrapped by TakePhotoInvocationHandler, so each TakePhoto
        // call passes through invoke for permissions. onCreate, initImageSelecter and the
        // lifecycle forwards all share this instance.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto state so a pending capture survives recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards camera and gallery results to TakePhoto, which answers through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

}
