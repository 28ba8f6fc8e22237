/*
 * Sets UnionPayActivity's four view fields from the views under a root and nulls them on unbind,
 * so the activity holds no views once unbound. The one-argument constructor takes the window's
 * decor view as that root. A missing id or a wrong view type fails at binding, with the field
 * named.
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
 * Binds UnionPayActivity's title bar views and its WebView. No click handlers are set here.
 */
public class UnionPayActivity_ViewBinding implements Unbinder {
  private UnionPayActivity target;

  public UnionPayActivity_ViewBinding(UnionPayActivity target) {
    // Needs the activity's content view set first.
    this(target, target.getWindow().getDecorView());
  }

  public UnionPayActivity_ViewBinding(UnionPayActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    // The id is camel-case webView, as the field's annotation names it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    UnionPayActivity target = this.target;
    // Because target is cleared first, a repeated unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.btnBack = null;
    target.webView = null;
  }
}
