/*
 * Binds the activity's search box, toolbar, title, refresh layout, list and two no-data views, and
 * wires an optional img_yuyue view to the activity's click handler. Unlike the others, that view
 * may be absent from the layout. The binding then sets no listener, and unbind only detaches the
 * listener when the view was found.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrevia.android.R;

public class MediatePersonListActivity_ViewBinding implements Unbinder {
  private MediatePersonListActivity target;

  /**
   * Stays null when the layout has no img_yuyue view.
   */
  private View viewImgYuyue;

  public MediatePersonListActivity_ViewBinding(MediatePersonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MediatePersonListActivity_ViewBinding(final MediatePersonListActivity target, View source) {
    this.target = target;

    View view;
    // Two separate views carry the no-data state: img_nodata as an ImageView here, and
    // img_nodata_1 as a RelativeLayout in mImgNodata. The two similar field names point at
    // different views.
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'imgNodata'", ImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_toolBar, "field 'idToolBar'", Toolbar.class);
    target.txtMediateName = Utils.findRequiredViewAsType(source, R.id.txt_mediate_name, "field 'txtMediateName'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mImgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata_1, "field 'mImgNodata'", RelativeLayout.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    // A plain lookup rather than a required one, so a missing view raises no error and gets no
    // listener.
    view = source.findViewById(R.id.img_yuyue);
    if (view != null) {
      viewImgYuyue = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The handler takes no argument, since only one view is wired to it.
          target.onViewClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    MediatePersonListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNodata = null;
    target.edtSearch = null;
    target.idToolBar = null;
    target.txtMediateName = null;
    target.refreshLayout = null;
    target.mImgNodata = null;
    target.mRecycleview = null;

    if (viewImgYuyue != null) {
      viewImgYuyue.setOnClickListener(null);
      viewImgYuyue = null;
    }
  }
}
