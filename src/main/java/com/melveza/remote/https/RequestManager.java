/*
 * Runs each server request on a pooled background thread and hands the result back on the main
 * thread. Every public request builds a path and a Callback. get fetches the path, and deliver
 * decides success or failure from the HTTP status and the JSON code field. The Callback then turns
 * the data into entities for the listener. requestData reuses requestOtherDevice, and requestMAC
 * reads the local Wi-Fi state without sending any request.
 */
package com.melveza.remote.https;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.melveza.remote.ad.util.Constants;
import com.melveza.remote.entity.Brand;
import com.melveza.remote.entity.OtherDevice;
import com.melveza.remote.entity.RemoteXinghao;
import com.melveza.remote.listener.OnBrandListener;
import com.melveza.remote.listener.OnOtherDeviceListener;
import com.melveza.remote.listener.OnRemoteDataListener;
import com.melveza.remote.listener.OnRemoteXinghaoListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Asks the IR code server (Constants.BASE_URL) on a background thread; every answer reaches its
 * listener on the main thread. A failed request or an answer whose code is not 0 calls the
 * listener's fail method.
 */
public class RequestManager {
    /**
     * Built eagerly when the class loads, so all callers share one executor.
     */
    private static final RequestManager INSTANCE = new RequestManager();
    /**
     * A cached pool creates a new thread whenever none is idle and reuses idle ones, so parallel
     * requests never wait in a queue.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * Internal contract between get and each request: onSuccess receives the whole response
     * object, including its code, and may throw JSONException, which deliver turns into onFail
     * with -1.
     */
    private interface Callback {
        void onSuccess(JSONObject data) throws JSONException;

        void onFail(int code, String msg);
    }

    /** The air conditioner's codes come from the same endpoint as every other device's. */
    public void requestData(String key, String kfid, OnRemoteDataListener listener) {
        // Forwards OtherDevice callbacks as RemoteData callbacks; OtherDevice extends RemoteData,
        // so the object is passed on unchanged.
        requestOtherDevice(key, kfid, new OnOtherDeviceListener() {
            @Override
            public void onOtherSuccess(OtherDevice otherDevice) {
                listener.onDataSuccess(otherDevice);
            }

            @Override
            public void onOtherFail(int code, String desc) {
                listener.onDataFail(code, desc);
            }
        });
    }

