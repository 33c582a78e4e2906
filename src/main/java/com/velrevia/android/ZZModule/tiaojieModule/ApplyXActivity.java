/*
 * Shows two read-only lists of parties handed over in the "shenQRs" and "BeishenQRs" intent
 * extras, each in its own RecyclerView, with the add and next buttons hidden. onCreate binds the
 * views, sets up both recyclers in initView, then replaces the list fields with the extras and
 * builds one adapter per list. A tap on a row opens ApplyDelitas2Activity in "look" mode, filled
 * from the tapped entry. The click listeners read list and list2 by position, so those fields must
 * stay the same lists the adapters display.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.tiaojieModule.domain.MyApplyBean;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ApplyXActivity extends CommonActivity {

    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;
    @BindView(R.id.shenqingRecycler)
    RecyclerView shenqingRecycler;
    @BindView(R.id.beishenqingRecycler)
    RecyclerView beishenqingRecycler;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.toolbar_layout)
    LinearLayout toolbarLayout;
    @BindView(R.id.add_shenqing)
    ImageView addShenqing;
    @BindView(R.id.add_beishenqing)
    ImageView addBeishenqing;
    @BindView(R.id.next)
    ImageView next;
    MyQuickAdapter<MyApplyBean.ShenQRsMyMessageBean> adapter1;
    MyQuickAdapter<MyApplyBean.BeiShenQRsMyMessageBean> adapter2;
    /**
     * Starts empty but is replaced in onCreate by the "shenQRs" extra; listener1 indexes it with
     * the adapter position, so it must match adapter1's data.
     */
    private List<MyApplyBean.ShenQRsMyMessageBean> list = new ArrayList<>();
    /**
     * Replaced in onCreate by the "BeishenQRs" extra; listener reads it by position, matching
     * adapter2's data.
     */
    private List<MyApplyBean.BeiShenQRsMyMessageBean> list2 = new ArrayList<>();
    /**
     * Row tap handler for beishenqingRecycler; it differs from listener1 only in the list it reads
     * (list2), the "id" extra "4" and the title.
     */
    OnItemClickListener listener = new OnItemClickListener() {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(ApplyXActivity.this, ApplyDelitas2Activity.class);
            intent.putExtra("id", "4");
            intent.putExtra("tag", "look");
            intent.putExtra("title", "被申请人信息");
            // The position goes over as a string, so the first row sends "0".
            intent.putExtra("i", "" + position);
            intent.putExtra("name", list2.get(position).getXingM());
            intent.putExtra("dangShRShFId", list2.get(position).getDangShRShF().getId());
            intent.putExtra("Idcard", list2.get(position).getShenFZhH());
            intent.putExtra("phone", list2.get(position).getShouJH());
            intent.putExtra("minzu", list2.get(position).getMinZ());
            // getShiFFR() must be non-null here, because equals is called on it. A value of "1"
            // takes job, address and unit from the ZhiW, DanWDZh and DanWMCh fields. Any other
            // value takes ZhiY and ZhuZh and sends an empty "danwei".
            if (list2.get(position).getShiFFR().equals("1")) {
                intent.putExtra("type", "法人");
                intent.putExtra("zhiye", list2.get(position).getZhiW());
                intent.putExtra("xiangxi", list2.get(position).getDanWDZh());
                intent.putExtra("danwei", list2.get(position).getDanWMCh());

            } else {
                intent.putExtra("type", "自然人");
                intent.putExtra("zhiye", list2.get(position).getZhiY());
                intent.putExtra("xiangxi", list2.get(position).getZhuZh());
                intent.putExtra("danwei", "");
            }
            startActivity(intent);
        }
    };
    /**
     * Row tap handler for shenqingRecycler; it reads list and sends "id" "3", otherwise building
     * the same extras as listener.
     */
    OnItemClickListener listener1 = new OnItemClickListener() {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(ApplyXActivity.this, ApplyDelitas2Activity.class);
            intent.putExtra("id", "3");
            intent.putExtra("tag", "look");
            intent.putExtra("title", "申请人信息");
            intent.putExtra("i", "" + position);
            intent.putExtra("name", list.get(position).getXingM());
            intent.putExtra("dangShRShFId", list.get(position).getDangShRShF().getId());
            intent.putExtra("Idcard", list.get(position).getShenFZhH());
            intent.putExtra("phone", list.get(position).getShouJH());
            intent.putExtra("minzu", list.get(position).getMinZ());
            // Same split as in listener: "1" uses the unit fields, anything else the personal
            // fields with an empty "danwei".
            if (list.get(position).getShiFFR().equals("1")) {
                intent.putExtra("type", "法人");
                intent.putExtra("zhiye", list.get(position).getZhiW());
                intent.putExtra("xiangxi", list.get(position).getDanWDZh());
                intent.putExtra("danwei", list.get(position).getDanWMCh());

            } else {
                intent.putExtra("type", "自然人");
                intent.putExtra("zhiye", list.get(position).getZhiY());
                intent.putExtra("xiangxi", list.get(position).getZhuZh());
                intent.putExtra("danwei", "");
            }
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        // Binding must follow setContentView so the ids resolve; initView below then dereferences
        // the bound fields.
        ButterKnife.bind(this);

        initView();
        // With add and next hidden, the entries can only be viewed, not changed.
        addShenqing.setVisibility(View.GONE);
        addBeishenqing.setVisibility(View.GONE);
        next.setVisibility(View.GONE);
        // Unchecked casts: each extra must be a Serializable List of the matching bean type, and
        // the field now refers to that list.
        list = (List<MyApplyBean.ShenQRsMyMessageBean>) getIntent().getSerializableExtra("shenQRs");
        list2 = (List<MyApplyBean.BeiShenQRsMyMessageBean>) getIntent().getSerializableExtra("BeishenQRs");
        // The same list objects are passed to the adapters, so the positions the listeners receive
        // index the data that is shown.
        initData1(list);
        initData2(list2);

    }

    private void initView() {
        //工具栏返回键响应
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shenqingRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling stays on for both recyclers, so each one's scrolling is passed on to an
        // enclosing scrolling parent.
        shenqingRecycler.setNestedScrollingEnabled(true);
        beishenqingRecycler.setLayoutManager(new LinearLayoutManager(this));
        beishenqingRecycler.setNestedScrollingEnabled(true);
    }


    /**
     * Builds adapter1 over mlist with the applyer_item layout and attaches listener1 to
     * shenqingRecycler.
     */
    private void initData1(final List<MyApplyBean.ShenQRsMyMessageBean> mlist) {
        adapter1 = new MyQuickAdapter<MyApplyBean.ShenQRsMyMessageBean>(R.layout.applyer_item, mlist) {
            @Override
            protected void convert(final BaseViewHolder baseViewHolder, MyApplyBean.ShenQRsMyMessageBean dataMyMessageBean) {
                // The name label adds getLayoutPosition() + 1 as integers before the string join,
                // so row 0 reads "1号申请人：" followed by the name.
                super.convert(baseViewHolder, dataMyMessageBean);
                ((TextView) baseViewHolder.getView(R.id.value_name)).setText(baseViewHolder.getLayoutPosition() + 1 + "号申请人：" + dataMyMessageBean.getXingM());
                ((TextView) baseViewHolder.getView(R.id.value_phone)).setText("手机号：" + dataMyMessageBean.getShouJH());
                ImageView img = (ImageView) baseViewHolder.getView(R.id.type_img);
                // type_img shows on every row only when the list holds two or more entries; a
                // one-entry list hides it.
                if (mlist.size() > 1) {
                    img.setVisibility(View.VISIBLE);
                } else {
                    img.setVisibility(View.GONE);
                }

            }
        };

        shenqingRecycler.setAdapter(adapter1);

        // Removing before adding keeps listener1 registered once even if initData1 runs again on
        // the same recycler.
        shenqingRecycler.removeOnItemTouchListener(listener1);
        shenqingRecycler.addOnItemTouchListener(listener1);


    }

    /**
     * Mirrors initData1 for the second list: adapter2 over mlist2, label "号被申请人：", and listener on
     * beishenqingRecycler.
     */
    private void initData2(final List<MyApplyBean.BeiShenQRsMyMessageBean> mlist2) {
        adapter2 = new MyQuickAdapter<MyApplyBean.BeiShenQRsMyMessageBean>(R.layout.applyer_item, mlist2) {
            @Override
            protected void convert(final BaseViewHolder baseViewHolder, MyApplyBean.BeiShenQRsMyMessageBean dataMyMessageBean) {
                super.convert(baseViewHolder, dataMyMessageBean);
                ((TextView) baseViewHolder.getView(R.id.value_name)).setText(baseViewHolder.getLayoutPosition() + 1 + "号被申请人：" + dataMyMessageBean.getXingM());
                ((TextView) baseViewHolder.getView(R.id.value_phone)).setText("手机号：" + dataMyMessageBean.getShouJH());
                ImageView img = (ImageView) baseViewHolder.getView(R.id.type_img);
                // Two or more entries show type_img; with one entry it is hidden.
                if (mlist2.size() > 1) {
                    img.setVisibility(View.VISIBLE);
                } else {
                    img.setVisibility(View.GONE);
                }
            }
        };

        beishenqingRecycler.setAdapter(adapter2);
        // Remove-then-add prevents a duplicate registration, which would otherwise open the detail
        // screen twice per tap.
        beishenqingRecycler.removeOnItemTouchListener(listener);
        beishenqingRecycler.addOnItemTouchListener(listener);
    }

}
