/*
 * Drives a hot water heater remote screen. Each control button maps to a fixed key id, which
 * requestData sends with the kfid extra through RequestManager. The infrared data that comes back
 * reaches onOtherSuccess, which turns it into a pulse pattern and emits it through
 * ConsumerIrManager. The isStart flag gates every key except power, so the device must be switched
 * on before other keys are sent. A HighLight overlay points the user to the add button, and
 * confirming the add dialog stores this remote in RemoteDb.
 */
package com.melveza.remote.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melveza.remote.R;
import com.melveza.remote.ad.helper.BannerHelper;
import com.melveza.remote.db.RemoteDb;
import com.melveza.remote.entity.OtherDevice;
import com.melveza.remote.entity.Remote;
import com.melveza.remote.https.RequestManager;
import com.melveza.remote.listener.OnOtherDeviceListener;
import com.melveza.remote.ui.dialog.CutDialog;
import com.melveza.remote.ui.dialog.HongwaiDialog;
import com.melveza.remote.ui.dialog.ShutDownDialog;
import com.melveza.remote.ui.event.RemoteEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnRightPosCallback;
import zhy.com.highlight.shape.CircleLightShape;

public class HotWaterActivity extends AppCompatActivity implements OnOtherDeviceListener {
  @BindView(R.id.toolBar_onBack)
  ImageView toolBarOnBack;
  @BindView(R.id.toolBar_title)
  TextView toolBarTitle;
  @BindView(R.id.toolBar_setting)
  ImageView toolBarSetting;
  @BindView(R.id.toolBar)
  Toolbar toolBar;
  private ConsumerIrManager Ir;//irDa

  private HighLight mHightLight;
  String brandId;
  @BindView(R.id.frame_ad)
  RelativeLayout frameAd;
  /**
   * Starts true and is flipped by power presses before any response arrives, so it follows what
   * the user pressed, not a confirmed device state.
   */
  private boolean isStart = true; // 标记遥控器开关

  /**
   * Overwritten on each successful response, so it holds only the pattern sent last.
   */
  private int[] pattern;//遥控器的code

  /**
   * Read once from the "kfid" extra, sent with every key request and saved with the remote when it
   * is added to the list.
   */
  private String mKfid;

