/*
 * Binds the views of ApplyDelitasActivity's layout to the activity's fields and routes five
 * clickable views to its onViewClicked and onViewClicked2 handlers. The constructor looks up each
 * required view under the given root, casts it where the field has a narrower type, and stores it
 * on the activity. For each clickable view it keeps its own reference so that unbind can detach
 * the listener later. unbind may run once: it clears every bound field on the activity and then
 * removes and drops each listener.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class ApplyDelitasActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ApplyDelitasActivity target;

  /**
   * Holds the right_text view only so unbind can remove its click listener; the four fields below
   * do the same for their views.
   */
  private View rightTextView;

  private View peopleTypeLinView;

  private View minzuEditView;

  private View minzuLinView;

  private View sexEditView;

  /**
   * Uses the activity window's decor view as the search root, so every id must be found somewhere
   * in the activity's whole view tree.
   */
  public ApplyDelitasActivity_ViewBinding(ApplyDelitasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyDelitasActivity_ViewBinding(final ApplyDelitasActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the id is absent from
    // the layout, so a renamed or removed id breaks binding at once.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'righttext' and method 'onViewClicked'");
    target.righttext = Utils.castView(view, R.id.right_text, "field 'righttext'", TextView.class);
    rightTextView = view;
    // The debounced listener drops a rapid second tap before passing the tapped view to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.linName = Utils.findRequiredViewAsType(source, R.id.linName, "field 'linName'", RelativeLayout.class);
    target.IdCard = Utils.findRequiredViewAsType(source, R.id.IdCard, "field 'IdCard'", EditText.class);
    target.linIdCard = Utils.findRequiredViewAsType(source, R.id.linIdCard, "field 'linIdCard'", RelativeLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.linPhone = Utils.findRequiredViewAsType(source, R.id.linPhone, "field 'linPhone'", RelativeLayout.class);
    target.xiangxi = Utils.findRequiredViewAsType(source, R.id.xiangxi, "field 'xiangxi'", EditText.class);
    target.linxiangxi = Utils.findRequiredViewAsType(source, R.id.linxiangxi, "field 'linxiangxi'", RelativeLayout.class);
    target.peopleType = Utils.findRequiredViewAsType(source, R.id.people_type, "field 'peopleType'", TextView.class);
    // The people type row is routed to onViewClicked2, so that handler receives the row view and
    // must tell it apart by id from minzu_edit and sex_edit, which share it.
    view = Utils.findRequiredView(source, R.id.people_type_lin, "field 'peopleTypeLin' and method 'onViewClicked2'");
    target.peopleTypeLin = Utils.castView(view, R.id.people_type_lin, "field 'peopleTypeLin'", RelativeLayout.class);
    peopleTypeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    target.danwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'danwei'", EditText.class);
    target.linDanwei = Utils.findRequiredViewAsType(source, R.id.linDanwei, "field 'linDanwei'", RelativeLayout.class);
    // This divider is stored as a plain View with no cast, because its field needs no narrower
    // type.
    target.danweiline = Utils.findRequiredView(source, R.id.danweiline, "field 'danweiline'");
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", TextView.class);
    target.addressValue = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'addressValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.minzu_edit, "field 'minzuEdit' and method 'onViewClicked2'");
    target.minzuEdit = Utils.castView(view, R.id.minzu_edit, "field 'minzuEdit'", TextView.class);
    minzuEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // Unlike the other clickable views, this row calls the no-argument onViewClicked, so the
    // handler is not told which view was tapped.
    view = Utils.findRequiredView(source, R.id.minzu_lin, "field 'minzuLin' and method 'onViewClicked'");
    target.minzuLin = Utils.castView(view, R.id.minzu_lin, "field 'minzuLin'", RelativeLayout.class);
    minzuLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.minzuLine = Utils.findRequiredView(source, R.id.minzu_line, "field 'minzuLine'");
    target.zhiyeValue = Utils.findRequiredViewAsType(source, R.id.zhiye_value, "field 'zhiyeValue'", TextView.class);
    target.zhiye = Utils.findRequiredViewAsType(source, R.id.zhiye, "field 'zhiye'", EditText.class);
    target.zhiyetypeLayout = Utils.findRequiredViewAsType(source, R.id.zhiyetype_layout, "field 'zhiyetypeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sex_edit, "field 'sexEdit' and method 'onViewClicked2'");
    target.sexEdit = Utils.castView(view, R.id.sex_edit, "field 'sexEdit'", TextView.class);
    sexEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
  }

  /**
   * Must run at most once per binding; the activity's fields are nulled before the listeners are
   * detached, and a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    ApplyDelitasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.righttext = null;
    target.centerText = null;
    target.idToolBar = null;
    target.name = null;
    target.linName = null;
    target.IdCard = null;
    target.linIdCard = null;
    target.phone = null;
    target.linPhone = null;
    target.xiangxi = null;
    target.linxiangxi = null;
    target.peopleType = null;
    target.peopleTypeLin = null;
    target.danwei = null;
    target.linDanwei = null;
    target.danweiline = null;
    target.nameValue = null;
    target.addressValue = null;
    target.minzuEdit = null;
    target.minzuLin = null;
    target.minzuLine = null;
    target.zhiyeValue = null;
    target.zhiye = null;
    target.zhiyetypeLayout = null;
    target.sexEdit = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which the
    // view would otherwise keep.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    peopleTypeLinView.setOnClickListener(null);
    peopleTypeLinView = null;
    minzuEditView.setOnClickListener(null);
    minzuEditView = null;
    minzuLinView.setOnClickListener(null);
    minzuLinView = null;
    sexEditView.setOnClickListener(null);
    sexEditView = null;
  }
}
