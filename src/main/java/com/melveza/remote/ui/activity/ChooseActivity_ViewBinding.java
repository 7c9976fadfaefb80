/*
 * Connects ChooseActivity's fields to the views in its layout and routes taps on five views to the
 * activity's onViewClicked, which switches on the view id. It keeps a reference to each clicked
 * view so unbind can detach its listener later. Construction looks up every view and fails if any
 * is missing. unbind clears the fields and listeners and may run only once.
 */
package com.melveza.remote.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melveza.remote.R;

public class ChooseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind is detected.
   */
  private ChooseActivity target;

  /**
   * These view references exist so unbind can remove the click listeners. For ll_issue and
   * ll_caozuo they are the only handle, since the activity has no field for those views.
   */
  private View mYinsiView;

  private View mUserView;

  private View mHideView;

  private View mIssueView;

  private View mCaozuoView;

  @UiThread
  public ChooseActivity_ViewBinding(ChooseActivity target) {
    // Searches from the window's decor view, so the activity must have called setContentView
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivity_ViewBinding(final ChooseActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view has another type. The quoted text
    // names the field in that error.
    target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "field 'llYinsi' and method 'onViewClicked'");
    target.llYinsi = Utils.castView(view, R.id.ll_yinsi, "field 'llYinsi'", RelativeLayout.class);
    mYinsiView = view;
    // The debouncing wrapper filters clicks that come in rapid succession before passing the view
    // on to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", RelativeLayout.class);
    mUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSettings = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'llSettings'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_hide, "field 'rlHide' and method 'onViewClicked'");
    target.rlHide = Utils.castView(view, R.id.rl_hide, "field 'rlHide'", RelativeLayout.class);
    mHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    // ll_issue and ll_caozuo bind only the click handler, with no field assignment.
    view = Utils.findRequiredView(source, R.id.ll_issue, "method 'onViewClicked'");
    mIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_caozuo, "method 'onViewClicked'");
    mCaozuoView = view;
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
    ChooseActivity target = this.target;
    // A second call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once the binding is
    // released.
    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.recyclerView = null;
    target.llYinsi = null;
    target.llUser = null;
    target.llSettings = null;
    target.rlHide = null;
    target.toolBarSetting = null;

    // Removing the listeners stops the views from holding handlers that reference the activity.
    mYinsiView.setOnClickListener(null);
    mYinsiView = null;
    mUserView.setOnClickListener(null);
    mUserView = null;
    mHideView.setOnClickListener(null);
    mHideView = null;
    mIssueView.setOnClickListener(null);
    mIssueView = null;
    mCaozuoView.setOnClickListener(null);
    mCaozuoView = null;
  }
}