    public void requestOtherDevice(String key, String kfid, OnOtherDeviceListener listener) {
        get("ir?kfid=" + encode(kfid) + "&key=" + encode(key), new Callback() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                OtherDevice otherDevice = new OtherDevice();
                // The code sits at data.irdata; if the field is missing, a JSONException is thrown
                // and the listener receives a failure with code -1.
                otherDevice.setIrdata(data.getJSONObject("data").getString("irdata"));
                listener.onOtherSuccess(otherDevice);
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onOtherFail(code, msg);
            }
        });
    }

    public void requestXinghao(int deviceId, String brandId, OnRemoteXinghaoListener listener) {
        get("xinghao?deviceId=" + deviceId + "&brandId=" + encode(brandId), new Callback() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // data must be an array of objects that each carry an id; an empty array gives an
                // empty list on success.
                JSONArray array = data.getJSONArray("data");
                List<RemoteXinghao> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    RemoteXinghao xinghao = new RemoteXinghao();
                    xinghao.setId(array.getJSONObject(i).getString("id"));
                    list.add(xinghao);
                }
                listener.onXinghaoSuccess(list);
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onXinghaoFail(code, msg);
            }
        });
    }

    public void requestBrand(int deviceId, OnBrandListener listener) {
        get("brand?deviceId=" + deviceId, new Callback() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // Same shape as the model list plus a name per entry; one entry lacking either
                // field fails the whole request.
                JSONArray array = data.getJSONArray("data");
                List<Brand> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    Brand brand = new Brand();
                    brand.setId(array.getJSONObject(i).getString("id"));
                    brand.setName(array.getJSONObject(i).getString("name"));
                    list.add(brand);
                }
                listener.onBrandSuccess(list);
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onBrandFail(code, msg);
            }
        });
    }

    /** Offers the download when the server has a newer version than this app; else nothing. */
    public void requestApk(Context context, Activity activity) {
        get("apk", new Callback() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // Both fields are read before the local version, so a malformed response fails
                // silently through the empty onFail.
                int versionCode = data.getJSONObject("data").getInt("versionCode");
                String url = data.getJSONObject("data").getString("url");
                int own;
                try {
                    own = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // Without local package info there is nothing to compare, so no prompt is
                    // shown.
                    return;
                }
                // Only a strictly higher server number offers the update; an equal or lower number
                // stays silent.
                if (versionCode > own) {
                    new AlertDialog.Builder(activity)
                            .setMessage("发现新版本，是否下载更新？")
                            .setPositiveButton("更新", (dialog, which) ->
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                            .setNegativeButton("取消", null)
                            .show();
                }
            }

            // Failures are ignored, so with no network there is simply no prompt.
            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /** Keeps this device's Wi-Fi MAC address in Constants.mac. */
    public void requestMAC(Context context) {
        // Runs synchronously on the caller's thread; Constants.mac keeps its previous value when
        // the manager or the connection info is missing.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null && wifiManager.getConnectionInfo() != null) {
            Constants.mac = wifiManager.getConnectionInfo().getMacAddress();
        }
    }

    private void get(String path, Callback callback) {
        // Created on the calling thread but bound to the main looper, so results reach the main
        // thread whichever thread calls get.
        Handler handler = new Handler(Looper.getMainLooper());
        mExecutor.execute(() -> {
            int code;
            String body;
            try {
                // The full URL is read from Constants.BASE_URL at send time, so a change to it
                // applies to later requests.
                HttpURLConnection connection = (HttpURLConnection) new URL(Constants.BASE_URL + path).openConnection();
                connection.setConnectTimeout(5000);
                // Connect and read each get five seconds; a timeout raises an IOException and
                // reaches onFail with -1.
                connection.setReadTimeout(5000);
                code = connection.getResponseCode();
                // Only status 200 reads the body; any other status leaves it null, and deliver
                // reports that status.
                body = code == HttpURLConnection.HTTP_OK ? read(connection.getInputStream()) : null;
                connection.disconnect();
            } catch (IOException e) {
                // String.valueOf turns a null exception message into the text "null".
                handler.post(() -> callback.onFail(-1, String.valueOf(e.getMessage())));
                return;
            }
            // Reached only after a complete response; parsing then happens on the main thread
            // inside deliver.
            handler.post(() -> deliver(code, body, callback));
        });
    }

    /**
     * Examples: HTTP 200 with {"code":0,"data":[]} calls onSuccess with the whole object;
     * {"code":3,"msg":"x"} calls onFail(3, "x"); a body without code counts as -1 and fails; HTTP
     * 500 gives onFail(500, "HTTP 500").
     */
    private static void deliver(int httpCode, String body, Callback callback) {
        if (body == null) {
            callback.onFail(httpCode, "HTTP " + httpCode);
            return;
        }
        try {
            JSONObject json = new JSONObject(body);
            int code = json.optInt("code", -1);
            if (code != 0) {
                callback.onFail(code, json.optString("msg"));
                return;
            }
            callback.onSuccess(json);
        } catch (JSONException e) {
            // Covers invalid JSON as well as exceptions thrown by onSuccess, both reported as -1
            // with the parser's message.
            callback.onFail(-1, e.getMessage());
        }
    }

    private static String read(InputStream in) throws IOException {
        // The stream is closed on every exit; bytes are collected first, so multi-byte UTF-8
        // characters split across reads still decode correctly.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    private static String encode(String value) {
        try {
            // null becomes an empty parameter; spaces become plus signs and other reserved
            // characters become percent escapes.
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch does not occur in practice.
            throw new IllegalStateException(e);
        }
    }
}
