/*
 * Shows one reported case in detail and lets the current staff member move it to a next step.
 * onCreate reads the case id and screen name from the intent extras and calls beginRequestDetails.
 * The detail response fills the text rows, places a map marker and builds the scene and result
 * picture grids through init, and shows the dispute section when it applies. The status text opens
 * the process history dialog. The feedback button fetches the allowed actions and routes each one
 * to a follow-up screen or to one of the helper requests. The fields mid, name, mStaff,
 * resultBeans, rizhlx and imglist carry state between these asynchronous callbacks, so the detail
 * must load before the mediation-center transfer can run.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldevex.base.adapter.listviewadapter.BaseAdapterHelper;
import com.weldevex.base.adapter.listviewadapter.QuickAdapter;
import com.weldevex.base.view.NestedGridView;
import com.weldevex.base.view.NestedListView;
import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ActivityCollector;
import com.velrevia.android.ZZModule.rizhimodule.bean.RiZhiLeiXingBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.CodeBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.DaiBanButtonsBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.DaiBanInfoBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.JinJiChengDu;
import com.velrevia.android.ZZModule.shangbaomodule.bean.LiuChengBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.TextBean;
import com.velrevia.android.ZZModule.shangbaomodule.util.SJLCDialog;
import com.velrevia.android.ZZModule.yinshipin.other.MediaManager;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.MapUtil;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.domain.LanMuListBean;
import com.velrevia.android.packageModule.ui.activity.ImagePagerActivity;
import com.velrevia.android.packageModule.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for one case record; every network call goes through finalOkGo with an OkBase request,
 * and each one shows pd while it runs and dismisses it in its callbacks.
 */
public class ShangBaoInfoActivity extends CommonWithToolbarActivity {

    @BindView(R.id.tv_miaoshu)
    TextView mTvMiaoshu;
    @BindView(R.id.tv_statue)
    TextView mTvStatue;
    @BindView(R.id.tv_lianxiren)
    TextView mTvLianxiren;
    @BindView(R.id.tv_lianxidianhua)
    TextView mTvLianxidianhua;
    @BindView(R.id.tv_status_jieguo)
    TextView mTvStatusJieguo;
    @BindView(R.id.xianchangpic_lv)
    NestedGridView mXianChangPicLV;
    @BindView(R.id.jieguo_lv)
    NestedGridView mJieguoLV;
    @BindView(R.id.sjcz_listview)
    NestedListView mListview;
    @BindView(R.id.btn_huitui)
    Button mBtnHuitui;
    @BindView(R.id.btn_jieguofankui)
    Button mBtnJieguofankui;
    @BindView(R.id.tv_jieguo)
    TextView mTvJieguo;
    @BindView(R.id.line_guimo)
    LinearLayout mLinGuimo;
    @BindView(R.id.edit_shejirenshu)
    EditText mEditShejirenshu;
    @BindView(R.id.lin_shejirenshu)
    LinearLayout mLinShejirenshu;
    @BindView(R.id.edit_shejidanwei)
    EditText mEditShejidanwei;
    @BindView(R.id.lin_shejidanwei)
    LinearLayout mLinShejidanwei;
    @BindView(R.id.lin_dangshirenxingming)
    LinearLayout mLinDangshirenxingming;
    @BindView(R.id.edit_xingming)
    EditText mEditXingming;
    @BindView(R.id.lin_dangshirenshenfenzhenghao)
    LinearLayout mLinDangshirenshenfenzhenghao;
    @BindView(R.id.edit_shenfenzhenghao)
    EditText mEditShenfenzhenghao;
    @BindView(R.id.lin_dangshirenjuzhudizhi)
    LinearLayout mLinDangshirenjuzhudizhi;
    @BindView(R.id.edit_juzhudizhi)
    EditText mEditJuzhudizhi;
    @BindView(R.id.lin_sfszydsr)
    LinearLayout mLinSfszydsr;
    @BindView(R.id.include_maoduntiaojie)
    LinearLayout mIncludeMaoduntiaojie;
    @BindView(R.id.view_maodunshijian)
    View mViewMaodunshijian;
    @BindView(R.id.tv_maodunshijian)
    TextView mTvMaodunshijian;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;
    @BindView(R.id.tv_guimo)
    TextView mTvGuimo;
    @BindView(R.id.sfsdsr)
    LinearLayout mLinSfsdsr;

    /**
     * Enter and exit animations for the action menu dialog; both are created again on each
     * successful actions response, before the dialog is shown.
     */
    private BaseAnimatorSet mBasIn;
    private BaseAnimatorSet mBasOut;
    /**
     * Map helper built once in onCreate around mMapview; onDestroy calls its stopdw before the map
     * view itself is destroyed.
     */
    private MapUtil mapUtil;

