/*
 * Checks that RequestManager.requestOtherDevice reports each kind of failure to onOtherFail with
 * its code, once per request, after an asynchronous answer.
 */
package com.melveza.remote;

import com.melveza.remote.ad.util.Constants;
import com.melveza.remote.entity.OtherDevice;
import com.melveza.remote.https.RequestManager;
import com.melveza.remote.listener.OnOtherDeviceListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** An error answer, an HTTP error and a refused connection each reach the fail method. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest extends AppTestBase {
    /**
     * One entry per callback. A success is recorded as 0, so an unexpected success fails the code
     * comparison instead of leaving the wait hanging.
     */
    private final List<Integer> failures = new ArrayList<>();
    private final OnOtherDeviceListener listener = new OnOtherDeviceListener() {
        @Override
        public void onOtherSuccess(OtherDevice otherDevice) {
            failures.add(0);
        }

        @Override
        public void onOtherFail(int code, String desc) {
            failures.add(code);
        }
    };

    /**
     * Clears the list, fires the request and waits for exactly one callback before comparing
     * codes, so each case sees only its own answer.
     */
    private void request(String key, String kfid, int expectedCode) throws Exception {
        failures.clear();
        RequestManager.getInstance().requestOtherDevice(key, kfid, listener);
        waitUntil(() -> failures.size() == 1);
        assertEquals(expectedCode, (int) failures.get(0));
    }

    @Test
    public void failuresReachTheFailMethod() throws Exception {
        // Error answers from the server for these key and kfid pairs carry codes 2 and 3.
        request("1", "9999", 2);
        request("33", "2001", 3);
        String base = Constants.BASE_URL;
        // A base URL under a path the server does not serve gives HTTP 404. The URL is restored
        // before the server stops, so the last case fails on the refused connection and reports
        // -1.
        Constants.BASE_URL = base + "missing/";
        request("1", "2001", 404);
        Constants.BASE_URL = base;
        server.stop();
        request("1", "2001", -1);
    }
}
