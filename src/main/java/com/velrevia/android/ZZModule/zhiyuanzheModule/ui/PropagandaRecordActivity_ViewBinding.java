/*
 * Binds the view fields of PropagandaRecordActivity and routes clicks on the time row, the
 * location row and the submit button to onTimeSelect, onLocationClick and onSubmit through
 * ButterKnife's DebouncingOnClickListener. The three clickable views are also kept in this object,
 * so unbind can remove their listeners after the activity's fields have been set to null. The map
 * view is a Baidu MapView found by id like the other fields.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velrevia.android.R;

public class PropagandaRecordActivity_ViewBinding implements Unbinder {
  private PropagandaRecordActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach these views after those fields
   * are nulled.
   */
  private View timeLayoutClick;
  private View locationLayoutClick;
  private View submitClick;

  @UiThread
  public PropagandaRecordActivity_ViewBinding(PropagandaRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropagandaRecordActivity_ViewBinding(final PropagandaRecordActivity target, View source) {
    this.target = target;

    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_propagandarecord_name, "field 'nameView'", TextView.class);
    // Looked up once as a plain View because the same view becomes both the typed field and the
    // click source; the message names both the field and the method.
    View timeLayoutView = Utils.findRequiredView(source, R.id.ll_time, "field 'timeLayout' and method 'onTimeSelect'");
    target.timeLayout = Utils.castView(timeLayoutView, R.id.ll_time, "field 'timeLayout'", LinearLayout.class);
    timeLayoutClick = timeLayoutView;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so
    // onTimeSelect is not run twice for one tap burst.
    timeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeSelect();
      }
    });
    target.timeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentView'", EditText.class);
    target.picturesView = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'picturesView'", GridView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'descriptionView'", EditText.class);
    // Same lookup, cast and click wiring as the time row, routed to onLocationClick.
    View locationLayoutView = Utils.findRequiredView(source, R.id.rl_propaganda_location, "field 'locationLayout' and method 'onLocationClick'");
    target.locationLayout = Utils.castView(locationLayoutView, R.id.rl_propaganda_location, "field 'locationLayout'", LinearLayout.class);
    locationLayoutClick = locationLayoutView;
    locationLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
    target.addressView = Utils.findRequiredViewAsType(source, R.id.tv_propaganda_location, "field 'addressView'", TextView.class);
    // The submit button gets the same debounced wiring, routed to onSubmit.
    View submitView = Utils.findRequiredView(source, R.id.btn_submit, "field 'submitView' and method 'onSubmit'");
    target.submitView = Utils.castView(submitView, R.id.btn_submit, "field 'submitView'", Button.class);
    submitClick = submitView;
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PropagandaRecordActivity target = this.target;
    // A second unbind throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.timeLayout = null;
    target.timeView = null;
    target.contentView = null;
    target.picturesView = null;
    target.descriptionView = null;
    target.locationLayout = null;
    target.addressView = null;
    target.submitView = null;
    target.mapview = null;
    target.mIdToolBar = null;

    // Removing the listeners stops the views from calling back into the activity after unbind;
    // each view reference is then dropped.
    timeLayoutClick.setOnClickListener(null);
    timeLayoutClick = null;
    locationLayoutClick.setOnClickListener(null);
    locationLayoutClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
  }
}
