/*
 * Asks whether to quit; confirming finishes the activity, and cancelling only closes the prompt.
 */
package com.melveza.remote.ui.dialog;

import android.app.Activity;

public class ExitDialog extends CutDialog {

    public ExitDialog(Activity activity) {
        super(activity, "确定退出程序吗？", activity::finish);
    }
}
