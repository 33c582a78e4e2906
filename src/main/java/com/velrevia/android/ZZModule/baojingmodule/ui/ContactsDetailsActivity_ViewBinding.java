/*
 * Connects ContactsDetailsActivity's layout to its fields. The constructor looks up each required
 * view by id under the given root and stores five of them in the activity's view fields. Clicks on
 * the contact-list, delete and permission views are routed to onViewClicked through debouncing
 * listeners. unbind reverses all of this exactly once, clearing the fields and removing the
 * listeners.
 */
package com.velrevia.android.ZZModule.baojingmodule.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class ContactsDetailsActivity_ViewBinding implements Unbinder {
  private ContactsDetailsActivity target;

  private View tongxunluView;

  private View deleteContactsView;

  private View shouquanBtnView;

  public ContactsDetailsActivity_ViewBinding(ContactsDetailsActivity target) {
    // The one-argument form searches the decor view, so the lookups cover the whole window
    // content; the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContactsDetailsActivity_ViewBinding(final ContactsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tongxunlu, "field 'mTongxunlu' and method 'onViewClicked'");
    target.mTongxunlu = Utils.castView(view, R.id.tongxunlu, "field 'mTongxunlu'", TextView.class);
    tongxunluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mHuoquweizhi = Utils.findRequiredViewAsType(source, R.id.huoquweizhi, "field 'mHuoquweizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_contacts, "field 'mDeleteContacts' and method 'onViewClicked'");
    target.mDeleteContacts = Utils.castView(view, R.id.delete_contacts, "field 'mDeleteContacts'", ImageView.class);
    deleteContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shouquanBtn gets a click listener but no field in the activity, so its view is kept here
    // only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.shouquanBtn, "method 'onViewClicked'");
    shouquanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactsDetailsActivity target = this.target;
    // Because target is set to null on the first call, a second unbind fails here instead of
    // silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mTongxunlu = null;
    target.mName = null;
    target.mHuoquweizhi = null;
    target.mDeleteContacts = null;

    tongxunluView.setOnClickListener(null);
    tongxunluView = null;
    deleteContactsView.setOnClickListener(null);
    deleteContactsView = null;
    shouquanBtnView.setOnClickListener(null);
    shouquanBtnView = null;
  }
}
