/*
 * Hosts the main screen: a two-page pager (home fragment and user fragment) driven by a tab bar,
 * plus a floating add button that fans out a column of report entries over an overlay. Both the
 * second tab and every report entry check that the stored Staff has a mobile, a password and an
 * access token; without them a toast is shown and LoginActivity is opened. Sticky EventBus events
 * set a dot on tab 1 or switch tabs, with registration in onCreate and removal in onDestroy.
 * onCreate must call init before initTab, because initTab gives the lists that init fills to the
 * tab bar and the pager adapter. The isAdd flag is shared by the click handler, the rotation and
 * slide animations, and hideFABMenu.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.weldevex.base.util.DoubleClickExitDetector;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.agroaIoModule.service.AgroaService;
import com.velrevia.android.ZZModule.newShangBao.JuBaoPhoneActivity;
import com.velrevia.android.ZZModule.newShangBao.ShangBaoAllActivity;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.ZZModule.usermodule.ui.ui.UserInfoActivity;
import com.velrevia.android.ZZModule.yinshipin.other.Utils;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.updateModule.ui.UpdateAgent;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.main.domain.PositionBean;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.ui.activity.LoginActivity;
import com.velrevia.android.packageModule.adapter.MyViewPagerAdapter;
import com.velrevia.android.packageModule.adapter.NoScrollViewPager;
import com.velrevia.android.packageModule.domain.HomeTabEntity;
import com.velrevia.android.packageModule.domain.MainCountBean;
import com.velrevia.android.packageModule.ui.fragment.MyHomeFragment;
import com.velrevia.android.packageModule.ui.fragment.UserFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class CommonHomeActivity extends CommonActivity {
    /**
     * Built once when the class loads: the external storage root, then a "qzbYSP" directory,
     * ending with a separator so a file name can be appended directly.
     */
    public static String filename = Environment.getExternalStorageDirectory() + File.separator + "qzbYSP"
            + File.separator;

    FrameLayout mActivityCommonHome;

    ImageView mFloatBtn;


    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * mTitles, mIconUnselectIds and mIconSelectIds are parallel arrays indexed by tab position.
     * init walks them with one index bounded by mTitles.length, so the icon arrays must be at
     * least as long as mTitles.
     */
    private String[] mTitles = {"首页", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.sy_ic_wxz, R.mipmap.wd_ic_wxz};
    private int[] mIconSelectIds = {
            R.mipmap.sy_ic_xz, R.mipmap.wd_ic_xz};
    /**
     * Appended to by init and passed to setTabData in setViewPager. It is never cleared, so init
     * must run only once per activity instance.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.mMainViewPager)
    NoScrollViewPager mMainViewPager;
    MyViewPagerAdapter myViewPagerAdapter;
    @BindView(R.id.mTabLayout_father)
    CommonTabLayout mTabLayoutFather;
    /**
     * onKeyDown exits the app only when click() on this detector returns true for a BACK press.
     */
    DoubleClickExitDetector exit = new DoubleClickExitDetector(this, "再按一次退出");
    private NotificationManager notificationManager = null;
    private boolean isRealTimeRunning = true;
    private PowerManager.WakeLock wakeLock = null;
    private PowerManager powerManager = null;
    @BindView(R.id.fab01Add)
    ImageView mFab01Add;
    @BindView(R.id.tv_one)
    RelativeLayout mLinOne;
    @BindView(R.id.tv_two_sfxf)
    RelativeLayout mLinTwoSfxf;
    @BindView(R.id.tv_two)
    RelativeLayout mLinTwo;
    @BindView(R.id.tv_three)
    RelativeLayout mLinThree;
    @BindView(R.id.tv_four)
    RelativeLayout mLinFour;
    @BindView(R.id.rlAddBill)
    LinearLayout mRlAddBill;
    @BindView(R.id.View)
    View mView;
    /**
     * True while the menu is expanded. The add-button click flips it, hideFABMenu resets it,
     * showAnimation reads it to pick the icon, and the slide animation's end listener reads it to
     * decide whether to hide the overlay.
     */
    private boolean isAdd = false;
    /**
     * Menu rows in display order. A row's index i sets its travel distance of 150 * (i + 1) dp.
     * The list starts empty, so until the add button has been pressed an overlay tap toggles isAdd
     * but moves no rows.
     */
    List<View> mList = new ArrayList<>();
    @BindView(R.id.tv_phone)
    RelativeLayout linPhone;
    @BindView(R.id.tv_two_jjsj)
    RelativeLayout mLinTwoJjsj;
    private Staff staff;
    /**
     * Last position received from a PositionBean event.
     */
    private int tabPosition = 0;

    ImageView fbPhone, mFbOne, mFbTwo, mFbThree, mFbFour;
    TextView tvPhone;


    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.fab01Add, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.rlAddBill,R.id.tv_two_jjsj,
            R.id.tv_phone, R.id.tv_two_sfxf, R.id.fb_phone, R.id.fb_one, R.id.fb_two, R.id.fb_three, R.id.fb_four

    })
    public void onViewClicked(View view) {
        // The add button and the overlay share one toggle path. Each menu row and its matching fb_
        // icon share one action path.
        switch (view.getId()) {
            //发布事件
            case R.id.rlAddBill:
            case R.id.fab01Add:
                // 只有点击遮罩层时才做防重复点击判断，也只有点击加号按钮时才重建菜单列表
                if (view.getId() == R.id.fab01Add || !NoFastClickUtils.isFastClick()) {
                    // The list is rebuilt only on an add-button press, and an overlay tap reuses
                    // the list from the last press. The order here fixes each row's distance:
                    // linPhone travels 150 dp and mLinFour travels 1050 dp.
                    if (view.getId() == R.id.fab01Add) {
                        mList = new ArrayList<>();
                        mList.add(linPhone);
                        mList.add(mLinOne);
                        mList.add(mLinTwoSfxf);
                        mList.add(mLinTwoJjsj);
                        mList.add(mLinTwo);
                        mList.add(mLinThree);
                        mList.add(mLinFour);
                    }
                    // showAnimation runs before isAdd flips, so it reads the old state. Opening
                    // (isAdd false) rotates 0→135 and sets ic_add1, and closing rotates 135→0 and
                    // sets add_jiahao.
                    if (isAdd) {
                        showAnimation(mFab01Add, 135, 0);
                    } else {
                        showAnimation(mFab01Add, 0, 135);
                    }

                    isAdd = !isAdd;
                    List<Animator> anims = new ArrayList<>();

                    if (isAdd) {
                        // The overlay is shown before the rows slide in so they are visible. On
                        // close it stays visible until the animation's end listener hides it.
                        mRlAddBill.setVisibility(View.VISIBLE);
                        for (int i = 0; i < mList.size(); i++) {
                            View btn = mList.get(i);
                            // Opening: row 0 starts dp2px(150) below its place, passes half that
                            // distance, and ends at translation 0, so each row slides up into
                            // place.
                            float translationY = 150f * (i + 1);
                            anims.add(createAnimator(btn, Utils.getInstance(this).dp2px(translationY),
                                    Utils.getInstance(this).dp2px(translationY) / 2, 0f));
                        }
                    } else {
                        // Closing walks the rows in reverse, but the set plays all animators
                        // together, so the order changes nothing visible. Each row moves from 0
                        // back out to its full offset.
                        for (int i = mList.size() - 1; i >= 0; i--) {
                            View btn = mList.get(i);
                            float translationY = 150f * (i + 1);
                            anims.add(createAnimator(btn, 0f, Utils.getInstance(this).dp2px(translationY) / 2,
                                    Utils.getInstance(this).dp2px(translationY)));
                        }
                    }
                    showObjectAnimation(anims);
                }

                break;
            //拨打
            case R.id.tv_phone:
            case R.id.fb_phone:
                // The phone entry needs no login. The menu collapses at once through hideFABMenu
                // instead of sliding out, and the rotation runs from 405 to 0.
                startActivity(JuBaoPhoneActivity.class);
                showAnimation(mFab01Add, 405, 0);
                hideFABMenu();
                break;
            case R.id.tv_four:
            case R.id.fb_four:
                // Each remaining entry passes its category string to login1, which checks login
                // and, on success, gives that same string as the "name" extra.
                login1("矛盾纠纷");
                break;
            case R.id.tv_two:
            case R.id.fb_two:
                login1("风险隐患");
                break;

            case R.id.fb_two_sfxf:
            case R.id.tv_two_sfxf:
                login1("利益群体信访诉求");
                break;
            case R.id.fb_three:
            case R.id.tv_three:
                login1("治安问题");
                break;
            case R.id.fb_one:
            case R.id.tv_one:
                login1("其他事件");
                break;
        }
    }


    /**
     * BACK is always consumed, and other keys go to the default handling. The activity is never
     * finished by the default back handling. Only a detected double press stops the service and exits.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 按下的如果是BACK
            if (exit.click()) {
                // AgroaService was started with startService, so it keeps running until it is
                // stopped. It is stopped here before exitApp.
                stopService(new Intent(getApplicationContext(), AgroaService.class));//关闭IO
                exitApp();
            }
        }

        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commontab_module_home__activity);
        ButterKnife.bind(this);
        // Loaded once here. login1 checks this copy, and only a tab 1 selection reloads it from
        // config, so a login made elsewhere counts for report entries only after that reload.
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        ProjectNameApp.getInstance().getAppConfig().setString("isDelete", "1");
        // Starting AgroaService and the profile prompt both require a non-empty staff id. The
        // dialog cannot be cancelled by back or an outside tap, so the user has to pick one of its
        // two buttons.
        if (!staff.getId().equals("")) {
            startService(new Intent(this, AgroaService.class));//开启IO
            if (TextUtils.isEmpty(staff.getSex()) || TextUtils.isEmpty(staff.getName())) {
                new MaterialDialog.Builder(this)
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .title(getString(R.string.tips_str))
                        .content("请先完善个人信息")
                        .negativeText("稍后完善")

                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText(getString(R.string.ok_str))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                startActivity(UserInfoActivity.class);
                            }
                        })
                        .show();
            }
        }
        // EventBus throws if the same subscriber registers twice, hence the check. Both
        // subscribers are sticky, so the latest MainCountBean and PositionBean already posted are
        // delivered during this registration.
        if (!EventBus.getDefault().isRegistered(this)) {   //加上判断
            EventBus.getDefault().register(this);
        }
        // The order matters: init fills mFragments and mTabEntities, and initTab then gives them
        // to the tab bar and the adapter.
        askPermisoon();
        init();
        initTab();
        initData();
        Intent intent = getIntent();
        // A "nonono" extra equal to "1" moves both the pager and the tab bar to page 1. Any other
        // value, or no extra, leaves the page chosen in setViewPager.
        String nonono = intent.getStringExtra("nonono");

        if (intent != null && nonono != null) {
            if (nonono.equals("1")) {
                mMainViewPager.setCurrentItem(1);
                mTabLayoutFather.setCurrentTab(1);
            }
        }
    }

    /**
     * Requests location and storage permissions through the base class. Both callbacks return at
     * once, so granting or refusing does not change what this screen does.
     */
    private void askPermisoon() {
        String name = getResources().getString(R.string.app_name);
        performCodeWithPermission(name + "App请求访问权限", new PermissionCallback() {
                    @Override
                    public void hasPermission() {
                        return;
                    }

                    @Override
                    public void noPermission() {
                        return;
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    /**
     * 显示线上用
     *
     * @param msg 显示红点
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEventPostThread(MainCountBean msg) {
        // Adds the three counts. For example 0 + 2 + 0 = 2 shows the dot on tab 1, and only a
        // total of 0 hides it.
        int allMessCount = msg.getDaibCount() + msg.getShangBCount() + msg.getTzggCount();
        if (allMessCount == 0)
            mTabLayoutFather.hideMsg(1);
        else
            mTabLayoutFather.showDot(1);
    }

    /**
     * 切换到指定tab
     *
     * @param pbean 要显示的tab位置
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPositionEventPostThread(PositionBean pbean) {
        // The same position goes to both the tab bar and the pager so they stay in step. This path
        // does not run the login check that onTabSelect applies to tab 1.
        tabPosition = pbean.getPosition();
        mTabLayoutFather.setCurrentTab(tabPosition);
        mMainViewPager.setCurrentItem(tabPosition);
    }

    // 初始化数据
    private void initData() {
        // "isTishi" is written as "No" on every creation, just before UpdateAgent.autoUpdate is
        // started with this activity.
        ProjectNameApp.getInstance().getAppConfig().setString("isTishi", "No");
        UpdateAgent.autoUpdate(this);

    }

    /**
     * 初始化tab
     */
    public void init() {
        // The order of fragments must match mTitles: index 0 is the home fragment and index 1 the
        // user fragment, since tab position and pager page are used interchangeably.
        MyHomeFragment myHomeFragment = new MyHomeFragment();
        mFragments.add(myHomeFragment);
        UserFragment userFragment = new UserFragment();
        mFragments.add(userFragment);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new HomeTabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
    }

    /**
     * 初始化
     */
    private void initTab() {

        // Tab data and the selection listener are set up before the adapter is attached below.
        setViewPager();

        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), this, mFragments);
        mMainViewPager.setAdapter(myViewPagerAdapter);
        myViewPagerAdapter.notifyDataSetChanged();

    }


    /**
     * tab page滑动
     */
    private void setViewPager() {
        mTabLayoutFather.setTabData(mTabEntities);
        mTabLayoutFather.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Selecting tab 1 re-reads the staff from config and moves the pager only if the
                // stored credentials pass login's check. Otherwise the tab layout is reset to the
                // pager's current page.
                if ( 1 == position) {
                    staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
                    login(staff.getMobile(), staff.getPassword());
                } else {
                    // Every position other than 1 moves the pager directly, with no login check.
                    mMainViewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // This runs from initTab before setAdapter, so at this point the pager has no adapter yet.
        mMainViewPager.setCurrentItem(1);
    }


    /**
     * Succeeds only when staff is non-null, its mobile and password are non-null and non-empty,
     * and its access token is non-empty. On success it starts AgroaService and then acts on the
     * tag. A tag matching no case only starts the service. On failure it toasts, collapses the
     * menu and opens LoginActivity.
     */
    private void login1(final String tag) {

        if (staff != null && staff.getMobile() != null
                && !staff.getMobile().equals("") && staff.getPassword()
                != null && !staff.getPassword().equals("") && !staff.getAccess_token().isEmpty()) {//读取保存的登录名和密码
            startService(new Intent(this, AgroaService.class));//开启IO
            switch (tag) {
                // Every case collapses the menu the same way: showAnimation reads isAdd before
                // hideFABMenu resets it, and then ShangBaoAllActivity opens with the tag as
                // "name".
                case "矛盾纠纷":
                    Bundle bundle1 = new Bundle();
                    showAnimation(mFab01Add, 405, 0);
                    hideFABMenu();
                    bundle1.putString("name", "矛盾纠纷");
                    startActivity(ShangBaoAllActivity.class, bundle1);
                    break;
                case "风险隐患":
                    Bundle bundle2 = new Bundle();
                    showAnimation(mFab01Add, 405, 0);
                    hideFABMenu();
                    bundle2.putString("name", "风险隐患");
                    startActivity(ShangBaoAllActivity.class, bundle2);
                    break;
                case "利益群体信访诉求":
                    Bundle bundle3 = new Bundle();
                    showAnimation(mFab01Add, 405, 0);
                    hideFABMenu();
                    bundle3.putString("name", "利益群体信访诉求");
                    startActivity(ShangBaoAllActivity.class, bundle3);
                    break;
                case "治安问题":
                    Bundle bundle4 = new Bundle();
                    showAnimation(mFab01Add,405,0);
                    hideFABMenu();
                    bundle4.putString("name", "治安问题");
                    startActivity(ShangBaoAllActivity.class, bundle4);
                    break;
                case "其他事件":
                    Bundle bundle5 = new Bundle();
                    showAnimation(mFab01Add, 405, 0);
                    hideFABMenu();
                    bundle5.putString("name", "其他事件");
                    startActivity(ShangBaoAllActivity.class, bundle5);
                    break;

            }
        } else {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            showAnimation(mFab01Add, 405, 0);
            hideFABMenu();
            startActivity(LoginActivity.class);
        }
    }

    /**
     * 登录事件
     */
    private void login(final String u, final String p) {
        // Checks the staff field, which onTabSelect has just reloaded, against the same rule as
        // login1. On success it moves the pager to page 1.
        if (staff != null && staff.getMobile() != null
                && !staff.getMobile().equals("") && staff.getPassword()
                != null && !staff.getPassword().equals("") && !staff.getAccess_token().isEmpty()) {
            startService(new Intent(this, AgroaService.class));//开启IO
            mMainViewPager.setCurrentItem(1);
        } else {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            // The tab bar has already highlighted tab 1, so it is set back to the pager's current
            // page to keep the two matching.
            mTabLayoutFather.setCurrentTab(mMainViewPager.getCurrentItem());
            startActivity(LoginActivity.class);
        }
    }


    /**
     * 为菜单按钮创建位移和透明度动画
     */
    private ObjectAnimator createAnimator(View btn, float start, float middle, float end) {
        PropertyValuesHolder y0 = PropertyValuesHolder.ofFloat("translationY", start, middle, end);
        // A start of 0 marks a closing animation, with alpha going 1→0→0. Any other start is an
        // opening, with alpha going 0→0.5→1, so rows fade in as they slide up.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", start == 0f ? 1f : 0f, start == 0f ? 0f : 0.5f, start == 0f ? 0f : 1f);
        return ObjectAnimator.ofPropertyValuesHolder(btn, y0, alpha);
    }


    /**
     * 同时执行菜单按钮的动画，收起后隐藏菜单
     *
     * @param anims
     */
    public void showObjectAnimation(List<Animator> anims) {
        // All row animators run together for 500 ms, the same length as the button rotation.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(anims);
        set.setDuration(500);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // isAdd is read when the animation ends, not when it starts. If the menu is
                // reopened within the 500 ms, the overlay stays visible.
                if (!isAdd) {
                    mRlAddBill.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 旋转动画
     *
     * @param view
     */
    public void showAnimation(ImageView view, int startDegress, int degrees) {
        // The pivot is the centre of the view's current size. Before layout the size is 0, so the
        // rotation would turn about the top-left corner.
        float pivotX = view.getWidth() / 2f;
        float pivotY = view.getHeight() / 2f;
        // 设置旋转动画
        RotateAnimation am = new RotateAnimation(startDegress, degrees,
                pivotX, pivotY);

        am.setDuration(500);
        // With fillAfter false the view returns to 0° when the animation ends. The icon set below,
        // not the rotation, shows whether the menu is open.
        am.setFillAfter(false);
        view.startAnimation(am);
        if (!isAdd) {
            view.setImageResource(R.mipmap.ic_add1);
        } else {
            view.setImageResource(R.mipmap.add_jiahao);
        }
    }


    /**
     * 隐藏菜单
     */
    private void hideFABMenu() {
        // Hides the overlay at once without running the slide-out, so the rows keep their last
        // translation and alpha until the next open animation resets them.
        mRlAddBill.setVisibility(View.GONE);
        isAdd = false;
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate, and the check avoids unregistering a subscriber
        // that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {   //加上判断
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * 获取案件类型
     */
    public void getShiJiantype2Class() {
        // Sends a GET with type=1. A non-null result is stored as a raw string under
        // "AllLeiXing2", and a failure goes to the Callback's default handling.
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        OkBase okgo = new OkBase.Builder().setRequestType("getForString").setRequestUrl("https://service.example/rest/case/sjlx/all")
                .setParams(params).build();
        finalOkGo.request(okgo, new Callback<String>() {
            @Override
            public void onSuccess(final String results) {
                if (results != null) {
                    ProjectNameApp.getInstance().getAppConfig().setString("AllLeiXing2",results);
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        });
    }

    //获取县
    private void initCounty() {
        // Sends a GET with no parameters and stores the result under "county" with no null check,
        // so a null result is written as it is. A failure goes to the Callback's default handling.
        Map<String, Object> params = new HashMap<>();

        OkBase okgo = new OkBase.Builder().setRequestType("getForString").setRequestUrl("https://service.example/rest/wggl/rkzf/xxcj/getShengShXDict")
                .setParams(params).build();
        finalOkGo.request(okgo, new Callback<String>() {
            @Override
            public void onSuccess(String results) {
                ProjectNameApp.getInstance().getAppConfig().setString("county", results);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        });
    }


}
