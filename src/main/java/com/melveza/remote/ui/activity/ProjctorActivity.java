/*
 * Drives a projector remote screen: each button press sends a key code through RequestManager
 * together with the "kfid" extra, and the OtherDevice reply comes back to onOtherSuccess, which
 * turns its comma-separated irdata into a pattern and emits it through ConsumerIrManager. The
 * isStart flag, starting true, gates every key except power, which toggles it, so while it is
 * false the other keys only show a dialog. The toolbar's left button saves the remote to RemoteDb
 * after confirmation. An EventBus subscription, registered in onCreate and dropped in onDestroy,
 * keeps the title in step with RemoteEvent messages of type 4, and a HighLight overlay points the
 * user at the save button.
 */
package com.melveza.remote.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melveza.remote.R;
import com.melveza.remote.ad.activity.TuiaActivity;
import com.melveza.remote.ad.util.Logger;
import com.melveza.remote.ad.util.Tool;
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

import pl.droidsonroids.gif.GifImageView;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnRightPosCallback;
import zhy.com.highlight.shape.CircleLightShape;

public class ProjctorActivity extends AppCompatActivity implements OnOtherDeviceListener {
    /**
     * Obtained once in onCreate; onOtherSuccess transmits every received pattern through it.
     */
    private ConsumerIrManager Ir;
    /**
     * Rebuilt on each successful reply, so it always holds the last pattern sent.
     */
    private int[] pattern;
    private boolean isStart = true;
    String brandId;
    private HighLight mHightLight;
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    /**
     * Read from the "kfid" extra; it goes with every key request and is stored on a saved remote.
     */
    private String mKfid;
    @BindView(R.id.iv_xuanfu)
    GifImageView ivXuanfu;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projctor);
        // Binding comes first so the fields used below are set; initToolbar runs afterwards and
        // replaces the click listeners bound here for the two toolbar buttons.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; onGetMessage receives events on the main
        // thread.
        EventBus.getDefault().register(this);
        Ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        brandId = getIntent().getStringExtra("brandId");
        mKfid = getIntent().getStringExtra("kfid");
        // When the "title" extra is missing, initToolbar posts a second call that removes this
        // overlay and shows a new one.
        showAddKnownTipView(toolBarOnBack);
        initToolbar();
        // Tool.isDatePass alone decides whether the floating GIF shows; tapping it opens
        // TuiaActivity.
        if (Tool.isDatePass()) {
            ivXuanfu.setVisibility(View.VISIBLE);
        } else {
            ivXuanfu.setVisibility(View.GONE);
        }
        ivXuanfu.setOnClickListener((v) -> startActivity(new Intent(this, TuiaActivity.class)));
    }

    /**
     * Nothing is emitted here: the reply arrives through this activity's OnOtherDeviceListener
     * methods, and onOtherSuccess does the transmit.
     */
    public void requestData(String key) {
        RequestManager.getInstance().requestOtherDevice(key, mKfid, this);
    }

    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.fun_bg);
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.icon_add);
        toolBarSetting.setImageResource(R.mipmap.icon_more);
        toolBarSetting.setVisibility(View.GONE);
        // With no "title" extra the title comes from "deviceTitle"; the save handler below makes
        // the same choice for the stored title.
        if (getIntent().getStringExtra("title") == null) {
            toolBarTitle.setText(getIntent().getStringExtra("deviceTitle"));
            // Posting waits until the decor view is laid out, so the highlight can measure the
            // button. This runs only without a "title" extra, and replaces the guide that onCreate
            // showed.
            getWindow().getDecorView().post(() -> showAddKnownTipView(toolBarOnBack));
        } else {
            toolBarTitle.setText(getIntent().getStringExtra("title"));
        }
        // Replaces the onViewClicked binding for the settings button, which is hidden just above,
        // so this path passes only the title.
        toolBarSetting.setOnClickListener((v) -> {
            Intent intent = new Intent(this, editActivity.class);
            intent.putExtra("title", toolBarTitle.getText());
            startActivity(intent);
        });
        // Also replaces the bound handler, so a tap asks to add the remote to the list instead of
        // opening AddListActivity.
        toolBarOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CutDialog(ProjctorActivity.this, "添加至常用列表", () -> {
                    Remote remote = new Remote();
                    // Type 4 matches the only RemoteEvent type that onGetMessage acts on.
                    remote.setType(4);
                    if (getIntent().getStringExtra("title") == null) {
                        remote.setTitle(getIntent().getStringExtra("deviceTitle"));
                    } else {
                        remote.setTitle(getIntent().getStringExtra("title"));
                    }
                    remote.setBrandId(brandId);
                    remote.setKfid(mKfid);
                    // Runs only when the CutDialog callback fires; each confirmation calls insert
                    // again.
                    RemoteDb.getInstance(ProjctorActivity.this).insert(remote);
                }).show();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.tv_add,
            R.id.tv_reduce,
            R.id.rl_power,
            R.id.rl_back,
            R.id.toolBar_onBack,
            R.id.toolBar_setting, R.id.rl_model, R.id.tv_volume_add, R.id.tv_volume_reduce})
    public void onViewClicked(View view) {
        // Each key case checks isStart first; when it is false the press only shows HongwaiDialog
        // and nothing is requested. Every branch ends in break, so no case falls into the next.
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                startActivity(new Intent(this, AddListActivity.class));
                finish();
                break;
            case R.id.toolBar_setting:
                Intent intent = new Intent(this, editActivity.class);
                intent.putExtra("title", toolBarTitle.getText());
                Logger.outPut("kd", "title=" + toolBarTitle.getText());
                intent.putExtra("brandId", brandId);
                startActivity(intent);
                break;
            case R.id.tv_add:
                if (isStart) {
                    requestData("11");
                    Toast.makeText(this, " 屏幕+ ", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                    break;
                }
            case R.id.tv_reduce:
                if (isStart) {
                    requestData("12");
                    Toast.makeText(this, " 屏幕- ", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                    break;
                }
            case R.id.rl_back:
                if (isStart) {
                    requestData("3");
                    break;
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                    break;
                }
            // Power is the only key that works while isStart is false: from off it sets isStart to
            // true and sends key "1" at once, with no confirmation.
            case R.id.rl_power:
                if (isStart) {
                    // Only confirming asks for the code, which onOtherSuccess sends, then marks
                    // the remote off.
                    new ShutDownDialog(this, () -> {
                        requestData("1");
                        isStart = false;
                    }).show();
                } else {
                    isStart = true;
                    requestData("1");
                }
                break;
            case R.id.rl_model:
                if (isStart) {
                    requestData("2");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_volume_add:
                if (isStart) {
                    requestData("9");
                    Toast.makeText(this, " 音量+ ", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                    break;
                }
            case R.id.tv_volume_reduce:
                if (isStart) {
                    requestData("10");
                    Toast.makeText(this, " 音量- ", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                    break;
                }
        }
    }

    /**
     * 添加常用遥控器的引导
     */
    public void showAddKnownTipView(View view) {
        // onCreate and the posted call both show the tip: remove the one shown before losing it.
        if (mHightLight != null) {
            mHightLight.remove();
        }
        // autoRemove(false) keeps the overlay until remove or clickKnown is called; the tip layout
        // is placed to the right of the view with an offset of 30, around a circular cutout.
        mHightLight = new HighLight(ProjctorActivity.this)//
                .autoRemove(false)//
                .addHighLight(view, R.layout.info_add_known, new OnRightPosCallback(30), new CircleLightShape());
        mHightLight.show();
    }

    /*
     * 已知的遥控器的引导
     * */
    public void showKnownTipView(View view) {
        // Assigns mHightLight directly, with no remove of an overlay that is already showing.
        mHightLight = new HighLight(ProjctorActivity.this)//
                .autoRemove(false)//
                .addHighLight(view, R.layout.info_known, new OnRightPosCallback(30), new CircleLightShape());
        mHightLight.show();
    }

    /**
     * 显示下一个
     */
    public void clickKnown(View v) {
        // Steps to the next highlight while one remains, otherwise removes the overlay; one of the
        // show methods must have set mHightLight before this is called.
        if (mHightLight.isShowing() && mHightLight.isNext()) {
            mHightLight.next();
        } else {
            remove(null);
        }
    }

    /**
     * 移除引导层
     */
    public void remove(View v) {
        // Needs mHightLight to be set; remove is called on it without a null check.
        mHightLight.remove();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so no events are delivered after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RemoteEvent event) {
        // Events of any other type leave the title unchanged.
        if (event.getType() == 4) {
            toolBarTitle.setText(event.getTitle());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onOtherSuccess(OtherDevice bean) {
        // The first comma-separated entry is dropped and the rest become the pattern:
        // "7,9000,4500,560" gives {9000, 4500, 560}, and an empty irdata gives an empty pattern.
        // Parsing sits outside the try, so a non-numeric entry throws from this callback.
        List<String> arrayString = new ArrayList<>(Arrays.asList(bean.getIrdata().split(",")));
        arrayString.remove(0);
        pattern = new int[arrayString.size()];
        for (int i = 0; i < arrayString.size(); i++) {
            pattern[i] = Integer.parseInt(arrayString.get(i));
        }
        try {
            // Uses a 38000 Hz carrier with the pattern's alternating on and off durations; any
            // exception from transmit is only printed.
            Ir.transmit(38000, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOtherFail(int code, String msg) {
    }
}
