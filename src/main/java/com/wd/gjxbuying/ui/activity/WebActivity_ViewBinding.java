/*
 * Binds WebActivity's title views, progress bar and WebView, and routes back-button clicks to
 * finish(View). That is the only click it wires. unbind clears the fields and that listener, and
 * can be used only once.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

/**
 * 网页内容展示
 */
public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value marks the bindings as cleared.
   */
  private WebActivity target;

  /**
   * Kept only so that unbind can remove the back button's listener.
   */
  private View titleCancelView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Throws if title_cancel is missing. The same view is then cast to ImageButton for the field.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.progressBar = null;
    target.webView = null;

    // Removes the click listener so the button no longer calls into the closed activity.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