    @BindView(R.id.bmapView)
    MapView mMapview;
    List<TextBean> listbean = new ArrayList<>();
    @BindView(R.id.time)
    TextView mTvTime;
    @BindView(R.id.btn_diaodu)
    TextView mBtnDiaodu;
    @BindView(R.id.cbyj)
    RecyclerView mCbyj;
    @BindView(R.id.ddyj)
    RecyclerView mDdyj;
    /**
     * Holds the adapter from the most recent init call; when both the scene and result grids are
     * built, it points at whichever was bound last.
     */
    QuickAdapter<DaiBanInfoBean.ShangBTPMyMessageBean> mPicAdapter;
    QuickAdapter<TextBean> listadapter;
    /**
     * Case id from the "id" extra; it is put into every request URL or parameter map and into the
     * bundles passed to the follow-up screens.
     */
    String mid;
    /**
     * Log type code chosen in DiaoDuRenYuanData; it starts as the first type's code and is read by
     * YiZhiWGYRZData when the move is posted.
     */
    String rizhlx;
    List<LiuChengBean> listLiuChengBean;
    RelativeLayout mRelDiaodu;
    RadioButton mShi;
    RadioButton mFou;
    RadioGroup mRgSfszydsr;
    /**
     * Stays null until the detail request succeeds; TongJiTJZXData checks it because it needs the
     * urgency id from the loaded detail.
     */
    DaiBanInfoBean resultBeans;
    /**
     * Full image URLs collected across both picture grids, with no duplicates; the image pager
     * receives this whole list and an index into it.
     */
    ArrayList<String> imglist = new ArrayList<>();
    /**
     * Logged-in staff from the app config; its id, climecode and YongHLB drive request parameters,
     * the dispatch options and the dispute-section rule.
     */
    Staff mStaff;

    /**
     * Labels of the action dialog, rebuilt on each actions response; the click handler looks up
     * the chosen label by its position in this list.
     */
    ArrayList<DialogMenuItem> mMenuItems;
    List<DaiBanButtonsBean> daibanbuttons;
    /**
     * Screen name from the "name" extra; it must not be null because it is compared with equals to
     * choose the bottom bar, the detail endpoint and whether the result block is shown.
     */
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before any bound view is used, because the
        // map setup below reads mMapview at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_activity_shang_bao_details);
        ButterKnife.bind(this);
        // Registers with ActivityCollector so a successful move to the grid log can later close
        // this screen through finishAll.
        ActivityCollector.addActivity(this);
        // Later requests call getId on this object, so the config must hold a Staff entry by the
        // time this screen opens.
        mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        // The guard keeps a single MapUtil for the life of this activity.
        if (mapUtil == null) {
            mapUtil = new MapUtil(mMapview, this);
        }
        //开启所有手势
        UiSettings uiSettings = mMapview.getMap().getUiSettings();
        uiSettings.setAllGesturesEnabled(true);
        // 设置是否允许通过手势改变俯视角
        uiSettings.setOverlookingGesturesEnabled(true);
// 设置是否允许地图通过手势来缩放级别
        uiSettings.setZoomGesturesEnabled(true);
        // The intent needs extras with both "id" and "name"; name is used right away in the title
        // and the comparisons below.
        mid = getIntent().getExtras().getString("id");
        name = getIntent().getExtras().getString("name");

