/*
 * A notice with a caller-supplied message. Passing no listener leaves just the confirm button,
 * which closes it.
 */
package com.melveza.remote.ui.dialog;

import android.content.Context;

/** A notice with a single confirm button. */
public class HongwaiDialog extends CutDialog {

    public HongwaiDialog(Context context, String message) {
        super(context, message, null);
    }
}
