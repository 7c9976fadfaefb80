/*
 * Runs the home screen: a two-column grid of six device images, a toolbar whose left button slides
 * a settings panel in and whose right button opens AddListActivity, and a back-key handler that
 * wants a second press before it offers an exit dialog. onCreate binds the views, builds both
 * panel animations, fills the toolbar and grid, then runs the start-up checks for the policy
 * dialog, the update request and the MAC request. The isVisible flag is shared by the grid and
 * panel handlers: while it is true, grid taps are ignored and panel entries respond. Tapping
 * rl_hide clears the flag and slides the panel away.
 */
package com.melveza.remote.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melveza.remote.R;
import com.melveza.remote.ad.dialog.UserPolicyDialog;
import com.melveza.remote.ad.util.Constants;
import com.melveza.remote.ad.util.Logger;
import com.melveza.remote.ad.util.SharedPreUtils;
import com.melveza.remote.ad.util.Tool;
import com.melveza.remote.https.RequestManager;
import com.melveza.remote.ui.adapter.RemoteAdapter;
import com.melveza.remote.ui.dialog.ExitDialog;

import java.util.ArrayList;
import java.util.List;

public class ChooseActivity extends AppCompatActivity {
    private RemoteAdapter mRemoteAdapter;
    /**
     * Drawable ids handed to RemoteAdapter. initAdapter appends to this list, so a second call
     * would add all six entries again.
     */
    private List<Integer> list = new ArrayList<>();
    @BindView(R.id.RecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.ll_yinsi)
    RelativeLayout llYinsi;
    @BindView(R.id.ll_user)
    RelativeLayout llUser;
    @BindView(R.id.ll_settings)
    LinearLayout llSettings;
    @BindView(R.id.rl_hide)
    RelativeLayout rlHide;
    /**
     * Both animations are built once in createTranslateAnimation and reused every time the panel
     * opens or closes.
     */
    private Animation mTranslateAnimationShow;
    private TranslateAnimation mTranslateAnimationHide;
    /**
     * True from the moment the panel is opened until rl_hide is tapped; it decides whether grid
     * taps or panel taps take effect.
     */
    private boolean isVisible = false;
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    /**
     * Not bound by ButterKnife; initToolbar looks it up with findViewById.
     */
    TextView mTvVersion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        // Binding must come before initToolbar and initAdapter, because both dereference bound
        // views. The animations are built first so the panel handlers always find them ready.
        ButterKnife.bind(this);
        createTranslateAnimation();
        initToolbar();
        initAdapter();
        //首次打开显示
        boolean isFirst = SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false);

        // The stored flag defaults to false, so the policy dialog shows on a fresh install and on
        // every start until the flag is stored as true.
        if (!isFirst) {
            new UserPolicyDialog(this, null).show();
        }
        if (Constants.isUpdate) {
            RequestManager.getInstance().requestApk(this, this);
        }
        // The MAC is requested only while Constants.mac is still null.
        if (Constants.mac == null || Constants.mac.equals(null)) {
            RequestManager.getInstance().requestMAC(this);
        }
    }

    public void initToolbar() {
        // The left toolbar button is repurposed here: it shows the settings icon and opens the
        // panel instead of navigating back.
        toolBar.setBackgroundResource(R.color.fun_bg);
        toolBarTitle.setText(R.string.app_name);
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.icon_settings);
        mTvVersion = findViewById(R.id.tv_version_code);
        mTvVersion.setText(Tool.getVersionCode(this));
        // The right toolbar button shows an add icon and opens AddListActivity.
        toolBarSetting.setImageResource(R.drawable.icon_add);
        toolBarSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ChooseActivity.this, AddListActivity.class));
            }
        });

        toolBarOnBack.setOnClickListener(new View.OnClickListener() {
            //隐私小弹窗
            @Override
            public void onClick(View v) {
                //点击按钮，设置隐私设置
                isVisible = true;
                // bringToFront lets the panel draw above the grid. The hide path raises the grid
                // again when its animation ends, so these two calls work as a pair.
                llSettings.bringToFront();
                llSettings.setVisibility(View.VISIBLE);
                llSettings.setAnimation(mTranslateAnimationShow);
                // Starts the slide-in at once, from one panel height above its place down to its
                // resting position.
                mTranslateAnimationShow.startNow();

            }
        });
    }

    public void initAdapter() {
        list.add(R.drawable.iv_air);
        list.add(R.drawable.iv_movie);
        list.add(R.drawable.iv_hotwater);
        list.add(R.drawable.iv_sound);
        list.add(R.drawable.iv_projector);
        list.add(R.drawable.iv_fun);
        // Two columns over six items give three rows.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        mRemoteAdapter = new RemoteAdapter(this, list);
        recyclerView.setAdapter(mRemoteAdapter);
        mRemoteAdapter.setOnListener(type -> {
            // Grid taps are ignored while the panel is flagged open, so a tap that lands through
            // the panel cannot open AddRemoteActivity.
            if (!isVisible) {
                Intent intent = new Intent(this, AddRemoteActivity.class);
                // Passes on whatever type the adapter reports for the tapped cell, under the key
                // "type".
                intent.putExtra("type", type);
                startActivity(intent);

            }
        });

    }

    @OnClick({R.id.ll_yinsi, R.id.ll_user, R.id.rl_hide, R.id.ll_caozuo, R.id.ll_issue })
    public void onViewClicked(View view) {
        // Every panel entry acts only while isVisible is true, so taps after the panel has been
        // hidden do nothing. rl_hide works in either state.
        switch (view.getId()) {
            case R.id.ll_yinsi:
                if (isVisible) {
                    Intent intent = new Intent(ChooseActivity.this, yinsiActivity.class);
                    intent.putExtra("title", "隐私声明");
                    // flg 1, 2 and 3 tell yinsiActivity which of its three pages to show; the
                    // title string goes with it.
                    intent.putExtra("flg", 1);
                    startActivity(intent);
                }
                break;
            case R.id.ll_user:
                if (isVisible) {
                    Intent intent = new Intent(ChooseActivity.this, yinsiActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("flg", 2);
                    startActivity(intent);
                }
                break;
            case R.id.rl_hide://消失动画触发

                // The panel goes GONE and isVisible is cleared before the slide-out starts, so
                // grid taps work again at once.
                llSettings.setVisibility(View.GONE);
                isVisible = false;
                llSettings.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                // A new listener is attached on each hide tap, replacing the previous one on the
                // shared animation object.
                mTranslateAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {


                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Logger.outPut("kd", "end");
                        // When the slide-out ends, the grid is raised back above the panel,
                        // undoing the bringToFront done when the panel opened.
                        recyclerView.bringToFront();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            case R.id.ll_caozuo:
                if (isVisible) {
                    Intent intent = new Intent(ChooseActivity.this, yinsiActivity.class);
                    intent.putExtra("title", "操作手册");
                    intent.putExtra("flg", 3);
                    startActivity(intent);
                }
                break;
            case R.id.ll_issue:
                if (isVisible) {
                    startActivity(new Intent(ChooseActivity.this, IssueHelpActivity.class));
                }
                break;

        }
    }

    /**
     * Offsets are fractions of the panel's own height. For a 300 px panel, show moves it from y =
     * -300 to 0 and hide moves it from 0 to -600, each over 1000 ms. fillAfter keeps the end
     * position once the animation has finished.
     */
    private void createTranslateAnimation() {


        //消失动画
        mTranslateAnimationHide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -2.0f);

        mTranslateAnimationHide.setDuration(1000);
        mTranslateAnimationHide.setFillEnabled(true);
        mTranslateAnimationHide.setFillAfter(true);

        //出现动画
        mTranslateAnimationShow = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);

        mTranslateAnimationShow.setDuration(1000);
        mTranslateAnimationShow.setFillEnabled(true);
        mTranslateAnimationShow.setFillAfter(true);


    }

    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows the toast.
     */
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: mExitTime = 10000 and a press at 11500 gives 1500, which is not over 2000,
            // so ExitDialog opens. A press at 13000 gives 3000, so the toast shows again and the
            // timer restarts.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                new ExitDialog(this).show();
            }
            // Returning true consumes the back key, so the default handler never finishes the
            // activity; leaving goes only through ExitDialog.
            return true;
        }
        // Every other key takes the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
