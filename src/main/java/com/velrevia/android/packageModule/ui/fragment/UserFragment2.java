/*
 * Shows another layout of the profile tab: the same header and case counters as UserFragment, but
 * with fixed menu rows bound by view id instead of a generated list. onCreateView binds the views
 * and loads Staff. onResume always calls initData, which reloads Staff and masks the header when
 * credentials are missing; otherwise it starts setTongNum and loads the avatar. Two @OnClick
 * handlers send the counter rows to MyBaoGuangActivity and the menu rows to other screens or a
 * toast.
 */
package com.velrevia.android.packageModule.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.JiFenModule.JiFenActivity;
import com.velrevia.android.ZZModule.collegeModule.CollegeActivity;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.ZZModule.usermodule.ui.bean.MyTjEntity;
import com.velrevia.android.ZZModule.usermodule.ui.ui.UserInfoActivity;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.fragment.CommonFragment;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.CircleImageView;
import com.velrevia.android.packageModule.ui.activity.MyBaoGuangActivity;
import com.velrevia.android.setting.ui.activity.SettingActivity;

import java.util.HashMap;

public class UserFragment2 extends CommonFragment {

    Unbinder unbinder;
    @BindView(R.id.mIvUserHead)
    CircleImageView mIvUserHead;
    @BindView(R.id.mTvXm)
    TextView mTvXm;
    @BindView(R.id.mTvSjh)
    TextView mTvSjh;
    @BindView(R.id.zhengzaibanli)
    TextView zhengzaibanli;
    @BindView(R.id.wodebaoguang)
    TextView wodebaoguang;
    @BindView(R.id.yijingbanjie)
    TextView yijingbanjie;
    /**
     * Cached profile written in onCreateView and again in initData; setTongNum reads its id.
     */
    Staff staff;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zz_commontab_module_user_fragment2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Initial copy; initData reloads it on every resume.
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData reloads staff and picks the masked or the full profile display itself.
        initData();
    }

    private void initData() {
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);

        // Defaults shown before the credential check below.
        mTvXm.setText(staff.getName().equals("") ? "未设置" : staff.getName());
        mTvSjh.setText(staff.getMobile());
        // A missing mobile, password or access token switches to the masked header with the
        // default avatar and skips the counter request, so the counters keep their previous text.
        if (staff == null || staff.getMobile() == null || staff.getMobile().equals("") || staff.getPassword() == null || staff.getPassword().equals("") || staff.getAccess_token().isEmpty()) {
            mTvSjh.setText("***********");
            mTvXm.setText("***");
            mIvUserHead.setImageResource(R.mipmap.jbxx_nv);
        } else {
            setTongNum();
            // Sex only picks the fallback image for a failed avatar load: "2" gives mywomen, while
            // anything else, including null, gives myman.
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
     * Sends a GET for the counters of staff.getId(); the success handler drops the reply if any
     * counter view is null after unbinding, and otherwise shows each count as text.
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
                wodebaoguang.setText("" + resultBean.getMine());
                yijingbanjie.setText("" + resultBean.getYibj());
                zhengzaibanli.setText("" + resultBean.getZhengzbl());
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // On failure the inherited pd dialog is closed if it is showing, and the counters
                // stay as they were.
                if (null != pd && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Named onViewClicked2 because the handler below has the same (View) signature, and two
     * methods with one name and one signature cannot coexist in a class.
     */
    @OnClick({R.id.lin_yijingbanjie, R.id.lin_zhengzaibanli, R.id.lin_wodebaoguang})
    public void onViewClicked2(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Position extras follow the counter rows: 2 for yijingbanjie, 1 for zhengzaibanli, 0
            // for wodebaoguang, each sent with its own name string.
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


    /**
     * The avatar area, favorites and settings rows open activities through explicit Intents;
     * lay_jifen opens JiFenActivity without the fast-click check; lay_xueliang and lay_zhiyuan
     * only show a toast.
     */
    @OnClick({R.id.img_layout, R.id.lay_jifen, R.id.lay_xueliang, R.id.lay_zhiyuan, R.id.lay_shouchang, R.id.lay_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_layout:
                if (!NoFastClickUtils.isFastClick()) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }
                break;
            case R.id.lay_jifen:
                startActivity(JiFenActivity.class);
                break;
            case R.id.lay_xueliang:
                if (!NoFastClickUtils.isFastClick()) {
                    ToastUtils.showShortToast("此版块正在建设中");
                }
                break;
            case R.id.lay_zhiyuan:
                if (!NoFastClickUtils.isFastClick()) {
                    ToastUtils.showShortToast("此版块正在建设中");
                }
                break;
            case R.id.lay_shouchang:
                if (!NoFastClickUtils.isFastClick()) {
                    startActivity(new Intent(getActivity(), CollegeActivity.class));
                }
                break;
            case R.id.lay_setting:
                if (!NoFastClickUtils.isFastClick()) {
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                }
                break;
        }
    }
}
