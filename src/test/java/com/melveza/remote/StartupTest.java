/*
 * Exercises what happens when the app starts, against the test server: the update check in both
 * directions, reading the Wi-Fi MAC into the static Constants.mac, and the floating ad icon on a
 * remote screen. The update cases wait on dialogs because the check answers asynchronously.
 */
package com.melveza.remote;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import com.melveza.remote.ad.activity.TuiaActivity;
import com.melveza.remote.ad.dialog.UserPolicyDialog;
import com.melveza.remote.ad.util.Constants;
import com.melveza.remote.ui.activity.AirActivity;
import com.melveza.remote.ui.activity.ChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Update check and MAC at start, and the floating ad icon. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest extends AppTestBase {

    @Test
    public void newerVersionOffersTheDownload() throws Exception {
        // Replaces the running server with one serving a copy of CODES in which the apk entry
        // reads 2 instead of 1, so the app sees a newer version.
        server.stop();
        Path codes = Files.createTempFile("codes", ".txt");
        Files.write(codes, new String(Files.readAllBytes(CODES), StandardCharsets.UTF_8)
                .replace("apk 1 ", "apk 2 ").getBytes(StandardCharsets.UTF_8));
        server = startServer(codes);
        ChooseActivity home = start(ChooseActivity.class, new Intent());
        // Polls until the update dialog's message appears. Confirming it must start an ACTION_VIEW
        // intent for the download URL.
        waitUntil(() -> latestMessage() != null && latestMessage().toString().startsWith("发现新版本"));
        confirmDialog();
        Intent download = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:8080/remote.apk", download.getDataString());
        Files.delete(codes);
    }

    @Test
    public void sameVersionOffersNothing() throws Exception {
        start(ChooseActivity.class, new Intent());
        // About half a second of idling (50 × 10 ms) gives the asynchronous check time to answer.
        // The user policy dialog still being the latest shows that no update dialog followed it.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(latestDialog() instanceof UserPolicyDialog);
    }

    @Test
    public void macIsReadOnceFromWifi() {
        // Reset first, because the static value can survive from earlier tests in the same process
        // and would hide whether this start reads it.
        Constants.mac = null;
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("12:34:56:78:9a:bc");
        shadowOf(wifi).setConnectionInfo(info);
        start(ChooseActivity.class, new Intent());
        assertEquals("12:34:56:78:9a:bc", Constants.mac);

        // A changed MAC on a second start leaves the value as it was, so a value already set is
        // not read again.
        shadowOf(info).setMacAddress("02:00:00:00:00:01");
        start(ChooseActivity.class, new Intent());
        assertEquals("12:34:56:78:9a:bc", Constants.mac);
    }

    @Test
    public void floatingIconOpensTheAdPage() {
        AirActivity air = start(AirActivity.class, new Intent().putExtra("kfid", "1001").putExtra("title", "空调"));
        View icon = air.findViewById(R.id.iv_xuanfu);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The tap is expected to open TuiaActivity from this screen.
        click(icon);
        startNext(air, TuiaActivity.class);
    }
}
