/*
 * Shows the signed-in user's name, avatar and current badge title above a three-column grid of
 * badges fetched from the server, and lets the user wear a badge. onCreate binds views, then
 * initView builds the header and the adapter over the shared list, and only then initData requests
 * the badges, because its callback writes into that adapter and list. A tap on a grid cell goes
 * through listenerre, which opens one of two dialogs chosen by the cell's shifpd value. Only the
 * "1" dialog has a button; it posts the wear request with the zyzid saved by initData and, on
 * success, updates the header text.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.ZZModule.tiaojieModule.domain.ClimeCodeBean;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.BadgeShowBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.CircleImageView;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BadgeShowActivity extends CommonActivity {


    /**
     * Header text for the badge name, filled from the list response and replaced after a
     * successful wear.
     */
    TextView txtBadge;
    RecyclerView recyclerView;
    Toolbar mIdToolBar;
    CircleImageView avator;
    TextView txtName;


    /**
     * Created in initView over list, so it must exist before the initData callback calls
     * notifyDataSetChanged.
     */
    MyQuickAdapter adapter;
    /**
     * Backs both the grid and the click listener, which reads the tapped row from it by position;
     * it is refilled in place and never reassigned.
     */
    List<BadgeShowBean.DataBean> list = new ArrayList<>();
    /**
     * Set as a side effect in initData from app config (empty string if absent) and sent later as
     * the wearer id of the wear request.
     */
    String zyzid;


    /**
     * Registered as an item touch listener on the grid; i is the adapter position of the tapped
     * cell.
     */
    OnItemClickListener listenerre = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int i) {


            // Taps for which isFastClick reports true are dropped; any other tap opens a dialog
            // for the tapped badge.
            if (!NoFastClickUtils.isFastClick()) {


                // Valid as an index into list because the adapter shows the same list in the same
                // order.
                final BadgeShowBean.DataBean dataBean = list.get(i);


                // A shifpd of "1" opens the dialog with a wear button; any other value, null
                // included, opens the read-only dialog.
                if ("1".equals(dataBean.getShifpd())) {


                    LayoutInflater inflater = LayoutInflater.from(BadgeShowActivity.this);
                    // Inflated with a null parent because the AlertDialog supplies its own
                    // container through setView.
                    View dialog_qd = inflater.inflate(R.layout.badge_adorn_layout, null, false);
                    final AlertDialog alertDialog = new AlertDialog.Builder(BadgeShowActivity.this).setView(dialog_qd).create();

                    ImageView imgBg = dialog_qd.findViewById(R.id.img_bg);

                    // The icon value is appended to the preview endpoint; the grid cell and the
                    // other dialog build the same URL.
                    String path = "https://www.civic-portal.example/rest/upload/previewImg/" + dataBean.getIcon();

                    // Loads with the application context, so Glide ties the request to the app
                    // rather than to this activity; on error the zz_msg1_img placeholder is shown.
                    Glide.with(BadgeShowActivity.this.getApplication().getApplicationContext()).load(path).error(R.mipmap.zz_msg1_img).into(imgBg);

                    TextView txtName = dialog_qd.findViewById(R.id.txt_name);
                    txtName.setText(dataBean.getMingch());

                    TextView txtDescribe = dialog_qd.findViewById(R.id.txt_describe);
                    txtDescribe.setText(dataBean.getMiaosh());

                    TextView txtFinish = dialog_qd.findViewById(R.id.txt_finish);
                    // Finished and total counts render side by side, for example "3/" then "7".
                    txtFinish.setText(dataBean.getWanchcsh() + "/");

                    TextView txtTotal = dialog_qd.findViewById(R.id.txt_total);
                    txtTotal.setText("" + dataBean.getRenwcsh());

                    ProgressBar progress = dialog_qd.findViewById(R.id.progress);

                    // Progress is fixed at full here instead of being computed from the counts, as
                    // the other branch does.
                    progress.setProgress(100);

                    Button btnAdorn = dialog_qd.findViewById(R.id.btn_adorn);
                    // The wear button exists only in the badge_adorn_layout dialog.
                    btnAdorn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            // The request body pairs the wearer id saved by initData with the
                            // chosen badge's id.
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("zyzid", zyzid);
                            hashMap.put("chengHId", dataBean.getId());

                            OkBase build = new OkBase.Builder().setRequestType("post")
                                    .setRequestUrl("https://www.civic-portal.example/rest/qzhfw/pazyz/chengh/peiDXZh")
                                    .setParams(hashMap).build();

                            finalOkGo.request(build, new Callback<ClimeCodeBean>() {
                                @Override
                                public void onSuccess(final ClimeCodeBean result) {

                                    if (pd != null) {
                                        pd.dismiss();
                                    }

                                    // Only code "1000" counts as success: a toast, the header
                                    // shows this badge's mingch, and the dialog closes. A null
                                    // result or any other code leaves the dialog open with no
                                    // message.
                                    if (result != null && "1000".equals(result.getCode())) {
                                        ToastUtils.showShortToast("佩戴成功");

                                        txtBadge.setText(dataBean.getMingch());
                                        alertDialog.dismiss();
                                    }

                                }

                                @Override
                                public void onFailed(ErrorInfo errorInfo) {
                                    // After the shared failure handling, the dialog stays open so
                                    // the user can retry or close it.
                                    super.onFailed(errorInfo);
                                    if (pd != null) {
                                        pd.dismiss();
                                    }
                                }
                            });

                        }
                    });


                    // Closing leaves the list and header unchanged.
                    View imgClose = dialog_qd.findViewById(R.id.img_close);
                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });


                    // Not cancelable, so Back and outside taps do nothing; img_close and a
                    // successful wear are the only ways to close this dialog.
                    alertDialog.setCancelable(false);
                    // The transparent window background leaves only the inflated layout's own
                    // drawing visible.
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();


                } else {


                    LayoutInflater inflater = LayoutInflater.from(BadgeShowActivity.this);
                    View dialog_qd = inflater.inflate(R.layout.badge_no_adorn_layout, null, false);
                    final AlertDialog alertDialog = new AlertDialog.Builder(BadgeShowActivity.this).setView(dialog_qd).create();

                    ImageView imgBg = dialog_qd.findViewById(R.id.img_bg);

                    String path = "https://www.civic-portal.example/rest/upload/previewImg/" + dataBean.getIcon();

                    Glide.with(BadgeShowActivity.this.getApplication().getApplicationContext()).load(path).error(R.mipmap.zz_msg1_img).into(imgBg);

                    TextView txtName = dialog_qd.findViewById(R.id.txt_name);
                    txtName.setText(dataBean.getMingch());

                    TextView txtDescribe = dialog_qd.findViewById(R.id.txt_describe);
                    txtDescribe.setText(dataBean.getMiaosh());

                    TextView txtFinish = dialog_qd.findViewById(R.id.txt_finish);
                    txtFinish.setText(dataBean.getWanchcsh() + "/");

                    TextView txtTotal = dialog_qd.findViewById(R.id.txt_total);
                    txtTotal.setText("" + dataBean.getRenwcsh());

                    ProgressBar progress = dialog_qd.findViewById(R.id.progress);
                    // Integer percentage of finished over total tasks: 3 finished of 7 gives 300 /
                    // 7 = 42. Multiplying before dividing matters; dividing first would give 0 for
                    // any partial count. A zero total skips the division and shows an empty bar.
                    if (dataBean.getRenwcsh() != 0) {
                        // percentage of finished tasks
                        progress.setProgress(dataBean.getWanchcsh() * 100 / dataBean.getRenwcsh());
                    } else {
                        progress.setProgress(0);
                    }

                    View imgClose = dialog_qd.findViewById(R.id.img_close);
                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });


                    // Same non-cancelable setup as the wear dialog; here img_close is the only way
                    // to dismiss it.
                    alertDialog.setCancelable(false);
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    alertDialog.show();

                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badge_show);
        // Binding comes after setContentView so the layout's views exist when ButterKnife looks
        // them up.
        ButterKnife.bind(this);

        mIdToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initView must run first because it creates adapter, which the initData callback
        // notifies.
        initView();
        initData();

    }

    private void initData() {
        pd.show();
        HashMap<String, Object> hashMap = new HashMap<>();
        // The assignment inside put also stores zyzid in the field that later wear requests read.
        hashMap.put("zyzid", zyzid = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", ""));

        OkBase build = new OkBase.Builder().setRequestType("get")
                .setRequestUrl("https://www.civic-portal.example/rest/qzhfw/pazyz/chengh/chenghlist")
                .setParams(hashMap).build();

        finalOkGo.request(build, new Callback<BadgeShowBean>() {
            @Override
            public void onSuccess(final BadgeShowBean result) {
                if (pd != null) {
                    pd.dismiss();
                }

                if (result != null) {


                    // The response's top-level mingch fills the same header that a successful wear
                    // later overwrites with the worn badge's name.
                    txtBadge.setText(result.getMingch());

                    List<BadgeShowBean.DataBean> data = result.getData();

                    // Cleared and refilled rather than reassigned, so the adapter and listenerre
                    // keep reading the same list object.
                    list.clear();
                    list.addAll(data);
                    adapter.notifyDataSetChanged();


                }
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

    private void initView() {
        // The Staff profile comes from app config and may be null when none is stored.
        Staff config = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);

        // An empty name shows "未设置"; the block below replaces this text with "***" when the login
        // fields are incomplete.
        txtName.setText(config == null || config.getName().equals("") ? "未设置" : config.getName());


        // The avatar is loaded only when mobile, password and access token are all present;
        // otherwise name and avatar fall back to masked placeholders.
        if (!(config == null || config.getMobile() == null || config.getMobile().equals("") ||
                config.getPassword() == null || config.getPassword().equals("") || config.getAccess_token().isEmpty())) {
            // Sex picks only the error placeholder: "2" uses mywomen, and any other value or null
            // uses myman. In all four cases the URL is the site root plus the head path.
            if (config.getSex() != null) {
                if (config.getSex().equals("1")) {
                    Glide.with(BadgeShowActivity.this).load("https://www.civic-portal.example/" + config.getHead()).error(R.mipmap.myman).into(avator);
                } else if (config.getSex().equals("2")) {
                    Glide.with(BadgeShowActivity.this).load("https://www.civic-portal.example/" + config.getHead()).error(R.mipmap.mywomen).into(avator);
                } else {
                    Glide.with(BadgeShowActivity.this).load("https://www.civic-portal.example/" + config.getHead()).error(R.mipmap.myman).into(avator);
                }
            } else {
                Glide.with(BadgeShowActivity.this).load("https://www.civic-portal.example/" + config.getHead()).error(R.mipmap.myman).into(avator);
            }
        } else {
            txtName.setText("***");
            avator.setImageResource(R.mipmap.jbxx_nv);
        }


        // Each cell shows the badge name and icon, and img_sfhd is visible only when shifpd is
        // "0".
        adapter = new MyQuickAdapter<BadgeShowBean.DataBean>(R.layout.badge_show_item, list) {
            @Override
            public void convert(final BaseViewHolder recyclerHolder, final BadgeShowBean.DataBean resultBean) {
                recyclerHolder.setText(R.id.txt_name, resultBean.getMingch());
                ImageView imgBg = (ImageView) recyclerHolder.getView(R.id.img_bg);


                if ("0".equals(resultBean.getShifpd())) {
                    recyclerHolder.setVisible(R.id.img_sfhd, true);
                } else {
                    recyclerHolder.setVisible(R.id.img_sfhd, false);
                }


                String path = "https://www.civic-portal.example/rest/upload/previewImg/" + resultBean.getIcon();

                Glide.with(BadgeShowActivity.this.getApplication().getApplicationContext()).load(path).error(R.mipmap.zz_msg1_img).into(imgBg);
            }
        };


        // Three badges per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);


        // Removing first keeps listenerre from being registered twice if initView runs again.
        recyclerView.removeOnItemTouchListener(listenerre);
        recyclerView.addOnItemTouchListener(listenerre);


        recyclerView.setAdapter(adapter);


    }
}
