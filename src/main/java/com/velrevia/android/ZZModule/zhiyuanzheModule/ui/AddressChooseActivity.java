/*
 * Lets the user pick a region one level at a time across five tabs, from province down to village
 * or community, and posts the result on the app's event bus. Each tab click or list-row click
 * calls initDistrict with the parent code for that level, and the response is shown through
 * initAdapter. A row click there stores the chosen code in the SEL fields according to the code's
 * length, renames its tab, clears deeper levels and moves to the next tab. The confirm text joins
 * the tab labels into a name and posts it with SELIntentCode and tag, then closes the screen.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.cache.CacheMode;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.HuJiEvent;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ShiBeen;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.util.JiaZaiDialog;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressChooseActivity extends AppCompatActivity {

    @BindView(R.id.tlTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;

    /**
     * Replaced by a new adapter on each successful lookup, so it holds only the rows of the latest
     * level fetched.
     */
    MyQuickAdapter DistrictAdapter;
    //省市区代码
    private String SELProvinceCode;
    private String SELCityCode;
    private String SELDistrictCode;
    private String SELTownsCode;
    private String SELStreetCode;
    private StringBuffer stringBuffer;
    String tag;
    /**
     * Code of the deepest level chosen below province. It is null after a province pick, and
     * confirm needs it to be at least 9 characters long.
     */
    private String SELIntentCode;
    private int defaultTabCount = 5;
    /**
     * Placeholder labels for the five tabs. Confirm compares the tab text against the same
     * literals to skip levels not yet chosen, so the two must stay in step.
     */
    private String defaultProvince = "省份";
    private String defaultCity = "城市";
    private String defaultDistrict = "县区";
    private String defaultTowns = "乡镇街办";
    private String defaultStreet = "村社区";
    /**
     * Never assigned in this class, so it stays null and the top-level lookup is sent without a
     * climeCode parameter.
     */
    private String defaultclimeCode;
    protected JiaZaiDialog pd;
    /**
     * Created once in onCreate and must exist before the first initDistrict call, which uses it
     * for every lookup.
     */
    protected FinalOkGo finalOkGo;


    /**
     * Sets or clears the translucent-status bit in a copy of the window attributes with OR or
     * AND-NOT. The change only takes effect once setAttributes writes the attributes back.
     */
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Lets content draw behind transparent system bars. On Lollipop and later this uses the
     * window's own bar colours. On older versions it uses a SystemBarTintManager tint view, and on
     * KitKat the translucent status flag is set first.
     */
    private void initWindows() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);//通知栏所需颜色

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindows();
        setContentView(R.layout.activity_address_choose);
        ButterKnife.bind(this);
        // The caller must pass the extra named tag. "1" selects the first title and any other
        // value the second, and the same tag goes back in the posted event.
        tag = getIntent().getStringExtra("tag");
        if(tag.equals("1")){
            centerText.setText("选择籍贯");
        }else {
            centerText.setText("选择居住地");
        }

        pd = new JiaZaiDialog(this);
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
        // The five tabs are added first because row clicks, tab clicks and confirm all address
        // them by index 0 to 4.
        initTable();
        initDistrict(defaultclimeCode);
        // Starts empty. Confirm appends to it and finishes right after posting, and a province
        // pick replaces it with a fresh buffer.
        stringBuffer = new StringBuffer();
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is posted until a province is chosen. With only a province picked,
                // SELIntentCode is null and the click does nothing at all.
                if (SELProvinceCode!=null){
                    if (SELIntentCode != null) {
                        // Codes shorter than 9 characters are refused, so a town (9) or village
                        // (12) is required. For example, a district code of length 6 shows this
                        // toast.
                        if (SELIntentCode.length()<9){
                            ToastUtils.showShortToast("请选择至乡镇街办");
                        }else {
                            // Concatenates the tab labels in order, skipping any tab still showing
                            // its placeholder. For example, tabs A, B, C, D and the village
                            // placeholder give "ABCD".
                            if (!mTabLayout.getTabAt(0).getText().equals("省份")){
                                stringBuffer.append(mTabLayout.getTabAt(0).getText().toString());
                            }
                            if (!mTabLayout.getTabAt(1).getText().equals("城市")){
                                stringBuffer.append(mTabLayout.getTabAt(1).getText().toString());
                            }
                            if (!mTabLayout.getTabAt(2).getText().equals("县区")){
                                stringBuffer.append(mTabLayout.getTabAt(2).getText().toString());
                            }
                            if (!mTabLayout.getTabAt(3).getText().equals("乡镇街办")){
                                stringBuffer.append(mTabLayout.getTabAt(3).getText().toString());
                            }
                            if (!mTabLayout.getTabAt(4).getText().equals("村社区")){
                                stringBuffer.append(mTabLayout.getTabAt(4).getText().toString());
                            }
                            // Posts the joined name, the deepest chosen code and the caller's tag.
                            // The screen closes right after, so the buffer is only used once.
                            EventBus.getDefault().post(new HuJiEvent(stringBuffer.toString(),SELIntentCode,tag));
                            finish();
                        }
                    }
                }else {
                    ToastUtils.showShortToast("请选择籍贯");
                }

            }
        });
    }

    private void initTable() {
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultProvince));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultCity));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultDistrict));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultTowns));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultStreet));
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Reloads the list for the tapped tab using the code of the level above it. Parents are
     * checked from the top down, and the first one still null is named in a toast instead. Tab 0
     * reloads the top level. Row clicks also select tabs, which fires this listener too, and
     * reselecting a tab does nothing.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int pos = tab.getPosition();
            switch (pos) {
                case 0://省
                    initDistrict(defaultclimeCode);
                    break;
                case 1://市
                    if (SELProvinceCode == null) {
                        ToastUtils.showShortToast("请您先选择省份");
                    } else {
                        initDistrict(SELProvinceCode);
                    }
                    break;
                case 2://区县
                    if (SELProvinceCode == null) {
                        ToastUtils.showShortToast("请您先选择省份");
                    } else {
                        if (SELCityCode == null) {
                            ToastUtils.showShortToast("请您先选择城市");
                        } else {
                            initDistrict(SELCityCode);
                        }
                    }
                    break;
                case 3://乡镇
                    if (SELProvinceCode == null) {
                        ToastUtils.showShortToast("请您先选择省份");
                    } else {
                        if (SELCityCode == null) {
                            ToastUtils.showShortToast("请您先选择城市");
                        } else {
                            if (SELDistrictCode == null) {
                                ToastUtils.showShortToast("请您先选择区县");
                            } else {
                                initDistrict(SELDistrictCode);
                            }
                        }
                    }
                    break;
                case 4://村社区
                    if (SELProvinceCode == null) {
                        ToastUtils.showShortToast("请您先选择省份");
                    } else {
                        if (SELCityCode == null) {
                            ToastUtils.showShortToast("请您先选择城市");
                        } else {
                            if (SELDistrictCode == null) {
                                ToastUtils.showShortToast("请您先选择区县");
                            } else {
                                if (SELTownsCode ==null){
                                    ToastUtils.showShortToast("请您先选择街办");
                                } else {
                                    initDistrict(SELTownsCode);
                                }
                            }
                        }
                    }
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    //请求下级区划列表
    private void initDistrict(String climeCode) {
        // Each call resets the layout manager and sends a fresh lookup. The list is only replaced
        // when the response arrives, so the previous level's rows stay visible until then.
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        HashMap<String, Object> params = new HashMap<>();
        // A null code leaves the parameter out entirely rather than sending an empty value.
        if (climeCode != null) {
            params.put("climeCode", climeCode);
        }
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://api.region-service.example/rest/wggl/rkzf/xxcj/getSubClime")
                .setParams(params)
                .build();
        // Turns caching off before every lookup so each level is fetched from the network.
        FinalOkGo.setCacheMode(CacheMode.NO_CACHE);
        finalOkGo.request(okBase, new Callback<ShiBeen>() {
            @Override
            public void onSuccess(ShiBeen response) {
                // Hands the returned rows to initAdapter, which swaps in a new adapter for them.
                initAdapter(response.getData());
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // On failure the loading dialog is dismissed if it is showing, and the list keeps
                // its previous rows.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    //配置适配器
    private void initAdapter(List<ShiBeen.DataBean> data) {
        // Each row shows the region name and attaches its own click handler, which captures that
        // row's item.
        DistrictAdapter = new MyQuickAdapter<ShiBeen.DataBean>(R.layout.item_address_text, data) {

            @Override
            protected void convert(BaseViewHolder helper, final ShiBeen.DataBean item) {
                super.convert(helper, item);
                helper.setText(R.id.itemTvTitle, item.getClimename());
                RelativeLayout layout = (RelativeLayout) helper.getView(R.id.layout);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The level is decided by code length alone: 2 is province, 4 city, 6
                        // district, 9 town and 12 village. A code of any other length is ignored
                        // on click.
                        if (item.getClimecode().length() == 2) { //选择省份
                            SELProvinceCode = item.getClimecode();
                            initDistrict(SELProvinceCode);
                            // A new province discards the partly built name and every deeper code,
                            // including SELIntentCode, so confirm does nothing until a lower level
                            // is chosen.
                            stringBuffer = new StringBuffer();
                            SELCityCode = null;
                            SELDistrictCode = null;
                            SELTownsCode = null;
                            SELStreetCode = null;
                            SELIntentCode = null;
                            // Deeper tabs go back to their placeholders so confirm will not append
                            // names left over from an earlier province.
                            mTabLayout.getTabAt(1).setText(defaultCity);
                            mTabLayout.getTabAt(2).setText(defaultDistrict);
                            mTabLayout.getTabAt(3).setText(defaultTowns);
                            mTabLayout.getTabAt(4).setText(defaultStreet);
                            mTabLayout.getTabAt(0).setText(item.getClimename());
                            // Moves to the next tab. This fires onTabSelected, which starts
                            // another lookup for the same province code.
                            mTabLayout.getTabAt(1).select();
                        } else if (item.getClimecode().length() == 4) {//选择城市
                            // Same pattern one level down: deeper codes are cleared, this code
                            // becomes both SELCityCode and SELIntentCode, and the deeper tab
                            // labels are reset.
                            SELDistrictCode = null;
                            SELTownsCode = null;
                            SELStreetCode = null;
                            SELCityCode = item.getClimecode();
                            SELIntentCode = item.getClimecode();
                            initDistrict(SELCityCode);
                            mTabLayout.getTabAt(2).setText(defaultDistrict);
                            mTabLayout.getTabAt(3).setText(defaultTowns);
                            mTabLayout.getTabAt(4).setText(defaultStreet);
                            mTabLayout.getTabAt(1).setText(item.getClimename());

                            mTabLayout.getTabAt(2).select();
                        } else if (item.getClimecode().length() == 6) {//选择区县
                            SELTownsCode = null;
                            SELStreetCode = null;
                            SELDistrictCode = item.getClimecode();
                            SELIntentCode = item.getClimecode();
                            initDistrict(SELDistrictCode);
                            mTabLayout.getTabAt(3).setText(defaultTowns);
                            mTabLayout.getTabAt(4).setText(defaultStreet);
                            mTabLayout.getTabAt(2).setText(item.getClimename());
                            mTabLayout.getTabAt(3).select();
                        } else if (item.getClimecode().length() == 9) {//选择乡镇
                            SELStreetCode = null;
                            // A town code is 9 characters long, the shortest length that confirm
                            // accepts.
                            SELTownsCode = item.getClimecode();
                            SELIntentCode = item.getClimecode();
                            initDistrict(SELTownsCode);
                            mTabLayout.getTabAt(4).setText(defaultStreet);
                            mTabLayout.getTabAt(3).setText(item.getClimename());
                            mTabLayout.getTabAt(4).select();
                        } else if (item.getClimecode().length() == 12) {//选择村社区
                            // Village is the last level, so no further lookup is made and the
                            // selected tab does not move.
                            SELStreetCode = item.getClimecode();
                            SELIntentCode = item.getClimecode();
                            mTabLayout.getTabAt(4).setText(item.getClimename());
                        }
                    }
                });
            }
        };
        // Setting the new adapter replaces the previous level's rows in the list.
        rvList.setAdapter(DistrictAdapter);
    }

}
