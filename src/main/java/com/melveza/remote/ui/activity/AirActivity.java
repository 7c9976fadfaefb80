/*
 * Runs an infrared air-conditioner remote screen. Taps in onViewClicked change the power, mode,
 * temperature, fan speed and swing state, update the matching widgets and call requestData.
 * requestData joins the five state codes into a key and passes it to RequestManager with this
 * activity as the OnRemoteDataListener. onDataSuccess turns the returned code into a timing
 * pattern and sends it through ConsumerIrManager. onCreate must run first: it binds the views,
 * sets up both temperature bars, registers with EventBus (undone in onDestroy) and reads brandId
 * and kfid from the launching Intent. The toolbar's left icon offers to save this remote into
 * RemoteDb.
 */
package com.melveza.remote.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.melveza.remote.entity.Remote;
import com.melveza.remote.entity.RemoteData;
import com.melveza.remote.https.RequestManager;
import com.melveza.remote.listener.OnRemoteDataListener;
import com.melveza.remote.ui.dialog.CutDialog;
import com.melveza.remote.ui.dialog.HongwaiDialog;
import com.melveza.remote.ui.dialog.ShutDownDialog;
import com.melveza.remote.ui.event.RemoteEvent;
import com.melveza.remote.view.ColorArcProgressBar;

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

/**
 * 空调遥控页
 */
public class AirActivity extends AppCompatActivity implements OnRemoteDataListener {


    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;

    private boolean isStart = true;//遥控器是否处于开机状态
    @BindView(R.id.rl_power)
    RelativeLayout rlPower;//开机键
    @BindView(R.id.rl_model)
    RelativeLayout rlModel;//模式键盘
    @BindView(R.id.tv_sheshidu)
    TextView tvSheshidu;//设置温度
    /**
     * Displayed set temperature in °C. The add and reduce buttons keep it within 16..30, and it
     * starts at 26.
     */
    private int sheshidu = 26;
    @BindView(R.id.ProgressBar)
    ProgressBar progressBar;

    private int type_model = 1;//当前模式，与 STATE_MODEL 对应
    private int type_wind = 0;//自动风向

    private int type_windSpeed = 0;//风速
    @BindView(R.id.iv_wind_one)
    ImageView ivWindOne;
    @BindView(R.id.iv_wind_two)
    ImageView ivWindTwo;
    @BindView(R.id.iv_wind_three)
    ImageView ivWindThree;
    @BindView(R.id.iv_wind_four)
    ImageView ivWindFour;

    @BindView(R.id.tv_windrank)
    TextView tvWindrank;//风级数值

    @BindView(R.id.tv_model)
    TextView tvModel;//模式数值显示

    @BindView(R.id.iv_xuanfu)
    GifImageView ivXuanfu;//悬浮图标

    /**
     * 模式 STATE_MODEL :1:制冷模式，2：除湿模式，3：送风模式，4：制热模式，0：自动模式,
     * 电源 STATE_POWER: 0 开机，1 关机
     */
    private int STATE_POWER = 0;//电源开关
    /**
     * Always equal to type_model, because every mode tap changes both together.
     */
    private int STATE_MODEL = 1;//模式
    /**
     * Always sheshidu minus 16, because both step together: 26 °C gives 10, and the range 16..30
     * maps to 0..14.
     */
    private int STATE_T = 10;//温度编码
    private int STATE_WINDSPEED = 0;//风速 : 0 自动，1，2，3 个风速

    /**
     * Moves with type_wind through 0, 1, 2, 3, 4 and back to 0.
     */
    private int STATE_WIND = 0;//风向-自动， 1，2， 3 4挡

