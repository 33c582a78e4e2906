/*
 * Loads a list of units from the server and lets the user filter it by name. Tapping a unit first
 * checks that the unit has users, then opens DiaoDuActivity for it. onCreate reads the title, user
 * category and event id from the intent extras and calls ZhiPaiXiaJiData, whose success callback
 * fills mList, builds the adapter and attaches the tap listener. onViewClicked rebuilds the
 * adapter over either the filtered searchmList or the full mList and sets issearch, which the
 * listener reads to know which list a tapped position belongs to. Each request shows the shared
 * dialog pd first, and both of its callbacks dismiss it.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ActivityCollector;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.domain.LanMuListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分流至成员单位（指派至下级成员单位）
 */

public class ZhiPaiZhiXJCYDWActivity extends CommonWithToolbarActivity {

    /**
     * These views are assigned by the generated binding inside ButterKnife.bind and are set back
     * to null by unbind.
     */
    RecyclerView mRecycleviewLv;
    EditText mEdt;
    TextView mTvSousuo;
    LinearLayout mLinNodata;
    /**
     * The adapter is replaced with a new one on every load or search rather than updated in place.
     */
    MyQuickAdapter adapter;

    /**
     * Holds the full list from the last successful load and stays null until one arrives;
     * searchmList is rebuilt on every search click.
     */
    List<LanMuListBean.DataBean> mList;
    List<LanMuListBean.DataBean> searchmList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangbao_tjzx);
        // Binding must happen before mRecycleviewLv is used a few lines below.
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        // The extras must be present, and name must be non-null, because ZhiPaiXiaJiData calls
        // name.equals.
        name = getIntent().getExtras().getString("name");
        yonghuleibie = getIntent().getExtras().getString("yonghuleibie");
        shijianid = getIntent().getExtras().getString("shijianid");
        setCenterText(name);
        mRecycleviewLv.setLayoutManager(new LinearLayoutManager(this));
        ZhiPaiXiaJiData();
    }

    /**
     * Position i indexes whichever list the adapter currently shows, so after a search position 0
     * is the first match, not the first unit of the full list.
     */
    OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int i) {
            if (issearch) {
                IsHasYHData(searchmList.get(i).getId(),searchmList.get(i).getName());
            } else {
                IsHasYHData(mList.get(i).getId(),mList.get(i).getName());
            }

        }
    };

    /**
     * 判断是否组织树下有用户
     */
    private void IsHasYHData(final String id,final String name) {
        pd.show();

        HashMap<String, Object> map = new HashMap<>();
        // The tapped unit's id is sent as deptid.
        map.put("deptid", id);


        OkBase okBase = new OkBase.Builder()
                .setRequestType("getForString")
                .setRequestUrl("https://api.casedesk.example/rest/casemanage/ifHasYH")
                .setParams(map)
                .build();

        finalOkGo.request(okBase, new Callback<String>() {
            @Override
            public void onSuccess(final String resultBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // The decision is a substring test on the raw response text: only a response
                // containing exactly "count":0 blocks navigation, and any other text opens
                // DiaoDuActivity.
                if (resultBean.contains("\"count\":0")) {
                    ToastUtils.showShortToast("您选择的机构没有有效用户，请重新选择。");
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putString("danweiId", id);
                    // The key here is "shijianID", while this screen itself reads the extra
                    // "shijianid".
                    bundle.putString("shijianID", shijianid);
                    startActivity(DiaoDuActivity.class, bundle);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); /*渐隐渐现*/
                }

            }


            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // On failure the server's message is shown and no screen is opened.
                Toast.makeText(ZhiPaiZhiXJCYDWActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT)
                        .show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    String name;
    String yonghuleibie;
    String shijianid;
    /**
     * The endpoint is picked from the title. "分流至成员单位" lists all units, "指派至下级成员单位" appends the
     * staff's climecode to the sub-unit path, and any other title falls back to the user category,
     * where only "县级" or "村级" selects the sub endpoint.
     */
    private void ZhiPaiXiaJiData() {
        // The logged-in staff record supplies both the climecode for the path and the id sent with
        // the request.
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        pd.show();
        String url=null;
        if(name.equals("分流至成员单位")) {
            url = "https://api.casedesk.example/rest/case/info/chengYDW";
        }else if(name.equals("指派至下级成员单位")){

            url = "https://api.casedesk.example/rest/case/info/subChengYDW/" + staff.getClimecode();
        }else if(yonghuleibie!=null && !yonghuleibie.equals("")){//收件人下一环节用户类别
            if(yonghuleibie.equals("县级")||yonghuleibie.equals("村级")){
                url = "https://api.casedesk.example/rest/case/info/sub";
            }
        }



        HashMap<String, Object> map = new HashMap<>();
        map.put("clientStaffId", staff.getId());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("getForString")
                .setRequestUrl(url)
                .setParams(map)
                .build();

        finalOkGo.request(okBase, new Callback<String>() {
            @Override
            public void onSuccess(final String resultBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }


                // The parse result can be null, which the next check treats the same as an empty
                // list.
                mList = GsonUtil.stringToList(resultBean, LanMuListBean.DataBean.class);

                if (mList == null || mList.size() == 0) {
                    // An empty result hides the list and shows the no-data layout instead.
                    mLinNodata.setVisibility(View.VISIBLE);
                    mRecycleviewLv.setVisibility(View.GONE);
                } else {
                    mLinNodata.setVisibility(View.GONE);
                    mRecycleviewLv.setVisibility(View.VISIBLE);
                }

                adapter = new MyQuickAdapter<LanMuListBean.DataBean>
                        (R.layout.shangbao_tjzx_or_zrdw_item, mList) {
                    @Override
                    public void convert(final BaseViewHolder recyclerHolder, final LanMuListBean.DataBean resultBean) {
                        // Each row shows only the unit's name.
                        recyclerHolder.setText(R.id.tv_dwmc, resultBean.getName());

                    }

                };

                mRecycleviewLv.setAdapter(adapter);

                // Removing before adding keeps exactly one registration across repeated loads, so
                // a single tap never fires twice.
                mRecycleviewLv.removeOnItemTouchListener(listener);
                mRecycleviewLv.addOnItemTouchListener(listener);

            }


            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                Toast.makeText(ZhiPaiZhiXJCYDWActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT)
                        .show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Set by onViewClicked and read by the tap listener.
     */
    boolean issearch = false;
    /**
     * Filters mList by case-sensitive containment of the trimmed search text. For example, the
     * text "镇" keeps every unit whose name contains "镇". Blank or whitespace-only text restores
     * the full list.
     */
    public void onViewClicked() {
        searchmList = new ArrayList<>();
        if (!(mEdt.getText().toString().trim()).equals("") && mEdt.getText().toString().trim().length() >= 1) {
            issearch = true;
            // the list may not be loaded yet
            if (mList != null) {
                for (LanMuListBean.DataBean bean : mList) {
                    if (bean.getName().contains(mEdt.getText().toString().trim())) {
                        searchmList.add(bean);
                    }
                }
            }
            // If nothing matched, the no-data layout is shown in place of the list.
            if (searchmList == null || searchmList.size() == 0) {
                mLinNodata.setVisibility(View.VISIBLE);
                mRecycleviewLv.setVisibility(View.GONE);
            } else {
                mLinNodata.setVisibility(View.GONE);
                mRecycleviewLv.setVisibility(View.VISIBLE);
            }

            adapter = new MyQuickAdapter<LanMuListBean.DataBean>
                    (R.layout.shangbao_tjzx_or_zrdw_item, searchmList) {
                @Override
                public void convert(final BaseViewHolder recyclerHolder, final LanMuListBean.DataBean resultBean) {
                    recyclerHolder.setText(R.id.tv_dwmc, resultBean.getName());
                }

            };

            mRecycleviewLv.setAdapter(adapter);

        } else {
            // Clearing the flag makes taps index mList again.
            issearch = false;
            if (mList == null || mList.size() == 0) {
                mLinNodata.setVisibility(View.VISIBLE);
                mRecycleviewLv.setVisibility(View.GONE);
            } else {
                mLinNodata.setVisibility(View.GONE);
                mRecycleviewLv.setVisibility(View.VISIBLE);
            }

            adapter = new MyQuickAdapter<LanMuListBean.DataBean>
                    (R.layout.shangbao_tjzx_or_zrdw_item, mList) {
                @Override
                public void convert(final BaseViewHolder recyclerHolder, final LanMuListBean.DataBean resultBean) {
                    recyclerHolder.setText(R.id.tv_dwmc, resultBean.getName());
                }

            };

            mRecycleviewLv.setAdapter(adapter);
        }
        // The adapter was just created, so this only asks the RecyclerView to redraw from it.
        adapter.notifyDataSetChanged();
        // Same remove-then-add as after loading, so the listener is attached once whichever branch
        // ran.
        mRecycleviewLv.removeOnItemTouchListener(listener);
        mRecycleviewLv.addOnItemTouchListener(listener);
    }
}
