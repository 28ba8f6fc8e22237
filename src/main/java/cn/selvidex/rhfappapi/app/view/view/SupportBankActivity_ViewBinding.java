/*
 * Connects SupportBankActivity's view fields to views found under a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. findRequiredViewAsType fails at binding when an id is missing or its view has another
 * type, naming the field in its message.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

/**
 * Binds SupportBankActivity's plain view fields.
 * The class names no ids, so each id is the field name in the ids' snake case.
 */
public class SupportBankActivity_ViewBinding implements Unbinder {
  private SupportBankActivity target;

  public SupportBankActivity_ViewBinding(SupportBankActivity target) {
    // The activity's content view must already be set, or these lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public SupportBankActivity_ViewBinding(SupportBankActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSupportBank = Utils.findRequiredViewAsType(source, R.id.tv_support_bank, "field 'tvSupportBank'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SupportBankActivity target = this.target;
    // Since target is nulled on the first unbind, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSupportBank = null;
    target.btnBack = null;
    target.webView = null;
  }
}
