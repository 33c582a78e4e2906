/*
 * Shows the signed-in user's profile tab: name, mobile number, avatar, three case counters, and a
 * generated menu whose entries depend on the stored Staff flag getIsShiD. onCreateView binds the
 * views, loads Staff from the app config and builds the menu once. onResume refreshes the header
 * only when the cached Staff has a mobile, a password and an access token. initData then reloads
 * Staff, fills the header and starts the counter request in setTongNum. Menu positions map to
 * activities through click listeners whose case numbers must follow the order of the title list.
 * One menu position runs a volunteer-status request that picks one of three outcomes.
 */
package com.velrevia.android.packageModule.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.quatevel.library.BaseItemLayout;
import com.quatevel.library.config.ConfigAttrs;
import com.quatevel.library.config.Mode;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.JiFenModule.JiFenActivity;
import com.velrevia.android.ZZModule.collegeModule.CollegeActivity;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.ZZModule.tiaojieModule.ShiMingRZActivity;
import com.velrevia.android.ZZModule.usermodule.ui.bean.MyTjEntity;
import com.velrevia.android.ZZModule.usermodule.ui.ui.UserInfoActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.VolunteerActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.ZhuCeActivity;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.fragment.CommonFragment;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.CircleImageView;
import com.velrevia.android.packageModule.domain.ZhiYuanZheBean;
import com.velrevia.android.packageModule.ui.activity.MyBaoGuangActivity;
import com.velrevia.android.setting.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment state lives in the staff field and the bound views; the click handlers and setTongNum
 * read the staff copy from the most recent load.
 */
public class UserFragment extends CommonFragment {

    Unbinder unbinder;
    @BindView(R.id.mLayout)
    BaseItemLayout mLayout;
    @BindView(R.id.mIvUserHead)
    CircleImageView mIvUserHead;
    @BindView(R.id.mTvXm)
    TextView mTvXm;
    @BindView(R.id.mTvSjh)
    TextView mTvSjh;
    @BindView(R.id.lin_yijingbanjie)
    LinearLayout linYijingbanjie;
    @BindView(R.id.lin_zhengzaibanli)
    LinearLayout linZhengzaibanli;
    @BindView(R.id.lin_wodebaoguang)
    LinearLayout linWodebaoguang;
    @BindView(R.id.zhengzaibanli)
    TextView zhengzaibanli;
    @BindView(R.id.wodebaoguang)
    TextView wodebaoguang;
    @BindView(R.id.yijingbanjie)
    TextView yijingbanjie;
    /**
     * Cached profile, loaded in onCreateView and reloaded in initData; onResume and the real-name
     * click read this copy, not the live config.
     */
    Staff staff;

