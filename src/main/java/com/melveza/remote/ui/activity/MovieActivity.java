/*
 * Drives a remote-control screen that turns button taps into infrared output. Each enabled button
 * calls requestData with a numeric command string. RequestManager looks that command up for the
 * kfid passed in the intent and answers through one of two methods: onOtherSuccess parses the
 * returned comma-separated data and sends it with ConsumerIrManager, and onOtherFail shows a
 * toast. The isStart flag gates most buttons, and a sliding number pad supplies further commands.
 * HighLight tips point at the add button, and EventBus delivers title changes while the activity
 * is alive.
 */
package com.melveza.remote.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.melveza.remote.ui.adapter.ShuziAdapter;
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
 * Acts as its own OnOtherDeviceListener, so every reply to requestData comes back to this
 * instance.
 */
public class MovieActivity extends AppCompatActivity implements OnOtherDeviceListener {


    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.rl_visible)
    LinearLayout mRlVisible;
    @BindView(R.id.RecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_shuzi)
    ScrollView mRlShuzi;
    @BindView(R.id.rl_jingyin)
    RelativeLayout rlJingyin;
    @BindView(R.id.frame_ad)
    RelativeLayout frameAd;


    /**
     * Feeds the number-pad grid; its item clicks become commands 16 and up (see initAdapter).
     */
    private ShuziAdapter shuziAdapter;

    private TranslateAnimation mTranslateAnimationHide;
    private Animation mTranslateAnimationShow;
    /**
     * Current tip overlay; null until the first showAddKnownTipView, and clickKnown and remove
     * assume it has been set.
     */
    private HighLight mHightLight;
    /**
     * IR emitter from the system service, used only in onOtherSuccess.
     */
    private ConsumerIrManager Ir;
    String brandId;
    /**
     * Rebuilt from every successful reply and handed to transmit.
     */
    private int[] pattern;
    /**
     * The kfid extra from the starting intent; sent with every command and stored with a saved
     * Remote.
     */
    private String mKfid;
    /**
     * Starts true, so the buttons work before power has ever been pressed.
     */
    private boolean isStart = true;//默认开机
    /**
     * Only flipped by rl_jingyin after the mute command is sent, to choose which background icon
     * to show; it is never read back from the device.
     */
    private boolean isJingyin = false;//默认不静音


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initToolbar and initAdapter, which use the bound views;
        // register lets onGetMessage receive title changes.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        Ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        // brandId is passed on to editActivity and stored with a saved Remote, while kfid travels
        // with each request.
        brandId = getIntent().getStringExtra("brandId");
        mKfid = getIntent().getStringExtra("kfid");

        // toolBarOnBack carries the add icon here (set in initToolbar), so the tip points at the
        // add-to-list button.
        showAddKnownTipView(toolBarOnBack);

        initToolbar();
        initAdapter();
        createTranslateAnimation();

        // The banner is loaded into frameAd, which must already be bound at this point.
        BannerHelper.create(this).showBanner(frameAd, this);
    }

    /**
     * The reply is not returned here; it is delivered to this activity's onOtherSuccess or
     * onOtherFail, and only onOtherSuccess transmits anything.
     */
    public void requestData(String cmd) {
        RequestManager.getInstance().requestOtherDevice(cmd, mKfid, this);
    }


    /**
     * A non-null "title" extra wins for the toolbar text. Otherwise "deviceTitle" is shown and the
     * add tip is shown again through a post to the decor view, so it runs later on the UI thread
     * and replaces the tip shown from onCreate.
     */
    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.fun_bg);

        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.icon_add);

        toolBarSetting.setImageResource(R.mipmap.icon_more);
        // Hidden here; its click listener opens editActivity with the current toolbar title and
        // brandId.
        toolBarSetting.setVisibility(View.GONE);
        if (getIntent().getStringExtra("title") == null) {
            toolBarTitle.setText(getIntent().getStringExtra("deviceTitle"));
            getWindow().getDecorView().post(() -> showAddKnownTipView(toolBarOnBack));
        } else {
            toolBarTitle.setText(getIntent().getStringExtra("title"));
        }
        toolBarSetting.setOnClickListener(v -> {
            Intent intent = new Intent(this, editActivity.class);
            intent.putExtra("title", toolBarTitle.getText());
            intent.putExtra("brandId", brandId);
            startActivity(intent);
        });

        // Confirming the CutDialog inserts a Remote with type 1, brandId, mKfid and a title picked
        // by the same rule as the toolbar text.
        toolBarOnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                new CutDialog(MovieActivity.this, "添加至常用列表", () -> {
                    Remote remote = new Remote();
                    remote.setType(1);
                    if (getIntent().getStringExtra("title") == null) {
                        remote.setTitle(getIntent().getStringExtra("deviceTitle"));
                    } else {
                        remote.setTitle(getIntent().getStringExtra("title"));
                    }
                    remote.setBrandId(brandId);
                    remote.setKfid(mKfid);
                    RemoteDb.getInstance(MovieActivity.this)
                            .insert(remote);

                }).show();

            }
        });
    }

    /**
     * This is a three-column grid. A tap on position p sends command 16 + p, so position 0 sends
     * "16" and position 8 sends "24".
     */
    public void initAdapter() {

        GridLayoutManager manager = new GridLayoutManager(this, 3);

        recyclerView.setLayoutManager(manager);

        shuziAdapter = new ShuziAdapter(this);

        recyclerView.setAdapter(shuziAdapter);

        shuziAdapter.setOnListener(position -> requestData(String.valueOf(16 + position)));

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.rl_power, R.id.rl_123, R.id.rl_av, R.id.rl_ok, R.id.tv_reduce, R.id.rl_close,
            R.id.tv_add, R.id.rl_jingyin, R.id.tv_volume_add, R.id.tv_volume_reduce, R.id.rl_0,R.id.rl_clear,R.id.rl_back})
    public void onViewClicked(View view) {
        // Every case except rl_power and rl_close checks isStart first; while it is false, the tap
        // only opens HongwaiDialog.
        switch (view.getId()) {
            case R.id.rl_power:

                // Turning off asks for confirmation, and it sends "1" and clears isStart only
                // inside ShutDownDialog's callback. Turning on sends the same "1" at once, shows
                // the add tip again and sets isStart.
                if (isStart) {
                    new ShutDownDialog(this, () -> {
                        requestData("1");
                        isStart = false;
                    }).show();
                } else {
                    requestData("1");
                    showAddKnownTipView(toolBarOnBack);
                    isStart = true;
                }

                break;
            case R.id.rl_av:
                if (isStart) {
                    requestData("3");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_123:
                if (isStart) {
                    // Shows the number pad, raises it above mRlVisible and slides it up from one
                    // of its own heights below.
                    mRlShuzi.setVisibility(View.VISIBLE);
                    mRlShuzi.setAnimation(mTranslateAnimationShow);
                    mRlShuzi.bringToFront();
                    mTranslateAnimationShow.startNow();
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }

                break;
            case R.id.rl_ok://确定
                if (isStart) {
                    requestData("15");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_back://返回
                if (isStart) {
                    requestData("4");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;

            // The channel and volume buttons also toast a label as soon as the request is issued,
            // before any reply arrives.
            case R.id.tv_add:
                if (isStart) {
                    requestData("9");
                    Toast.makeText(this, "频道+", Toast.LENGTH_SHORT).show();
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_reduce:
                if (isStart) {
                    requestData("10");
                    Toast.makeText(this, "频道-", Toast.LENGTH_SHORT).show();
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;

            case R.id.tv_volume_add:
                if (isStart) {
                    requestData("7");
                    Toast.makeText(this, "音量+", Toast.LENGTH_SHORT).show();
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.tv_volume_reduce:
                if (isStart) {
                    requestData("8");
                    Toast.makeText(this, "音量-", Toast.LENGTH_SHORT).show();
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            // The mute flag and icon flip right after the request is sent, whether or not the IR
            // transmit later succeeds.
            case R.id.rl_jingyin:
                if (isStart) {
                    requestData("6");
                    if (isJingyin) {
                        isJingyin = false;
                        rlJingyin.setBackgroundResource(R.drawable.icon_movie_jingyin);
                    } else {
                        rlJingyin.setBackgroundResource(R.drawable.icon_movie_jingyin_default);
                        isJingyin = true;
                    }
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_0:
                if (isStart) {
                    requestData("25");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            case R.id.rl_clear://清除按钮
                if (isStart) {
                    requestData("32");
                } else {
                    new HongwaiDialog(this, "请先开启遥控器").show();
                }
                break;
            // This case is not gated by isStart. The pad is set GONE before the slide-down starts,
            // and when the animation ends mRlVisible is brought back in front.
            // setAnimationListener replaces the listener from an earlier close, so listeners do
            // not pile up.
            case R.id.rl_close:
                mRlShuzi.setVisibility(View.GONE);
                mRlShuzi.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mRlVisible.bringToFront();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;

        }
    }

    /**
     * Spotlights view with info_add_known to its right (offset 30). autoRemove(false) keeps the
     * tip until clickKnown or remove, and each call removes the tip of the mHightLight it replaces.
     */
    public void showAddKnownTipView(View view) {
        if (mHightLight != null) {
            mHightLight.remove();
        }
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .addHighLight(view
                        , R.layout.info_add_known
                        , new OnRightPosCallback(30)
                        , new CircleLightShape());
        mHightLight.show();
    }

    /**
     * Uses the same placement and circle shape as showAddKnownTipView, but with the info_known
     * layout.
     */
    public void showKnownTipView(View view) {
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .addHighLight(view
                        , R.layout.info_known
                        , new OnRightPosCallback(30)
                        , new CircleLightShape());
        mHightLight.show();
    }


    /**
     * Advances to the next spotlight when the tip is showing and has one; otherwise it removes the
     * tip. mHightLight must first be set by one of the show methods.
     */
    public void clickKnown(View view) {
        if (mHightLight.isShowing() && mHightLight.isNext()) {
            mHightLight.next();
        } else {
            remove(null);
        }
    }


    /**
     * The View argument is not used; clickKnown passes null.
     */
    public void remove(View view) {
        mHightLight.remove();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate, so events stop reaching this instance after destroy.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RemoteEvent remoteEvent) {
        // Only type 1 events change the title; events of other types are ignored.
        if (remoteEvent.getType() == 1) {
            toolBarTitle.setText(remoteEvent.getTitle());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onOtherSuccess(OtherDevice otherDevice) {

        // The reply's irdata is split on commas and its first field dropped, and the rest are
        // parsed as ints into pattern. For "x,9000,4500,560", pattern becomes {9000, 4500, 560}. A
        // field that is not an integer makes parseInt throw before transmit is reached.
        List<String> items = new ArrayList<>(Arrays.asList(otherDevice.getIrdata().split(",")));
        items.remove(0);

        pattern = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            pattern[i] = Integer.parseInt(items.get(i));
        }
        try {
            // 38000 is the carrier frequency in hertz and pattern holds the alternating on/off
            // durations in microseconds, as ConsumerIrManager.transmit defines them; any exception
            // from transmit is only printed.
            Ir.transmit(38000, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onOtherFail(int errorCode, String message) {
        // errorCode and message are not shown; every failure gives the same network toast.
        Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show();
    }


    /**
     * Builds the two pad animations once; onViewClicked reuses them on every open and close, so
     * these durations and fill settings apply to each slide.
     */
    private void createTranslateAnimation() {
        //y轴向下移出自身高度
        mTranslateAnimationHide = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 1f);
        mTranslateAnimationHide.setDuration(1000);

        mTranslateAnimationHide.setFillEnabled(true);
        //停在终点位置
        mTranslateAnimationHide.setFillAfter(true);

        //y轴从下方移入到原位置
        mTranslateAnimationShow = new TranslateAnimation(Animation.ABSOLUTE,
                0f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF,
                1f, Animation.RELATIVE_TO_SELF, 0f);
        // X uses ABSOLUTE 0 here rather than RELATIVE_TO_SELF; with a zero offset both give no
        // horizontal movement.
        mTranslateAnimationShow.setDuration(1000);
        mTranslateAnimationShow.setFillEnabled(true);
        mTranslateAnimationShow.setFillAfter(true);


    }


}
