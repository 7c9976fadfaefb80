/*
 * Receives requestOtherDevice's IR code, or its error code and message.
 */
package com.melveza.remote.listener;

import com.melveza.remote.entity.OtherDevice;

public interface OnOtherDeviceListener {
    void onOtherSuccess(OtherDevice otherDevice);

    void onOtherFail(int code, String desc);
}
