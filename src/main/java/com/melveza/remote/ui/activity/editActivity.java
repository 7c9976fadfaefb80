/*
 * Renames a saved remote. It receives the current title and brandId as intent extras, and room
 * buttons fill the text field with the title under a room prefix. On finish it finds the stored
 * row whose title matches the incoming title, replaces it with a renamed copy, and posts a
 * RemoteEvent so the remote screen can update its toolbar title.
 */
package com.melveza.remote.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melveza.remote.R;
import com.melveza.remote.ad.helper.BannerHelper;
import com.melveza.remote.db.RemoteDb;
import com.melveza.remote.entity.Remote;
import com.melveza.remote.ui.dialog.HongwaiDialog;
import com.melveza.remote.ui.event.RemoteEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class editActivity extends AppCompatActivity {


    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.rb_canting)
    TextView rbCanting;
    @BindView(R.id.rb_bangongshi)
    TextView rbBangongshi;
    @BindView(R.id.rb_woshi)
    TextView rbWoshi;
    @BindView(R.id.rb_weishengjian)
    TextView rbWeishengjian;
    @BindView(R.id.rb_shufang)
    TextView rbShufang;
    @BindView(R.id.rb_moren)
    TextView rbMoren;
    @BindView(R.id.frame_ad)
    RelativeLayout frameAd;
    @BindView(R.id.editText)
    EditText editText;

    /**
     * Filled from RemoteDb only when finish is pressed; before that it stays an empty list.
     */
    private List<Remote> mDbList = new ArrayList<>();
    /**
     * Keeps the incoming title unchanged, so each room prefix is applied to the original name and
     * prefixes do not pile up across presses.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        ButterKnife.bind(this);
        initToolbar();
        BannerHelper.create(this).showBanner(frameAd, this);
    }

    public void initToolbar() {
        toolBar.setBackgroundResource(R.drawable.bg_choose);
        toolBarOnBack.setVisibility(View.VISIBLE);
        toolBarOnBack.setImageResource(R.drawable.icon_back_white);
        toolBarTitle.setText("编辑遥控器");
        // The back icon closes the screen without saving anything.
        toolBarOnBack.setOnClickListener(v -> editActivity.this.finish());
        // Stored in the field as well as shown, because the room buttons and the finish lookup
        // both need the original value.
        title = getIntent().getStringExtra("title");
        editText.setText(title);
    }


    @SuppressLint("ResourceAsColor")
    @OnClick({R.id.rb_moren, R.id.rb_canting, R.id.rb_woshi, R.id.rb_weishengjian, R.id.rb_shufang, R.id.rb_bangongshi, R.id.rl_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_moren:
                // The default choice restores the plain incoming title with no room prefix.
                editText.setText(title);
                rbMoren.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbCanting.setTextColor(Color.WHITE);
                break;
            case R.id.rb_canting:
                // For example, with title "Sound" this button sets the field to "餐厅的Sound"; the
                // user can still edit the text before finishing.
                editText.setText("餐厅的" + title);
                rbCanting.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);

                break;
            case R.id.rb_woshi:
                editText.setText("卧室的" +  title);
                rbWoshi.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbCanting.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);
                break;
            case R.id.rb_weishengjian:
                editText.setText("卫生间的" + title);
                rbWeishengjian.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbCanting.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);
                break;
            case R.id.rb_shufang:
                editText.setText("书房的" + title);
                rbShufang.setTextColor(Color.parseColor("#46b1fe"));
                rbBangongshi.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbCanting.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);
                break;
            case R.id.rb_bangongshi:
                editText.setText("办公室的" + title);
                rbBangongshi.setTextColor(Color.parseColor("#46b1fe"));
                rbCanting.setTextColor(Color.WHITE);
                rbWeishengjian.setTextColor(Color.WHITE);
                rbShufang.setTextColor(Color.WHITE);
                rbWoshi.setTextColor(Color.WHITE);
                rbMoren.setTextColor(Color.WHITE);
                break;
            case R.id.rl_finish:
                // Renaming is a delete followed by a fresh insert. The new row takes the old row's
                // type and kfid but gets brandId from the intent.
                mDbList = RemoteDb.getInstance(this).searchAll();
                Log.e("kd", "title=" + title);
                // An empty database skips the loop and shows the dialog in the else branch below.
                if (mDbList.size() > 0) {
                    for (int i = 0; i < mDbList.size(); i++) {
                        Log.e("kd", "DBtitle=" + mDbList.get(i).getTitle());
                        // Compares against the original title, not the edited text, so the row is
                        // found even after the field has changed.
                        if (title.equals(mDbList.get(i).getTitle())) {
                            Log.e("kd", "更改成功");
                            Remote remote = mDbList.get(i);
                            // The old row is deleted before the renamed one is inserted, so two
                            // rows never exist for one remote.
                            RemoteDb.getInstance(this).delete(remote);
                            Remote renamed = new Remote();
                            // The new title is whatever the field holds at this moment, typed or
                            // produced by a room button.
                            renamed.setTitle(String.valueOf(editText.getText()));
                            renamed.setType(mDbList.get(i).getType());
                            renamed.setBrandId(getIntent().getStringExtra("brandId"));
                            renamed.setKfid(remote.getKfid());
                            RemoteDb.getInstance(this).insert(renamed);
                            // Carries the row's type, so SoundActivity applies the new title only
                            // when that type is 3.
                            EventBus.getDefault().post(new RemoteEvent(mDbList.get(i).getType(), String.valueOf(editText.getText())));
                            finish();
                            // Stops at the first matching title, so when several rows share the
                            // title only the first one is renamed.
                            break;
                        } else if (i == mDbList.size() - 1) {
                            new HongwaiDialog(editActivity.this, "请先开启遥控器").show();
                        }
                    }
                } else {
                    new HongwaiDialog(editActivity.this, "请先开启遥控器").show();
                }
                break;
        }
    }
}
