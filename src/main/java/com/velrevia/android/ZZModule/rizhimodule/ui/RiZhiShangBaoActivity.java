/*
 * Runs a screen for writing and sending a log entry: a text body capped at 1000 characters, a type
 * and a date each picked from lists fetched from the server, up to five photos, and the device
 * location from MapUtil. When the "id" extra is non-empty, GetDetails fills the form from an
 * existing entry and sets tag so that the later submit posts to the update endpoint with that id.
 * On submit, the text, type and location are checked first. Each local photo is then uploaded in
 * its own request, and the returned ids are appended to mW. beginRequest runs once every photo has
 * an id. mNowImageList, IdList, mNowImageLists, mW and tag are shared between the picker
 * callbacks, the grid adapter and the submit path.
 */
package com.velrevia.android.ZZModule.rizhimodule.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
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
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.newShangBao.utils.RefreshTokenUtils;
import com.velrevia.android.ZZModule.rizhimodule.bean.CodeBean;
import com.velrevia.android.ZZModule.rizhimodule.bean.RiZhiDetailsBean;
import com.velrevia.android.ZZModule.rizhimodule.bean.RiZhiLeiXingBean;
import com.velrevia.android.ZZModule.rizhimodule.bean.ShangBaoTimeBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ImageBean;
import com.velrevia.android.ZZModule.shijianxuanze.interfaces.MyTimePickerYearMonthDayListener;
import com.velrevia.android.ZZModule.shijianxuanze.utils.ShowTimePickerUtils;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.LoctionResponse;
import com.velrevia.android.main.util.MapUtil;
import com.velrevia.android.packageModule.adapter.ImagePublishAdapter;
import com.velrevia.android.packageModule.ui.activity.ImagePagerActivity;

import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as its own date-picker listener, location listener, TakePhoto result listener and TakePhoto
 * permission hook, so all of those callbacks land on this instance.
 */