        setCenterText(name + "详情");
        // Only the to-do view shows the bottom bar that holds the feedback button, which in turn
        // opens the action menu.
        if (name.equals("待办")) {
            mLinBottom.setVisibility(View.VISIBLE);
        } else {
            mLinBottom.setVisibility(View.GONE);
        }
        // The detail request runs last, once the views, map settings, mid and name are all ready
        // for its callback.
        beginRequestDetails();
    }

    /*
    * 获取可操作事件
    * */
    private void getShiJianCaoZuo() {
        // Fetches the actions allowed for this case in the to-do menu and shows them as a list
        // dialog; pd is dismissed after the dialog is built or on failure.
        pd.show();

        // The server is asked with the case id, the fixed menu key "daib" and the staff id, so the
        // list it returns depends on both the case and the user.
        HashMap<String, Object> params = new HashMap<>();
        params.put("caseId", mid);
        params.put("menu", "daib");
        params.put("clientStaffId", mStaff.getId());

        OkBase okBase = new OkBase.Builder()
                .setRequestType("getForString")
                .setRequestUrl("https://www.gridcase.example/rest/casemanage/getbuttons")
                .setParams(params)
                .build();

        // The response is taken as a raw string and turned into a DaiBanButtonsBean list by
        // GsonUtil.
        finalOkGo.request(okBase, new Callback<String>() {


            @Override
            public void onSuccess(final String resultBean) {
                if (resultBean!=null) {
                    daibanbuttons = GsonUtil.stringToList(resultBean, DaiBanButtonsBean.class);

                    mBasIn = new BounceTopEnter();
                    mBasOut = new SlideBottomExit();
                    mMenuItems = new ArrayList<>();
                    // Every returned button except the one named "延期申请" becomes a menu item, in
                    // server order; for example, with buttons [回退, 延期申请, 结果反馈] the menu has two
                    // items and position 1 is 结果反馈.
                    for (DaiBanButtonsBean s : daibanbuttons) {
                        if (!s.getName().equals("延期申请")) {
                            mMenuItems.add(new DialogMenuItem(s.getName(), 0));
                        }
                    }
                    final NormalListDialog dialog = new NormalListDialog(ShangBaoInfoActivity.this, mMenuItems);
                    dialog.title("下一步")//
                            .titleTextSize_SP(18)//
                            .titleTextColor(getResources().getColor(R.color.colorPrimary))
                            .itemTextSize(16)//
                            .titleBgColor(Color.parseColor("#ffffff"))//
                            .showAnim(mBasIn)//
                            .dismissAnim(mBasOut)//
                            .show();

                    // The dialog is closed first, then the chosen label decides the route; labels
                    // must match the case strings exactly, and any other label falls to the
                    // default toast.
                    dialog.setOnOperItemClickL(new OnOperItemClickL() {
                        @Override
                        public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                            dialog.dismiss();
                            Bundle bundle = new Bundle();
                            // The Bundle created above is used only by the 回退, 结果反馈, 设为无效 and 办结
                            // branches; the dispatch branch builds its own bundles inside each
                            // positive callback.
                            switch (mMenuItems.get(position).mOperName) {
                                case "移交至调解中心":
                                    TongJiTJZXData();
                                    break;
                                case "移至网格员日志":
                                    DiaoDuRenYuanData();
                                    break;
                                case "调度派遣":  //要对应人员所属级别
                                    // Dispatch options depend on the length of the staff's
                                    // climecode: 6 gives two options, 9 gives three and 12 gives
                                    // two. A null or empty code, or any other length, opens no
                                    // dialog and nothing happens.
                                    List<String> list = new ArrayList<>();
                                    if (mStaff.getClimecode()==null||mStaff.getClimecode().equals("")){

                                    }else {
                                        switch (mStaff.getClimecode().length()) {
                                                case 6://县级
                                                    // In the 6-length case, YongHLB "2" changes the
                                                    // first option's label; "分流至成员单位" is always the
                                                    // second option.
                                                    if (mStaff.getYongHLB().equals("2")) {
                                                        list.add("指派至下级成员单位");

                                                    } else {
                                                        list.add("指派至下级");

                                                    }
                                                    list.add("分流至成员单位");
                                                    // The picked label and mid go into the bundle; index
                                                    // 0 adds "yonghuleibie" = "县级" only when YongHLB is
                                                    // not "2", and every path opens
                                                    // ZhiPaiZhiXJCYDWActivity.
                                                    new MaterialDialog.Builder(ShangBaoInfoActivity.this)
                                                            .title("请选择调度去向")
                                                            .items(list)
                                                            .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                                                                @Override
                                                                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                                                    // The choice is stored on the dialog so the positive
                                                                    // callback can read it back with getSelectedIndex;
                                                                    // returning true accepts the selection.
                                                                    dialog.setSelectedIndex(which);
                                                                    return true;
                                                                }
                                                            })
                                                            .positiveText("确定")
                                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                                @Override
                                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putString("name", list.get(dialog.getSelectedIndex()));
                                                                    bundle.putString("shijianid", mid);
                                                                    if (dialog.getSelectedIndex() == 0) {
                                                                        if (mStaff.getYongHLB().equals("2")) {
                                                                            startActivity(ZhiPaiZhiXJCYDWActivity.class, bundle);
                                                                        } else {
                                                                            bundle.putString("yonghuleibie", "县级");
                                                                            startActivity(ZhiPaiZhiXJCYDWActivity.class, bundle);
                                                                        }
                                                                    } else {
                                                                        startActivity(ZhiPaiZhiXJCYDWActivity.class, bundle);
                                                                    }
                                                                }
                                                            })
                                                            .show();
                                                    break;
                                            // For a 9-length climecode, index 0 (移交至上级) runs the
                                            // parent-unit lookup, index 1 opens
                                            // FenLiuZhiCYDWActivity and index 2 opens
                                            // ZhiPaiZhiXJCYDWActivity, each receiving the label
                                            // and mid.
                                            case 9:
                                                list.add("移交至上级");
                                                list.add("指派至下级");
                                                list.add("分流至成员单位");
                                                new MaterialDialog.Builder(ShangBaoInfoActivity.this)
                                                        .title("请选择调度去向")
                                                        .items(list)
                                                        .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                                                            @Override
                                                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                                                dialog.setSelectedIndex(which);
                                                                return true;
                                                            }
                                                        })
                                                        .positiveText("确定")
                                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                            @Override
                                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("name", list.get(dialog.getSelectedIndex()));
                                                                bundle.putString("shijianid", mid);
                                                                if (dialog.getSelectedIndex() == 0) {
                                                                    ShangJiDWIDData();    // 移交至上级
                                                                } else if (dialog.getSelectedIndex() == 1) {
                                                                    startActivity(FenLiuZhiCYDWActivity.class, bundle);
                                                                } else {
                                                                    startActivity(ZhiPaiZhiXJCYDWActivity.class, bundle);
                                                                }
                                                            }
                                                        })
                                                        .show();

                                                break;
                                            // For a 12-length climecode, index 1 opens
                                            // ZhiPaiZhiXJCYDWActivity with mid and level "村级", and
                                            // index 0 runs the parent-unit lookup, which sends mid
                                            // by itself.
                                            case 12://村级
                                                list.add("移交至上级");
                                                list.add("指派至下级");
                                                new MaterialDialog.Builder(ShangBaoInfoActivity.this)
                                                        .title("请选择调度去向")
                                                        .items(list)
                                                        .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                                                            @Override
                                                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                                                dialog.setSelectedIndex(which);
                                                                return true;
                                                            }
                                                        })
                                                        .positiveText("确定")
                                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                            @Override
                                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                Bundle bundle = new Bundle();
                                                                bundle.putString("name", list.get(dialog.getSelectedIndex()));
                                                                if (dialog.getSelectedIndex() == 1) {
                                                                    bundle.putString("shijianid", mid);
                                                                    bundle.putString("yonghuleibie","村级");
                                                                    startActivity(ZhiPaiZhiXJCYDWActivity.class, bundle);    //指派至下级部门 ,, 要传事件ID
                                                                } else {
                                                                    ShangJiDWIDData();    // 移交至上级
                                                                }
                                                            }
                                                        })
                                                        .show();

                                                break;
                                        }
                                    }
                                    break;
                                case "延期申请":
                                    Toast.makeText(ShangBaoInfoActivity.this, "暂无开通此功能", Toast.LENGTH_SHORT).show();
                                    break;
                                // 回退, 设为无效 and 办结 all open HuiTuiActivity with the same two keys;
                                // the "tagname" label tells that screen which action it handles,
                                // while 结果反馈 goes to JieGuoFanKuiActivity instead.
                                case "回退":
                                    bundle.putString("shangBId", mid);
                                    bundle.putString("tagname", mMenuItems.get(position).mOperName);
                                    startActivity(HuiTuiActivity.class, bundle);
                                    break;
                                case "结果反馈":
                                    bundle.putString("shangBId", mid);
                                    bundle.putString("tagname", mMenuItems.get(position).mOperName);
                                    startActivity(JieGuoFanKuiActivity.class, bundle);
                                    break;
                                case "设为无效":
                                    bundle.putString("shangBId", mid);
                                    bundle.putString("tagname", mMenuItems.get(position).mOperName);
                                    startActivity(HuiTuiActivity.class, bundle);
                                    break;
                                case "办结":
                                    bundle.putString("shangBId", mid);
                                    bundle.putString("tagname", mMenuItems.get(position).mOperName);
                                    startActivity(HuiTuiActivity.class, bundle);
                                    break;

                                default:
                                    Toast.makeText(ShangBaoInfoActivity.this, "暂无开通此功能", Toast.LENGTH_SHORT).show();
                                    break;
                            }

                        }
                    });
                    // pd is dismissed only inside the non-null branch, after the dialog has been
                    // shown.
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                Log.i("error", "*****" + errorInfo.toString());
            }
        });
    }

    /*
* 管理中心的调解中心
* */
    private void TongJiTJZXData() {
        // Sends the case to a mediation center at the same administrative level; resultBeans must
        // already be loaded, because its urgency id goes into the bundle.
        if (resultBeans == null) {
            ToastUtils.showShortToast("事件详情未加载，请稍后重试");
            return;
        }
        pd.show();
        // The staff is read again from the app config, and only its climecode is sent, to look up
        // the mediation center for that area.
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);

        HashMap<String, Object> params = new HashMap<>();
        params.put("climecode", staff.getClimecode());

        OkBase okBase = new OkBase.Builder()
                .setRequestType("getForString")
                .setRequestUrl("https://www.gridcase.example/rest/case/info/gettjtjzx")
                .setParams(params)
                .build();

        finalOkGo.request(okBase, new Callback<String>() {
            @Override
            public void onSuccess(String resultBean) {
                // A body that contains a "msg" key is treated as the no-center reply and gives the
                // toast; any other body is parsed as a JinJiChengDu that holds the center's name
                // and id.
                if (!resultBean.contains("\"msg\":\"")) {
                    JinJiChengDu jinJiChengDu = GsonUtil.stringToObject(resultBean, JinJiChengDu.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("shijianID", mid);
                    // Appending "" turns each value into a string; a null value becomes the text
                    // "null" in the bundle.
                    bundle.putString("jinjichengdu", resultBeans.getJinJChDId() + "");
                    bundle.putString("tiaojiezhongxin_name", jinJiChengDu.getName() + "");
                    bundle.putString("tiaojiezhongxin_id", jinJiChengDu.getId() + "");
                    startActivity(YiZhiTiaoJieZhongXinActivity.class, bundle); //移交至调解中心
                } else {
                    ToastUtils.showShortToast("同级区划下不存在调解中心,可以调度至上级综治中心再移交至调解中心。");
                }
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                Toast.makeText(ShangBaoInfoActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /*
    * 移至网格员日志第一步
    * */
    private void DiaoDuRenYuanData() {
        // First step of moving the case to the grid-worker log: load the log types, let the user
        // pick one, then post the move in YiZhiWGYRZData.
        pd.show();
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.gridcase.example/rest/wggl/wgyrz/getLX")
                .build();
        finalOkGo.request(okBase, new Callback<RiZhiLeiXingBean>() {

            @Override
            public void onSuccess(final RiZhiLeiXingBean leiXingBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // The names list is built in the same order as getData(), so the dialog index
                // "which" maps straight back to the matching DataBean.
                List<String> list = new ArrayList<>();
                for (RiZhiLeiXingBean.DataBean s : leiXingBean.getData()) {
                    list.add(s.getName());
                }
                // Preselects the first type's code so that confirming without touching the list
                // still sends a valid code; the response needs at least one type.
                rizhlx = leiXingBean.getData().get(0).getCode();
                new MaterialDialog.Builder(ShangBaoInfoActivity.this)
                        .title("请选择日志类型")
                        .items(list)
                        .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                // Each tap replaces rizhlx with the code at the tapped index; with
                                // types [A, B], tapping B sends B's code.
                                rizhlx = leiXingBean.getData().get(which).getCode();
                                return true;
                            }
                        })
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                YiZhiWGYRZData();
                            }
                        })
                        .show();

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                Toast.makeText(ShangBaoInfoActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Location is stopped and the map view destroyed before super.onDestroy, so the map shuts
        // down while the activity is still intact.
        mapUtil.stopdw();
        mMapview.onDestroy();
        super.onDestroy();
        // Shared audio started from the picture grid is released only if it is still playing when
        // this screen closes.
        if (MediaManager.isPlaying()) {
            MediaManager.release();
        }

    }

    /*
       * 上级单位ID
       * */
    private void ShangJiDWIDData() {
        // Looks up the parent unit of the current staff member and opens DiaoDuActivity with that
        // unit's name and id plus the case id under "shijianID".
        pd.show();

        HashMap<String, Object> params = new HashMap<>();
        params.put("clientStaffId", mStaff.getId());

        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.gridcase.example/rest/case/info/parent")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new Callback<LanMuListBean.DataBean>() {
            @Override
            public void onSuccess(LanMuListBean.DataBean shangjidwBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("shijianID", mid);
                bundle1.putString("name", shangjidwBean.getName());
                bundle1.putString("danweiId", shangjidwBean.getId());
                startActivity(DiaoDuActivity.class, bundle1);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                Toast.makeText(ShangBaoInfoActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /*
   * 移至网格员日志第二步
   * */
    private void YiZhiWGYRZData() {

        // Second step of the grid-log move: posts the case id, the chosen log type code and the
        // staff id; no progress dialog is shown for this call.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mid);
        params.put("rizhlx", rizhlx);
        params.put("clientStaffId", mStaff.getId());

        OkBase okBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.gridcase.example/rest/casemanage/move")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new Callback<CodeBean>() {


            @Override
            public void onSuccess(CodeBean zaiBanXiangJBean) {
                // Code 0 counts as success; a fresh to-do list is started first and then every
                // activity registered in ActivityCollector, this one included, is finished.
                if (zaiBanXiangJBean.getCode() == 0) {
                    ToastUtils.showLongToast("移至网格员日志成功");

                    Bundle bundle = new Bundle();
                    bundle.putString("name", "待办");
                    startActivity(ShangBaoListActivity.class, bundle);
                    // Because the list is started before finishAll runs, the app is left on the
                    // new list screen instead of with no screen.
                    ActivityCollector.finishAll();
                } else {
                    // Any non-zero code keeps this screen open and only shows the failure toast.
                    ToastUtils.showLongToast("移至网格员日志失败");
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                Toast.makeText(ShangBaoInfoActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }


    @OnClick({R.id.tv_statue, R.id.btn_jieguofankui})
    public void onViewClicked(View view) {
        // The status text opens the process history, and the feedback button opens the
        // server-driven action menu.
        switch (view.getId()) {

            case R.id.tv_statue:
                getinfoliucheng();
                break;

            case R.id.btn_jieguofankui:
                getShiJianCaoZuo();
                break;
        }
    }

    private void beginRequestDetails() {

        // Both RecyclerViews get a vertical LinearLayoutManager here; no adapter is attached to
        // them in this screen.
        mDdyj.setLayoutManager(new LinearLayoutManager(this));
        mCbyj.setLayoutManager(new LinearLayoutManager(this));
        pd.show();
        String url;
        HashMap<String, Object> params2 = new HashMap<>();
        params2.put("clientStaffId", mStaff.getId());
        // The to-do view loads through the read endpoint and every other view through the detail
        // endpoint; both put mid in the path and send the staff id.
        if (name.equals("待办")) {
            url = "https://www.gridcase.example/rest/casemanage/read/" + mid;
        } else {
            url = "https://www.gridcase.example/rest/casemanage/detail/" + mid;
        }
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl(url)
                .setParams(params2)
                .build();
        finalOkGo.request(okBase, new Callback<DaiBanInfoBean>() {


            @Override
            public void onSuccess(final DaiBanInfoBean resultBean1) {
                // A null body leaves resultBeans unset and skips the pd dismissal below.
                if (resultBean1!=null) {
                    // Saved for TongJiTJZXData, which needs this detail later to read the urgency
                    // id.
                    resultBeans = resultBean1;
                    //设置定位标记
                    if (resultBean1.getLat() != null && resultBean1.getLng() != null && !resultBean1.getLat().equals("") && !resultBean1.getLng().equals("") && !resultBean1.getLng().equals("null") && !resultBean1.getLat().equals("null")) {
                        BaiduMap baiduMap = mMapview.getMap();
                        // Double.valueOf parses the coordinate strings, so they must be plain
                        // decimal numbers.
                        LatLng latLng = new LatLng(Double.valueOf(resultBean1.getLat()),
                                Double.valueOf(resultBean1.getLng()));
                        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18).build()));
                        //创建图标
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                                .fromResource(R.mipmap.map_mouble_map);
                        OverlayOptions mouble = new MarkerOptions()
                                .position(latLng).icon(bitmapDescriptor);
                        baiduMap.addOverlay(mouble);
                    }
                    mTvMiaoshu.setText("事件描述：" + resultBean1.getShiJMSh());
                    System.out.println(resultBean1.getShiJMSh() + "==事件描述==" + mTvMiaoshu.getVisibility());
                    mTvStatue.setText("进度详情：" + resultBean1.getShiJZhT());
                    // The creation time string is formatted through DateUtils.StringToData before
                    // display.
                    mTvTime.setText("发布时间：" + DateUtils.StringToData(resultBean1.getChuangJShJ()));
                    mTvLianxiren.setText("联系人：" + resultBean1.getLianXRName());
                    mTvLianxidianhua.setText("联系电话：" + resultBean1.getLianXRPhone());

                    // IsNormal "0" shows the result grid and builds it together with the scene
                    // grid; any other value hides the result grid and builds only the scene grid.
                    // Each grid is built only when its list is non-empty.
                    if (resultBean1.getIsNormal().equals("0")) {
                        mJieguoLV.setVisibility(View.VISIBLE);
                        mTvJieguo.setVisibility(View.VISIBLE);
                        if (resultBean1.getJieGTP() != null && !resultBean1.getJieGTP().isEmpty()) {
                            init(resultBean1.getJieGTP(), mJieguoLV);
                        }
                        if (resultBean1.getShangBTP() != null && !resultBean1.getShangBTP().isEmpty()) {
                            init(resultBean1.getShangBTP(), mXianChangPicLV);
                        }
                    } else {
                        mJieguoLV.setVisibility(View.GONE);
                        mTvJieguo.setVisibility(View.GONE);
                        if (resultBean1.getShangBTP() != null && !resultBean1.getShangBTP().isEmpty()) {
                            init(resultBean1.getShangBTP(), mXianChangPicLV);
                        }
                    }

                    // For the three listed screen names, a non-empty result list shows the result
                    // text when ChuLJG has text and rebinds the result grid. When IsNormal is "0"
                    // that grid is bound twice, and the duplicate check in init keeps imglist free
                    // of repeated URLs.
                    if (resultBean1.getJieGTP() != null && !resultBean1.getJieGTP().isEmpty() && (name.equals("已经办结") || name.equals("待办") || name.equals("我的曝光"))) {
                        if (resultBean1.getChuLJG() != null && !resultBean1.getChuLJG().equals("")) {
                            mTvStatusJieguo.setVisibility(View.VISIBLE);
                            mTvStatusJieguo.setText("处理结果：" + resultBean1.getChuLJG());
                        } else {
                            mTvStatusJieguo.setVisibility(View.GONE);
                        }
                        mJieguoLV.setVisibility(View.VISIBLE);
                        mTvJieguo.setVisibility(View.VISIBLE);
                        init(resultBean1.getJieGTP(), mJieguoLV);
                    }

                    // The dispute block starts hidden on every load and is shown only when the
                    // rule below holds.
                    mLinSfszydsr.setVisibility(View.GONE);
                    mIncludeMaoduntiaojie.setVisibility(View.GONE);
                    mViewMaodunshijian.setVisibility(View.GONE);
                    mTvMaodunshijian.setVisibility(View.GONE);
                    // Applies to case type ids starting with "01" when the staff's YongHLB is not
                    // "9"; for example, "0103" gives "01". The id needs at least two characters
                    // for substring(0, 2).
                    if (resultBean1.getShiJLXId().substring(0, 2).equals("01") && !mStaff.getYongHLB().equals("9")) {
                        // Nothing from the dispute block appears without a Mdjfbcxx object, even
                        // for type "01".
                        if (resultBean1.getMdjfbcxx() != null) {
                            mIncludeMaoduntiaojie.setVisibility(View.VISIBLE);
                            mViewMaodunshijian.setVisibility(View.VISIBLE);
                            mTvMaodunshijian.setVisibility(View.VISIBLE);
                            // Each dispute field follows one pattern: a value fills its view and
                            // is made read-only by turning off click, enable and focus and
                            // removing the background; an empty value hides that field's whole row
                            // instead.
                            if (resultBean1.getMdjfbcxx().getShiJGM() != null && !resultBean1.getMdjfbcxx().getShiJGM().equals("")) {
                                mTvGuimo.setText(resultBean1.getMdjfbcxx().getShiJGM());
                                mTvGuimo.setTextColor(getResources().getColor(R.color.black));
                                mTvGuimo.setClickable(false);
                                mTvGuimo.setEnabled(false);
                                mTvGuimo.setFocusable(false);
                            } else {
                                mLinGuimo.setVisibility(View.GONE);
                            }
                            // The person count is numeric, so 0 is treated as no value and its row
                            // is hidden.
                            if (resultBean1.getMdjfbcxx().getSheJRSh() != 0) {
                                mEditShejirenshu.setText("" + resultBean1.getMdjfbcxx().getSheJRSh());
                                mEditShejirenshu.setBackground(null);
                                mEditShejirenshu.setClickable(false);
                                mEditShejirenshu.setEnabled(false);
                                mEditShejirenshu.setFocusable(false);
                            } else {
                                mLinShejirenshu.setVisibility(View.GONE);
                            }
                            if (resultBean1.getMdjfbcxx().getSheJDW() != null && !resultBean1.getMdjfbcxx().getSheJDW().equals("")) {
                                mEditShejidanwei.setText(resultBean1.getMdjfbcxx().getSheJDW());
                                mEditShejidanwei.setClickable(false);
                                mEditShejidanwei.setEnabled(false);
                                mEditShejidanwei.setFocusable(false);
                                mEditShejidanwei.setBackground(null);
                            } else {
                                mLinShejidanwei.setVisibility(View.GONE);
                            }
                            if (resultBean1.getMdjfbcxx().getDangShRXM() != null && !resultBean1.getMdjfbcxx().getDangShRXM().equals("")) {
                                mEditXingming.setText(resultBean1.getMdjfbcxx().getDangShRXM());
                                mEditXingming.setClickable(false);
                                mEditXingming.setEnabled(false);
                                mEditXingming.setFocusable(false);
                                mEditXingming.setBackground(null);
                            } else {
                                mLinDangshirenxingming.setVisibility(View.GONE);
                            }
                            if (resultBean1.getMdjfbcxx().getDangShRZhJHM() != null && !resultBean1.getMdjfbcxx().getDangShRZhJHM().equals("")) {
                                mEditShenfenzhenghao.setText(resultBean1.getMdjfbcxx().getDangShRZhJHM());
                                mEditShenfenzhenghao.setClickable(false);
                                mEditShenfenzhenghao.setEnabled(false);
                                mEditShenfenzhenghao.setFocusable(false);
                                mEditShenfenzhenghao.setBackground(null);
                            } else {
                                mLinDangshirenshenfenzhenghao.setVisibility(View.GONE);
                            }
                            if (resultBean1.getMdjfbcxx().getDangShRJZhXZh() != null && !resultBean1.getMdjfbcxx().getDangShRJZhXZh().equals("")) {
                                mEditJuzhudizhi.setText(resultBean1.getMdjfbcxx().getDangShRJZhXZh());
                                mEditJuzhudizhi.setClickable(false);
                                mEditJuzhudizhi.setEnabled(false);
                                mEditJuzhudizhi.setFocusable(false);
                                mEditJuzhudizhi.setBackground(null);
                            } else {
                                mLinDangshirenjuzhudizhi.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        mIncludeMaoduntiaojie.setVisibility(View.GONE);
                        mViewMaodunshijian.setVisibility(View.GONE);
                        mTvMaodunshijian.setVisibility(View.GONE);
                    }

                    // pd is dismissed only after every view has been filled.
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                Log.i("error", "*****" + errorInfo.toString());
            }
        });
    }

    private void getinfoliucheng() {
        // Loads the case's process steps as a raw string, parses them into LiuChengBean items kept
        // in listLiuChengBean, and shows them in an SJLCDialog.
        pd.show();
        String url = "https://www.gridcase.example/rest/case/info/proc/qunzh/" + mid;
        System.out.println("流程url======" + url);
        OkBase okBase = new OkBase.Builder()
                .setRequestType("getForString")
                .setRequestUrl(url)
                .build();
        finalOkGo.request(okBase, new Callback<String>() {


            @Override
            public void onSuccess(final String resultBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                listLiuChengBean = GsonUtil.stringToList(resultBean, LiuChengBean.class);
                new SJLCDialog(ShangBaoInfoActivity.this, listLiuChengBean).show();

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                Log.i("error", "*****" + errorInfo.toString());
            }
        });
    }

    /**
     * Binds one picture grid to a list of attachments. The adapter picks an icon or image per row
     * from the attachment's extension, and the click listener plays audio or opens the image
     * pager.
     */
    private void init(final List<DaiBanInfoBean.ShangBTPMyMessageBean> shangBTPBeen, GridView xianChangPicLV) {
        xianChangPicLV.setAdapter(mPicAdapter = new QuickAdapter<DaiBanInfoBean.ShangBTPMyMessageBean>(this, R.layout.pic_item, shangBTPBeen) {
            @Override
            protected void convert(final BaseAdapterHelper helper, DaiBanInfoBean.ShangBTPMyMessageBean item) {
                ImageView itemImageView = helper.getView(R.id.item_grid_image2);
                // The extension is the text after the last dot; for "a.b.jpg" it is "jpg". A name
                // with no dot gives index -1 + 1 = 0, so the whole name is compared and the item
                // is treated as an image.
                String picname = item.getAttachName().substring(item.getAttachName().lastIndexOf(".") + 1, item.getAttachName().length());
                // Audio and video rows show fixed icons instead of loading the file; only other
                // extensions load the remote image.
                if (picname.equals("mp3")) {
                    Glide.with(getApplicationContext()).load(R.mipmap.img_yy)
                            .placeholder(R.mipmap.zz_msg1_img)
                            .error(R.mipmap.zz_msg1_img)
                            .into(itemImageView);
                } else if (picname.equals("mp4")) {
                    Glide.with(getApplicationContext()).load(R.mipmap.img_sp)
                            .placeholder(R.mipmap.zz_msg1_img)
                            .error(R.mipmap.zz_msg1_img)
                            .into(itemImageView);

                } else {
                    // convert runs each time a row is bound, including on redraw, so this check
                    // stops imglist from gaining the same URL again; the list fills only as rows
                    // are bound.
                    if (!imglist.contains("https://www.gridcase.example/" + item.getFileName())) {
                        imglist.add("https://www.gridcase.example/" + item.getFileName());
                    }
                    Glide.with(getApplicationContext()).load("https://www.gridcase.example/" + item.getFileName())
                            .placeholder(R.mipmap.zz_msg1_img)
                            .into(itemImageView);
                }
            }
        });
        // The extension is recomputed from the item at the clicked position, which matches the
        // adapter because both read the same list.
        xianChangPicLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String picname = shangBTPBeen.get(i).getAttachName().substring(shangBTPBeen.get(i).getAttachName().lastIndexOf(".") + 1, shangBTPBeen.get(i).getAttachName().length());
                final ImageView imageView = view.findViewById(R.id.item_grid_image2);
                if (picname.equals("mp3")) {
                    // play_anim_shangbao has to be an animation-list, because the drawable is cast
                    // to AnimationDrawable and started while MediaManager plays the file.
                    imageView.setImageResource(R.drawable.play_anim_shangbao);
                    AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                    animationDrawable.start();
                    MediaManager.playSound("https://www.gridcase.example/" + shangBTPBeen.get(i).getFileName(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // When playback finishes, the row goes back to the static audio icon.
                            imageView.setImageResource(R.mipmap.img_yy);
                        }
                    });
                } else if (!picname.equals("mp4")) {  //图片
                    Bundle bundle2 = new Bundle();
                    bundle2.putStringArrayList("image_urls", imglist);
                    int position = 0;
                    // Finds the clicked URL in imglist; if it is found at index 3, the pager opens
                    // on image 3, and if it is missing the index stays 0.
                    for (int j = 0; j < imglist.size(); j++) {
                        if (("https://www.gridcase.example/" + shangBTPBeen.get(i).getFileName()).equals(imglist.get(j))) {
                            position = j;
                            break;
                        }
                    }
                    bundle2.putInt("image_index", position);
                    bundle2.putString("tag", "shangbao_info");
                    startActivity(ImagePagerActivity.class, bundle2);
                }
            }
        });
    }

    private void showPopupWindow(View view, final List<LiuChengBean> mDataList) {

        View popupView = LayoutInflater.from(this).inflate(R.layout.popwindow_shangbao, null);
        RecyclerView recycleview_lv = popupView.findViewById(R.id.recycleview_lv);
        recycleview_lv.setLayoutManager(new LinearLayoutManager(this));
        MyQuickAdapter adapter = new MyQuickAdapter<LiuChengBean>(R.layout.zz_shangbao_guocheng_item, mDataList) {
            @Override
            protected void convert(BaseViewHolder helper, LiuChengBean item) {
                super.convert(helper, item);
                TextView tv_caozuoren = helper.getView(R.id.tv_caozuoren);
                TextView tv_yuan = helper.getView(R.id.tv_yuan);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv_yuan.getLayoutParams();
                if (helper.getPosition() == 0) {
                    params.setMargins(5, 0, 0, 0);
                    params.width = 30;
                    params.height = 30;
                    tv_yuan.setLayoutParams(params);
                    tv_yuan.setGravity(Gravity.CENTER);
                    tv_yuan.setBackground(getResources().getDrawable(R.drawable.yuanhuan));
                    tv_caozuoren.setTextColor(getResources().getColor(R.color.red));
                } else {
                    params.setMargins(9, 0, 0, 0);
                    params.width = 20;
                    params.height = 20;
                    tv_yuan.setLayoutParams(params);
                    tv_yuan.setGravity(Gravity.CENTER);
                    tv_yuan.setBackground(getResources().getDrawable(R.drawable.hui_yuan));
                    tv_caozuoren.setTextColor(getResources().getColor(R.color.black));
                }
                helper.setText(R.id.tv_caozuoren, DateUtils.StringToData(item.getTime()) + "\n" + item.getText());
            }
        };
        recycleview_lv.setAdapter(adapter);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, height / 2);
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
                return true;
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

}
