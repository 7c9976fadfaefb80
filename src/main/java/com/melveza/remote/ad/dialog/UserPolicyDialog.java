/*
 * Modal dialog that must be answered: the positive button records agreement and then calls back,
 * while the negative button closes the calling activity.
 */
package com.melveza.remote.ad.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.melveza.remote.R;
import com.melveza.remote.ad.util.Constants;
import com.melveza.remote.ad.util.SharedPreUtils;

/**
 * First-start notice: agreeing stores Constants.IS_FIRST_START, disagreeing closes the app.
 */
public class UserPolicyDialog extends AlertDialog {

    public interface OnAgreeListener {
        void onAgree();
    }

    public UserPolicyDialog(Activity activity, OnAgreeListener listener) {
        super(activity);
        setTitle("用户协议与隐私政策");
        setMessage(activity.getString(R.string.policy_text));
        // Back presses and outside taps cannot dismiss it, so the user must pick one of the two
        // buttons.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> {
            // Stored before the listener runs, so a preference read inside the listener already
            // sees true.
            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
            if (listener != null) {
                listener.onAgree();
            }
        });
        // Nothing is stored on this path, so the flag keeps its earlier value.
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> activity.finish());
    }
}
