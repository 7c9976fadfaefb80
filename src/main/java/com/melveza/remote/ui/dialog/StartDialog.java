/*
 * Reports a successful match and runs the listener when the user confirms, so the remote can open.
 */
package com.melveza.remote.ui.dialog;

import android.content.Context;

public class StartDialog extends CutDialog {

    public StartDialog(Context context, OnClickListener listener) {
        super(context, "匹配成功，观看视频后打开遥控器", listener);
    }
}