    /**
     * Each branch edits one state field, refreshes its widget and calls requestData, so every send
     * carries the whole state at once. Mode, temperature and swing taps only show a prompt dialog
     * while isStart is false.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick({R.id.rl_power, R.id.rl_model,R.id.tv_reduce, R.id.tv_add,R. id.rl_wind,R.id.tv_wind_add,R. id.tv_wind_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_power://开关机
                if (isStart) {
                    // Turning off waits for ShutDownDialog, and the lambda runs only on confirm:
                    // it sends power code 1, then marks the remote off. Turning on sends code 0
                    // straight away.
                    new ShutDownDialog(this,()->{
                        STATE_POWER = 1;
                        requestData();
                        isStart  = false;
                    }).show();

                } else {
                    STATE_POWER = 0;
                    requestData();
                    isStart = true;
                }
                break;
            case R.id.rl_model:
                if (isStart)
                {
                    // Steps through the cycle 1→2→3→4→0→1 (cool, dry, fan, heat, auto) and shows
                    // the new mode's name, so the next key carries the new mode code.
                    switch (type_model) {
                        case 0:
                            type_model++;
                            tvModel.setText("制冷模式");
                            STATE_MODEL++;//自动到制冷
                            requestData();
                            break;
                        case 1:
                            type_model++;
                            STATE_MODEL++;//2  除湿模式
                            tvModel.setText("除湿模式");
                            requestData();
                            break;

                        case 2:
                            type_model++;
                            STATE_MODEL++;//3 送风模式
                            tvModel.setText("送风模式");
                            requestData();
                            break;

                        case 3:
                            type_model++;
                            STATE_MODEL++;//4 制热模式
                            tvModel.setText("制热模式");
                            requestData();
                            break;

                        case 4:
                            type_model = 0;
                            STATE_MODEL = 0;//0 自动模式
                            tvModel.setText("自动模式");
                            requestData();
                            break;
                    }
                }else {
                    new HongwaiDialog(this,"请先开启遥控器").show();
                }
                break;
            case R.id.tv_add:
                if (isStart)
                {
                    // At the 30 °C bound only a toast shows, and nothing is sent or redrawn.
                    if (sheshidu == 30) {
                        Toast.makeText(this, "已经是最高温度了", Toast.LENGTH_SHORT).show();
                    } else {
                        sheshidu++;
                        STATE_T++;
                        requestData();
                        // Both bars have a maximum of 30, so 27 °C fills 27/30 of each track.
                        arcProgressBar.setCurrentValues(sheshidu);
                        progressBar.setProgress(sheshidu);
                        tvSheshidu.setText("温度：" + sheshidu + "℃");
                    }
                }else {
                    new HongwaiDialog(this,"请先开启遥控器").show();
                }

                break;

            case R.id.tv_reduce:
                if (isStart) {
                    // The 16 °C bound keeps STATE_T at 0 or above.
                    if (sheshidu == 16) {
                        Toast.makeText(this, "已经是最低温度了", Toast.LENGTH_SHORT).show();
                    } else {
                        sheshidu--;
                        STATE_T--;
                        requestData();
                        arcProgressBar.setCurrentValues(sheshidu);
                        progressBar.setProgress(sheshidu);
                        tvSheshidu.setText("温度：" + sheshidu + "℃");
                    }
                } else {
                    new HongwaiDialog(this,"请先开启遥控器").show();
                }
                break;

            case R.id.rl_wind://风向设置

                if (isStart) {
                    // Swing cycles 0 (auto) → 1 → 2 → 3 → 4 → 0, with STATE_WIND stepping
                    // alongside, and each tap sends.
                    switch (type_wind) {
                        case 0:
                            STATE_WIND++;
                            type_wind++;
                            requestData();
                            break;
                        case 1:
                            STATE_WIND++;
                            type_wind++;
                            requestData();
                            break;

                        case 2:
                            STATE_WIND++;
                            type_wind++;
                            requestData();
                            break;

                        case 3:
                            STATE_WIND++;
                            type_wind++;
                            requestData();
                            break;

                        case 4:
                            STATE_WIND = 0;
                            type_wind = 0;
                            requestData();
                            break;
                    }
                } else {
                    new HongwaiDialog(this,"请先开启遥控器").show();
                }
                break;

            case R.id.tv_wind_add://风级加号，超出后循环
                // Fan speed wraps from 3 back to 0 (auto), so repeated taps give 0, 1, 2, 3, 0.
                if (STATE_WINDSPEED == 3)
                    STATE_WINDSPEED = 0;//循环
                else
                    STATE_WINDSPEED ++;
                initWind(STATE_WINDSPEED);
                requestData();
                break;
            case R.id.tv_wind_reduce://风级减号， 在范围内，超出返回
                // At 0 the method returns at once, with no redraw and nothing sent; otherwise, for
                // example, 2 becomes 1 and is sent.
                if (STATE_WINDSPEED == 0)
                    return;
                else
                    STATE_WINDSPEED--;
                initWind(STATE_WINDSPEED);
                requestData();
                break;

            default:
                break;
        }
    }

    /**
     * 按风级刷新风力显示
     * @param i 风级，0 为自动
     */
    public void initWind(int i){
        // Level n lights n+1 of the four bars with icon_windrank_default, so auto lights one and
        // level 3 lights all four. Values outside 0..3 change nothing.
        switch (i) {
            case 0:
                ivWindOne.setImageResource(R.drawable.icon_windrank_default);
                ivWindTwo.setImageResource(R.drawable.icon_windrank);
                ivWindThree.setImageResource(R.drawable.icon_windrank);
                ivWindFour.setImageResource(R.drawable.icon_windrank);
                tvWindrank.setText("风力：自动"  );
                break;

            case 1:
            ivWindOne.setImageResource(R.drawable.icon_windrank_default);
            ivWindTwo.setImageResource(R.drawable.icon_windrank_default);
            ivWindThree.setImageResource(R.drawable.icon_windrank);
            ivWindFour.setImageResource(R.drawable.icon_windrank);
                tvWindrank.setText("风力：1级" );
            break;
            case 2:
            ivWindOne.setImageResource(R.drawable.icon_windrank_default);
            ivWindTwo.setImageResource(R.drawable.icon_windrank_default);
            ivWindThree.setImageResource(R.drawable.icon_windrank_default);
            ivWindFour.setImageResource(R.drawable.icon_windrank);
                tvWindrank.setText("风力：2级"  );
            break;
            case 3:
            ivWindOne.setImageResource(R.drawable.icon_windrank_default);
            ivWindTwo.setImageResource(R.drawable.icon_windrank_default);
            ivWindThree.setImageResource(R.drawable.icon_windrank_default);
            ivWindFour.setImageResource(R.drawable.icon_windrank_default);
                tvWindrank.setText("风力：3级"  );
            break;
            default:
                break;
        }

    }

