/*
 * Base activity that reads a create, edit or preview mode from the launching intent. In preview
 * mode it disables input views once the subclass has built its page.
 */
package com.velrevia.android.common.ui.activity;

import android.os.Bundle;

import com.velrevia.android.common.util.PreviewInjector;

/**
 * description:添加编辑预览模式activity
 */

public abstract class EditStatusActivity extends CommonActivity {

    public static final String PARAMS_MODE = "Mode";
    protected int mode;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to defaultMode(), which is create unless a subclass overrides it.
        mode = getIntent().getIntExtra(PARAMS_MODE, defaultMode());
        doCreate(savedInstanceState);
        // Must run after doCreate, because the preview pass reads the fields and views the
        // subclass has just set up; unknown modes fall through to the default case and change
        // nothing.
        initModeStatus();
    }

    private void initModeStatus() {
        switch (mode) {
            default:
            case Mode.MODE_CREATE:
            case Mode.MODE_EDIT:
                break;
            case Mode.MODE_PREVIEW:
                PreviewInjector.setPagePreview2(this);
                break;
        }
    }

    protected int defaultMode() {
        return Mode.MODE_CREATE;
    }

    protected abstract void doCreate(Bundle savedInstanceState);

    public interface Mode {
        int MODE_CREATE = 0;
        int MODE_EDIT = 1;
        int MODE_PREVIEW = 2;
    }

}
