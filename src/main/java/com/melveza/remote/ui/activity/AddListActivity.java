/*
 * Shows saved remotes by title in a list reloaded from RemoteDb on each resume. mRemotes and the
 * adapter keep the same order, so a list position picks the matching Remote for both the tap and
 * the long-press handlers.
 */
package com.melveza.remote.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melveza.remote.R;
import com.melveza.remote.db.RemoteDb;
import com.melveza.remote.entity.Remote;

import java.util.ArrayList;
import java.util.List;

/**
 * The common list of saved remotes: a tap opens the remote screen of its type, a long press
 * renames it.
 */
public class AddListActivity extends AppCompatActivity {
    /** Remote screen per saved type: 0 air, 1 TV, 2 water heater, 3 sound, 4 projector, 5 fan. */
    private static final Class<?>[] SCREENS = {AirActivity.class, MovieActivity.class,
            HotWaterActivity.class, SoundActivity.class, ProjctorActivity.class, FunActivity.class};
    /**
     * Replaced on each resume; its positions line up with the adapter rows.
     */
    private List<Remote> mRemotes = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_list);
        ImageView onBack = findViewById(R.id.toolBar_onBack);
        onBack.setImageResource(R.drawable.icon_back);
        onBack.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.toolBar_title);
        title.setText("常用遥控器");
        ListView listView = findViewById(R.id.lv_remote);
        // Starts empty; onResume fills it, which also covers the first display after onCreate.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Remote remote = mRemotes.get(position);
            // The saved type picks the screen class; for example, type 3 opens SoundActivity.
            Intent intent = new Intent(this, SCREENS[remote.getType()]);
            // The remote screen receives the title, brand id and model id under these keys.
            intent.putExtra("title", remote.getTitle());
            intent.putExtra("brandId", remote.getBrandId());
            intent.putExtra("kfid", remote.getKfid());
            startActivity(intent);
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            // Only the title and brand id are passed for renaming; returning true keeps the tap
            // listener from also firing.
            Intent intent = new Intent(this, editActivity.class);
            intent.putExtra("title", mRemotes.get(position).getTitle());
            intent.putExtra("brandId", mRemotes.get(position).getBrandId());
            startActivity(intent);
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up rows added or changed while this screen was hidden.
        mRemotes = RemoteDb.getInstance(this).searchAll();
        // Cleared before refilling, so titles are not duplicated on each return.
        mAdapter.clear();
        for (Remote remote : mRemotes) {
            mAdapter.add(remote.getTitle());
        }
    }
}
