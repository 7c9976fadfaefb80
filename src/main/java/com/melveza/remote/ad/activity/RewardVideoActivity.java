/*
 * Returns RESULT_OK to its starter and closes inside onCreate, so no screen is drawn.
 */
package com.melveza.remote.ad.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the reward video ad: the ad service is not part of this project, so the reward
 * is reported as earned (RESULT_OK) at once.
 */
public class RewardVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before finish, or the starter would receive RESULT_CANCELED instead.
        setResult(RESULT_OK);
        finish();
    }
}
