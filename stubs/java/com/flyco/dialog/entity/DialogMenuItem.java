// Stand-in for FlycoDialog (com.flyco.dialog.entity.DialogMenuItem), not served by Maven.
// One row of a NormalListDialog: its text and an icon (drawable id, 0 for none).
package com.flyco.dialog.entity;

public class DialogMenuItem {
    public String mOperName;
    public int mResId;

    public DialogMenuItem(String operName, int resId) {
        mOperName = operName;
        mResId = resId;
    }
}
