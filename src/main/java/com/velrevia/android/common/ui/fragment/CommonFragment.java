/*
 * Base fragment that restores its own hidden or shown state after recreation and creates a loading
 * dialog. On attach it builds a FinalOkGo request helper and turns caching on.
 */
package com.velrevia.android.common.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.weldevex.base.fragment.BaseFragment;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.main.util.JiaZaiDialog;

/**
 * 描述：fragment 基类
 */

public abstract class CommonFragment extends BaseFragment {

    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    protected FinalOkGo finalOkGo;
    protected JiaZaiDialog pd;
    private Activity context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved flag is reapplied in a new transaction, so a fragment that was
        // hidden before recreation comes back hidden instead of visible.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

            FragmentManager fm = getFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            if (isSupportHidden) {
                transaction.hide(this);
            } else {
                transaction.show(this);
            }
            transaction.commit();
        }
        pd = new JiaZaiDialog(getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the flag that onCreate reads back under the same key.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (Activity) context;
        // The helper is built once per instance and reused on later attaches, while the static
        // cache switch is set again on every attach.
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(context);
        }
        FinalOkGo.setCache(true);
    }

}
