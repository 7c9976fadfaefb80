/*
 * Shows one of three fixed texts under a toolbar with a back arrow. The extra "flg" picks the text
 * from TEXTS, the extra "title" fills the toolbar, and tapping the arrow finishes the page.
 */
package com.melveza.remote.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melveza.remote.R;

/**
 * Privacy statement, user agreement or operating manual, by extra "flg" 1, 2 or 3, under the
 * extra "title".
 */
public class yinsiActivity extends AppCompatActivity {
    private static final int[] TEXTS = {R.string.yinsi_privacy, R.string.yinsi_agreement, R.string.yinsi_manual};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yinsi);
        ImageView onBack = findViewById(R.id.toolBar_onBack);
        onBack.setImageResource(R.drawable.icon_back);
        onBack.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.toolBar_title);
        title.setText(getIntent().getStringExtra("title"));
        TextView content = findViewById(R.id.tv_content);
        // The extra "flg" defaults to 1, so a missing extra shows the first text. Subtracting one
        // maps 1, 2 and 3 to the indices 0, 1 and 2 of TEXTS, and any other value falls outside
        // the array.
        content.setText(TEXTS[getIntent().getIntExtra("flg", 1) - 1]);
    }
}
