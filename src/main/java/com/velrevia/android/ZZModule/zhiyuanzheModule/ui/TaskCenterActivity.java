/*
 * Lists tasks from the getRenWList endpoint for the stored zyzid, and lets each row's txt_task
 * view open the screen that matches the item's tag. initView builds the adapter over list before
 * initData sends the request. The success callback refills that list in place. Five tags open
 * ShangBaoAllActivity with the tag as the name extra, two open the record and temporary lists, and
 * any other tag does nothing. Taps on the whole row do not navigate.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.newShangBao.ShangBaoAllActivity;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.TaskCenterBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskCenterActivity extends CommonActivity {
    @BindView(R.id.id_tool_bar)
    Toolbar mIdToolBar;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    /**
     * Backing list shared with the adapter; only the success callback changes it.
     */
    List<TaskCenterBean.CgrwBean> list = new ArrayList<>();

    MyQuickAdapter<TaskCenterBean.CgrwBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        ButterKnife.bind(this);
        mIdToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initView();
        // initView must come first, because the success callback notifies the adapter it creates.
        initData();
    }

    private void initData() {
        pd.show();
        HashMap<String, Object> map = new HashMap<>();
        // zyzid is read from app config; when it is absent, an empty string is sent.
        map.put("zyzid", ProjectNameApp.getInstance().getAppConfig().getString("zyzid", ""));
        String urls = "https://www.app-backend.example/rest/qunz/client/renw/getRenWList";
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl(urls)
                .setParams(map)
                .build();
        // The callback is typed to TaskCenterBean, so onSuccess gets an already-parsed object;
        // only its getCgrw list is used.
        finalOkGo.request(okBase, new Callback<TaskCenterBean>() {
            @Override
            public void onSuccess(final TaskCenterBean result) {
                if (pd != null) {
                    pd.dismiss();
                }
                // A null result keeps the previous rows.
                if (result != null) {
                    list.clear();
                    list.addAll(result.getCgrw());
                    adapter.notifyDataSetChanged();
                }
            }

            // On failure only the dialog is dismissed; the list is left unchanged.
            @Override
            public void onFailed(ErrorInfo erroeInfo) {
                super.onFailed(erroeInfo);
                if (pd != null) {
                    pd.dismiss();
                }
            }
        });

    }

    private void initView() {
        adapter = new MyQuickAdapter<TaskCenterBean.CgrwBean>(R.layout.task_center_item ,list) {
            @Override
            public void convert(final BaseViewHolder recyclerHolder, final TaskCenterBean.CgrwBean resultBean) {
                recyclerHolder.setText(R.id.txt_name,resultBean.getName());
                recyclerHolder.setText(R.id.txt_title,resultBean.getMiaosh());
                // The listener is set on every bind and captures this call's resultBean, so a
                // recycled row always acts on the item it currently shows.
                recyclerHolder.setOnClickListener(R.id.txt_task, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Each of these five tags opens ShangBaoAllActivity with the name extra
                        // equal to the tag. For example, tag 治安问题 opens it with name 治安问题.
                        if ("矛盾纠纷".equals(resultBean.getTag())){
                            bundle = new Bundle();
                            bundle.putString("name", "矛盾纠纷");
                            startActivity(ShangBaoAllActivity.class, bundle);
                        }else if ("治安问题".equals(resultBean.getTag())){
                            bundle = new Bundle();
                            bundle.putString("name", "治安问题");
                            startActivity(ShangBaoAllActivity.class, bundle);
                        }else if ("风险隐患".equals(resultBean.getTag())){
                            bundle = new Bundle();
                            bundle.putString("name", "风险隐患");
                            startActivity(ShangBaoAllActivity.class, bundle);
                        }else if ("利益群体信访诉求".equals(resultBean.getTag())){
                            bundle = new Bundle();
                            bundle.putString("name", "利益群体信访诉求");
                            startActivity(ShangBaoAllActivity.class, bundle);
                        }else if ("其他事件".equals(resultBean.getTag())){
                            bundle = new Bundle();
                            bundle.putString("name", "其他事件");
                            startActivity(ShangBaoAllActivity.class, bundle);
                        }else if("政策宣传".equals(resultBean.getTag())){
                            startActivity(PropagandaRecordListActivity.class);
                        }else if("临时任务".equals(resultBean.getTag())){
                            startActivity(TemporaryListActivity.class);
                        }

                    }
                });
                ImageView imageView = recyclerHolder.getView(R.id.img_bg);
                // The icon name is appended to the preview path as is; a failed load shows
                // icon_sbsj.
                String url = "https://www.app-backend.example/rest/upload/previewImg/" + resultBean.getIcon();
                Glide.with(TaskCenterActivity.this.getApplication().getApplicationContext())
                        .load(url)
                        .error(R.mipmap.icon_sbsj)
                        .into(imageView);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Removing the listener before adding it means it is registered only once, even if
        // initView runs again.
        recyclerView.removeOnItemTouchListener(listenerre);
        recyclerView.addOnItemTouchListener(listenerre);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Whole-row taps call isFastClick without acting on its result; navigation is wired to the
     * txt_task view in convert.
     */
    OnItemClickListener listenerre = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
            NoFastClickUtils.isFastClick();
        }
    };
}
