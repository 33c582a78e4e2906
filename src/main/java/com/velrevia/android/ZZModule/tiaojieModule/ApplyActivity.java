/*
 * Collects two lists of parties for a request, shows them in two RecyclerViews and, once both are
 * non-empty, packs them into one JSON array for ApplyNextActivity. Entries arrive as EventBus
 * ApplyInfoEvent posts: codes "1" and "2" append to list or list2, and codes "3" and "4" replace
 * an entry at an index. The add buttons open ApplyDelitasActivity with id "1" or "2", and tapping
 * a row opens ApplyDelitas2Activity with id "3" or "4". These ids match the event codes handled
 * here. onViewClicked is wired by ApplyActivity_ViewBinding, so the views exist only after
 * ButterKnife.bind in onCreate.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.tiaojieModule.domain.ApplyInfoEvent;
import com.velrevia.android.ZZModule.tiaojieModule.domain.ShenqingrenBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请人信息
 */
public class ApplyActivity extends CommonActivity {

    /**
     * These view fields are filled by ApplyActivity_ViewBinding and stay null until
     * ButterKnife.bind runs.
     */
    Toolbar idToolBar;
    RecyclerView shenqingRecycler;
    RecyclerView beishenqingRecycler;
    TextView centerText;
    ImageView next;
    private Staff staff;