public class RiZhiShangBaoActivity extends CommonWithToolbarActivity implements MyTimePickerYearMonthDayListener, LoctionResponse, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.edit)
    EditText mEditText;
    @BindView(R.id.img_add)
    ImageView mImgAdd;
    @BindView(R.id.gridview)
    NestedGridView mGridview;
    @BindView(R.id.tv_jjcd)
    TextView mTvJjcd;
    @BindView(R.id.img_r)
    ImageView mImgR;
    @BindView(R.id.rel_jjcd)
    RelativeLayout mRelJjcd;
    @BindView(R.id.rel_sbrq)
    RelativeLayout mRelSbrq;
    @BindView(R.id.tv_sbrq)
    TextView mTvSbrq;
    @BindView(R.id.img_r2)
    ImageView mImgR2;
    @BindView(R.id.map_view)
    MapView mMapview;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv)
    TextView mTv;

    public static final int WHETHER_TO_CUT = 0;//值为0或1表示是否裁切
    public static final int WHETHER_TO_COMPRESS = 0;//值为0或1表示是否压缩
    public static final int SELECTEDMODE = 1;//值为0或1表示多选或单选

    private TakePhoto takePhoto;
    ImagePublishAdapter mAdapter;
    private InvokeParam invokeParam;
    //裁切照片用于保存
    Uri imageUri;
    CompressConfig compressConfig;
    CropOptions cropOptions;
    String id;

    /**
     * Character limit enforced by watcher; mTvNum shows how many characters are left out of this
     * limit.
     */
    int MAX_NUM = 1000;//EditText最大值
    String saddress = "";
    private MapUtil mapUtil;
    private String mWeidu = "";
    private String mJingdu = "";

    /**
     * Server attachment ids of the photos loaded by GetDetails. They are kept in the same order as
     * the leading entries of mNowImageList, which lets a grid position be removed from both lists.
     */
    List<String> IdList = new ArrayList<>();

    private String mToken;
    private ArrayList<String> wangluoTPList = new ArrayList<>();
    //记录带的图片id
    private String mW = "";

    /**
     * Keeps the body within MAX_NUM and updates the remaining-count label after every edit.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //输入内容时候的动作
            if (s.length() > MAX_NUM) {
                // Cuts off the overflow in place, e.g. pasting until the length is 1005 removes
                // characters 1000 to 1004, and the label then shows 0.
                s.delete(MAX_NUM, s.length());
                ToastUtils.showLongToast("您所输入的数字达到上限了哦");
            }
            int number = MAX_NUM - s.length();
            mTvNum.setText(String.valueOf(number));
        }
    };
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (!saddress.equals("")) {
                }
            }
        }
    };

    /**
     * Code of the chosen log type; it stays empty until a type is picked or loaded, and submit is
     * refused while it is empty.
     */
    public String leixingId = "";

    @OnClick({R.id.img_add, R.id.rel_jjcd, R.id.rel_sbrq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                // Resets picker state before each add: logoCount must be 1 for takeSuccess to keep
                // results, and MAXNUM starts again from the cap of five.
                logoCount = 1;
                MAXNUM = 5;
                //创建File对象去保存所裁切的图片
                File file = new File(Environment.getExternalStorageDirectory(), "/jcgv/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                imageUri = Uri.fromFile(file);
                //默认显示方式
                cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
                // Compression target is 50 * 1024 = 51200 bytes with the longest side at most 800
                // pixels; it only applies where onEnableCompress is called with it.
                compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();

                if (MAXNUM - getDataSize() > 0) {
                    // Limits the next pick to the free slots, e.g. with 3 photos already chosen
                    // only 2 more can be selected.
                    MAXNUM = 5 - getDataSize();
                    if (MAXNUM == 0) {
                        ToastUtils.showShortToast("最多选5张");
                    } else {
                        new AlertDialog.Builder(RiZhiShangBaoActivity.this)
                                .setTitle("选项")
                                .setItems(R.array.xuanxiang, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //which为数组的索引index
                                        switch (which) {
                                            case 0:
                                                // With the values these fields get at declaration
                                                // (isCut 1, isCompress 0), option 0 takes the branch
                                                // that enables compression and captures without
                                                // cropping.
                                                if (isCut == WHETHER_TO_CUT) {
                                                    if (isCompress == WHETHER_TO_COMPRESS) {
                                                        //拍照并裁切，对裁切过的图片压缩
                                                        takePhoto.onEnableCompress(compressConfig, true);
                                                        takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                                                    } else {
                                                        //拍照并裁切
                                                        takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                                                    }
                                                } else {
                                                    if (isCompress == WHETHER_TO_COMPRESS) {
                                                        //拍照，对拍出的图片压缩
                                                        takePhoto.onEnableCompress(compressConfig, true);
                                                        takePhoto.onPickFromCapture(imageUri);
                                                    } else {
                                                        //拍照
                                                        takePhoto.onPickFromCapture(imageUri);
                                                    }
                                                }
                                                break;
                                            case 1:
                                                // Option 1 picks several images from the gallery, at
                                                // most MAXNUM of them. With the declared field
                                                // values, this also runs with compression and
                                                // without cropping.
                                                if (isLong == 1) {
                                                    if (isCut == WHETHER_TO_CUT) {
                                                        if (isCompress == WHETHER_TO_COMPRESS) {
                                                            //选择多张并裁切压缩
                                                            takePhoto.onEnableCompress(compressConfig, true);
                                                            takePhoto.onPickMultipleWithCrop(MAXNUM, cropOptions);
                                                        } else {
                                                            //选择多张并裁切
                                                            takePhoto.onPickMultipleWithCrop(MAXNUM, cropOptions);
                                                        }
                                                    } else {
                                                        if (isCompress == WHETHER_TO_COMPRESS) {
                                                            //选择多张并压缩
                                                            takePhoto.onEnableCompress(compressConfig, true);
                                                            takePhoto.onPickMultiple(MAXNUM);
                                                        } else {
                                                            //选择多张图片
                                                            takePhoto.onPickMultiple(MAXNUM);
                                                        }
                                                    }
                                                }
                                                break;
                                        }
                                    }
                                })
                                .show();
                    }
                }else {
                    ToastUtils.showLongToast("最多选5张");
                }


                break;
            case R.id.rel_jjcd:
                // Loads the log type list and lets the user choose one.
                DiaoDuRenYuanData();
                break;
            case R.id.rel_sbrq:
                // Loads the dates the server allows and lets the user choose one.
                getDate();
                break;
        }
    }

    // 时间选择器的监听
    @Override
    public void doYearMouthDay(String year, String month, String day) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_rizhi_add);
        ButterKnife.bind(this);
        // The caller must pass an "id" extra. An empty value opens a blank form; any other value
        // loads that entry for editing.
        id = getIntent().getExtras().getString("id");


        if (!id.equals("")) {
            GetDetails();
        }

        // MapUtil is built once around the bound map view, and this activity is registered so
        // location fixes reach OnLoctionResponse.
        if (mapUtil == null) {
            mapUtil = new MapUtil(mMapview, this);
        }
        mapUtil.addResponseListener(this);
        mapUtil.stardw();

        ShowTimePickerUtils.setMyTimePickerYearMonthDayListener(this);

        // Builds the photo grid and creates the TakePhoto instance before any click can use it.
        initImageSelecter();
        init();

        //设置日期格式
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String nowTime = df.format(new Date());// new Date()为获取当前系统时间
        mTvSbrq.setText(nowTime);
    }

    private void GetDetails() {
        // The progress dialog is dismissed in both callbacks, so it closes whether the load
        // succeeds or fails.
        pd.show();
        OkBase base = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://server.example/rest/wggl/wgyrz/getDetail/" + id)
                .build();
        // Turns caching off so the details are always fetched fresh rather than read from a stored
        // response.
        finalOkGo.setCache(false);
        finalOkGo.setCacheMode(CacheMode.NO_CACHE);
        finalOkGo.request(base, new Callback<RiZhiDetailsBean>() {

            @Override
            public void onSuccess(RiZhiDetailsBean resultBean) {
                // Locks the date row in edit mode: the arrow is hidden and the row stops taking
                // clicks, so the stored date cannot be changed.
                mImgR2.setVisibility(View.INVISIBLE);
                mRelSbrq.setEnabled(false);
                mRelSbrq.setClickable(false);
                mRelSbrq.setFocusable(false);
                //赋值
                mTvSbrq.setText(resultBean.getWangGYRZh().getShangBShJ());
                mEditText.setText(resultBean.getWangGYRZh().getShangBNR());
                mTvJjcd.setText(resultBean.getWangGYRZh().getLx());
                leixingId = resultBean.getWangGYRZh().getLxcode();
                // Switches submit to the update request; beginRequest checks this value to choose
                // the URL and to add the id.
                tag = "编辑上报";
                for (RiZhiDetailsBean.ShangBTPBean bean : resultBean.getAttaList()) {
                    tag2 = "网络照片";
                    // Stored photos enter the grid as full URLs. The submit loop uses the
                    // http/https prefix to tell them apart from local files, which are the only
                    // ones uploaded again.
                    mNowImageList.add("https://server.example/" + bean.getFileName());
                    IdList.add(bean.getId());
                    mNowImageLists.add(bean.getId());
                    System.out.println("图片地址2====https://server.example/" + bean.getFileName());
                }
                // Rebuilds the adapter so the grid shows the newly added URLs.
                initImageSelecter();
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

    private void init() {
        setCenterText("日志上报");
        setRightText("提交");
        setRightTextClick(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Only a body that still has text after trimming counts; an empty or all-space
                // body falls through to the prompt at the end.
                if (!mEditText.getText().toString().trim().equals("") && mEditText.getText().toString().trim().length() > 0) {
                    if (leixingId.equals("")) {
                        ToastUtils.showLongToast("请选择日志类型！");
                    } else {

                        // Submission also needs a location fix, since latitude and longitude stay
                        // empty until OnLoctionResponse has run.
                        if (!mJingdu.equals("") && !mWeidu.equals("")) {
                            //如果没有图片，那么直接提交数据即可，否则先传图片
                            if (mNowImageList.size() > 0) {
                                // Rebuilds the id string from the remaining server photos, e.g.
                                // ids a and b give "a,b,". Upload callbacks then append new ids,
                                // and beginRequest drops the trailing comma.
                                mW = "";
                                // Starts the completion count at the number of server photos, so
                                // only the uploads still need to be counted.
                                mNowImageLists = new ArrayList<>(IdList);
                                //循环拼接图片id
                                for (String s : IdList) {
                                    mW += s + ",";
                                }
                                // tag2 becomes the photo-picking value in takeSuccess. Without a
                                // pick, every photo in the list came from the server and the
                                // request is sent at once.
                                if (tag2.equals("选择照片")) {
                                    boolean hasLocal = false;
                                    //只上传本地图片，网络图片已有id
                                    for (String s : mNowImageList) {
                                        Log.e("未压缩", "=========" + s);
                                        if (!s.contains("http://") && !s.contains("https://")) {
                                            hasLocal = true;
                                            // Uploads start in parallel, one per local path. Each
                                            // callback adds an id, and the last one to finish
                                            // fires the request.
                                            postImageSb(s);
                                        }
                                    }
                                    // If every image is already on the server, no upload callback
                                    // would ever fire beginRequest, so it is called here directly.
                                    if (!hasLocal) {
                                        pd.show();
                                        beginRequest();
                                    }
                                } else {
                                    pd.show();
                                    beginRequest();
                                }
                            } else {
                                pd.show();
                                beginRequest();
                            }
                        } else {
                            ToastUtils.showLongToast("定位失败，请查看手机是否定位成功！");
                        }
                    }
                } else if (mEditText.getText().toString().trim().equals("") || mEditText.getText().toString().trim().length() == 0) {
                    ToastUtils.showLongToast("请输入内容后在提交！");
                }
            }
        });
        mEditText.addTextChangedListener(watcher);
    }

    String tag = "上报";//标识是编辑上报还是普通上报
    String tag2 = "网络照片";//标识是网络照片或者选择照片
    private ArrayList<String> mNowImageLists = new ArrayList<>();

    private void postImageSb(final String imageUrl) {
        // Each upload shows the dialog. It is dismissed on upload failure or when the final
        // request completes.
        pd.show();
        System.out.println(imageUrl + "-------------------上传图片路径");
        List<File> infoList = new ArrayList<>();
        infoList.add(new File(imageUrl));
        // The token is read fresh for every upload and sent as the access_token form field.
        mToken = RefreshTokenUtils.getToken();
        //设置日期格式
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        OkGo.getInstance()
                .post("https://server.example/rest/upload/")
                .addFileParams("file_data", infoList)
                .params("saveType", "1")
                .params("folder", "/uploads/wgyrzh/" + df.format(new Date()) + "/" + ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class).getId())
                .params("plicyType", "uuid")
                .params("folderPolicy", "0")
                .params("fileExt", "png;jpg")
                .params("access_token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println("-------------------音视频地址===" + s);
                        // The response body is parsed as an ImageBean to read the id the server
                        // gave the file.
                        ImageBean mFileBean = GsonUtil.stringToObject(s, ImageBean.class);
                        //拼接的id以逗号结尾，提交时需去掉最后的逗号
                        mW += mFileBean.getId() + ",";
                        mNowImageLists.add(mFileBean.getId());
                        // Completion test, e.g. 2 server photos and 3 local ones: the count starts
                        // at 2, reaches 5 after the third upload returns, and the request is sent
                        // once.
                        if (mNowImageLists.size() == mNowImageList.size()) {
                            //准备开始网络请求
                            beginRequest();
                            //清空list准备下一个上传使用
                            mNowImageLists = new ArrayList<>();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Logger.e("上传失败");
                        // On a failed upload the entry is not sent; the other uploads may still
                        // finish, but the count can no longer reach the total.
                        ToastUtils.showLongToast("图片上传失败");
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                });
    }


    private void beginRequest() {
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("shangBNR", mEditText.getText().toString().trim());
        params.put("lng", mJingdu);
        params.put("lat", mWeidu);
        params.put("shangBRID", staff.getId());
        params.put("wangGYRZLX", leixingId);
        params.put("shangBShJ", mTvSbrq.getText().toString().trim());
        // Attachments are sent only when at least one id was collected. substring up to the last
        // comma turns "a,b," into "a,b".
        if (mW.length() >= 1) {
            params.put("attchIdArr", mW.substring(0, mW.lastIndexOf(",")));
        }
        String url = "https://server.example/rest/wggl/wgyrz";
        // The new-entry URL is the default. The update URL, plus the entry id, is used only after
        // GetDetails has set the edit tag.
        if (tag.equals("上报")) {
            url = "https://server.example/rest/wggl/wgyrz";
        } else if (tag.equals("编辑上报")) {
            params.put("id", id);
            url = "https://server.example/rest/wggl/wgyrz/update";
        }
        OkBase base = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl(url)
                .setParams(params)
                .build();

        finalOkGo.request(base, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean personalData) {
                if (personalData != null) {
                    // Only code "1000" counts as success and closes the screen with a fade; any
                    // other reply keeps the form open with its data.
                    if (personalData.getCode().equals("1000")) {
                        ToastUtils.showLongToast("提交成功");
                        RiZhiShangBaoActivity.this.finish();
                        RiZhiShangBaoActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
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
        }

        );

    }

    @Override
    public void OnLoctionResponse(Boolean success, BDLocation result) {
        // A null tag is treated as empty. When the tag contains the marker, it is cut at the
        // marker's last occurrence, and the rest is appended to the street address.
        String s = result.getSemaAptag() == null ? "" : result.getSemaAptag();
        if (s.contains("附近")) {
            s = s.substring(0, s.lastIndexOf("附近"));
        }
        saddress = (result.getAddrStr() == null ? "" : result.getAddrStr()) + s;
        // Coordinates are stored as decimal strings; once they are set, the submit check in init
        // lets the entry through.
        mWeidu = result.getLatitude() + "";
        mJingdu = result.getLongitude() + "";
        // Posts message 1 so the handler runs on the thread that owns it.
        handler.sendEmptyMessage(1);
    }

    // 日志类型列表
    private void DiaoDuRenYuanData() {
        pd.show();
        OkBase base = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://server.example/rest/wggl/wgyrz/getLX")
                .build();
        finalOkGo.request(base, new Callback<RiZhiLeiXingBean>() {
            @Override
            public void onSuccess(final RiZhiLeiXingBean staff) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // Builds the dialog labels from the type names in server order, so the picked
                // index maps straight back into staff.getData().
                List<String> department1 = new ArrayList<>();
                for (RiZhiLeiXingBean.DataBean i : staff.getData()
                ) {
                    department1.add(i.getName());
                }
                String[] Arr = department1.toArray(new String[department1.size()]);
                new MaterialDialog.Builder(RiZhiShangBaoActivity.this)
                        .title("请选择日志类型")
                        .items(Arr)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                mTvJjcd.setText(staff.getData().get(which).getName());
                                // The name is shown while its code is kept in leixingId, which is
                                // the value sent as wangGYRZLX.
                                leixingId = staff.getData().get(which).getCode();
                            }
                        })
                        .show();
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                Toast.makeText(RiZhiShangBaoActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    private void getDate() {
        pd.show();
        OkBase base = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://server.example/rest/wggl/wgyrz/getDate")
                .build();
        finalOkGo.request(base, new Callback<ShangBaoTimeBean>() {

            @Override
            public void onSuccess(final ShangBaoTimeBean staff) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }

                // The server's date strings are shown as they are, and the chosen one replaces the
                // text of mTvSbrq.
                String[] Arr = staff.getData().toArray(new String[staff.getData().size()]);
                new MaterialDialog.Builder(RiZhiShangBaoActivity.this)
                        .title("请选择上报日期")
                        .items(Arr)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                mTvSbrq.setText(staff.getData().get(which));
                            }
                        })
                        .show();
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                Toast.makeText(RiZhiShangBaoActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    int logoCount = 1;
    /**
     * Paths and URLs shown in the grid. The same list object is handed to the adapter and to the
     * image viewer, so changes here show up after notifyDataSetChanged.
     */
    private ArrayList<String> mNowImageList = new ArrayList<>();
    int isCut = 1;
    int isCompress = 0;
    int isLong = 1;
    /**
     * Free photo slots out of a fixed cap of five, worked out again before each pick.
     */
    int MAXNUM = 5;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Makes the grid visible before TakePhoto handles the result, so added photos can be seen.
        mGridview.setVisibility(View.VISIBLE);
        /*
         * 获取拍照和图片回传
         * 图片裁切时，第一次回传发生的异常需忽略
         */
        try {
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        } catch (UndeclaredThrowableException e) {
            e.getUndeclaredThrowable();
        }
    }


    /**
     * 当takephoto成功的时候调用的方法
     *
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        Log.e("flag", "成功回调");
        // Marks that the user picked photos, which makes submit scan the list for local files to
        // upload.
        tag2 = "选择照片";
        /*
         * 获取图片路径并存入list供后续使用
         */
        ArrayList<TImage> images = result.getImages();
        for (int i = 0; i < images.size(); i++) {
            if (logoCount == 1) {
                // Stores the compressed path and skips any path already in the list, so the same
                // result is not added twice.
                if (!mNowImageList.contains(images.get(i).getCompressPath())) {
                    mNowImageList.add(images.get(i).getCompressPath());
                    Log.e("未压缩", images.get(i).getOriginalPath() + "=========" + images.get(i).getCompressPath());
                }
            }
        }
        // Rebuilds the grid so the new photos appear and the add cell moves to the end.
        initImageSelecter();
    }

    /**
     * 当taskephoto失败的时候的回调
     *
     * @param result
     * @param msg
     */
    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("flag", "失败回调");

    }

    /**
     * 当taskephoto取消的时候的回调
     */
    @Override
    public void takeCancel() {
        Log.e("flag", "取消");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the permission check must wait for the user, the request is kept so
        // onRequestPermissionsResult can resume it.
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
        // Passes the grant result and the stored request back to TakePhoto, which goes on with or
        // drops the pending pick.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 获取图片的个数
     *
     * @return 图片的个数
     */
    private int getDataSize() {
        // The image count also gives the grid position of the add cell.
        return mNowImageList == null ? 0 : mNowImageList.size();
    }

    /**
     * 获取takephoto方法的实例
     *
     * @return takephoto
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created lazily and wrapped by TakePhotoInvocationHandler with this activity as
            // InvokeListener, so picker calls go through invoke() for permission checks.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    //获取图片
    private void initImageSelecter() {
        takePhoto = getTakePhoto();
        // A new adapter is made on each call with the current list and tag, rather than notifying
        // the old one.
        mAdapter = new ImagePublishAdapter(this, mNowImageList, tag);
        mGridview.setAdapter(mAdapter);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                logoCount = 1;
                MAXNUM = 5;
                File file = new File(Environment.getExternalStorageDirectory(), "/jcgv/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                imageUri = Uri.fromFile(file);
                //默认显示方式
                cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
                compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
                // The cell at position getDataSize() is the add cell and opens the picker; every
                // lower position is a photo and opens the full-screen viewer at that index.
                if (position == getDataSize()) {
                    MAXNUM = 5 - getDataSize();
                    if (MAXNUM == 0) {
                        ToastUtils.showShortToast("最多选5张");
                    } else {
                        new AlertDialog.Builder(RiZhiShangBaoActivity.this)
                                .setTitle("选项")
                                .setItems(R.array.xuanxiang, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //which为数组的索引index
                                        switch (which) {
                                            case 0:
                                                if (isCut == WHETHER_TO_CUT) {
                                                    if (isCompress == WHETHER_TO_COMPRESS) {
                                                        //拍照并裁切，对裁切过的图片压缩
                                                        takePhoto.onEnableCompress(compressConfig, true);
                                                        takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                                                    } else {
                                                        //拍照并裁切
                                                        takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                                                    }
                                                } else {
                                                    if (isCompress == WHETHER_TO_COMPRESS) {
                                                        //拍照，对拍出的图片压缩
                                                        takePhoto.onEnableCompress(compressConfig, true);
                                                        takePhoto.onPickFromCapture(imageUri);
                                                    } else {
                                                        //拍照
                                                        takePhoto.onPickFromCapture(imageUri);
                                                    }
                                                }
                                                break;
                                            case 1:
                                                if (isLong == 1) {
                                                    if (isCut == WHETHER_TO_CUT) {
                                                        if (isCompress == WHETHER_TO_COMPRESS) {
                                                            //选择多张并裁切压缩
                                                            takePhoto.onEnableCompress(compressConfig, true);
                                                            takePhoto.onPickMultipleWithCrop(MAXNUM, cropOptions);
                                                        } else {
                                                            //选择多张并裁切
                                                            takePhoto.onPickMultipleWithCrop(MAXNUM, cropOptions);
                                                        }
                                                    } else {
                                                        if (isCompress == WHETHER_TO_COMPRESS) {
                                                            //选择多张并压缩
                                                            takePhoto.onEnableCompress(compressConfig, true);
                                                            takePhoto.onPickMultiple(MAXNUM);
                                                        } else {
                                                            //选择多张图片
                                                            takePhoto.onPickMultiple(MAXNUM);
                                                        }
                                                    }
                                                }
                                                break;
                                        }
                                    }
                                })
                                .show();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    // The viewer gets the whole list plus the tapped index, so it opens on that
                    // photo.
                    bundle.putStringArrayList("image_urls", mNowImageList);
                    bundle.putInt("image_index", position);
                    bundle.putString("tag", "shangbao");
                    startActivity(ImagePagerActivity.class, bundle);
                }
            }
        });
        mAdapter.setOnClickListener(new ImagePublishAdapter.OnClickListener() {
            @Override
            public void OnClick(final int position) {
                // Delete confirmation is offered only for photo cells, not for the add cell.
                if (position != getDataSize()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RiZhiShangBaoActivity.this);
                    builder.setMessage("确认将此图片删除？");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (position > -1) {
                                // The photo is removed from the grid list right away. The server
                                // id at the same index is removed only in edit mode and only while
                                // the index is inside IdList, since server photos sit at the front
                                // of the list.
                                mNowImageList.remove(position);
                            }
                            if (tag.equals("编辑上报") && position < IdList.size()) {
                                IdList.remove(position);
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
    protected void onDestroy() {
        // Location updates are stopped before the map view is destroyed, so no fix arrives for a
        // torn-down map.
        mapUtil.stopdw();
        mMapview.onDestroy();
        super.onDestroy();
    }
}