    @BindView(R.id.imgSfrz)
    ImageView imgSfrz;
    @BindView(R.id.yunajiaolayout)
    LinearLayout yunajiaolayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zz_commontab_module_user_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        // When getIsShiD is not "1" the badge is removed from the layout (GONE); the same flag
        // later decides how long the menu is in initFunctions.
        if (!"1".equals(staff.getIsShiD())) {
            imgSfrz.setVisibility(View.GONE);
        }
        // initFunctions reads staff, so it must run after the load above; it runs once per view
        // creation, not on each resume.
        initFunctions();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refresh runs only when the cached staff has a non-empty mobile, a non-empty password and
        // a non-empty access token; otherwise the header keeps whatever it showed before.
        if (staff != null && staff.getMobile() != null && !staff.getMobile().equals("") && staff.getPassword() != null && !staff.getPassword().equals("") && !staff.getAccess_token().isEmpty()) {
            initData();
        }
    }

    private void initData() {
        // Reloads from the app config so the header reflects the latest stored profile rather than
        // the copy taken in onCreateView.
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);

        // Name and mobile are filled first and are overwritten with masks if the check below
        // fails; an empty name shows the placeholder text instead.
        mTvXm.setText(staff.getName().equals("") ? "未设置" : staff.getName());
        mTvSjh.setText(staff.getMobile());
        // Same credential test as in onResume, repeated on the freshly loaded Staff; on failure
        // the mobile becomes an eleven-asterisk mask, the name three asterisks, and the avatar a
        // default image.
        if (staff == null || staff.getMobile() == null || staff.getMobile().equals("") || staff.getPassword() == null || staff.getPassword().equals("") || staff.getAccess_token().isEmpty()) {
            mTvSjh.setText("***********");
            mTvXm.setText("***");
            mIvUserHead.setImageResource(R.mipmap.jbxx_nv);
        } else {
            // Only this branch requests the counters; the real-name badge switches to the
            // my_yirenzheng image when getIsShiMRZh is "1".
            setTongNum();
            if ("1".equals(staff.getIsShiMRZh())) {
                imgSfrz.setBackgroundResource(R.mipmap.my_yirenzheng);
            }
            // The avatar URL is the portal base plus getHead(); sex only chooses the fallback
            // shown if loading fails: "2" gives mywomen, while "1", any other value or null gives
            // myman.
            if (staff.getSex() != null) {
                if (staff.getSex().equals("1")) {
                    Glide.with(getActivity()).load("https://www.portal.example/" + staff.getHead()).error(R.mipmap.myman).into(mIvUserHead);
                } else if (staff.getSex().equals("2")) {
                    Glide.with(getActivity()).load("https://www.portal.example/" + staff.getHead()).error(R.mipmap.mywomen).into(mIvUserHead);
                } else {
                    Glide.with(getActivity()).load("https://www.portal.example/" + staff.getHead()).error(R.mipmap.myman).into(mIvUserHead);
                }
            }else {
                Glide.with(getActivity()).load("https://www.portal.example/" + staff.getHead()).error(R.mipmap.myman).into(mIvUserHead);
            }

        }
    }


    /**
     * Sends a GET with staffid = staff.getId() and writes the three returned counts into the
     * counter text views.
     */
    private void setTongNum() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("staffid", staff.getId());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.portal.example/rest/case/client/mytj")
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<MyTjEntity>() {
            @Override
            public void onSuccess(MyTjEntity resultBean) {
                if (wodebaoguang == null || yijingbanjie == null || zhengzaibanli == null) {
                    return;
                }
                // Concatenating with "" turns each count into a String before setText, whatever
                // type the getter returns.
                wodebaoguang.setText("" + resultBean.getMine());
                yijingbanjie.setText("" + resultBean.getYibj());
                zhengzaibanli.setText("" + resultBean.getZhengzbl());
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);

                // A failure closes the inherited pd dialog if it is showing; the null check covers
                // a dialog that was never created.
                if (null != pd && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Titles and icons go into two parallel lists, and item i takes title i and icon i, so both
     * lists must grow under the same conditions and in the same order.
     */
    private void initFunctions() {
        List<String> valueList = new ArrayList<>();
        valueList.clear();
        valueList.add("个人信息");
        valueList.add("我的收藏");
                // With getIsShiD equal to "1" the menu has five entries; otherwise it has three,
                // and settings moves from position 4 to position 2.
                if ("1".equals(staff.getIsShiD())) {
                    valueList.add("平安志愿者");
                    valueList.add("我的积分");
                }
        valueList.add("设置");


        List<Integer> resIdList = new ArrayList<>();
        resIdList.add(R.mipmap.myinfo);
        resIdList.add(R.mipmap.shoucang4);
        // Same condition and order as the titles above, so both lists stay the same length.
        if ("1".equals(staff.getIsShiD())) {
            resIdList.add(R.mipmap.pinganzheyuanzhe);
            resIdList.add(R.mipmap.myqiandao);
        }
        resIdList.add(R.mipmap.my_setting);

        ConfigAttrs configAttrs = new ConfigAttrs();
        // Every item gets ARROW mode with right_btn as its right-hand image; icon size and margins
        // are passed straight to the library.
        configAttrs
                .setValueList(valueList)
                .setResIdList(resIdList)
                .setIconWidth(18)
                .setIconHeight(18)
                .setItemMarginTop(-1)
                .setItemMode(Mode.ARROW)//设置item右侧类型
                //ARROW
                .setArrowResId(R.mipmap.right_btn)
                .setMarginRight(10);
        mLayout
                .setConfigAttrs(configAttrs)
                .create();

        //Item 点击监听
        if ("1".equals(staff.getIsShiD())) {
            // Two listeners exist because the positions differ by menu length; adding or removing
            // an entry requires changing the matching switch as well as both lists.
            mLayout.setOnBaseItemClick(new BaseItemLayout.OnBaseItemClick() {
                @Override
                public void onItemClick(int position) {
                    switch (position) {
                        case 0:
                            // Each case does nothing while NoFastClickUtils.isFastClick() returns
                            // true.
                            if (!NoFastClickUtils.isFastClick()) {
                                startActivity(UserInfoActivity.class);
                            }
                            break;
                        case 1:
                            if (!NoFastClickUtils.isFastClick()) {
                                startActivity(CollegeActivity.class);
                            }
                            break;
                        case 2:
                            // Position 2 opens no screen directly; isZhiYuanZhe chooses one after
                            // the server replies.
                            if (!NoFastClickUtils.isFastClick()) {
                                /**
                                 * 是否为平安志愿者
                                 */
                                isZhiYuanZhe();
                            }
                            break;
                        case 3:
                            if (!NoFastClickUtils.isFastClick()) {
                                startActivity(JiFenActivity.class);
                            }
                            break;
                        case 4:
                            if (!NoFastClickUtils.isFastClick()) {
                                startActivity(SettingActivity.class);
                            }
                            break;
                    }
                }
            });
        } else {
            mLayout.setOnBaseItemClick(new BaseItemLayout.OnBaseItemClick() {
                @Override
                public void onItemClick(int position) {
                    switch (position) {
                        case 0:
                            if (!NoFastClickUtils.isFastClick()) {
                                startActivity(UserInfoActivity.class);
                            }
                            break;
                        case 1:
                            if (!NoFastClickUtils.isFastClick()) {
                                startActivity(CollegeActivity.class);
                            }
                            break;
                        case 2:
                            if (!NoFastClickUtils.isFastClick()) {
                                startActivity(SettingActivity.class);
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Reloads Staff into a local variable that shadows the field, shows pd, then sends a POST with
     * staffid to fetch the volunteer record.
     */
    private void isZhiYuanZhe() {
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        pd.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("staffid", staff.getId());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.portal.example/rest/pazyz/client/getzyzid")
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<ZhiYuanZheBean>() {
            @Override
            public void onSuccess(final ZhiYuanZheBean resultBean) {
                if (null != pd && pd.isShowing()) {
                    pd.dismiss();
                }
                // Every successful reply stores the returned id under "zyzid" in the app config
                // before branching.
                ProjectNameApp.getInstance().getAppConfig().setString("zyzid", resultBean.getId());
                // A result of "yes" with getZhuangt "1" opens VolunteerActivity; "yes" with "0"
                // shows a dialog; any other combination, including "yes" with another status,
                // opens ZhuCeActivity.
                if (resultBean.getResult().equals("yes") && "1".equals(resultBean.getZhuangt())) {
//                    注册过
                    startActivity(VolunteerActivity.class);
                } else if (resultBean.getResult().equals("yes") && "0".equals(resultBean.getZhuangt())) {
//                    正在注册中
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.check_dialog_layout, null, false);
                    final AlertDialog successDialog = new AlertDialog
                            .Builder(getActivity()).setView(view).create();
                    view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            successDialog.dismiss();
                        }
                    });
                    // Not cancelable, so back or an outside tap cannot close the dialog; only the
                    // OK button dismisses it.
                    successDialog.setCancelable(false);
                    // A transparent window background leaves only the inflated layout visible.
                    successDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    successDialog.show();
                } else {
                    startActivity(ZhuCeActivity.class);
                    //没注册
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (null != pd && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. Counter callbacks that arrive after this skip the
        // unbound views.
        unbinder.unbind();
    }

    /**
     * Each counter row opens MyBaoGuangActivity with a name string and a position: 0 for the
     * wodebaoguang row, 1 for zhengzaibanli, 2 for yijingbanjie.
     */
    @OnClick({R.id.lin_yijingbanjie, R.id.lin_zhengzaibanli, R.id.lin_wodebaoguang})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.lin_yijingbanjie:
                if (!NoFastClickUtils.isFastClick()) {
                    bundle.putString("name", "已经办结");
                    bundle.putInt("position", 2);
                    startActivity(MyBaoGuangActivity.class, bundle);
                }
                break;
            case R.id.lin_zhengzaibanli:
                if (!NoFastClickUtils.isFastClick()) {
                    bundle.putString("name", "正在办理");
                    bundle.putInt("position", 1);
                    startActivity(MyBaoGuangActivity.class, bundle);
                }
                break;
            case R.id.lin_wodebaoguang:
                if (!NoFastClickUtils.isFastClick()) {
                    bundle.putString("name", "我的上报");
                    bundle.putInt("position", 0);
                    startActivity(MyBaoGuangActivity.class, bundle);
                }
                break;
        }
    }

    @OnClick(R.id.yunajiaolayout)
    public void onViewClicked() {
        // Opens ShiMingRZActivity only when the cached getIsShiMRZh is not "1"; otherwise the tap
        // has no effect.
        if (!"1".equals(staff.getIsShiMRZh())) {
            startActivity(ShiMingRZActivity.class);
        }
    }
}
