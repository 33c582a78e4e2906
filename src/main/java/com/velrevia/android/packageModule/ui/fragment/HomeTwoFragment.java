/*
 * Shows the fixed layout for the second home tab, inflated without attaching it to the container;
 * it keeps no state and loads no data.
 */
package com.velrevia.android.packageModule.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrevia.android.R;
import com.velrevia.android.common.ui.fragment.CommonFragment;

public class HomeTwoFragment extends CommonFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.commontab_module_home_two_fragment,container,false);
        return v;
    }
}
