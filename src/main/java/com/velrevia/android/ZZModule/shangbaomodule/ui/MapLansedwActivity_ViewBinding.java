/*
 * Connects MapLansedwActivity's annotated fields to views in its layout and sends a debounced
 * toolbar click to onViewClicked; ButterKnife.bind(this) locates this class by name. The
 * one-argument constructor searches the activity window's decor view. unbind clears the fields and
 * the click listener, and a second call throws IllegalStateException.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velrevia.android.R;

public class MapLansedwActivity_ViewBinding implements Unbinder {
  private MapLansedwActivity target;

  private View idToolBarView;

  public MapLansedwActivity_ViewBinding(MapLansedwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapLansedwActivity_ViewBinding(final MapLansedwActivity target, View source) {
    this.target = target;

    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
    View view;
    // The toolbar view is also kept in idToolBarView so that unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.id_tool_bar, "field 'idToolBar' and method 'onViewClicked'");
    target.idToolBar = Utils.castView(view, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    idToolBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapLansedwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
    target.recyleview = null;
    target.idToolBar = null;

    idToolBarView.setOnClickListener(null);
    idToolBarView = null;
  }
}
