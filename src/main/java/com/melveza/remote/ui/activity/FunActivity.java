/*
 * Drives an infrared remote screen for one device. Each control button sends a numeric command
 * code, together with the device's kfid, to RequestManager. The OnOtherDeviceListener callback
 * turns the returned comma-separated IR data into a pattern and sends it through ConsumerIrManager
 * on a 38000 Hz carrier. isStart mirrors the power state and blocks every control except power
 * while it is false; two counters remember a position within the wind and timing cycles. The
 * toolbar can save the device to RemoteDb as type 5, a HighLight overlay can point at that button,
 * and an EventBus subscription renames the title while the activity lives.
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

public class FunActivity extends AppCompatActivity implements OnOtherDeviceListener {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    /**
     * The device is assumed to be on when the screen opens. Only the power button changes this
     * flag.
     */
    private boolean isStart = true;
    @BindView(R.id.rl_wind)
    RelativeLayout mRlWind;
    @BindView(R.id.rl_timing)
    RelativeLayout mRlTiming;
    @BindView(R.id.rl_power)
    RelativeLayout mRlPower;
    /**
     * Cycle positions. They do not change which code is sent; they only decide the next increment
     * or reset. type_wind is shared by rl_wind and rl_windclass.
     */
    private int type_wind = 0;
    private int type_timing = 0;
    String brandId;//品牌id
    /**
     * Obtained in onCreate and used only by onOtherSuccess to transmit.
     */
    private ConsumerIrManager Ir;
    /**
     * Rebuilt from scratch for each successful reply.
     */
    private int[] pattern;
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.frame_ad)
    RelativeLayout frameAd;
    /**
     * Sent with every command request and stored with the saved remote.
     */
    private String mKfid;
    /**
     * Holds the most recently created overlay. clickKnown and remove need it to be non-null, so
     * one of the show methods must run first.
     */
    private HighLight mHightLight;

    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fun);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; onGetMessage receives events only between
        // those two calls.
        EventBus.getDefault().register(this);
        // ConsumerIrManager and its service constant exist from API 19 onward, hence the KitKat
        // annotations.
        Ir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

        brandId = getIntent().getStringExtra("brandId");
        mKfid = getIntent().getStringExtra("kfid");
        initToolbar();
        BannerHelper.create(this).showBanner(frameAd, this);
    }

    /**
     * The reply comes back through onOtherSuccess or onOtherFail on this activity.
     */
    public void requestData(String type) {
        RequestManager.getInstance().requestOtherDevice(type, mKfid, this);
    }


    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.fun_bg);
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.icon_add);
        toolBarSetting.setImageResource(R.mipmap.icon_more);
        // The edit button is hidden, so the listener set on it below runs only if the button is
        // made visible again.
        toolBarSetting.setVisibility(View.GONE);

        // A missing "title" extra means the screen was opened with "deviceTitle" instead. Only in
        // that case is the add hint shown, posted to the decor view so it runs after onCreate
        // returns and the button has been laid out.
        if (getIntent().getStringExtra("title") == null) {
            toolBarTitle.setText(getIntent().getStringExtra("deviceTitle"));
            getWindow().getDecorView().post(() -> {
                //显示遮罩层
                showAddKnownTipView(toolBarOnBack);

            });
        } else {
            toolBarTitle.setText(getIntent().getStringExtra("title"));
        }
        toolBarSetting.setOnClickListener(view -> {
            Intent intent = new Intent(this, editActivity.class);
            intent.putExtra("title", toolBarTitle.getText());
            intent.putExtra("brandId", brandId);
            startActivity(intent);
        });
        toolBarOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CutDialog(FunActivity.this, "添加至常用列表", () -> {
                    Remote remote = new Remote();
                    // Type 5 is the same number that onGetMessage checks when it renames the
                    // title.
                    remote.setType(5);
                    // The saved title follows the same rule as the toolbar: "title" if present,
                    // otherwise "deviceTitle".
                    if (getIntent().getStringExtra("title") == null) {
                        remote.setTitle(getIntent().getStringExtra("deviceTitle"));
                    } else {
                        remote.setTitle(getIntent().getStringExtra("title"));
                    }
                    remote.setBrandId(brandId);
                    remote.setKfid(mKfid);
                    RemoteDb.getInstance(FunActivity.this).insert(remote);
                }).show();


            }
        });
    }

    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.rl_wind, R.id.rl_windclass, R.id.rl_timing, R.id.rl_power, R.id.iv_right, R.id.iv_left, R.id.toolBar_onBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wind:
                // Every press sends "4"; type_wind only walks 0→1→2→3→0. For example, at 3 one
                // press sends "4" and resets the counter to 0.
                if (isStart) {
                    switch (type_wind) {
                        case 0:
                            type_wind++;
                            requestData("4");
                            break;
                        case 1:
                            type_wind++;
                            requestData("4");
                            break;
                        case 2:
                            type_wind++;
                            requestData("4");
                            break;
                        case 3:
                            type_wind = 0;
                            requestData("4");
                            break;
                        default:
                            break;
                    }
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_timing:
                if (isStart) {
                    // Every press sends "2", and only then does type_timing move along 0→1→2→3→0.
                    switch (type_timing) {
                        case 0:
                            requestData("2");
                            type_timing++;
                            break;
                        case 1:
                            requestData("2");
                            type_timing++;
                            break;
                        case 2:
                            requestData("2");
                            type_timing++;
                            break;
                        case 3:
                            requestData("2");
                            type_timing = 0;
                            break;
                        default:
                            break;
                    }
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_power:
                // While on, power asks for confirmation through ShutDownDialog, and only then
                // sends "1" and marks the device off. While off, it sends "1" at once and marks
                // the device on. Both directions send the same code.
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
            case R.id.rl_windclass:
                if (isStart) {
                    // Shares type_wind with rl_wind but cycles only 0→1→2→0, sending "5"; a 3
                    // left by rl_wind also sends and resets.
                    switch (type_wind) {
                        case 0:
                            type_wind++;
                            requestData("5");
                            break;
                        case 1:
                            type_wind++;
                            requestData("5");
                            break;

                        case 2:
                        case 3:
                            type_wind = 0;
                            requestData("5");
                            break;
                        default:
                            break;
                    }
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }

                break;

            // iv_left and iv_right both send code "3" when the device is on.
            case R.id.iv_left:
                if (isStart) {
                    requestData("3");

                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }


                break;
            case R.id.iv_right:
                if (isStart) {
                    requestData("3");

                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;


            case R.id.toolBar_onBack:
                startActivity(new Intent(FunActivity.this, AddListActivity.class));
                break;
        }

    }

    /**
     * 遮罩层显示
     */
    public void showAddKnownTipView(View target) {

        // autoRemove(false) keeps the overlay up until clickKnown or remove dismisses it. The tip
        // layout sits to the right of the target with an offset of 30, around a circular cutout.
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .addHighLight(target, R.layout.info_add_known, new OnRightPosCallback(30), new CircleLightShape());
        mHightLight.show();
    }

    public void showKnownTipView(View target) {
        // Same overlay as showAddKnownTipView, but with the info_known tip layout.
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .addHighLight(target, R.layout.info_known, new OnRightPosCallback(30), new CircleLightShape());
        mHightLight.show();
    }

    /**
     * 正常点击到下一页
     */
    public void clickKnown(View view) {
        // Moves to the next highlight when the overlay is showing and has one; otherwise the
        // overlay is removed.
        if (mHightLight.isShowing() && mHightLight.isNext()) {
            mHightLight.next();
        } else {
            remove(null);
        }
    }


    /**
     * 消失遮罩层
     */
    public void remove(View view) {
        mHightLight.remove();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RemoteEvent event) {
        // Only events of type 5 change the title; every other type is ignored.
        if (event.getType() == 5) {
            toolBarTitle.setText(event.getTitle());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onOtherSuccess(OtherDevice otherDevice) {
        // Splits the IR data on commas and drops the first field; the remaining fields become the
        // pattern. For example, "0,10,20,30" gives {10, 20, 30}. Parsing happens before the try
        // block, which guards only the transmit call.
        List<String> items = new ArrayList<>(Arrays.asList(otherDevice.getIrdata().split(",")));
        items.remove(0);
        pattern = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            pattern[i] = Integer.parseInt(items.get(i));
        }
        try {
            // ConsumerIrManager reads the pattern as alternating on and off durations in
            // microseconds, sent here on a fixed 38000 Hz carrier.
            Ir.transmit(38000, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Nothing happens on failure. isStart and the counters keep the values the button press
     * already gave them.
     */
    @Override
    public void onOtherFail(int error_code, String msg) {

    }
}
