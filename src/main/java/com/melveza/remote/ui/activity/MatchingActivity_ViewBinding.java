/*
 * Connects MatchingActivity's fields and click handling to its views, found in the activity's
 * decor view or in a given root. Each required view is looked up by id and, where the activity has
 * a field for it, cast and stored there. All eight clickable views forward their clicks to
 * onViewClicked, which tells them apart by id. unbind clears the fields and click listeners, and a
 * second call throws.
 */
package com.melveza.remote.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melveza.remote.R;

public class MatchingActivity_ViewBinding implements Unbinder {
  private MatchingActivity target;

  private View toolBarOnBackView;

  private View btnYesView;

  private View btnYnoView;

  private View ivLeftView;

  private View btnYesTwoView;

  private View btnNoTwoView;

  private View ivRightView;

  private View rlTiaoshiView;

  @UiThread
  public MatchingActivity_ViewBinding(MatchingActivity target) {
    // Searches the decor view, so the content view has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchingActivity_ViewBinding(final MatchingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling onViewClicked.
    // This keeps a double tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.llCardTwo = Utils.findRequiredViewAsType(source, R.id.ll_card_two, "field 'llCardTwo'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_number_two, "field 'tvNumberTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yno, "field 'btnYno' and method 'onViewClicked'");
    target.btnYno = Utils.castView(view, R.id.btn_yno, "field 'btnYno'", Button.class);
    btnYnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTiaoshi = Utils.findRequiredViewAsType(source, R.id.tv_tiaoshi, "field 'tvTiaoshi'", TextView.class);
    // iv_left, btn_yes_two, btn_no_two, iv_right and rl_tiaoshi have no field in the activity.
    // Only their View is kept here, so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes_two, "method 'onViewClicked'");
    btnYesTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_two, "method 'onViewClicked'");
    btnNoTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tiaoshi, "method 'onViewClicked'");
    rlTiaoshiView = view;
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
    MatchingActivity target = this.target;
    // Clearing target first makes any later unbind call hit this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.llCard = null;
    target.llCardTwo = null;
    target.tvNumber = null;
    target.tvNumberTwo = null;
    target.btnYes = null;
    target.btnYno = null;
    target.tvTiaoshi = null;

    // Removing the listeners means these views no longer hold callbacks that reference the
    // activity.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnYnoView.setOnClickListener(null);
    btnYnoView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnYesTwoView.setOnClickListener(null);
    btnYesTwoView = null;
    btnNoTwoView.setOnClickListener(null);
    btnNoTwoView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    rlTiaoshiView.setOnClickListener(null);
    rlTiaoshiView = null;
  }
}
