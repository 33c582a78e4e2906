/*
 * Shows the mediation record text fetched over HTTP for the id passed in as param1. The fetch runs
 * from onCreateView, again on every onResume, and whenever an OperEvent named newBL arrives on
 * EventBus, which LiaotianFragment posts when the channel pushes that command. Each response's
 * tjbl string replaces the text of the tiaojiejilu view, which TianjieFragment_ViewBinding binds.
 */
package com.velrevia.android.ZZModule.tiaojieModule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.tiaojieModule.domain.OperEvent;
import com.velrevia.android.ZZModule.tiaojieModule.domain.TiaojiejiluBean;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.fragment.CommonFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TianjieFragment extends CommonFragment {
    Unbinder unbinder;
    TextView tiaojiejilu;
    private String mParam1;
    private String mParam2;

    /**
     * The parameters are also stored in the arguments Bundle, so a recreated fragment gets them
     * back in onCreateView.
     */
    public static TianjieFragment newInstance(String param1, String param2) {
        TianjieFragment fragment = new TianjieFragment();
        fragment.mParam1 = param1;
        fragment.mParam2 = param2;
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tianjie, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reading the arguments here, before initdata, makes the request use the id stored in the
        // arguments.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅
        }
        initdata();
        return view;
    }

    /**
     * Issues a GET with id set to mParam1; a null mParam1 still goes into the map.
     */
    private void initdata() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mParam1);
        OkBase request3 = new OkBase
                .Builder()
                .setRequestType("get")//请求类型
                .setRequestUrl("https://www.mediation.example/rest/mdtj/app/tjjl/jl")
                .setParams(params)
                .build();
        finalOkGo.request(request3, new Callback<TiaojiejiluBean>() {
            @Override
            public void onSuccess(TiaojiejiluBean response) {
                // The progress dialog comes from the base class and may be absent, so it is
                // checked before dismissing.
                if (pd != null) {
                    pd.dismiss();
                }
                final TiaojiejiluBean result = response;//返回实体类
                // unbind sets this view to null, so a response that arrives after onDestroyView is
                // dropped instead of touching a released view.
                if (tiaojiejilu != null) {
                    tiaojiejilu.setText(result.getTjbl());
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // On failure, the dialog is dismissed only when it is showing, and the text is
                // left as it was.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering stops newBL events from starting requests for a view that is gone.
        EventBus.getDefault().unregister(this);
    }

    /*订阅事件回调*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void operThread(OperEvent operEvent) {
        String event = operEvent.getOper();
        switch (event) {
            case "newBL":
                //刷新
                initdata();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initdata();
    }
}
