/*
 * Binds eleven views of the activity's layout to its fields: the toolbar, the title text, two
 * layouts, six more text views and a round image. No click listeners are set, so unbind only has
 * to null the eleven fields.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;
import com.velrevia.android.main.util.CircleImageView;

public class TiaojieyuanInfo2Activity_ViewBinding implements Unbinder {
  private TiaojieyuanInfo2Activity target;

  public TiaojieyuanInfo2Activity_ViewBinding(TiaojieyuanInfo2Activity target) {
    // Uses the decor view, so the activity must set its content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TiaojieyuanInfo2Activity_ViewBinding(final TiaojieyuanInfo2Activity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a mismatched class throws IllegalStateException
    // whose message names the field, which tells which layout entry is absent.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", LinearLayout.class);
    target.layZhiyuan = Utils.findRequiredViewAsType(source, R.id.lay_zhiyuan, "field 'layZhiyuan'", RelativeLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.anjianshu = Utils.findRequiredViewAsType(source, R.id.anjianshu, "field 'anjianshu'", TextView.class);
    target.chenggongshu = Utils.findRequiredViewAsType(source, R.id.chenggongshu, "field 'chenggongshu'", TextView.class);
    target.zhuzhi = Utils.findRequiredViewAsType(source, R.id.zhuzhi, "field 'zhuzhi'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // titleimg must be the project's CircleImageView in the layout, not a plain ImageView, or the
    // cast check throws.
    target.titleimg = Utils.findRequiredViewAsType(source, R.id.titleimg, "field 'titleimg'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    TiaojieyuanInfo2Activity target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.idToolBar = null;
    target.toolbarLayout = null;
    target.layZhiyuan = null;
    target.type = null;
    target.name = null;
    target.anjianshu = null;
    target.chenggongshu = null;
    target.zhuzhi = null;
    target.phone = null;
    target.titleimg = null;
  }
}
