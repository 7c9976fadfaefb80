/*
 * Connects editActivity's fields to views under the given root: three toolbar views, six room
 * labels, an ad frame and a text field. The six labels and rl_finish all call onViewClicked with
 * the clicked view. unbind clears every field and listener and may run only once.
 */
package com.melveza.remote.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melveza.remote.R;

/**
 * Binds editActivity's views and sends the six room labels and rl_finish to onViewClicked.
 */
public class editActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so later calls to unbind throw.
   */
  private editActivity target;

  /**
   * This field and the view fields after it keep the clicked views so that unbind can remove their
   * listeners; nothing else here reads them.
   */
  private View rbCantingView;

  private View rbBangongshiView;

  private View rbWoshiView;

  private View rbWeishengjianView;

  private View rbShufangView;

  private View rbMorenView;

  /**
   * rl_finish gets a click listener but is not assigned to any activity field.
   */
  private View rlFinishView;

  @UiThread
  public editActivity_ViewBinding(editActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public editActivity_ViewBinding(final editActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with its description when the id is
    // missing or when the view has a different type.
    target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // Each room label is looked up once, then both stored on the activity and kept here for its
    // listener.
    view = Utils.findRequiredView(source, R.id.rb_canting, "field 'rbCanting' and method 'onViewClicked'");
    target.rbCanting = Utils.castView(view, R.id.rb_canting, "field 'rbCanting'", TextView.class);
    rbCantingView = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables them after the
    // previous click, so quick repeat taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bangongshi, "field 'rbBangongshi' and method 'onViewClicked'");
    target.rbBangongshi = Utils.castView(view, R.id.rb_bangongshi, "field 'rbBangongshi'", TextView.class);
    rbBangongshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_woshi, "field 'rbWoshi' and method 'onViewClicked'");
    target.rbWoshi = Utils.castView(view, R.id.rb_woshi, "field 'rbWoshi'", TextView.class);
    rbWoshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_weishengjian, "field 'rbWeishengjian' and method 'onViewClicked'");
    target.rbWeishengjian = Utils.castView(view, R.id.rb_weishengjian, "field 'rbWeishengjian'", TextView.class);
    rbWeishengjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_shufang, "field 'rbShufang' and method 'onViewClicked'");
    target.rbShufang = Utils.castView(view, R.id.rb_shufang, "field 'rbShufang'", TextView.class);
    rbShufangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_moren, "field 'rbMoren' and method 'onViewClicked'");
    target.rbMoren = Utils.castView(view, R.id.rb_moren, "field 'rbMoren'", TextView.class);
    rbMorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no click handling: the ad frame and the text field.
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", RelativeLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // Only the click is bound; the view is kept in rlFinishView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    editActivity target = this.target;
    // A second unbind fails here rather than on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity.
    this.target = null;

    // Nulls every activity field set in the constructor, so the activity no longer holds these
    // views.
    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.rbCanting = null;
    target.rbBangongshi = null;
    target.rbWoshi = null;
    target.rbWeishengjian = null;
    target.rbShufang = null;
    target.rbMoren = null;
    target.frameAd = null;
    target.editText = null;

    // Each kept view loses its listener before the reference is dropped, so none of them can call
    // into the activity afterwards.
    rbCantingView.setOnClickListener(null);
    rbCantingView = null;
    rbBangongshiView.setOnClickListener(null);
    rbBangongshiView = null;
    rbWoshiView.setOnClickListener(null);
    rbWoshiView = null;
    rbWeishengjianView.setOnClickListener(null);
    rbWeishengjianView = null;
    rbShufangView.setOnClickListener(null);
    rbShufangView = null;
    rbMorenView.setOnClickListener(null);
    rbMorenView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
