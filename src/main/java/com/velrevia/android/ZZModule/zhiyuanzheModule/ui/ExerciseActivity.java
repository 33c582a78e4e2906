/*
 * An Android screen that shows one volunteer event, identified by the "hdid" intent extra.
 * onCreate sets up the window and views, then fires three GET requests that share one loading
 * dialog: event details, the sign-up list and the comment list. Each success callback fills its
 * own views. The details callback also stores the event bean, which the favorite toggle later
 * reads and updates. The comments request runs again on every onResume. Taps on the bound views
 * start sign-up or the favorite toggle, or open the comment, all-comments and all-volunteers
 * screens with hdid attached.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.HuoDongDetailsBean;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.HuoDongDetails_zyzlistBean;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.PingLunLBBean;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ZhuCeZYZBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.util.JiaZaiDialog;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.util.DateUtils;
import com.velrevia.android.packageModule.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnBannerListener so initData can hand this activity to the banner as its click
 * listener.
 */
public class ExerciseActivity extends AppCompatActivity implements OnBannerListener {

    @BindView(R.id.centerText)
    TextView centerText;
    @BindView(R.id.id_toolBar)
    Toolbar idToolBar;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.contentview)
    TextView contentview;
    @BindView(R.id.timeview)
    TextView timeview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.tv_zhuangtais)
    TextView tvZhuangtais;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_bt)
    TextView tvBt;
    @BindView(R.id.tv_bmsj)
    TextView tvBmsj;
    @BindView(R.id.tv_hdsj)
    TextView tvHdsj;
    @BindView(R.id.tv_hddz)
    TextView tvHddz;
    @BindView(R.id.tv_lxr)
    TextView tvLxr;
    @BindView(R.id.tv_pinglun)
    TextView tvPinglun;
    @BindView(R.id.tv_chakancishu)
    TextView tvChakancishu;
    @BindView(R.id.tv_neirong)
    TextView tvNeirong;

    /**
     * Created once in initFinalOkGo and used by every request. onResume checks it for null before
     * refreshing.
     */
    protected FinalOkGo finalOkGo;
    /**
     * Shown before each request and dismissed by whichever callback runs. With three requests in
     * flight, the first callback to finish closes it.
     */
    protected JiaZaiDialog pd;
    /**
     * Read from the launching intent. Every request sends it, as "hdid" or "huoDId", and every
     * child screen receives it.
     */
    String hdid;
    String hdname;
    /**
     * Chooses how the sign-up button is set once details arrive: "bmhd" and "zuzhi_huodong" each
     * have a branch, and any other value leaves the button as laid out.
     */
    String tag;
    /**
     * Stays null until the details request succeeds. The favorite tap does nothing while it is
     * null, and it is kept in step with the favorite state after each toggle.
     */
    HuoDongDetailsBean mhuodongdetailsbean;

    /**
     * Holds the first six volunteers, or fewer, from the latest sign-up response. It is replaced
     * on every success.
     */
    List<HuoDongDetails_zyzlistBean.DataMyMessageBean> list = new ArrayList<>();
    /**
     * Holds the first six comments, or fewer, from the latest response. listenerre indexes it by
     * the tapped position, so it must be the same list the comment adapter shows.
     */
    List<PingLunLBBean.DataMyMessageBean> pllist = new ArrayList<>();

    /**
     * On API 21 and up, clears the translucent flags and makes both bars fully transparent, with
     * content laid out beneath them. Below 21, it uses SystemBarTintManager with a transparent
     * tint instead. On 19 and 20 it also sets the translucent status flag.
     */
    private void initWindows() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_FULLSCREEN lets the layout extend under the status bar. LAYOUT_STABLE keeps
            // the insets from changing when the bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A color value of 0 is fully transparent in ARGB.
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
        } else {
            if (Build.VERSION.SDK_INT >= 19) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);
        }
    }

    /**
     * Sets or clears only the FLAG_TRANSLUCENT_STATUS bit in the window attributes and leaves all
     * other flags as they are. With on=false, the &= ~bits step removes just that bit.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The changed flags take effect once the params are written back to the window.
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindows();
        setContentView(R.layout.activity_exercise);
        ButterKnife.bind(this);

        // The launching intent must carry an extras bundle with these keys. tag must not be null,
        // because the details callback calls tag.equals.
        hdid = getIntent().getExtras().getString("hdid");
        hdname = getIntent().getExtras().getString("hdname");
        tag = getIntent().getExtras().getString("tag");

        centerText.setText(hdname);
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The volunteer avatars scroll horizontally; the comment list below uses the default
        // vertical layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));

        // initFinalOkGo must run first, because all three requests use pd and finalOkGo.
        initFinalOkGo();
        initData();
        zhiyuanzhelist();
        // onResume follows onCreate and also calls pinglunlist, so the comment request is issued
        // again when the screen first appears.
        pinglunlist();
    }

    /**
     * pd is rebuilt on every call, while finalOkGo is created only if it is still null.
     */
    private void initFinalOkGo() {
        pd = new JiaZaiDialog(this);
        //这里这样写，可以设置点击窗口外边窗口不消失
        pd.setCanceledOnTouchOutside(false);

        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
    }

    private void initData() {
        pd.show();
        // The stored volunteer id falls back to "" when unset. It is sent with hdid, and the
        // response's getBaom and getShouc flags then set the sign-up and favorite buttons.
        String zyzid = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("zyzid", zyzid);
        params.put("hdid", hdid);
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.volunteer-platform.example/rest/pazyz/client/huoddetail")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new Callback<HuoDongDetailsBean>() {
            @Override
            public void onSuccess(final HuoDongDetailsBean zuzhibean) {
                // Both checks guard against a dialog that another callback has already closed.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                if (zuzhibean != null) {
                    mhuodongdetailsbean = zuzhibean;
                    tvBt.setText(zuzhibean.getHuoDBT());
                    // Each period is shown as start + "到" + end, and both ends go through
                    // DateUtils.StringToData.
                    tvBmsj.setText(DateUtils.StringToData(zuzhibean.getBaoMKShShJ()) + "到" + DateUtils.StringToData(zuzhibean.getBaoMJShShJ()));
                    tvHdsj.setText(DateUtils.StringToData(zuzhibean.getHuoDKShShJ()) + "到" + DateUtils.StringToData(zuzhibean.getHuoDJShShJ()));
                    tvHddz.setText(zuzhibean.getWeiZh());
                    tvLxr.setText(zuzhibean.getLianXR() + "-" + zuzhibean.getLianXDH());
                    contentview.setText(zuzhibean.getSuoShZZhName());
                    tvNeirong.setText(zuzhibean.getHuoDNR());
                    // The same sign-up count feeds two views: a participant label and a "signed up
                    // / no limit" label.
                    timeview.setText(zuzhibean.getBaoMCnt() + "人参与");
                    tvChakancishu.setText("已报名" + zuzhibean.getBaoMCnt() + "人/人数不限");
                    // In "bmhd" mode, baom "1" gives a disabled "已报名" button; any other value
                    // gives an enabled "我要报名" button. In "zuzhi_huodong" mode, the button is
                    // disabled and shows the status text.
                    if (tag.equals("bmhd")) {
                        if (zuzhibean.getBaom().equals("1")) {
                            tvZhuangtai.setText("已报名");
                            tvZhuangtai.setEnabled(false);
                        } else {
                            tvZhuangtai.setText("我要报名");
                            tvZhuangtai.setEnabled(true);
                        }
                    } else if (tag.equals("zuzhi_huodong")) {
                        tvZhuangtai.setEnabled(false);
                        tvZhuangtai.setText(zuzhibean.getZhuangT());
                    }
                    tvZhuangtais.setText(zuzhibean.getZhuangT());
                    // Only "1" counts as favorited. onViewClicked uses the same rule to choose the
                    // next toggle value.
                    if (zuzhibean.getShouc().equals("1")) {
                        tvShoucang.setText("已收藏");
                    } else {
                        tvShoucang.setText("收藏");
                    }
                    //动态添加图片
                    List<HuoDongDetailsBean.AttachArrMyMessageBean> attachArr = zuzhibean.getAttachArr();
                    List<String> list = new ArrayList<>();
                    for (HuoDongDetailsBean.AttachArrMyMessageBean bean : attachArr) {
                        list.add("https://www.volunteer-platform.example/" + bean.getAttachName());
                    }
                    // Banner clicks come back to OnBannerClick, which ignores them.
                    banner.setImages(list).setImageLoader(new GlideImageLoader()).setOnBannerListener(ExerciseActivity.this).start();
                }
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Requests page 1 with a pageSize of 5, filters by event id, and shows the volunteers in the
     * horizontal row.
     */
    private void zhiyuanzhelist() {
        pd.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 5);
        params.put("huoDId", hdid);
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.volunteer-platform.example/rest/pazyz/client/baomlist")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new Callback<HuoDongDetails_zyzlistBean>() {
            @Override
            public void onSuccess(final HuoDongDetails_zyzlistBean zuzhibean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                if (zuzhibean != null) {
                    list = new ArrayList<>();
                    // The loop visits every item but adds only indices 0 to 5. A response with 8
                    // items therefore leaves 6 in the list.
                    for (int i = 0; i < zuzhibean.getData().size(); i++) {
                        if (i < 6) {
                            list.add(zuzhibean.getData().get(i));
                        }
                    }
                    // A new adapter is built on each success rather than updating the old one, so
                    // the row always shows exactly the latest list.
                    MyQuickAdapter quickAdapter = new MyQuickAdapter<HuoDongDetails_zyzlistBean.DataMyMessageBean>(R.layout.huodongdetails_zyzlist_item, list) {
                        @Override
                        protected void convert(BaseViewHolder helper, HuoDongDetails_zyzlistBean.DataMyMessageBean item) {
                            ImageView imageView = helper.getView(R.id.img_bg);
                            // mContext is cast to Activity for Glide. The same drawable is used as
                            // both placeholder and error image.
                            Glide.with((Activity) mContext).load(item.getTouX()).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(imageView);
                            TextView textView = helper.getView(R.id.name);
                            textView.setText(item.getXingM());
                        }
                    };
                    recyclerView.setAdapter(quickAdapter);

                }
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Fetches page 1, up to 5 comments, for this event. Because onResume calls it too, comments
     * posted in CommentActivity show up on return.
     */
    private void pinglunlist() {
        pd.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 5);
        params.put("huoDId", hdid);
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.volunteer-platform.example/rest/pazyz/client/pingllist")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new Callback<PingLunLBBean>() {
            @Override
            public void onSuccess(final PingLunLBBean zuzhibean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                if (zuzhibean != null) {
                    // The list and adapter are both rebuilt, which keeps pllist matching the
                    // positions that listenerre receives.
                    pllist = new ArrayList<>();
                    for (int i = 0; i < zuzhibean.getData().size(); i++) {
                        if (i < 6) {
                            pllist.add(zuzhibean.getData().get(i));
                        }
                    }
                    MyQuickAdapter quickAdapter = new MyQuickAdapter<PingLunLBBean.DataMyMessageBean>(R.layout.huodongdetails_pllist_item, pllist) {
                        @Override
                        protected void convert(BaseViewHolder helper, PingLunLBBean.DataMyMessageBean item) {
                            ImageView imageView = helper.getView(R.id.img_bg);
                            Glide.with((Activity) mContext).load(item.getZhiYZhTX()).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(imageView);
                            TextView name1 = helper.getView(R.id.tv_name1);
                            TextView name2 = helper.getView(R.id.tv_name2);
                            TextView nr = helper.getView(R.id.tv_nr);
                            TextView time = helper.getView(R.id.time);
                            name1.setText(item.getZhiYZhMC());
                            name2.setText(item.getShangJPLR());
                            nr.setText(item.getNeiR());
                            time.setText(DateUtils.StringToData(item.getPingLShJ()));
                        }
                    };
                    recyclerView2.setAdapter(quickAdapter);
                    // 接口回调
                    recyclerView2.removeOnItemTouchListener(listenerre);
                    recyclerView2.addOnItemTouchListener(listenerre);

                }
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Sends caozuo "1" to add the favorite and anything else to remove it. On success it updates
     * the label and mhuodongdetailsbean, so the next tap sends the opposite value.
     */
    private void huodong_shoucang(final String caozuo) {
        String zyzid = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");
        pd.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("zyzid", zyzid);
        params.put("caoz", caozuo);
        params.put("hdid", hdid);
        OkBase okBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.volunteer-platform.example/rest/pazyz/client/huodshc")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new Callback<ZhuCeZYZBean>() {
            @Override
            public void onSuccess(final ZhuCeZYZBean zuzhibean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // Only a response code of "1000" counts as success. Otherwise the server's message
                // is shown as a toast.
                if (zuzhibean != null && zuzhibean.getCode().equals("1000")) {
                    if (caozuo.equals("1")) {
                        ToastUtils.showLongToast("收藏成功");
                        tvShoucang.setText("已收藏");
                        // Updating the bean matters because onViewClicked picks the next caozuo
                        // from getShouc.
                        mhuodongdetailsbean.setShouc("1");
                    } else {
                        ToastUtils.showLongToast("取消收藏成功");
                        tvShoucang.setText("收藏");
                        mhuodongdetailsbean.setShouc("0");
                    }
                } else {
                    ToastUtils.showLongToast(zuzhibean.getMsg());
                }
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Posts the volunteer id and event id. On success it disables the button and relabels it, so
     * the same user cannot send a second sign-up from this screen.
     */
    private void huodong_baoming() {
        String zyzid = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");
        pd.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("zyzid", zyzid);
        params.put("hdid", hdid);
        OkBase okBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.volunteer-platform.example/rest/pazyz/client/huodbm")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new Callback<ZhuCeZYZBean>() {
            @Override
            public void onSuccess(final ZhuCeZYZBean zuzhibean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // As with the favorite toggle, success means code "1000"; any other code shows the
                // server's message.
                if (zuzhibean != null && zuzhibean.getCode().equals("1000")) {
                    tvZhuangtai.setEnabled(false);
                    tvZhuangtai.setText("已报名");
                } else {
                    ToastUtils.showLongToast(zuzhibean.getMsg());
                }
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * A single listener instance, so that removeOnItemTouchListener in pinglunlist can find and
     * replace it. A tap opens CommentActivity in "huifu" mode with the tapped comment's id as
     * shangJPLId.
     */
    OnItemClickListener listenerre = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent = new Intent(ExerciseActivity.this, CommentActivity.class);
            intent.putExtra("hdid", hdid);
            intent.putExtra("tag", "huifu");
            // The position indexes pllist, which is the same list the comment adapter was given.
            intent.putExtra("shangJPLId", pllist.get(position).getId());
            startActivity(intent);
        }
    };

    /**
     * Refreshes the comment list each time the screen returns to the foreground, for example after
     * CommentActivity closes. The null checks skip the refresh if onCreate has not finished its
     * setup.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (finalOkGo != null && recyclerView2 != null) {
            pinglunlist();
        }
    }

    /**
     * Required by OnBannerListener; banner taps have no effect.
     */
    @Override
    public void OnBannerClick(int position) {
    }

    /**
     * Routes the five bound views: sign-up, favorite toggle, new comment, all comments and all
     * volunteers.
     */
    @OnClick({R.id.tv_zhuangtai, R.id.tv_shoucang, R.id.tv_pinglun, R.id.zhiyuanzhe_quanbu, R.id.pinglun_quanbu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tap posts a new sign-up request; the button is disabled only once the server
            // replies with "1000".
            case R.id.tv_zhuangtai:
                huodong_baoming();
                break;
            case R.id.tv_shoucang:
                // Skipping while details are still loading avoids reading getShouc from a null
                // bean.
                if (mhuodongdetailsbean == null) {
                    break;
                }
                // Favorited ("1") sends "0" to remove it; any other value sends "1" to add it.
                if (mhuodongdetailsbean.getShouc().equals("1")) {
                    huodong_shoucang("0");
                } else {
                    huodong_shoucang("1");
                }
                break;
            case R.id.tv_pinglun:
                // The "fabiao" tag opens CommentActivity for a new comment, unlike the "huifu"
                // reply mode used by listenerre.
                Intent intent_pl = new Intent(this, CommentActivity.class);
                intent_pl.putExtra("hdid", hdid);
                intent_pl.putExtra("tag", "fabiao");
                startActivity(intent_pl);
                break;
            case R.id.pinglun_quanbu:
                Intent intent_pl2 = new Intent(this, PingLunDetalisActivity.class);
                intent_pl2.putExtra("hdid", hdid);
                startActivity(intent_pl2);
                break;
            case R.id.zhiyuanzhe_quanbu:
                Intent intent_zz = new Intent(this, VolinteerItemDetalisActivity.class);
                // The all-volunteers screen receives the fixed "zzid" value "hd" together with the
                // event id.
                intent_zz.putExtra("zzid", "hd");
                intent_zz.putExtra("hdid", hdid);
                startActivity(intent_zz);
                break;
        }
    }
}
