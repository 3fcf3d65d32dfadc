/*
 * Binds the publish-evaluation layout's views to fields of PublishEvaluationActivity and routes
 * eight click targets to its handlers: cancel, confirm, photo upload and the five stars. Each star
 * view is looked up twice, once as a click source and once as an entry of the stars list. unbind
 * clears the target reference first, then nulls each bound field and detaches each stored
 * listener. It throws if called again.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class PublishEvaluationActivity_ViewBinding implements Unbinder {
  private PublishEvaluationActivity target;

  private View cancelClickView;

  private View confirmClickView;

  private View uploadPicClickView;

  private View star1ClickView;

  private View star2ClickView;

  private View star3ClickView;

  private View star4ClickView;

  private View star5ClickView;

  @UiThread
  public PublishEvaluationActivity_ViewBinding(PublishEvaluationActivity target) {
    // The decor view is the root of the whole window, so lookups cover every view the activity's
    // layout added.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishEvaluationActivity_ViewBinding(final PublishEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    // The cancel button feeds both the titleCancel field and the finish(View) handler, so one
    // lookup is shared.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_confirm, "field 'titleConfirm' and method 'publish'");
    target.titleConfirm = Utils.castView(view, R.id.title_confirm, "field 'titleConfirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish(p0);
      }
    });
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.publishEvaIcon = Utils.findRequiredViewAsType(source, R.id.publish_eva_icon, "field 'publishEvaIcon'", ImageView.class);
    target.publishEvaName = Utils.findRequiredViewAsType(source, R.id.publish_eva_name, "field 'publishEvaName'", TextView.class);
    target.publishEvaOrder = Utils.findRequiredViewAsType(source, R.id.publish_eva_order, "field 'publishEvaOrder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publish_eva_upload_pic, "field 'publishEvaUploadPic' and method 'startPic'");
    target.publishEvaUploadPic = Utils.castView(view, R.id.publish_eva_upload_pic, "field 'publishEvaUploadPic'", ImageView.class);
    uploadPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPic(p0);
      }
    });
    target.publishEvaList = Utils.findRequiredViewAsType(source, R.id.publish_eva_list, "field 'publishEvaList'", RecyclerView.class);
    // The star views get only click bindings here; their fields come from the stars list built at
    // the end of the constructor.
    view = Utils.findRequiredView(source, R.id.start1, "method 'star1'");
    star1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start2, "method 'star2'");
    star2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start3, "method 'star3'");
    star3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start4, "method 'star4'");
    star4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start5, "method 'star5'");
    star5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.star5(p0);
      }
    });
    // The list keeps the start1 to start5 order that setSelectStar relies on. Required lookups
    // throw on a missing view rather than return null, so the filter leaves all five entries.
    target.stars = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.start1, "field 'stars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start2, "field 'stars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start3, "field 'stars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start4, "field 'stars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start5, "field 'stars'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind call hits the exception above.
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleConfirm = null;
    target.titleRoot = null;
    target.publishEvaIcon = null;
    target.publishEvaName = null;
    target.publishEvaOrder = null;
    target.publishEvaUploadPic = null;
    target.publishEvaList = null;
    // Only the list reference is dropped; the star views' listeners are detached separately below.
    target.stars = null;

    // Each removed listener had captured target, so detaching them stops the views from keeping
    // the activity reachable.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    uploadPicClickView.setOnClickListener(null);
    uploadPicClickView = null;
    star1ClickView.setOnClickListener(null);
    star1ClickView = null;
    star2ClickView.setOnClickListener(null);
    star2ClickView = null;
    star3ClickView.setOnClickListener(null);
    star3ClickView = null;
    star4ClickView.setOnClickListener(null);
    star4ClickView = null;
    star5ClickView.setOnClickListener(null);
    star5ClickView = null;
  }
}
