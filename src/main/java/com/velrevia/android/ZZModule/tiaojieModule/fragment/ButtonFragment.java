/*
 * Shows a row of image buttons and a chronometer, and talks to the rest of the app only through
 * the default EventBus. onCreateView inflates and binds the layout, sets the starting state of
 * mImgYuyin from mParam1, then registers for events; onDestroyView undoes the binding and then the
 * registration. Clicks become ButtonBean events carrying a key string and the clicked view,
 * incoming String events drive the chronometer, and incoming OperEvent events swap icons. Each
 * image view's tag holds a Boolean kept in step with its icon.
 */
package com.velrevia.android.ZZModule.tiaojieModule.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.agora.common.ButtonBean;
import com.velrevia.android.ZZModule.tiaojieModule.domain.OperEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ButtonFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ButtonFragment extends Fragment {
    /**
     * Argument keys; newInstance also keeps its parameter in the arguments under ARG_PARAM1.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Filled by ButtonFragment_ViewBinding during bind and set to null by unbind, so they are
     * usable only between onCreateView and onDestroyView.
     */
    ImageView mImgYuyin;
    ImageView mImgShexiangtou;
    ImageView mImgZhuanhuanshexiangtou;
    ImageView mGuaduan;
    TextView mTime;
    /**
     * Set by newInstance and kept in the arguments, so a fragment rebuilt by the system reads it
     * back in onCreateView.
     */
    String mParam1;
    String mParam2;
    Chronometer mChronometer;
    Unbinder unbinder;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2 (unused).
     * @return A new instance of fragment ButtonFragment.
     */
    public static ButtonFragment newInstance(String param1, String param2) {
        ButtonFragment fragment = new ButtonFragment();
        fragment.mParam1 = param1;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_button, container, false);
        // Must run before any view is touched below; until then every bound field is null.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // The tag starts as true while the icon is left as inflated; later OperEvent calls keep
        // icon and tag in step.
        mImgShexiangtou.setTag(true);
        // mParam1 must be non-null here. For "1" the button starts open with tag true; for any
        // other value, such as "0", it starts closed with tag false and a "yuyin" ButtonBean is
        // posted at once, before this fragment is registered.
        if (mParam1.equals("1")) {
            mImgYuyin.setTag(true);
            mImgYuyin.setImageResource(R.mipmap.openyinpin);
        } else {
            mImgYuyin.setTag(false);
            mImgYuyin.setImageResource(R.mipmap.closeyinpin);
            EventBus.getDefault().post(new ButtonBean("yuyin",mImgYuyin));
        }
        // Registering twice would make EventBus throw, hence the check; registering also delivers
        // at once the latest String posted with postSticky, so a "success" sent earlier starts the
        // chronometer as soon as the view exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their click listeners; a second unbind would throw
        // IllegalStateException.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives clicks forwarded by the binding's listeners and maps the view id to a ButtonBean
     * key. For img_yuyin the key depends on the starting mParam1, not on the current tag: "1"
     * posts "yuyin", anything else posts "yuyin2". A click on R.id.time matches no case and posts
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_yuyin:
                if (mParam1.equals("1")) {
                    EventBus.getDefault().post(new ButtonBean("yuyin",mImgYuyin));
                } else {
                        EventBus.getDefault().post(new ButtonBean("yuyin2",mImgYuyin));
                }
                break;
            case R.id.img_shexiangtou:
                EventBus.getDefault().post(new ButtonBean("open_shexiangtou",mImgShexiangtou));
                break;
            case R.id.img_zhuanhuanshexiangtou:
                EventBus.getDefault().post(new ButtonBean("zhuanhuanshexiangtou",mImgZhuanhuanshexiangtou));
                break;
            case R.id.guaduan:
                EventBus.getDefault().post(new ButtonBean("guadaun",mGuaduan));
                break;
        }
    }

    /**
     * Strings other than the two below are ignored. "success" resets the base to the current
     * elapsed time, so the display counts up from zero; "cancle" stops it and finishes the host
     * activity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEventPostThread(String tabpoi) {
        if (tabpoi.equals("success")) {
            mChronometer.setBase(SystemClock.elapsedRealtime());
            mChronometer.start();

        } else if (tabpoi.equals("cancle")) {
            mChronometer.stop();
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void operThread(OperEvent operEvent) {
       String oper=operEvent.getOper();
        // getOper must be non-null, since a switch on a null String throws NullPointerException;
        // unknown values are ignored. "startTJ" has the same effect as "closeAudio", and no case
        // changes mImgZhuanhuanshexiangtou or mGuaduan.
        switch (oper){
            case "openVideo":
                mImgShexiangtou.setImageResource(R.mipmap.openshipin);
                mImgShexiangtou.setTag(true);
                break;
            case "closeVideo":
                mImgShexiangtou.setImageResource(R.mipmap.closeshipin);
                mImgShexiangtou.setTag(false);
                break;
            case "openAudio":
                mImgYuyin.setImageResource(R.mipmap.openyinpin);
                mImgYuyin.setTag(true);
                break;
            case "closeAudio":
                mImgYuyin.setImageResource(R.mipmap.closeyinpin);
                mImgYuyin.setTag(false);
                break;
            case "startTJ":
                mImgYuyin.setImageResource(R.mipmap.closeyinpin);
                mImgYuyin.setTag(false);
                break;

        }
    }
}
