/*
 * Shows a searchable, paged list of mediation organisations fetched by GET. It keeps the case
 * fields and local image paths from the launching Intent so it can pass them on. Tapping a row
 * opens MediatePersonListActivity with those extras plus the chosen row's id and name. Tapping
 * linear_allot submits the case from this screen: it first starts one upload per image and submits
 * once every upload has returned an id. The page field is shared by refresh, load-more and search.
 * A delayed Handler message runs a search only after the text has stayed unchanged for one second.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.newShangBao.utils.RefreshTokenUtils;
import com.velrevia.android.ZZModule.shangbaomodule.bean.ImageBean;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.ZZModule.tiaojieModule.domain.MediateCenterBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.domain.CodeBean2;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.CircleImageView;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 调解中心列表
 */
public class MediateCenterListActivity extends CommonActivity {

    @BindView(R.id.rv_list)
    RecyclerView mRecycleview;
    @BindView(R.id.edt_search)
    EditText etSearch;
    @BindView(R.id.linear_allot)
    LinearLayout linearAllot;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current 1-based page sent to the server. Refresh and search reset it to 1, load-more
     * increments it, and a failed load-more decrements it again.
     */
    public int page = 1;
    public int pageSize = 10;
    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;
    /**
     * The adapter renders this list directly, so the code changes it in place and then calls
     * notifyDataSetChanged.
     */
    List<MediateCenterBean.DataBean> mDataList = new ArrayList<>();
    MyQuickAdapter adapter;

