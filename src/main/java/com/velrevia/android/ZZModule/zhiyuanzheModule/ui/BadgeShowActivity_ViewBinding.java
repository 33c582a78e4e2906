package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;
import com.velrevia.android.main.util.CircleImageView;

/**
 * Binds the view fields of BadgeShowActivity, which calls ButterKnife.bind but carries no @BindView
 * annotations; the ids are named here and the layout holds them. Written in the form of the
 * committed bindings (no annotation processor runs in this build).
 */
@UiThread
public class BadgeShowActivity_ViewBinding implements Unbinder {
  private BadgeShowActivity target;

  @UiThread
  public BadgeShowActivity_ViewBinding(BadgeShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadgeShowActivity_ViewBinding(BadgeShowActivity target, View source) {
    this.target = target;

    target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
    target.avator = Utils.findRequiredViewAsType(source, R.id.avator, "field 'avator'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtBadge = Utils.findRequiredViewAsType(source, R.id.txt_badge, "field 'txtBadge'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BadgeShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdToolBar = null;
    target.avator = null;
    target.txtName = null;
    target.txtBadge = null;
    target.recyclerView = null;
  }
}
