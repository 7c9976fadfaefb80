/*
 * Shows one text view built in code as its whole content, with no layout resource and no other
 * behavior.
 */
package com.melveza.remote.ad.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the ad page that the floating icon opens: the ad service is not part of this
 * project, so this is a plain page.
 */
public class TuiaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with this activity as context, so it takes the activity's theme.
        TextView textView = new TextView(this);
        textView.setText("广告");
        setContentView(textView);
    }
}
