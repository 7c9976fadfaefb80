/*
 * Lets the user step through the remote models of one brand, test each one by sending its infrared
 * code, and open the matching control screen. requestXinghao loads the model list for the
 * "deviceId" and "brandId" extras, and onXinghaoSuccess stores entry mModelIndex's id in mKfid and
 * writes the label on both cards. The test area sends mKfid's code through requestData or
 * requestOtherDevice, and the reply is parsed and sent through ConsumerIrManager. The yes buttons
 * go through a StartDialog and RewardVideoActivity, and a RESULT_OK opens the control screen
 * through initOnClick with mKfid. The left, right and no buttons change mModelIndex, reload the
 * list and swap the two cards with startCut. On first use a three-step guide runs until its last
 * step saves the "show" flag.
 */
package com.melveza.remote.ui.activity;

import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melveza.remote.R;
import com.melveza.remote.ad.activity.RewardVideoActivity;
import com.melveza.remote.ad.util.Logger;
import com.melveza.remote.ad.util.SharedPreUtils;
import com.melveza.remote.entity.OtherDevice;
import com.melveza.remote.entity.RemoteData;
import com.melveza.remote.entity.RemoteXinghao;
import com.melveza.remote.https.RequestManager;
import com.melveza.remote.listener.OnOtherDeviceListener;
import com.melveza.remote.listener.OnRemoteDataListener;
import com.melveza.remote.listener.OnRemoteXinghaoListener;
import com.melveza.remote.ui.dialog.CutDialog;
import com.melveza.remote.ui.dialog.StartDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnLeftPosCallback;
import zhy.com.highlight.position.OnTopPosCallback;
import zhy.com.highlight.shape.RectLightShape;

