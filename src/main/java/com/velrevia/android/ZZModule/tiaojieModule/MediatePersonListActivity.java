/*
 * Lists MediatePersonBean entries fetched for the intent's id and lets the user book one. Booking
 * uploads every attached picture and then posts the whole application. onCreate reads the
 * application fields and picture paths from the intent, and initData fetches the list and builds
 * an adapter whose booking icon starts one upload per picture. Each upload callback appends the
 * returned id to the shared mW string and to ImageList. When ImageList reaches the picture count,
 * initsubmit posts the application with those ids. On success it opens TiaojieListActivity, calls
 * the application's exit() and finishes this screen.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.newShangBao.utils.RefreshTokenUtils;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ImageBean;
import com.velrevia.android.ZZModule.tiaojieModule.domain.MediatePersonBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.domain.CodeBean2;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MediatePersonListActivity extends CommonActivity {
    @BindView(R.id.img_nodata)
    ImageView imgNodata;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.id_toolBar)
    Toolbar idToolBar;
    @BindView(R.id.txt_mediate_name)
    TextView txtMediateName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_nodata_1)
    RelativeLayout mImgNodata;
    /**
     * Lines from here to climeCode hold intent extras that are read once in onCreate and forwarded
     * unchanged as parameters of the final submission.
     */
    private String id;
    private String name;
    private String dangShRJSONArray;
    private String maoDJFLX;
    private String jiuFJYMSh;
    private String diaoJSQ;
    private String lat;
    private String lng;
    private String diZh;
    private String climeCode;
    public int page = 1;
    public int pageSize = 10;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    Staff staff;
    List<MediatePersonBean> mDataList = new ArrayList<>();
    MyQuickAdapter adapter;
    /**
     * Local file paths of the pictures to upload. onCreate replaces this list with the "pic"
     * extra, so that extra must be present, or the upload loops get a null list.
     */
    private ArrayList<String> mNowImageList = new ArrayList<>();
    private String mToken;
    /**
     * Comma-terminated list of uploaded attachment ids, built up by the upload callbacks and cut
     * down to a plain comma list in initsubmit.
     */
    private String mW = "";
    /**
     * Ids uploaded in the current booking round. Its size is compared with mNowImageList.size() to
     * decide when every upload has returned.
     */
    private ArrayList<String> ImageList = new ArrayList<>();
    /**
     * Id of the row whose booking icon was tapped. initsubmit reads it later, when the last upload
     * returns, and sends it as tiaoJYId.
     */
    private String personId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediate_person);
        ButterKnife.bind(this);
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registers this screen with the application object, whose exit() is called after a
        // successful submission.
        ProjectNameApp.getInstance().addActivity(this);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        dangShRJSONArray = getIntent().getStringExtra("dangShRJSONArray");
        maoDJFLX = getIntent().getStringExtra("maoDJFLX");
        jiuFJYMSh = getIntent().getStringExtra("jiuFJYMSh");
        diaoJSQ = getIntent().getStringExtra("diaoJSQ");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        diZh = getIntent().getStringExtra("diZh");
        climeCode = getIntent().getStringExtra("climeCode");
        mNowImageList = getIntent().getStringArrayListExtra("pic");
        txtMediateName.setText(name);
        initData();
    }


    /**
     * Shows the progress dialog and requests the list for id as a string, then parses it. It
     * switches between the list and the empty placeholder and installs a fresh adapter over
     * mDataList.
     */
    private void initData() {
        pd.show();
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> params = new HashMap();
        params.put("id", id);
        OkBase okBase = new OkBase.Builder().setRequestType("getForString")
                .setRequestUrl("https://www.mediation-service.example/rest/mdtj/app/tjys")
                .setParams(params).build();
        finalOkGo.request(okBase, new Callback<String>() {
            @Override
            public void onSuccess(final String data) {
                if (pd != null) {
                    pd.dismiss();
                }
                // The parsed rows are appended to mDataList, which onCreate's single call leaves
                // empty beforehand.
                List<MediatePersonBean> mediatePersonBeans = GsonUtil.stringToList(data, MediatePersonBean.class);
                mDataList.addAll(mediatePersonBeans);
                // An empty response hides the refresh layout and shows the placeholder; otherwise
                // the reverse.
                if (mDataList == null || mDataList.size() == 0) {
                    mImgNodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mImgNodata.setVisibility(View.GONE);

                }
                adapter = new MyQuickAdapter<MediatePersonBean>(R.layout.mediate_person_list_item, mDataList) {

                    @Override
                    public void convert(final BaseViewHolder recyclerHolder, final MediatePersonBean resultBean) {
                        recyclerHolder.setText(R.id.txt_name, resultBean.getName());
                        // The rating is shown with the suffix 分, and the count is turned into a
                        // String with + "" so setText gets text, not an int resource id.
                        recyclerHolder.setText(R.id.txt_pf, resultBean.getPingF() + "分");
                        recyclerHolder.setText(R.id.txt_yyl, resultBean.getTiaoJSh() + "");
                        recyclerHolder.setText(R.id.txt_sc, resultBean.getZhuanC());
                        ImageView imgYuyue = recyclerHolder.getView(R.id.img_yuyue);
                        imgYuyue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // personId is captured before the uploads start because initsubmit
                                // only runs once the last upload callback has fired.
                                personId = resultBean.getId();
                                // Submission only happens from inside the upload callback; the
                                // list is never empty, as ApplyMeansActivity requires a picture.
                                mW = "";
                                // Clearing both collections makes the count start again from zero
                                // each round. For example, with two pictures the second callback
                                // makes ImageList.size() equal 2 and triggers initsubmit.
                                ImageList.clear();
                                for (String strList : mNowImageList) {
                                    postImageSb(strList);
                                }
                            }
                        });
                    }
                };

                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
                // Removing before adding keeps the same listener from being registered twice if
                // this callback runs again.
                mRecycleview.removeOnItemTouchListener(listenerre);
                mRecycleview.addOnItemTouchListener(listenerre);
                mRecycleview.setAdapter(adapter);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Uploads one file as multipart field file_data, with the storage options and a token fetched
     * for each call. The response id is recorded in mW and ImageList.
     */
    private void postImageSb(String strList) {
        pd.show();
        File file = new File(strList);
        List<File> list = new ArrayList<>();
        list.add(file);
        mToken = RefreshTokenUtils.getToken();
        OkGo.getInstance();
        OkGo.post("https://www.mediation-service.example/rest/upload/")
                .addFileParams("file_data", list)
                .params("saveType", "1")
                .params("folder", "/uploads/mdjf")
                .params("plicyType", "uuid")
                .params("folderPolicy", "0")
                .params("fileExt", "png;jpg")
                .params("access_token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        // Uploads run concurrently, so ids are appended in the order responses
                        // arrive, which need not match the order of the picture paths.
                        ImageBean bean = GsonUtil.stringToObject(s, ImageBean.class);
                        mW += bean.getId() + ",";
                        ImageList.add(bean.getId());
                        // submit once every selected image has been uploaded
                        if (ImageList.size() == mNowImageList.size()) {
                            initsubmit();
                        }
                    }

                    // After an error only a toast is shown and the dialog is dismissed. ImageList
                    // stays short of the picture count for this round, so initsubmit is not
                    // called.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Logger.e("上传失败");
                        Toast.makeText(MediatePersonListActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                });
    }

    OnItemClickListener listenerre = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        }
    };

    /**
     * Posts the application, built from the intent fields, the signed-in staff id and the uploaded
     * attachment ids. Success leaves for the list screen; failure only dismisses the dialog.
     */
    private void initsubmit() {
        final Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        pd.show();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("clientStaffId", staff.getId());
        params.put("dangShRJSONArray", dangShRJSONArray);
        params.put("maoDJFLX", maoDJFLX);
        params.put("jiuFJYMSh", jiuFJYMSh);
        params.put("diaoJSQ", diaoJSQ);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("diZh", diZh);
        params.put("climecode", climeCode);
        // Drops the trailing comma. For example, mW "a1,b2," becomes attachmentId "a1,b2".
        if (mW.length()>=1) {
            params.put("attachmentId", mW.substring(0, mW.lastIndexOf(",")));//重要图片
        }
        // tiaoJZZhId and tiaoJYId are sent only when they are non-empty.
        if (!TextUtils.isEmpty(id)) {
            params.put("tiaoJZZhId", id);
        }
        if (!TextUtils.isEmpty(personId)) {
            params.put("tiaoJYId", personId);
        }

        OkBase okBase = new OkBase.Builder().setRequestType("post")
                .setRequestUrl("https://www.mediation-service.example/rest/mdtj/app/postTJShQ")
                .setParams(params)
                .build();

        finalOkGo.request(okBase, new Callback<CodeBean2>() {
            @Override
            public void onSuccess(CodeBean2 codeBean) {
                if (pd != null) {
                    pd.dismiss();
                }
                Intent intent = new Intent(MediatePersonListActivity.this, TiaojieListActivity.class);
                startActivity(intent);
                ProjectNameApp.getInstance().exit();
                finish();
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
     * Bound by ButterKnife to an img_yuyue view in the activity layout. It starts one upload per
     * picture through postImageSb, and submission follows the same count check.
     */
    @OnClick(R.id.img_yuyue)
    public void onViewClicked() {
        for (String strList : mNowImageList) {
            postImageSb(strList);
        }
    }
}
