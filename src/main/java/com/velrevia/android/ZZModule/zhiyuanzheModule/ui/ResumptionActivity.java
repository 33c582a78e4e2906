/*
 * Shows one list of entries loaded once, when the screen is created, and opens a different screen
 * depending on the tapped entry's name. initData fetches the lvZhTJ endpoint as a raw string using
 * the stored zyzid. It parses the string into ResumptionBean items and swaps them into the list
 * the adapter was built on, so initView has to run first. Each row shows the name, the getCish
 * value and an icon loaded from the preview URL.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ResumptionBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.ui.activity.MyBaoGuangActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResumptionActivity  extends CommonActivity{

    @BindView(R.id.id_tool_bar)
    Toolbar mIdToolBar;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    /**
     * Backing list for the adapter; it is refilled in place, never reassigned.
     */
    private List<ResumptionBean> list = new ArrayList<>();

    MyQuickAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resumption);
        ButterKnife.bind(this);
        mIdToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initView must precede initData, because the success callback calls
        // adapter.notifyDataSetChanged.
        initView();
        initData();
    }

    private void initData() {
        pd.show();
        HashMap<String, Object> map = new HashMap<>();
        // zyzid is read from app config; when it is absent, an empty string is sent.
        map.put("zyzid", ProjectNameApp.getInstance().getAppConfig().getString("zyzid", ""));
        String urls = "https://www.app-backend.example/rest/qunz/client/renw/lvZhTJ";
                // getForString hands the response body to the callback as a String, so it is
                // parsed here rather than through the callback's type.
                OkBase okBase = new OkBase.Builder()
                .setRequestType("getForString")
                .setRequestUrl(urls)
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<String>() {
            @Override
            public void onSuccess(final String result) {
                if (pd != null) {
                    pd.dismiss();
                }
                // A null or empty body leaves the current list untouched.
                if (!TextUtils.isEmpty(result)) {
                    List<ResumptionBean> list1 = GsonUtil.stringToList(result, ResumptionBean.class);
                    // The list is cleared and refilled in place because the adapter holds this
                    // same list object.
                    list.clear();
                    list.addAll(list1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(ErrorInfo erroeInfo) {
                // On failure the dialog is dismissed and the list stays as it was.
                super.onFailed(erroeInfo);
                if (pd != null) {
                    pd.dismiss();
                }
            }
        });

    }

    private void initView() {
        adapter = new MyQuickAdapter<ResumptionBean>(R.layout.resumption_item ,list) {
            @Override
            public void convert(final BaseViewHolder recyclerHolder, final ResumptionBean resultBean) {
                recyclerHolder.setText(R.id.txt_name,resultBean.getName());
                // Concatenating with an empty string passes the count to setText as text, whatever
                // its type.
                recyclerHolder.setText(R.id.txt_number,resultBean.getCish()+"");
                ImageView imageView = recyclerHolder.getView(R.id.img_bg);
                // The URL is built even without an icon name; a failed load shows icon_sbsj.
                String url = "https://www.app-backend.example/rest/upload/previewImg/" + resultBean.getIcon();
                Glide.with(ResumptionActivity.this.getApplication().getApplicationContext())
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
     * A field initializer, so listenerre exists before onCreate calls initView.
     */
    OnItemClickListener listenerre = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
            if (!NoFastClickUtils.isFastClick()) {
                // Routing is by entry name, with the literal first so that a null name falls
                // through to the last branch. 政策宣传 opens the record list and 临时任务 the temporary
                // list. Any other name opens MyBaoGuangActivity with name 我的上报 and position 0.
                if ("政策宣传".equals(list.get(i).getName())){
                    startActivity(PropagandaRecordListActivity.class);
                }else if ("临时任务".equals(list.get(i).getName())){
                    startActivity(TemporaryListActivity.class);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "我的上报");
                    bundle.putInt("position", 0);
                    startActivity(MyBaoGuangActivity.class, bundle);
                }
            }
        }
    };
}
