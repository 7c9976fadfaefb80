/*
 * Binds SoundActivity's annotated view fields to views looked up by id, and routes clicks on seven
 * views to onViewClicked through debouncing listeners. The constructor does all the lookups and
 * wiring. unbind clears the fields, detaches the listeners and can run only once. The view
 * references are kept in fields because unbind needs them to remove the listeners.
 */
package com.melveza.remote.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melveza.remote.R;

public class SoundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SoundActivity target;
  /**
   * Each of these fields keeps a clicked view so that unbind can clear its listener, including
   * rl_left and rl_right, which have no field on the activity.
   */
  private View viewPower;
  private View viewJingyin;
  private View viewModel;
  private View viewReduce;
  private View viewAdd;
  private View viewLeft;
  private View viewRight;

  @UiThread
  public SoundActivity_ViewBinding(SoundActivity target) {
    // Uses the window's decor view as the root for the lookups, so every id below must be present
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundActivity_ViewBinding(SoundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBarLl = Utils.findRequiredViewAsType(source, R.id.toolBar_ll, "field 'toolBarLl'", LinearLayout.class);
    // The view is looked up once and used twice: it is cast into the activity's field, and it gets
    // the click listener.
    view = Utils.findRequiredView(source, R.id.rl_power, "field 'rlPower' and method 'onViewClicked'");
    target.rlPower = Utils.castView(view, R.id.rl_power, "field 'rlPower'", RelativeLayout.class);
    viewPower = view;
    // DebouncingOnClickListener filters rapid repeat clicks and hands each accepted click to
    // onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jingyin, "field 'rlJingyin' and method 'onViewClicked'");
    target.rlJingyin = Utils.castView(view, R.id.rl_jingyin, "field 'rlJingyin'", RelativeLayout.class);
    viewJingyin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id rl_model fills the field rlXinhao; the names differ, but the id is what selects the
    // view.
    view = Utils.findRequiredView(source, R.id.rl_model, "field 'rlXinhao' and method 'onViewClicked'");
    target.rlXinhao = Utils.castView(view, R.id.rl_model, "field 'rlXinhao'", RelativeLayout.class);
    viewModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", ImageView.class);
    viewReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", ImageView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", RelativeLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    // rl_left and rl_right exist only as click targets: they are wired to onViewClicked but stored
    // in no activity field.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    viewRight = view;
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
    SoundActivity target = this.target;
    // A second call throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so a later call reaches the check above and fails there.
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.toolBarSetting = null;
    target.toolBarLl = null;
    target.rlPower = null;
    target.rlJingyin = null;
    target.rlXinhao = null;
    target.tvReduce = null;
    target.tvAdd = null;
    target.frameAd = null;
    target.seekBar = null;

    // Clearing each listener stops later clicks on these views from calling into the unbound
    // activity.
    viewPower.setOnClickListener(null);
    viewPower = null;
    viewJingyin.setOnClickListener(null);
    viewJingyin = null;
    viewModel.setOnClickListener(null);
    viewModel = null;
    viewReduce.setOnClickListener(null);
    viewReduce = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