  /**
   * Binds the views, gets the infrared emitter, reads the intent extras and shows the banner.
   *
   * @param savedInstanceState the saved state, or null
   */
  @SuppressLint("ResourceAsColor")
  @RequiresApi(api = Build.VERSION_CODES.KITKAT)
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hot_water);
    EventBus.getDefault().register(this);
    ButterKnife.bind(this);
    Ir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

    brandId = getIntent().getStringExtra("brandId");
    mKfid = getIntent().getStringExtra("kfid");
    showAddKnownTipView(toolBarOnBack);
    initToolbar();
    BannerHelper.create(this).showBanner(frameAd, this);
  }

  /**
   * This activity is the listener, so the result comes back later through onOtherSuccess or
   * onOtherFail.
   */
  public void requestData(String id) {
    RequestManager.getInstance().requestOtherDevice(id, mKfid, this);
  }

  public void initToolbar() {
    toolBar.setBackgroundResource(R.color.fun_bg);
    toolBarOnBack.setVisibility(View.VISIBLE);
    toolBarOnBack.setImageResource(R.drawable.icon_add);
    toolBarSetting.setImageResource(R.mipmap.icon_more);
    toolBarSetting.setVisibility(View.GONE);
    // With no "title" extra, the title comes from "deviceTitle", and the add tip is posted to the
    // decor view so it is shown again on a later main-thread turn, after onCreate returns.
    if (getIntent().getStringExtra("title") == null) {
      toolBarTitle.setText(getIntent().getStringExtra("deviceTitle"));
      getWindow().getDecorView().post(() -> showAddKnownTipView(toolBarOnBack));
    } else {
      toolBarTitle.setText(getIntent().getStringExtra("title"));
    }
    // A view holds one click listener, so this lambda replaces the one ButterKnife.bind attached
    // to toolBar_setting, and this path sends no brandId extra.
    toolBarSetting.setOnClickListener(view -> {
      Intent intent = new Intent(this, editActivity.class);
      intent.putExtra("title", toolBarTitle.getText());
      startActivity(intent);
    });

    // This also replaces the bound listener, so tapping the add icon opens the confirmation dialog
    // instead of reaching the toolBar_onBack case in onViewClicked.
    toolBarOnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        new CutDialog(HotWaterActivity.this, "添加至常用列表", () -> {
          // Type 2 is the value onGetMessage filters on, and the title uses the same extra
          // fallback as the toolbar text.
          Remote remote = new Remote();
          remote.setType(2);
          if (getIntent().getStringExtra("title") == null) {
            remote.setTitle(getIntent().getStringExtra("deviceTitle"));
          } else {
            remote.setTitle(getIntent().getStringExtra("title"));
          }
          remote.setBrandId(brandId);
          remote.setKfid(mKfid);
          RemoteDb.getInstance(HotWaterActivity.this).insert(remote);


        }).show();

      }
    });

  }

  @OnClick({R.id.rl_power, R.id.rl_model, R.id.rl_timing, R.id.rl_baowen, R.id.rl_sure, R.id.tv_reduce, R.id.tv_add, R.id.toolBar_setting, R.id.toolBar_onBack})
  @SuppressLint("ResourceAsColor")
  @RequiresApi(api = Build.VERSION_CODES.KITKAT)
  public void onViewClicked(View v) {
    switch (v.getId()) {
      case R.id.toolBar_setting:
        Intent intent = new Intent(this, editActivity.class);
        intent.putExtra("title", toolBarTitle.getText());
        intent.putExtra("brandId", brandId);
        startActivity(intent);
        break;
      case R.id.toolBar_onBack:
        startActivity(new Intent(this, AddListActivity.class));
        break;
      case R.id.rl_power://开关机

        // Switching off asks for confirmation and only then sends key "1" and clears isStart.
        // Switching on sends the same key at once, so one key toggles in both directions.
        if (isStart) {
          new ShutDownDialog(this, () -> {
            requestData("1");
            isStart = false;
          }).show();
        } else {
          requestData("1");
          isStart = true;
        }
        break;
      case R.id.rl_model://模式
        // Key ids are mode 2, timing 3, keep-warm 4, raise 5, lower 6 and confirm 8. While off, a
        // notice dialog is shown and no request is made.
        if (isStart)
          requestData("2");
        else new HongwaiDialog(HotWaterActivity.this, "请先开启遥控器").show();
        break;
      case R.id.rl_timing://定时
        if (isStart)
          requestData("3");
        else new HongwaiDialog(HotWaterActivity.this, "请先开启遥控器").show();
        break;
      case R.id.rl_baowen://保温
        if (isStart)
          requestData("4");
        else new HongwaiDialog(HotWaterActivity.this, "请先开启遥控器").show();
        break;
      case R.id.rl_sure://确定
        if (isStart)
          requestData("8");
        else new HongwaiDialog(HotWaterActivity.this, "请先开启遥控器").show();
        break;
      case R.id.tv_reduce://降低
        if (isStart)
          requestData("6");
        else new HongwaiDialog(HotWaterActivity.this, "请先开启遥控器").show();
        break;
      case R.id.tv_add://升高
        if (isStart)
          requestData("5");
        else new HongwaiDialog(HotWaterActivity.this, "请先开启遥控器").show();
        break;

      default:
    }
  }


  /**
   * 显示添加引导层
   *
   * @param view 要根据的view
   */
  public void showAddKnownTipView(View view) {
    // onCreate and the posted call both show the tip: remove the one shown before losing it.
    if (mHightLight != null) {
      mHightLight.remove();
    }
    mHightLight = new HighLight(HotWaterActivity.this)
        .autoRemove(false)//设置背景点击的时候是否移除引导层 true or false
        .addHighLight(view, R.layout.info_add_known, new OnRightPosCallback(30), new CircleLightShape());
    mHightLight.show();
  }

  /**
   * 显示知道引导层
   *
   * @param view 要根据的view
   */
  public void showKnownTipView(View view) {
    mHightLight = new HighLight(HotWaterActivity.this)
        .autoRemove(false)//设置背景点击的时候是否移除引导层 true or false
        .addHighLight(view, R.layout.info_known, new OnRightPosCallback(30), new CircleLightShape());
    mHightLight.show();
  }

  /**
   * 点击知道  移除引导层
   */
  public void clickKnown(View view) {

    // Advances to the next highlight step while one remains, otherwise removes the overlay. It
    // relies on mHightLight, which onCreate sets.
    if (mHightLight.isShowing() && mHightLight.isNext()) {
      mHightLight.next();
    } else {
      remove(null);
    }
  }

  /**
   * 移除引导层
   *
   * @param v the view
   */
  public void remove(View v) {
    mHightLight.remove();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGetMessage(RemoteEvent bean) {
    // Only type 2 events, the type this screen saves, update the title; the others are ignored.
    if (bean.getType() == 2) {
      toolBarTitle.setText(bean.getTitle());
    }


  }


  @RequiresApi(api = Build.VERSION_CODES.KITKAT)
  @Override
  public void onOtherSuccess(OtherDevice device) {
    // The ArrayList copy is needed because the list from Arrays.asList has a fixed size, and
    // remove(0) on it would throw UnsupportedOperationException.
    List<String> patternListData = new ArrayList<>(Arrays.asList(device.getIrdata().split(",")));
    // For example "a,9000,4500,560" becomes {9000, 4500, 560}. Parsing happens before the try, so
    // a non-numeric entry throws NumberFormatException out of this callback.
    patternListData.remove(0);//移除list中第一个元素
    pattern = new int[patternListData.size()];//数字的长度为list的长度
    //遍历赋值
    for (int i = 0; i < patternListData.size(); i++) {
      pattern[i] = Integer.parseInt(patternListData.get(i));
    }
    //调用系统的irda发射一个指定频率遥控行为
    try {
      // Sends with a 38000 Hz carrier, the pattern being alternating on and off durations in
      // microseconds. Any exception is printed and swallowed, so a failed send shows nothing to
      // the user.
      Ir.transmit(38000, pattern);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public void onOtherFail(int code, String errorMsg) {

  }
}
