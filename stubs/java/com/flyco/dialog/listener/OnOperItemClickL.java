// Stand-in for FlycoDialog (com.flyco.dialog.listener.OnOperItemClickL), not served by Maven.
// Called when a row of the dialog's list is tapped.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