    /**
     * list backs shenqingRecycler and list2 backs beishenqingRecycler; each adapter holds these
     * same list objects, so changing a list and notifying the adapter updates the rows.
     */
    List<ShenqingrenBean.DataMyMessageBean> list = new ArrayList<>();
    List<ShenqingrenBean.DataMyMessageBean> list2 = new ArrayList<>();
    /**
     * Each adapter is replaced by a new instance every time initData1 or initData2 runs.
     */
    MyQuickAdapter<ShenqingrenBean.DataMyMessageBean> adapter1, adapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        // This must come before initView, which calls methods on idToolBar and the recyclers.
        ButterKnife.bind(this);
        ProjectNameApp.getInstance().addActivity(this);
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        // The guard avoids a second register call, which EventBus rejects by throwing for an
        // already registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅
        }
        getIntent().getStringExtra("list").equals("1");
        initView();
        // Both adapters start over the still-empty lists; rows appear only after events add
        // entries.
        initData1();
        initData2();
    }

    private void initView() {
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        shenqingRecycler.setLayoutManager(new LinearLayoutManager(this));
        shenqingRecycler.setNestedScrollingEnabled(true);
        beishenqingRecycler.setLayoutManager(new LinearLayoutManager(this));
        beishenqingRecycler.setNestedScrollingEnabled(true);

    }

    /**
     * Builds a fresh adapter over list, attaches it and re-attaches listener1. It is called from
     * onCreate and after every append event, so all rows are bound again.
     */
    private void initData1() {
        adapter1 = new MyQuickAdapter<ShenqingrenBean.DataMyMessageBean>(R.layout.applyer_item, list) {
            @Override
            protected void convert(final BaseViewHolder helper, ShenqingrenBean.DataMyMessageBean item) {
                super.convert(helper, item);
                TextView valueCardType = (TextView) helper.getView(R.id.value_name);
                // Integer addition happens before the string join, so the row at layout position 2
                // reads "3号申请人：" followed by the name.
                valueCardType.setText(helper.getLayoutPosition() + 1 + "号申请人：" + item.getXingM());
                TextView valueCardNumber = (TextView) helper.getView(R.id.value_phone);
                valueCardNumber.setText("手机号：" + item.getShouJH());

                ImageView typeImage = (ImageView) helper.getView(R.id.type_img);
                // The size is read at bind time. Because initData1 rebinds every row, adding a
                // second entry makes the icon visible on both rows.
                if (list.size() > 1) {
                    typeImage.setVisibility(View.VISIBLE);
                } else {
                    typeImage.setVisibility(View.GONE);
                }
            }
        };
        shenqingRecycler.setAdapter(adapter1);
        // Removing before adding keeps repeated initData1 calls from stacking listener1, which
        // would open the detail screen once per copy on a single tap.
        shenqingRecycler.removeOnItemTouchListener(listener1);
        shenqingRecycler.addOnItemTouchListener(listener1);
    }

    /**
     * Opens ApplyDelitas2Activity in "update" mode with id "3", the row index as "i" and every
     * field of the tapped entry from list.
     */
    OnItemClickListener listener1 = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(ApplyActivity.this, ApplyDelitas2Activity.class);
            intent.putExtra("id", "3");
            intent.putExtra("tag", "update");
            intent.putExtra("title", "申请人信息");
            // The index travels as a string, so position 0 is sent as "0".
            intent.putExtra("i", position + "");
            intent.putExtra("name", list.get(position).getXingM());
            intent.putExtra("xingB", list.get(position).getXingB());
            intent.putExtra("Idcard", list.get(position).getShenFZhH());
            intent.putExtra("phone", list.get(position).getShouJH());
            intent.putExtra("xiangxi", list.get(position).getZhuZh());
            intent.putExtra("danwei", list.get(position).getDanwei());
            intent.putExtra("type", list.get(position).getType());
            intent.putExtra("minzu", list.get(position).getMinZ());
            intent.putExtra("zhiye", list.get(position).getZhiye());
            startActivity(intent);
        }
    };

    /**
     * Mirrors initData1 for list2, beishenqingRecycler and listener2.
     */
    private void initData2() {
        adapter2 = new MyQuickAdapter<ShenqingrenBean.DataMyMessageBean>(R.layout.applyer_item, list2) {
            @Override
            protected void convert(final BaseViewHolder helper, ShenqingrenBean.DataMyMessageBean item) {
                super.convert(helper, item);
                TextView valueCardType = (TextView) helper.getView(R.id.value_name);
                valueCardType.setText(helper.getLayoutPosition() + 1 + "号被申请人：" + item.getXingM());
                TextView valueCardNumber = (TextView) helper.getView(R.id.value_phone);
                valueCardNumber.setText("手机号：" + item.getShouJH());

                ImageView typeImage = (ImageView) helper.getView(R.id.type_img);
                if (list2.size() > 1) {
                    typeImage.setVisibility(View.VISIBLE);
                } else {
                    typeImage.setVisibility(View.GONE);
                }
            }
        };
        beishenqingRecycler.setAdapter(adapter2);
        beishenqingRecycler.removeOnItemTouchListener(listener2);
        beishenqingRecycler.addOnItemTouchListener(listener2);
    }

    /**
     * Same as listener1 but for list2 with id "4", and it also passes dangShRShFId.
     */
    OnItemClickListener listener2 = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(ApplyActivity.this, ApplyDelitas2Activity.class);
            intent.putExtra("id", "4");
            intent.putExtra("tag", "update");
            intent.putExtra("title", "被申请人信息");
            intent.putExtra("i", position + "");
            intent.putExtra("name", list2.get(position).getXingM());
            intent.putExtra("xingB", list2.get(position).getXingB());
            intent.putExtra("dangShRShFId", list2.get(position).getDangShRShFId());
            intent.putExtra("Idcard", list2.get(position).getShenFZhH());
            intent.putExtra("phone", list2.get(position).getShouJH());
            intent.putExtra("xiangxi", list2.get(position).getZhuZh());
            intent.putExtra("danwei", list2.get(position).getDanwei());
            intent.putExtra("type", list2.get(position).getType());
            intent.putExtra("minzu", list2.get(position).getMinZ());
            intent.putExtra("zhiye", list2.get(position).getZhiye());
            startActivity(intent);
        }
    };

    /**
     * Handles the three views bound in ApplyActivity_ViewBinding. The add buttons open an empty
     * form, and next builds the combined payload.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.add_shenqing://申请人
                intent = new Intent(this, ApplyDelitasActivity.class);
                intent.putExtra("id", "1");
                intent.putExtra("tag", "add");
                intent.putExtra("title", "申请人信息");
                startActivity(intent);
                break;
            case R.id.add_beishenqing://被申请人
                intent = new Intent(this, ApplyDelitasActivity.class);
                intent.putExtra("id", "2");
                intent.putExtra("tag", "add");
                intent.putExtra("title", "被申请人信息");
                startActivity(intent);
                break;
            case R.id.next:
                // Nothing is sent unless both lists have at least one entry; isComplete shows the
                // toast for whichever list is empty.
                if (isComplete()) {
                    // One array holds the list entries first, then the list2 entries, each in
                    // order. With two and one entries, indexes 0–1 come from list and index 2 from
                    // list2. Only this order tells the two groups apart, because both use the same
                    // keys.
                    JSONArray listA = new JSONArray();
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject shenqingrenObject = new JSONObject();
                        try {
                            shenqingrenObject.put("dangShRShFId", list.get(i).getDangShRShFId());
                            shenqingrenObject.put("xingM", list.get(i).getXingM());
                            shenqingrenObject.put("xingB", list.get(i).getXingB());
                            shenqingrenObject.put("shenFZhH", list.get(i).getShenFZhH());
                            shenqingrenObject.put("shouJH", list.get(i).getShouJH());
                            shenqingrenObject.put("minZ", list.get(i).getMinZ());

                            // Only the exact type "自然人" gives shiFFR "0" with zhuZh and zhiY. Any
                            // other type gives "1" and reuses getZhuZh as danWDZh and getZhiye as
                            // zhiW.
                            if (list.get(i).getType().equals("自然人")) {
                                shenqingrenObject.put("shiFFR", "0");
                                shenqingrenObject.put("zhuZh", list.get(i).getZhuZh());
                                shenqingrenObject.put("zhiY", list.get(i).getZhiye());
                            } else {
                                shenqingrenObject.put("shiFFR", "1");
                                shenqingrenObject.put("danWMCh", list.get(i).getDanwei());
                                shenqingrenObject.put("danWDZh", list.get(i).getZhuZh());
                                shenqingrenObject.put("zhiW", list.get(i).getZhiye());
                            }
                            listA.put(shenqingrenObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    for (int i = 0; i < list2.size(); i++) {
                        JSONObject shenqingObject = new JSONObject();
                        try {
                            shenqingObject.put("dangShRShFId", list2.get(i).getDangShRShFId());
                            shenqingObject.put("xingM", list2.get(i).getXingM());
                            shenqingObject.put("xingB", list2.get(i).getXingB());
                            shenqingObject.put("shenFZhH", list2.get(i).getShenFZhH());
                            shenqingObject.put("shouJH", list2.get(i).getShouJH());
                            shenqingObject.put("minZ", list2.get(i).getMinZ());
                            if (list2.get(i).getType().equals("自然人")) {
                                shenqingObject.put("shiFFR", "0");
                                shenqingObject.put("zhuZh", list2.get(i).getZhuZh());
                                shenqingObject.put("zhiY", list2.get(i).getZhiye());
                            } else {
                                shenqingObject.put("shiFFR", "1");
                                shenqingObject.put("danWMCh", list2.get(i).getDanwei());
                                shenqingObject.put("danWDZh", list2.get(i).getZhuZh());
                                shenqingObject.put("zhiW", list2.get(i).getZhiye());
                            }
                            listA.put(shenqingObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The array travels as a String extra "shenqingList", alongside tag "1".
                    String listAB = listA.toString();
                    Intent intent1 = new Intent(this, ApplyNextActivity.class);
                    intent1.putExtra("shenqingList", listAB);
                    intent1.putExtra("tag", "1");
                    Log.i("listA+listB", "ListA+===================" + listAB);
                    startActivity(intent1);
                }

                break;
        }
    }

    /**
     * Checks list before list2, so when both are empty only the first toast appears.
     */
    public boolean isComplete() {
        if (list.size() == 0) {
            ToastUtils.showShortToast("请添加申请人！");
            return false;
        }
        if (list2.size() == 0) {
            ToastUtils.showShortToast("请添加被申请人！");
            return false;
        }
        return true;
    }


    /**
     * MAIN delivery is needed because the handler changes lists that back visible adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ApplyInfoEvent event) {
        if (event.getCode().equals("1")) {
            list.add(event.getData());
            // An append rebuilds the whole adapter rather than notifying an insert.
            initData1();
        } else if (event.getCode().equals("2")) {
            list2.add(event.getData());
            initData2();
        } else if (event.getCode().equals("3")) {
            // The data's id is parsed as the list index, so id "1" replaces the second entry. A
            // non-numeric id throws NumberFormatException, and an index at or beyond the size
            // throws IndexOutOfBoundsException.
            list.set(Integer.parseInt(event.getData().getId()), event.getData());
            adapter1.notifyDataSetChanged();
        } else if (event.getCode().equals("4")) {
            list2.set(Integer.parseInt(event.getData().getId()), event.getData());
            adapter2.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, including returns from the detail screens, to switch the next
        // icon once both lists have entries.
        if (list.size() > 0 && list2.size() > 0) {
            next.setImageResource(R.mipmap.next_yes);
        }
        // Both lists are written to the app config on every resume, list first and then list2.
        ProjectNameApp.getInstance().getAppConfig().setConfig(list);
        ProjectNameApp.getInstance().getAppConfig().setConfig(list2);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