//匹配页面
public class MatchingActivity extends AppCompatActivity implements OnRemoteXinghaoListener, OnRemoteDataListener, OnOtherDeviceListener {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_card_two)
    LinearLayout llCardTwo;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_number_two)
    TextView tvNumberTwo;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.btn_yno)
    Button btnYno;
    @BindView(R.id.tv_tiaoshi)
    TextView tvTiaoshi;
    /**
     * Chooses the order of the next card swap in the right and left handlers. When false, the next
     * switch calls startCut(llCardTwo, llCard) and sets it true. When true, the switch calls
     * startCut(llCard, llCardTwo) and clears it. btn_no_two forces it to true and btn_yno to
     * false.
     */
    boolean isUp = false;
    /**
     * 型号
     */
    private String mKfid;
    /**
     * Read once from the "brandId" extra and sent with every requestXinghao call, so a reload
     * always queries the same brand.
     */
    private String brand_id;
    /**
     * Holds the overlay of the current guide step. Each later step removes it before replacing it,
     * so only one overlay is attached at a time.
     */
    private HighLight mHightLight;

    /**
     * Obtained in onCreate and used only by the two data callbacks to transmit.
     */
    private ConsumerIrManager Ir;
    /**
     * Rebuilt from the reply text on every data callback and then transmitted.
     */
    private int[] pattern;

    /**
     * anim plays the first card's entrance and also replays ll_up at the end of startCut. anim_two
     * plays the second card's entrance. anim_default plays the card that comes forward in a swap.
     */
    Animation anim_default;
    Animation anim;
    Animation anim_two;
    //隐藏动画
    Animation mTranslateAnimationHide;

    /**
     * Index of the current model in the list from requestXinghao. The right/no buttons raise it
     * without a bound; onXinghaoSuccess wraps it to 0 once it reaches the list size.
     */
    private int mModelIndex = 0;


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matching);
        // Binding happens before request(), so tvNumber and tvNumberTwo are already set when
        // onXinghaoSuccess writes to them.
        ButterKnife.bind(this);
        // ConsumerIrManager and CONSUMER_IR_SERVICE need API 19, which is what the KITKAT
        // annotations on this method and the data callbacks mark.
        Ir = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
        brand_id = getIntent().getStringExtra("brandId");
        request();
        initToolbar();
        initAnimation();
    }

    /**
     * Loads the four animations and starts the opening sequence. llCard plays anim first. When it
     * ends, llCardTwo is made visible and plays anim_two. When that ends, the guide starts unless
     * it has been finished before.
     */
    public void initAnimation() {
        anim = AnimationUtils.loadAnimation(this, R.anim.scale);
        anim.setFillEnabled(true);
        anim.setFillAfter(true);
        anim_default = AnimationUtils.loadAnimation(this, R.anim.scal_default);
        anim_default.setFillEnabled(true);
        anim_default.setFillAfter(true);
        anim_two = AnimationUtils.loadAnimation(this, R.anim.scale_two);
        anim_two.setFillEnabled(true);
        anim_two.setFillAfter(true);

        mTranslateAnimationHide = AnimationUtils.loadAnimation(this, R.anim.scale_hide);
        mTranslateAnimationHide.setFillEnabled(true);
        mTranslateAnimationHide.setFillAfter(true);
        mTranslateAnimationHide.setDuration(700);
        // These false calls override the two true calls above, so the hide animation does not keep
        // its end state. startCut hides the card with INVISIBLE in onAnimationEnd instead.
        mTranslateAnimationHide.setFillEnabled(false);
        mTranslateAnimationHide.setFillAfter(false);
        llCard.startAnimation(anim);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llCardTwo.setVisibility(View.VISIBLE);
                llCardTwo.startAnimation(anim_two);
                anim_two.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // "show" is set true only by the last guide step. The guide therefore
                        // returns on every opening until the user taps through all three steps.
                        if (!SharedPreUtils.getInstance().getBoolean("show", false)) {
                            // Posted to the decor view so that showTiaoshi runs on a later
                            // main-thread pass instead of inside the animation callback.
                            getWindow().getDecorView().post(() -> showTiaoshi(tvTiaoshi));
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * 网络请求
     */
    public void request() {
        // deviceId falls back to 0 when the extra is absent. This activity is the listener, so the
        // reply arrives in onXinghaoSuccess or onXinghaoFail.
        RequestManager.getInstance().requestXinghao(getIntent().getIntExtra("deviceId", 0), brand_id, this);

    }

    /**
     * deviceId 1 asks for its code through requestData, with a fixed code string and mKfid, and
     * the reply lands in onDataSuccess. Any other id uses requestOtherDevice("1", mKfid), and the
     * reply lands in onOtherSuccess. mKfid is still null until a non-empty model list has arrived.
     */
    public void requestData() {
        if (getIntent().getIntExtra("deviceId", 0) == 1) {
            RequestManager.getInstance().requestData("0-1-10-0-0-X", mKfid, this);
        } else {
            RequestManager.getInstance().requestOtherDevice("1", mKfid, this);
        }

    }

    /**
     * 初始化标题栏
     */
    public void initToolbar() {
        toolBarTitle.setText("选择品牌型号");
        toolBarOnBack.setImageResource(R.drawable.icon_back);
    }

    /**
     * Each switch is confirmed in a CutDialog. It reloads the list, and onXinghaoSuccess then
     * picks entry mModelIndex, before the cards swap.
     */
    @OnClick({R.id.toolBar_onBack, R.id.iv_left, R.id.btn_yes_two, R.id.btn_no_two, R.id.iv_right, R.id.rl_tiaoshi, R.id.btn_yno, R.id.btn_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            // Both yes buttons do the same thing. The reward activity is started with request code
            // 0x1a35, which onActivityResult checks before opening the control screen.
            case R.id.btn_yes_two:
                new StartDialog(MatchingActivity.this, new StartDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(MatchingActivity.this, RewardVideoActivity.class);
                        startActivityForResult(intent, 0x1a35);
                    }
                }).show();
                break;
            case R.id.btn_no_two:
                // This path sets isUp before swapping, while btn_yno clears it after swapping.
                // Each path leaves isUp consistent with the order the right and left handlers
                // expect.
                new CutDialog(MatchingActivity.this, "切换型号再试一下", () -> {
                    mModelIndex++;
                    request();
                    isUp = true;
                    startCut(llCardTwo, llCard);
                }).show();
                break;
            case R.id.btn_yes:
                new StartDialog(MatchingActivity.this, new StartDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(MatchingActivity.this, RewardVideoActivity.class);
                        startActivityForResult(intent, 0x1a35);
                    }
                }).show();
                break;
            case R.id.btn_yno:
                new CutDialog(MatchingActivity.this, "切换型号再试一下", () -> {
                    mModelIndex++;
                    request();
                    startCut(llCard, llCardTwo);
                    isUp = false;
                }).show();
                break;
            case R.id.iv_right:
                new CutDialog(MatchingActivity.this, "切换型号再试一下", () -> {
                    mModelIndex++;
                    request();
                    if (isUp) {
                        startCut(llCard, llCardTwo);
                        isUp = false;
                    } else {
                        isUp = true;
                        startCut(llCardTwo, llCard);
                    }
                }).show();
                break;
            case R.id.iv_left:
                // Left stops at index 0 with a toast and never goes below zero. Right has no upper
                // limit here and wraps to 0 in onXinghaoSuccess instead.
                if (mModelIndex == 0) {
                    Toast.makeText(this, "已经是第一个了", Toast.LENGTH_SHORT).show();
                } else {
                    new CutDialog(MatchingActivity.this, "切换型号再试一下", new CutDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            mModelIndex--;
                            request();
                            if (isUp) {
                                startCut(llCard, llCardTwo);
                                isUp = false;
                            } else {
                                isUp = true;
                                startCut(llCardTwo, llCard);
                            }
                        }
                    }).show();
                }
                break;
            // Sends the test signal for the model currently in mKfid. The reply arrives in
            // onDataSuccess or onOtherSuccess.
            case R.id.rl_tiaoshi:
                requestData();
                break;
        }
    }

    /**
     * Maps deviceId to the control activity for that device type. Each screen gets mKfid as "kfid"
     * and the "name" extra plus a device word as "deviceTitle". Ids other than 1, 2, 5, 8, 9 and
     * 10 start nothing.
     */
    public void initOnClick() {
        switch (getIntent().getIntExtra("deviceId", 0)) {
            case 1:
                Intent i_air = new Intent(this, AirActivity.class);
                i_air.putExtra("kfid", mKfid);
                i_air.putExtra("deviceTitle", getIntent().getStringExtra("name") + "空调");
                i_air.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i_air);
                break;
            case 2:
                Intent i_movie = new Intent(this, MovieActivity.class);
                i_movie.putExtra("kfid", mKfid);
                i_movie.putExtra("deviceTitle", getIntent().getStringExtra("name") + "电视");
                i_movie.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i_movie);
                break;
            case 5:
                Intent i_fun = new Intent(this, FunActivity.class);
                i_fun.putExtra("kfid", mKfid);
                i_fun.putExtra("deviceTitle", getIntent().getStringExtra("name") + "电风扇");
                i_fun.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i_fun);
                break;
            case 8:
                Intent i_projctor = new Intent(this, ProjctorActivity.class);
                i_projctor.putExtra("kfid", mKfid);
                i_projctor.putExtra("deviceTitle", getIntent().getStringExtra("name") + "投影仪");
                i_projctor.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i_projctor);
                break;
            case 9:
                Intent i_sound = new Intent(this, SoundActivity.class);
                i_sound.putExtra("kfid", mKfid);
                i_sound.putExtra("deviceTitle", getIntent().getStringExtra("name") + "音响");
                i_sound.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i_sound);
                break;
            case 10:
                Intent i_water = new Intent(this, HotWaterActivity.class);
                i_water.putExtra("kfid", mKfid);
                i_water.putExtra("deviceTitle", getIntent().getStringExtra("name") + "热水器");
                i_water.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i_water);
                break;
        }
    }

    /**
     * Runs a three-stage swap. ll_up plays the 700 ms hide and is then set INVISIBLE. ll_down
     * plays anim_default and is brought to the front. ll_up then replays anim and is made VISIBLE
     * at both its start and end. The Animation objects are shared fields, so each call replaces
     * the listeners set by any earlier call, including the entrance listener that initAnimation
     * set on anim.
     */
    public void startCut(LinearLayout ll_up, LinearLayout ll_down) {
        ll_up.startAnimation(mTranslateAnimationHide);
        mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_up.setVisibility(View.INVISIBLE);
                ll_down.startAnimation(anim_default);
                anim_default.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ll_down.bringToFront();
                        ll_up.startAnimation(anim);
                        anim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                ll_up.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                ll_up.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * First of three guide steps (debug text, "no" button, "yes" button). With autoRemove(false)
     * each overlay stays until removed, and each "next" tap removes it and builds the following
     * step.
     */
    public void showTiaoshi(View view) {
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .addHighLight(view, R.layout.info_tiaoshi_known, new OnTopPosCallback(), new RectLightShape());
        mHightLight.show();
        // All three steps reuse the info_tiaoshi_known layout. Only the tip image and the button
        // image change, and the views are looked up after show().
        View next = mHightLight.getHightLightView();
        ImageView button = next.findViewById(R.id.id_iv_tip);
        button.setImageResource(R.drawable.info_tiaoshi);
        ImageView ivKnow = next.findViewById(R.id.iv_known);
        ivKnow.setImageResource(R.drawable.info_next);
        ivKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBtnNo(btnYno);
            }
        });
    }

    public void showBtnNo(View view) {
        // The previous step's overlay is removed first. With autoRemove(false), it would otherwise
        // stay on screen under the new one.
        mHightLight.remove();
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .addHighLight(view, R.layout.info_tiaoshi_known, new OnLeftPosCallback(), new RectLightShape());
        mHightLight.show();
        View next = mHightLight.getHightLightView();
        ImageView button = next.findViewById(R.id.id_iv_tip);
        button.setImageResource(R.drawable.info_btn_no);
        ImageView ivKnow = next.findViewById(R.id.iv_known);
        ivKnow.setImageResource(R.drawable.info_next);
        ivKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBtnYes(btnYes);
            }
        });
    }

    public void showBtnYes(View view) {
        // This is the final step. Its button saves the "show" flag before clearing the overlay,
        // which stops initAnimation from starting the guide again.
        mHightLight.remove();
        mHightLight = new HighLight(this)
                .autoRemove(false)
                .addHighLight(view, R.layout.info_tiaoshi_known, new OnTopPosCallback(), new RectLightShape());
        mHightLight.show();
        View next = mHightLight.getHightLightView();
        ImageView button = next.findViewById(R.id.id_iv_tip);
        button.setImageResource(R.drawable.info_btn_yes);
        ImageView ivKnow = next.findViewById(R.id.iv_known);
        ivKnow.setImageResource(R.drawable.info_know);
        ivKnow.setOnClickListener(v -> {
            SharedPreUtils.getInstance().putBoolean("show", true);
            clickRemove(v);
        });
    }

    /**
     * Moves the overlay to its next highlight while one is pending. Otherwise it removes the
     * overlay through remove(null).
     */
    public void clickRemove(View v) {
        if (mHightLight.isShowing() && mHightLight.isNext()) {
            mHightLight.next();
        } else {
            remove(null);
        }
    }

    public void remove(View v) {
        // The argument is ignored. The method only detaches the current overlay.
        mHightLight.remove();
    }

    @Override
    public void onXinghaoSuccess(List<RemoteXinghao> bean) {
        // An index at or past the size wraps. Example: with 5 models, mModelIndex going from 4 to 5
        // (or to 6, after two presses before the list came back) resets to 0. An empty list also
        // gives 0, and then mKfid is left unchanged.
        if (mModelIndex >= bean.size()) {
            mModelIndex = 0;
        }
        if (bean.size() > 0) {
            // A "title" extra replaces the counter text. Without it, name "A" with mModelIndex = 2
            // of 5 models shows "A(3/5)".
            if (getIntent().getStringExtra("title") == null) {
                tvNumber.setText(getIntent().getStringExtra("name") + "(" + (mModelIndex + 1) + "/" + bean.size() + ")");
                tvNumberTwo.setText(getIntent().getStringExtra("name") + "(" + (mModelIndex + 1) + "/" + bean.size() + ")");
            } else {
                tvNumber.setText(getIntent().getStringExtra("title"));
                tvNumberTwo.setText(getIntent().getStringExtra("title"));
            }
            mKfid = bean.get(mModelIndex).getId();
        }
    }

    /**
     * On failure, mKfid and both labels keep their old values. mModelIndex may already have moved,
     * so the index and mKfid can then point to different models.
     */
    @Override
    public void onXinghaoFail(int code, String desc) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the reward request with RESULT_OK opens the control screen. Any other result leaves
        // the user on this page.
        if (requestCode == 0x1a35 && resultCode == RESULT_OK) {
            Logger.outPut("kd", "onActivityResult*----");
            initOnClick();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDataSuccess(RemoteData bean) {
        // irdata is a comma-separated list of integers. The first entry is dropped, and the rest
        // become the pattern. For example, "5,100,200,300" gives [100, 200, 300].
        List<String> list = new ArrayList<>(Arrays.asList(bean.getIrdata().split(",")));
        list.remove(0);
        pattern = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // A non-numeric entry makes parseInt throw here, before the try block that guards
            // transmit is reached.
            pattern[i] = Integer.parseInt(list.get(i));
        }
        Logger.outPut("kd", "DATA=" + Arrays.toString(pattern));
        try {
            // 38000 is the carrier frequency in hertz. The pattern values are the alternating
            // on/off durations that transmit expects.
            Ir.transmit(38000, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataFail(int code, String desc) {

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onOtherSuccess(OtherDevice bean) {
        // Parses the reply the same way onDataSuccess does, but without logging the pattern.
        List<String> list = new ArrayList<>(Arrays.asList(bean.getIrdata().split(",")));
        list.remove(0);
        pattern = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            pattern[i] = Integer.parseInt(list.get(i));
        }
        try {
            Ir.transmit(38000, pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOtherFail(int code, String desc) {

    }
}
