/*
 * Wires AirActivity's annotated fields and click handler to its layout. The constructor looks up
 * each id in the source view, casts it and assigns it to the matching field. It gives the seven
 * clickable views listeners that all forward to onViewClicked, which tells them apart by id. It
 * keeps its own references to those seven views so that unbind can later detach the listeners and
 * clear every field.
 */
package com.melveza.remote.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melveza.remote.R;

import pl.droidsonroids.gif.GifImageView;

public class AirActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which makes a second unbind detectable.
   */
  private AirActivity target;

  private View rlPowerView;
  private View rlModelView;
  private View tvReduceView;
  private View tvAddView;
  private View rlWindView;
  private View tvWindAddView;
  private View tvWindReduceView;

  @UiThread
  public AirActivity_ViewBinding(AirActivity target) {
    // Searches the whole window, so the layout must already be set, as onCreate does with
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirActivity_ViewBinding(final AirActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // rl_power is both a field and a click target, so the view is found once, cast for the field
    // and kept in rlPowerView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_power, "field 'rlPower' and method 'onViewClicked'");
    target.rlPower = Utils.castView(view, R.id.rl_power, "field 'rlPower'", RelativeLayout.class);
    rlPowerView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so one fast
    // double tap does not send two infrared codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_model, "field 'rlModel' and method 'onViewClicked'");
    target.rlModel = Utils.castView(view, R.id.rl_model, "field 'rlModel'", RelativeLayout.class);
    rlModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSheshidu = Utils.findRequiredViewAsType(source, R.id.tv_sheshidu, "field 'tvSheshidu'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'progressBar'", ProgressBar.class);
    target.ivWindOne = Utils.findRequiredViewAsType(source, R.id.iv_wind_one, "field 'ivWindOne'", ImageView.class);
    target.ivWindTwo = Utils.findRequiredViewAsType(source, R.id.iv_wind_two, "field 'ivWindTwo'", ImageView.class);
    target.ivWindThree = Utils.findRequiredViewAsType(source, R.id.iv_wind_three, "field 'ivWindThree'", ImageView.class);
    target.ivWindFour = Utils.findRequiredViewAsType(source, R.id.iv_wind_four, "field 'ivWindFour'", ImageView.class);
    target.tvWindrank = Utils.findRequiredViewAsType(source, R.id.tv_windrank, "field 'tvWindrank'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.ivXuanfu = Utils.findRequiredViewAsType(source, R.id.iv_xuanfu, "field 'ivXuanfu'", GifImageView.class);
    // tv_reduce has no field in the activity; it is kept only in tvReduceView, so that its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onViewClicked'");
    tvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wind, "method 'onViewClicked'");
    rlWindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wind_add, "method 'onViewClicked'");
    tvWindAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wind_reduce, "method 'onViewClicked'");
    tvWindReduceView = view;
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
    AirActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the activity from holding on to views after unbinding.
    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBarSetting = null;
    target.toolBar = null;
    target.rlPower = null;
    target.rlModel = null;
    target.tvSheshidu = null;
    target.progressBar = null;
    target.ivWindOne = null;
    target.ivWindTwo = null;
    target.ivWindThree = null;
    target.ivWindFour = null;
    target.tvWindrank = null;
    target.tvModel = null;
    target.ivXuanfu = null;

    // Each listener captures target, so it must be removed before the view references are dropped;
    // otherwise the views would keep the activity reachable.
    rlPowerView.setOnClickListener(null);
    rlPowerView = null;
    rlModelView.setOnClickListener(null);
    rlModelView = null;
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    rlWindView.setOnClickListener(null);
    rlWindView = null;
    tvWindAddView.setOnClickListener(null);
    tvWindAddView = null;
    tvWindReduceView.setOnClickListener(null);
    tvWindReduceView = null;
  }
}
