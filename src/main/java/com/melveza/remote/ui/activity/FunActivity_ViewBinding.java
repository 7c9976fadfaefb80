/*
 * Connects FunActivity's layout to the activity. The constructor looks up each view by id, stores
 * the ones the activity keeps as fields, and sends taps on seven views to the one
 * onViewClicked(View) handler, which tells them apart by id. Views that only carry a click are
 * held here so unbind can detach them. unbind undoes all of this once, and a second call throws.
 */
package com.melveza.remote.ui.activity;

import android.view.View;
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

public class FunActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FunActivity target;

  /**
   * Each of these views keeps a reference so unbind can remove the listener attached in the
   * constructor. rl_windclass, iv_left and iv_right have no activity field and can be reached only
   * from here.
   */
  private View toolBarOnBackView;

  private View powerView;

  private View windView;

  private View timingView;

  private View windClassView;

  private View leftView;

  private View rightView;

  @UiThread
  public FunActivity_ViewBinding(FunActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunActivity_ViewBinding(final FunActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException with this description when the id is
    // absent. A layout without toolBar_onBack therefore makes binding fail at once instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only found and cast by type, with no listener.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    
    view = Utils.findRequiredView(source, R.id.rl_power, "field 'mRlPower' and method 'onViewClicked'");
    target.mRlPower = Utils.castView(view, R.id.rl_power, "field 'mRlPower'", RelativeLayout.class);
    powerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    
    view = Utils.findRequiredView(source, R.id.rl_wind, "field 'mRlWind' and method 'onViewClicked'");
    target.mRlWind = Utils.castView(view, R.id.rl_wind, "field 'mRlWind'", RelativeLayout.class);
    windView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    
    view = Utils.findRequiredView(source, R.id.rl_timing, "field 'mRlTiming' and method 'onViewClicked'");
    target.mRlTiming = Utils.castView(view, R.id.rl_timing, "field 'mRlTiming'", RelativeLayout.class);
    timingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", RelativeLayout.class);
    // The view is looked up only to attach the click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_windclass, "method 'onViewClicked'");
    windClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    rightView = view;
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
    // target is cleared first, so a second unbind hits the check above and throws instead of
    // touching views that are already null.
    FunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.mRlPower = null;
    target.mRlWind = null;
    target.mRlTiming = null;
    target.toolBarSetting = null;
    target.frameAd = null;

    // Removing the listeners drops the anonymous handlers' hold on the activity, so the view tree
    // no longer references it.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    powerView.setOnClickListener(null);
    powerView = null;
    windView.setOnClickListener(null);
    windView = null;
    timingView.setOnClickListener(null);
    timingView = null;
    windClassView.setOnClickListener(null);
    windClassView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
