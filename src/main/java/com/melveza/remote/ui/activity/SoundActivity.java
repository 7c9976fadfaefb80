/*
 * Drives an infrared remote screen for a sound device. Each button press sends a key code and the
 * device's kfid through RequestManager. The reply arrives in onOtherSuccess, which turns the
 * comma-separated IR data into a pulse pattern and transmits it through ConsumerIrManager. The
 * isStart flag gates every button except power, and a press while off only shows a dialog. The
 * toolbar's add icon saves the remote to RemoteDb as type 3, and RemoteEvent messages of that type
 * later change the toolbar title. A HighLight overlay points at the add icon when the screen
 * opens.
 */
package com.melveza.remote.ui.activity;

import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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

/**
 * Registers itself as the OnOtherDeviceListener for every request it makes, so all key replies
 * come back to onOtherSuccess or onOtherFail on this instance.
 */
public class SoundActivity extends AppCompatActivity implements OnOtherDeviceListener {
    /**
     * Holds the tip overlay built most recently; clickKnown and remove act on whichever overlay
     * this field points to at that moment.
     */
    private HighLight mHightLight;
    String brandId;
    /**
     * Starts true, so keys work before the power button is touched; only the power case changes
     * it.
     */
    private boolean isStart = true;
    /**
     * Tracks which mute background is showing; it flips on every mute press sent while isStart is
     * true.
     */
    private boolean isJingyin = false;
    private String mKfid;

    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar_ll)
    LinearLayout toolBarLl;
    @BindView(R.id.rl_power)
    RelativeLayout rlPower;
    @BindView(R.id.rl_jingyin)
    RelativeLayout rlJingyin;
    @BindView(R.id.rl_model)
    RelativeLayout rlXinhao;
    @BindView(R.id.tv_reduce)
    ImageView tvReduce;
    @BindView(R.id.tv_add)
    ImageView tvAdd;
    @BindView(R.id.frame_ad)
    RelativeLayout frameAd;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    private int[] pattern;

    /**
     * Mirrors the seek bar's position, starts at the middle of the 0..100 range, and changes only
     * through the add and reduce buttons.
     */
    private int progress = 50;
    /**
     * Used by onOtherSuccess to send the decoded pattern; the transmit call there is wrapped in a
     * try.
     */
    private ConsumerIrManager Ir;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Ir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        // Forwarded to editActivity and stored with the remote when it is added to the common
        // list.
        brandId = getIntent().getStringExtra("brandId");
        //红外的kfid
        mKfid = getIntent().getStringExtra("kfid");
        showAddKnownTipView(toolBarOnBack);
        initToolbar();
        seekBar.setMax(100);
        seekBar.setProgress(progress);
        // Returning true consumes every touch, so the bar cannot be dragged; it moves only when
        // add or reduce sets the progress.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                Log.d("ACETEST", "监听");
                return true;
            }
        });
        BannerHelper.create(this).showBanner(frameAd, this);
    }

    //红外请求数据
    public void requestData(String key) {
        // The key is a code string such as "1" for power or "9" for volume up; the result comes
        // back asynchronously to onOtherSuccess or onOtherFail.
        RequestManager.getInstance().requestOtherDevice(key, mKfid, this);
    }

    //初始化头部
    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.fun_bg);
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.icon_add);
        toolBarSetting.setImageResource(R.mipmap.icon_more);
        toolBarSetting.setVisibility(View.GONE);
        // With no "title" extra, the title falls back to "deviceTitle", and the tip is shown again
        // after the decor view has been laid out.
        if (getIntent().getStringExtra("title") == null) {
            toolBarTitle.setText(getIntent().getStringExtra("deviceTitle"));
            getWindow().getDecorView().post(() -> showAddKnownTipView(toolBarOnBack));
        } else {
            toolBarTitle.setText(getIntent().getStringExtra("title"));
        }
        // The settings icon is hidden here, but its listener still passes the current title and
        // brandId to editActivity, which renames the saved row.
        toolBarSetting.setOnClickListener(v -> {
            Intent intent = new Intent(SoundActivity.this, editActivity.class);
            intent.putExtra("title", toolBarTitle.getText());
            intent.putExtra("brandId", brandId);
            startActivity(intent);
        });
        toolBarOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the dialog's confirm callback inserts the row, so cancelling the dialog
                // saves nothing.
                new CutDialog(SoundActivity.this,
                        "添加至常用列表", () -> {
                    Remote newRemote = new Remote();
                    // Type 3 marks the row for this screen; onGetMessage reacts only to events
                    // carrying this type.
                    newRemote.setType(3);
                    if (getIntent().getStringExtra("title") == null) {
                        newRemote.setTitle(getIntent().getStringExtra("deviceTitle"));
                    } else {
                        newRemote.setTitle(getIntent().getStringExtra("title"));
                    }
                    newRemote.setBrandId(brandId);
                    newRemote.setKfid(mKfid);
                    RemoteDb.getInstance(SoundActivity.this).insert(newRemote);
                }).show();
            }
        });
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.rl_power, R.id.rl_jingyin, R.id.rl_model, R.id.rl_right, R.id.rl_left, R.id.tv_add, R.id.tv_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_power:
                // Turning off asks for confirmation first, and isStart becomes false only once the
                // dialog's callback runs. Turning on sends the same key "1" at once. The power key
                // therefore toggles the device state.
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
            case R.id.rl_jingyin:
                if (isStart) {
                    requestData("3");
                    // The background is swapped after the request is sent, not when the reply
                    // arrives, so it changes even if the request fails.
                    if (isJingyin) {
                        rlJingyin.setBackgroundResource(R.drawable.icon_sound_jingyin);
                        isJingyin = false;
                    } else {
                        rlJingyin.setBackgroundResource(R.drawable.icon_sound_jingyin_default);
                        isJingyin = true;
                    }
                } else {
                    new HongwaiDialog(SoundActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_model:
                if (isStart) {
                    requestData("2");
                } else {
                    new HongwaiDialog(SoundActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_reduce:
                if (isStart) {
                    requestData("10");
                    // Kept within the bar's 0..100, so the next add moves the bar again.
                    progress = Math.max(0, progress - 1);
                    seekBar.setProgress(progress);
                } else {
                    new HongwaiDialog(SoundActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_add:
                if (isStart) {
                    // For example, with progress at 50 a press sends "9" and moves the bar to 51.
                    // At 100 the key is still sent but the bar stays at 100.
                    requestData("9");
                    progress = Math.min(100, progress + 1);
                    seekBar.setProgress(progress);

                } else {
                    new HongwaiDialog(SoundActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_left:
                if (isStart) {
                    requestData("6");
                } else {
                    new HongwaiDialog(SoundActivity.this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_right:
                if (isStart) {
                    requestData("7");
                } else {
                    new HongwaiDialog(SoundActivity.this, "请先开启遥控器").show();
                }
                break;
        }
    }

    /**
     * Anchors the info_add_known layout to the right of the view through OnRightPosCallback(30),
     * with a circular highlight. autoRemove(false) keeps the overlay up until clickKnown or remove
     * dismisses it.
     */
    public void showAddKnownTipView(View view) {
        // onCreate and the posted call both show the tip: remove the one shown before losing it.
        if (mHightLight != null) {
            mHightLight.remove();
        }
        mHightLight = new HighLight(SoundActivity.this)
                .autoRemove(false)
                .addHighLight(view
                        , R.layout.info_add_known
                        , new OnRightPosCallback(30)
                        , new CircleLightShape());
        mHightLight.show();
    }

    /**
     * Builds the same kind of overlay with the info_known layout and stores it in mHightLight.
     */
    public void showKnownTipView(View view) {
        mHightLight = new HighLight(SoundActivity.this)
                .autoRemove(false)
                .addHighLight(view  //要高亮的view
                        , R.layout.info_known
                        , new OnRightPosCallback(30)
                        , new CircleLightShape());
        mHightLight.show();
    }


    /**
     * Advances to the next highlight when the showing overlay has one; otherwise it removes the
     * overlay.
     */
    public void clickKnown(View v) {
        if (mHightLight.isShowing() && mHightLight.isNext()) {
            mHightLight.next();
        } else {
            remove(null);
        }
    }


    public void remove(View v) {
        mHightLight.remove();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no more RemoteEvent messages reach this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RemoteEvent event) {
        // Type 3 events are posted by editActivity after it renames a type-3 row, so the title
        // shows the new name without reloading the screen.
        if (event.getType() == 3) {
            toolBarTitle.setText(event.getTitle());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onOtherSuccess(OtherDevice otherDevice) {
        // For example, data "a,9000,4500,560" becomes the list [a, 9000, 4500, 560], and dropping
        // the first entry leaves [9000, 4500, 560].
        List<String> list = new ArrayList<String>(Arrays.asList(otherDevice.getIrdata().split(",")));
        //得到结果后还要对结果进行处理：去掉第一项，其余为红外脉冲时长
        list.remove(0);
        // Integer.parseInt runs before the try block below, so only exceptions thrown by transmit
        // are caught here.
        pattern = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            pattern[i] = Integer.parseInt(list.get(i));
        }
        try {
            // Sends the pattern on a 38000 Hz carrier. ConsumerIrManager reads the pattern as
            // alternating on and off durations in microseconds, starting with on.
            Ir.transmit(38000, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOtherFail(int code, String msg) {

    }
}
