/*
 * Binds the PDF viewer, web view, toolbar pieces and sign button to the activity, and routes taps
 * on the sign button to its onViewClicked. unbind clears the six fields and detaches that
 * listener, and may be called only once.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.velrevia.android.R;

public class PDFActivity_ViewBinding implements Unbinder {
  private PDFActivity target;

  /**
   * Kept so unbind can remove the sign button's listener after btnSign itself has been nulled.
   */
  private View viewBtnSign;

  public PDFActivity_ViewBinding(PDFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDFActivity_ViewBinding(final PDFActivity target, View source) {
    this.target = target;

    View view;
    // The layout must hold both a PDFView and a WebView. Each lookup is required and throws
    // IllegalStateException when its view is absent or of another class.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
    viewBtnSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, since the sign button is the handler's only source.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PDFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.centerText = null;
    target.idToolBar = null;
    target.webView = null;
    target.btnSign = null;
    target.toolbarLayout = null;

    // viewBtnSign is set by the required lookup above, so it is non-null on the one allowed
    // unbind.
    viewBtnSign.setOnClickListener(null);
    viewBtnSign = null;
  }
}
