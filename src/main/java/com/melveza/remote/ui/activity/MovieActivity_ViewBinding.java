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

/**
 * Binds MovieActivity's views and sends the 13 click ids to onViewClicked. Each clicked view is
 * kept in a field so unbind can detach its listener.
 */
public class MovieActivity_ViewBinding implements Unbinder {
  private MovieActivity target;

  private View view7f0800f2;
  private View view7f0800f7;
  private View view7f0800eb;
  private View view7f080200;
  private View view7f0800f6;
  private View view7f0801ef;
  private View view7f0800ea;
  private View view7f0800ef;
  private View view7f0800e9;
  private View view7f0800ee;
  private View view7f0800ec;
  private View view7f080209;
  private View view7f08020a;

  @UiThread
  public MovieActivity_ViewBinding(MovieActivity target) {
    // The decor view is the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieActivity_ViewBinding(final MovieActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.mRlVisible = Utils.findRequiredViewAsType(source, R.id.rl_visible, "field 'mRlVisible'", LinearLayout.class);
    target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
    target.mRlShuzi = Utils.findRequiredViewAsType(source, R.id.rl_shuzi, "field 'mRlShuzi'", ScrollView.class);
    // rl_jingyin is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.rl_jingyin, "field 'rlJingyin' and method 'onViewClicked'");
    target.rlJingyin = Utils.castView(view, R.id.rl_jingyin, "field 'rlJingyin'", RelativeLayout.class);
    view7f0800f2 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_power, "method 'onViewClicked'");
    view7f0800f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_av, "method 'onViewClicked'");
    view7f0800eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onViewClicked'");
    view7f080200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ok, "method 'onViewClicked'");
    view7f0800f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f0801ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are not fields of target; they are kept only so unbind can clear
    // their listeners.
    view7f0800ea = Utils.findRequiredView(source, R.id.rl_123, "method 'onViewClicked'");
    view7f0800ea.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0800ef = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
    view7f0800ef.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0800e9 = Utils.findRequiredView(source, R.id.rl_0, "method 'onViewClicked'");
    view7f0800e9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0800ee = Utils.findRequiredView(source, R.id.rl_clear, "method 'onViewClicked'");
    view7f0800ee.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0800ec = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f0800ec.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f080209 = Utils.findRequiredView(source, R.id.tv_volume_add, "method 'onViewClicked'");
    view7f080209.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f08020a = Utils.findRequiredView(source, R.id.tv_volume_reduce, "method 'onViewClicked'");
    view7f08020a.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields and detaching listeners drops the references between the
    // activity and its views in both directions.
    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBarSetting = null;
    target.toolBar = null;
    target.mRlVisible = null;
    target.RecyclerView = null;
    target.mRlShuzi = null;
    target.rlJingyin = null;
    target.frameAd = null;

    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
    view7f0800eb.setOnClickListener(null);
    view7f0800eb = null;
    view7f080200.setOnClickListener(null);
    view7f080200 = null;
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;
    view7f0801ef.setOnClickListener(null);
    view7f0801ef = null;
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
    view7f0800ef.setOnClickListener(null);
    view7f0800ef = null;
    view7f0800e9.setOnClickListener(null);
    view7f0800e9 = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f080209.setOnClickListener(null);
    view7f080209 = null;
    view7f08020a.setOnClickListener(null);
    view7f08020a = null;
  }
}
