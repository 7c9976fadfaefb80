/*
 * Connects MovieActivity's layout to its fields and click handler. The constructor looks up nine
 * views by id into the activity's fields. It also attaches a DebouncingOnClickListener to thirteen
 * clickable views, and each one forwards to onViewClicked, which switches on the view id.
 * References to the clickable views are kept in this object so that unbind can detach their
 * listeners. unbind then clears everything and may run only once per binding.
 */
package com.melveza.remote.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melveza.remote.R;

public class MovieActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private MovieActivity target;

  /**
   * Kept so unbind can remove the listener; rl_jingyin is the only view that is both a bound
   * activity field and a click source.
   */
  private View rlJingyinView;
  private View rlPowerView;
  private View rlAvView;
  private View tvReduceView;
  private View rlOkView;
  private View tvAddView;
  private View rl123View;
  private View rlCloseView;
  private View rl0View;
  private View rlClearView;
  private View rlBackView;
  private View tvVolumeAddView;
  private View tvVolumeReduceView;

  @UiThread
  public MovieActivity_ViewBinding(MovieActivity target) {
    // Uses the activity's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieActivity_ViewBinding(final MovieActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, if the id is missing from the layout or
    // the view has another type. A layout change that drops or retypes an id therefore fails at
    // bind time instead of leaving a null field.
    target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.mRlVisible = Utils.findRequiredViewAsType(source, R.id.rl_visible, "field 'mRlVisible'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRlShuzi = Utils.findRequiredViewAsType(source, R.id.rl_shuzi, "field 'mRlShuzi'", ScrollView.class);
    // rl_jingyin is fetched once, cast for the rlJingyin field and also given the click listener,
    // so one view serves both uses.
    view = Utils.findRequiredView(source, R.id.rl_jingyin, "field 'rlJingyin' and method 'onViewClicked'");
    target.rlJingyin = Utils.castView(view, R.id.rl_jingyin, "field 'rlJingyin'", RelativeLayout.class);
    rlJingyinView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a fast double
    // tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", RelativeLayout.class);
    // From here on the lookups serve only click handling, so the views are kept in fields of this
    // object and not written to the activity.
    view = Utils.findRequiredView(source, R.id.rl_power, "method 'onViewClicked'");
    rlPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_av, "method 'onViewClicked'");
    rlAvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onViewClicked'");
    tvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ok, "method 'onViewClicked'");
    rlOkView = view;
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
    rl123View = Utils.findRequiredView(source, R.id.rl_123, "method 'onViewClicked'");
    rl123View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    rlCloseView = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
    rlCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    rl0View = Utils.findRequiredView(source, R.id.rl_0, "method 'onViewClicked'");
    rl0View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    rlClearView = Utils.findRequiredView(source, R.id.rl_clear, "method 'onViewClicked'");
    rlClearView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    rlBackView = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    tvVolumeAddView = Utils.findRequiredView(source, R.id.tv_volume_add, "method 'onViewClicked'");
    tvVolumeAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    tvVolumeReduceView = Utils.findRequiredView(source, R.id.tv_volume_reduce, "method 'onViewClicked'");
    tvVolumeReduceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any activity code that touches these fields after unbind will see null.
    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBarSetting = null;
    target.toolBar = null;
    target.mRlVisible = null;
    target.recyclerView = null;
    target.mRlShuzi = null;
    target.rlJingyin = null;
    target.frameAd = null;

    // Each listener is removed before its reference is dropped, so the view no longer routes taps
    // to target through onViewClicked.
    rlJingyinView.setOnClickListener(null);
    rlJingyinView = null;
    rlPowerView.setOnClickListener(null);
    rlPowerView = null;
    rlAvView.setOnClickListener(null);
    rlAvView = null;
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    rlOkView.setOnClickListener(null);
    rlOkView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    rl123View.setOnClickListener(null);
    rl123View = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    rl0View.setOnClickListener(null);
    rl0View = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvVolumeAddView.setOnClickListener(null);
    tvVolumeAddView = null;
    tvVolumeReduceView.setOnClickListener(null);
    tvVolumeReduceView = null;
  }
}
