/*
 * Receives requestXinghao's model list, or its error code and message, on the main thread.
 */
package com.melveza.remote.listener;

import com.melveza.remote.entity.RemoteXinghao;

import java.util.List;

public interface OnRemoteXinghaoListener {
    void onXinghaoSuccess(List<RemoteXinghao> bean);

    void onXinghaoFail(int code, String desc);
}
