/*
 * Asks whether to turn the device off, and runs the listener when the user confirms.
 */
package com.melveza.remote.ui.dialog;

import android.content.Context;

public class ShutDownDialog extends CutDialog {

    public ShutDownDialog(Context context, OnClickListener listener) {
        super(context, "确定要关闭设备吗？", listener);
    }
}
