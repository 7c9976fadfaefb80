/*
 * Builds an alert with a message and a confirm button, and is the base of the app's yes/no
 * prompts. Confirming calls the listener when one is given, and the alert closes after either
 * button.
 */
package com.melveza.remote.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with a confirm button that calls the listener, and a cancel button when there is a
 * listener.
 */
public class CutDialog extends AlertDialog {

    public interface OnClickListener {
        void onClick();
    }

    public CutDialog(Context context, String message, OnClickListener listener) {
        super(context);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        // A null listener leaves only the confirm button, which then just closes the alert, so the
        // alert becomes a plain notice.
        if (listener != null) {
            setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dialog.dismiss());
        }
    }
}
