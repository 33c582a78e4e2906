/*
 * Binds four views of an EventCaseInfoctivity to its fields by resource id and clears them again
 * on unbind. Each lookup fails with an error naming the field if its view is missing or has
 * another type.
 */
package com.velrevia.android.ZZModule.shijiananliModule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class EventCaseInfoctivity_ViewBinding implements Unbinder {
  private EventCaseInfoctivity target;

  @UiThread
  public EventCaseInfoctivity_ViewBinding(EventCaseInfoctivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventCaseInfoctivity_ViewBinding(EventCaseInfoctivity target, View source) {
    this.target = target;

    target.mCenterText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mCenterText'", TextView.class);
    target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
    target.mFragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragment'", FrameLayout.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.line, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventCaseInfoctivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are nulled, which marks the binding as used even though
    // the fields are cleared afterwards.
    this.target = null;

    target.mCenterText = null;
    target.mIdToolBar = null;
    target.mFragment = null;
    target.mWebview = null;
  }
}