    /**
     * Set in onCreate from CONSUMER_IR_SERVICE and used by onDataSuccess to transmit.
     */
    private ConsumerIrManager Ir;
    /**
     * On/off durations from the latest response, rebuilt on each success.
     */
    private int[] pattern;
    private ColorArcProgressBar arcProgressBar;
    /**
     * Taken from the brandId extra; passed on to editActivity and stored with a saved Remote.
     */
    String brand_id;



    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air);
        ButterKnife.bind(this);
        //自定义半圆形
        arcProgressBar = findViewById(R.id.health_bar);
        // A maximum of 30 with the starting value of 26 draws the arc at 26/30.
        arcProgressBar.setMaxValues(30);//最大数
        arcProgressBar.setCurrentValues(sheshidu);//当前数
        arcProgressBar.setIsNeedDial(true);//显示刻度
        //进度条
        progressBar.setIndeterminate(false);
        progressBar.setMax(30);
        progressBar.setProgress(sheshidu);
        //注册事件监听
        EventBus.getDefault().register(this);

        Ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        brand_id = getIntent().getStringExtra("brandId");
        //获得请求码
        mKfid = getIntent().getStringExtra("kfid");
        initToolbar();
        // Tool.isDatePass decides whether the floating GIF is shown; tapping it opens
        // TuiaActivity.
        if (Tool.isDatePass()){
            ivXuanfu.setVisibility(View.VISIBLE);
        }else {
            ivXuanfu.setVisibility(View.GONE);
        }
        ivXuanfu.setOnClickListener(v -> {
            startActivity(new Intent(AirActivity.this, TuiaActivity.class));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so EventBus stops delivering RemoteEvent to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the title view can be set directly. Only events of type 0
     * change anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RemoteEvent remoteEvent) {
        if (remoteEvent.getType() == 0) {
            toolBarTitle.setText(remoteEvent.getTitle());
        }
    }

    /**
     * Taken from the kfid extra; sent with every requestData call and stored when the remote is
     * saved.
     */
    private String mKfid;

    /**
     * 按当前电源、模式、温度、风速、风向状态请求红外码
     */
    public void requestData() {
        // The default state gives "0-1-10-0-0-X": power on, cool, 26 °C, auto fan, auto swing.
        String s = STATE_POWER + "-" + STATE_MODEL + "-" + STATE_T + "-" + STATE_WINDSPEED + "-" + STATE_WIND+ "-X";
        // The result comes back through this activity's onDataSuccess or onDataFail.
        RequestManager.getInstance().requestData(s, mKfid, AirActivity.this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onDataSuccess(RemoteData remoteData) {
        Logger.outPut("kd", "remoteData=" + remoteData.toString());
        // irdata is a comma list whose first item is not a pulse duration. It is dropped, and the
        // rest become the on/off timing pattern.
        //移除数据里面的第一项
        List<String> code = new ArrayList<>(Arrays.asList(remoteData.getIrdata().split(",")));
        // The copy into an ArrayList is needed because the list from Arrays.asList is fixed-size
        // and remove would throw. For "a,100,200" the pattern becomes {100, 200}.
        code.remove(0);
        pattern = new int[code.size()];
        for (int i = 0; i < code.size(); i++) {
            pattern[i] = Integer.parseInt(code.get(i));
        }
        try {//不是所有机型都兼容 强行调用则闪退
            // 38000 is the carrier frequency in Hz. The pattern alternates on and off durations,
            // as ConsumerIrManager.transmit expects.
            Ir.transmit(38000, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A failure gives no feedback, and the on-screen state stays as the tap left it.
     */
    @Override
    public void onDataFail(int i, String e) {
    }

    private HighLight mHightLight;

    /**
     * 显示添加至常用列表的引导
     */

    public void showAddKnownTipView(View view) {
        // autoRemove(false) keeps the overlay up when it is touched, so it closes only through
        // clickKnown or remove. OnRightPosCallback with offset 30 places the info_add_known tip,
        // and CircleLightShape cuts a circle around the view.
        mHightLight = new HighLight(this)
                .autoRemove(false)//设置点击高亮不移除
                .addHighLight(view, R.layout.info_add_known, new OnRightPosCallback(30), new CircleLightShape());
        mHightLight.show();
    }

    public void clickKnown(View view) {
        // Requires showAddKnownTipView to have run, because mHightLight is only assigned there.
        // The call moves to the next highlight step if one is pending and otherwise closes the
        // overlay.
        if (mHightLight.isShowing() && mHightLight.isNext()) {
            mHightLight.next();
        } else {
            remove(null);
        }
    }

    public void remove(View view) {
        mHightLight.remove();
    }

    public void initToolbar() {
        toolBar.setBackgroundResource(R.color.colorWhite);
        toolBarOnBack.setVisibility(View.VISIBLE);
        // The back slot shows an add icon and acts as "add to frequent list" instead of navigating
        // back.
        toolBarOnBack.setImageResource(R.drawable.icon_add);
        toolBarSetting.setImageResource(R.mipmap.icon_more);
        toolBarSetting.setVisibility(View.GONE);
        // With no title extra, the deviceTitle extra is shown instead. The guide is posted to the
        // decor view so that it runs after the current layout pass, when toolBarOnBack has a
        // position to highlight.
        if (getIntent().getStringExtra("title") == null) {
            toolBarTitle.setText(getIntent().getStringExtra("deviceTitle"));
            getWindow().getDecorView().post(() -> showAddKnownTipView(toolBarOnBack));
        } else {
            toolBarTitle.setText(getIntent().getStringExtra("title"));

        }
        toolBarSetting.setOnClickListener(v -> {
            // editActivity receives the current title text and the brand id.
            Intent intent = new Intent(AirActivity.this, editActivity.class);
            intent.putExtra("title", toolBarTitle.getText());
            intent.putExtra("brandId", brand_id);
            startActivity(intent);
        });

        toolBarOnBack.setOnClickListener(view -> {
            new CutDialog(AirActivity.this, "添加至常用列表", new CutDialog.OnClickListener() {
                @Override
                public void onClick() {
                    // Saves the remote as type 0, using the same title choice as the toolbar,
                    // together with brand_id and mKfid.
                    Remote remote = new Remote();
                    remote.setType(0);
                    if (getIntent().getStringExtra("title") == null) {
                        remote.setTitle(getIntent().getStringExtra("deviceTitle"));
                    } else {
                        remote.setTitle(getIntent().getStringExtra("title"));

                    }
                    remote.setBrandId(brand_id);
                    remote.setKfid(mKfid);
                    RemoteDb.getInstance(AirActivity.this).insert(remote);
                }
            }).show();
        });
    }

}
