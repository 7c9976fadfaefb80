/*
 * Lists the brands for one device type. onCreate maps the type extra to a server device id and
 * requests its brands. onBrandSuccess then fills mBrands and the adapter in the same order, so a
 * tapped position finds its Brand.
 */
package com.melveza.remote.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melveza.remote.R;
import com.melveza.remote.entity.Brand;
import com.melveza.remote.https.RequestManager;
import com.melveza.remote.listener.OnBrandListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Brand list of the device type picked on the home grid (extra "type"); a tap starts matching
 * the models of that brand.
 */
public class AddRemoteActivity extends AppCompatActivity implements OnBrandListener {
    /** Server device id per home grid position: air, TV, water heater, sound, projector, fan. */
    private static final int[] DEVICE_IDS = {1, 2, 10, 9, 8, 5};
    /**
     * Kept in the same order as the adapter rows; the tap handler indexes into it.
     */
    private final List<Brand> mBrands = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private int mDeviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_remote);
        // A missing extra means position 0; the value must stay within the bounds of DEVICE_IDS
        // and device_names.
        int type = getIntent().getIntExtra("type", 0);
        // Example: type 2 gives device id 10.
        mDeviceId = DEVICE_IDS[type];
        ImageView onBack = findViewById(R.id.toolBar_onBack);
        onBack.setImageResource(R.drawable.icon_back);
        onBack.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.toolBar_title);
        // The title is the device name from resources followed by the brand suffix.
        title.setText(getResources().getStringArray(R.array.device_names)[type] + "品牌");
        ListView listView = findViewById(R.id.lv_brand);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, MatchingActivity.class);
            // MatchingActivity receives the server device id rather than the grid position,
            // together with the brand's id and name.
            intent.putExtra("deviceId", mDeviceId);
            intent.putExtra("brandId", mBrands.get(position).getId());
            intent.putExtra("name", mBrands.get(position).getName());
            startActivity(intent);
        });
        // Sent after the list is set up, because the answer is posted to the main thread and may
        // fill the adapter at any point afterwards.
        RequestManager.getInstance().requestBrand(mDeviceId, this);
    }

    @Override
    public void onBrandSuccess(List<Brand> brands) {
        // Cleared so that a repeated answer replaces the list instead of appending to it.
        mBrands.clear();
        mBrands.addAll(brands);
        mAdapter.clear();
        for (Brand brand : brands) {
            mAdapter.add(brand.getName());
        }
    }

    @Override
    public void onBrandFail(int code, String desc) {
        // The list stays as it was, which is empty after a first failure.
        Toast.makeText(this, "获取品牌失败，请检查网络连接", Toast.LENGTH_SHORT).show();
    }
}
