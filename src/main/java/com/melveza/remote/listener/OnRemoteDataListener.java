/*
 * Receives requestData's IR code as RemoteData, or its error code and message.
 */
package com.melveza.remote.listener;

import com.melveza.remote.entity.RemoteData;

public interface OnRemoteDataListener {
    void onDataSuccess(RemoteData remoteData);

    void onDataFail(int code, String desc);
}
