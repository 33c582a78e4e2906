/*
 * Adds shortcuts that start an activity by its class from the fragment's host activity, optionally
 * copying a Bundle into the Intent's extras.
 */
package com.weldevex.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * fragment 基类：按类名跳转页面
 */
public abstract class BaseFragment extends Fragment {

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // getActivity() returns null once the fragment is detached, so call these only while it is
        // attached.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