    private String mToken;
    Staff staff;
    /**
     * Local file paths from the "pic" extra. This is null when the extra is absent, which
     * onViewClicked checks before uploading.
     */
    private ArrayList<String> mNowImageList = new ArrayList<>();
    /**
     * Upload ids joined with a trailing comma, such as "12,34,". initsubmit strips the last comma
     * before sending.
     */
    private String mW = "";
    /**
     * Ids of successful uploads. Submission starts when its size equals mNowImageList's size.
     */
    private ArrayList<String> ImageList = new ArrayList<>();
    /**
     * Case fields read from the Intent and forwarded unchanged, either to the next screen or in
     * the submit request.
     */
    private String dangShRJSONArray;
    private String maoDJFLX;
    private String jiuFJYMSh;
    private String diaoJSQ;
    private String lat;
    private String lng;
    private String climeCode;
    private String diZh;
    @BindView(R.id.nodataLin)
    RelativeLayout mImgNodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediate_center);
        ButterKnife.bind(this);
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registers this activity with the application object, whose exit() is called after a
        // successful submit.
        ProjectNameApp.getInstance().addActivity(this);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // The extras must be read before requestList(1) below, because the list request sends
        // climeCode.
        dangShRJSONArray = getIntent().getStringExtra("dangShRJSONArray");
        maoDJFLX = getIntent().getStringExtra("maoDJFLX");
        jiuFJYMSh = getIntent().getStringExtra("jiuFJYMSh");
        diaoJSQ = getIntent().getStringExtra("diaoJSQ");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        diZh = getIntent().getStringExtra("diZh");
        climeCode = getIntent().getStringExtra("climeCode");
        mNowImageList = getIntent().getStringArrayListExtra("pic");
        initView();
        requestList(1);
    }

    private void initView() {
        etSearch.addTextChangedListener(new MyTextWatcher());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // requestList reads the page field, not its argument, so the field is reset before
                // the call.
                page = 1;
                requestList(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, onFailed steps it
                // back so the same page can be retried.
                page++;
                requestList(2);
            }
        });
        // Each row shows the organisation name and address of the matching element of mDataList.
        adapter = new MyQuickAdapter<MediateCenterBean.DataBean>(R.layout.mediate_center_list_item, mDataList) {
            @Override
            public void convert(BaseViewHolder recyclerHolder, MediateCenterBean.DataBean resultBean) {
                    recyclerHolder.setText(R.id.txt_name, resultBean.getZuzhqch());
                    recyclerHolder.setText(R.id.txt_address, resultBean.getTongxdzh());
                    CircleImageView view = recyclerHolder.getView(R.id.img_bg);
            }
        };

        // Removing the listener before adding it keeps it from being registered twice.
        mRecycleview.removeOnItemTouchListener(listenerre);
        mRecycleview.addOnItemTouchListener(listenerre);
        mRecycleview.setAdapter(adapter);
    }

    /**
     * 列表请求
     *
     * @param type 1 刷新，2 加载更多
     */
    private void requestList(final int type) {
        pd.show();
        // The staff record is read from app config on every call and supplies clientStaffId.
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientStaffId", staff.getId());
        map.put("climecode", climeCode);
        map.put("page", page);
        map.put("pageSize", pageSize);
        // The keyword is sent only when the search box has text; otherwise the zzname parameter is
        // left out.
        if (!TextUtils.isEmpty(etSearch.getText().toString())) {
            map.put("zzname", etSearch.getText().toString());
        }
        OkBase base = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.mediation-service.example/rest/mdtj/app/tjzz")
                .setParams(map)
                .build();
        finalOkGo.request(base, new Callback<MediateCenterBean>() {
            @Override
            public void onSuccess(final MediateCenterBean result) {
                if (pd != null) {
                    pd.dismiss();
                }
                // Type 1 replaces the list and type 2 appends to it. For example, a second page of
                // 10 rows grows the list from 10 to 20 rows.
                if (type == 1) {
                    mDataList.clear();
                    refreshLayout.finishRefresh();
                } else if (type == 2) {
                    refreshLayout.finishLoadMore();
                }
                mDataList.addAll(result.getData());
                adapter.notifyDataSetChanged();
                // When the list is still empty after the update, the no-data view replaces the
                // refresh layout; otherwise the refresh layout is shown again.
                if (mDataList == null || mDataList.size() == 0) {
                    mImgNodata.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    mImgNodata.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null) {
                    pd.dismiss();
                }
                if (type == 1) {
                    refreshLayout.finishRefresh();
                } else if (type == 2) {
                    // Rolls the page back on a failed load-more, so page 3 failing returns to 2
                    // and the next load-more asks for 3 again.
                    page--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 输入停顿一秒后再按关键字搜索
     */
    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only non-blank text schedules a search. Clearing the box or typing spaces leaves the
            // current list unchanged.
            if (s.length() != 0) {
                if (s.toString().trim().length() != 0) {
                    Message message = Message.obtain();
                    message.what = searchWhat;
                    message.obj = s.toString();
                    // Each keystroke posts its own message carrying the text at that moment, and
                    // delivers it one second later.
                    mHandler.sendMessageDelayed(message, 1000);
                }
            }
        }

    }

    private final int searchWhat = 1;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == searchWhat) {
                // Runs only if the box still holds the text from the message. Typing "a" then "ab"
                // posts both; when "a" arrives the box holds "ab", so that message is skipped, and
                // the "ab" message searches.
                if (msg.obj.toString().equals(etSearch.getText().toString())) {
                    page = 1;
                    requestList(1);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops pending search messages so that none reaches requestList after the activity is
        // destroyed.
        mHandler.removeMessages(searchWhat);
        super.onDestroy();
    }

    @OnClick(R.id.linear_allot)
    public void onViewClicked() {
        // 没有图片时直接提交
        if (mNowImageList == null || mNowImageList.isEmpty()) {
            initsubmit();
            return;
        }
        // Clears ids left from an earlier attempt so they are not sent again. Submission then
        // happens inside the upload callback that brings the count up to the total.
        mW = "";
        ImageList.clear();
        for (String s:mNowImageList){
        postImageSb(s);
        }
    }

    OnItemClickListener listenerre = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int i) {
            // Taps that NoFastClickUtils.isFastClick reports as fast are ignored.
            if (!NoFastClickUtils.isFastClick()) {
                Intent intent = new Intent(MediateCenterListActivity.this, MediatePersonListActivity.class);
                intent.putExtra("dangShRJSONArray", dangShRJSONArray);
                intent.putExtra("maoDJFLX", maoDJFLX);
                intent.putExtra("jiuFJYMSh", jiuFJYMSh);
                intent.putExtra("diaoJSQ", diaoJSQ);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("climeCode", climeCode);
                intent.putExtra("diZh", diZh);
                intent.putStringArrayListExtra("pic", mNowImageList);
                // The position indexes mDataList directly, because the adapter shows that same
                // list.
                intent.putExtra("id",mDataList.get(i).getId());
                intent.putExtra("name",mDataList.get(i).getZuzhqch());
                startActivity(intent);
            }
        }
    };

    /**
     * Uploads one local file as the multipart part "file_data", using the token from
     * RefreshTokenUtils. The ids of the uploaded files are collected in mW and ImageList.
     */
    private void postImageSb(final String imageUrl) {
        pd.show();
        List<File> list = new ArrayList<>();
        list.add(new File(imageUrl));
        mToken = RefreshTokenUtils.getToken();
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
                    public void onSuccess(String s, Call call, Response response) {
                        ImageBean bean = GsonUtil.stringToObject(s, ImageBean.class);
                        mW = mW + bean.getId() + ",";
                        ImageList.add(bean.getId());
                        // With 3 images, the third success triggers submission. Because ids are
                        // added in the order the uploads finish, mW follows completion order, not
                        // list order.
                        if (ImageList.size() == mNowImageList.size()) {
                            initsubmit();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Logger.e("上传失败");
                        Toast.makeText(MediateCenterListActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                });
    }

    /**
     * 提交
     */
    private void initsubmit() {
        Staff config = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        pd.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientStaffId", config.getId());
        map.put("dangShRJSONArray", dangShRJSONArray);
        map.put("maoDJFLX", maoDJFLX);
        map.put("jiuFJYMSh", jiuFJYMSh);
        map.put("diaoJSQ", diaoJSQ);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("climecode", climeCode);
        map.put("diZh", diZh);
        // Strips the trailing comma, turning "12,34," into "12,34". attachmentId is left out when
        // nothing was uploaded.
        if (mW.length() >= 1) {
            String s = mW.substring(0, mW.lastIndexOf(","));
            map.put("attachmentId", s);
        }
        OkBase base = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.mediation-service.example/rest/mdtj/app/postTJShQ")
                .setParams(map)
                .build();
        finalOkGo.request(base, new Callback<CodeBean2>() {
            @Override
            public void onSuccess(CodeBean2 codeBean2) {
                if (pd != null) {
                    pd.dismiss();
                }
                Intent intent = new Intent(MediateCenterListActivity.this, TiaojieListActivity.class);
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
}
