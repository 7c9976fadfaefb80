/*
 * Gives each Robolectric UI test a live infrared code server and an IrEmitterStandIn that records
 * what the app transmits. Each @Before starts both and each @After tears them down. Activities
 * started through setup are tracked so they can be destroyed before the server stops. The helpers
 * let background network answers reach the main thread, drive clicks and dialogs, and check a
 * transmitted pattern against the code the server itself returns.
 */
package com.melveza.remote;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.melveza.remote.ad.util.Constants;

import irstub.IrEmitterStandIn;
import irstub.IrServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the IR code server on a free port of 127.0.0.1 and the IR emitter stand-in. */
public abstract class AppTestBase {
    /**
     * A relative path, resolved against the working directory of the test run.
     */
    protected static final Path CODES = Paths.get("stubs/ir/irstub/codes.txt");
    protected IrServer server;
    protected IrEmitterStandIn emitter;
    /**
     * Every activity built through setup is kept here, so stopServer can run it through pause,
     * stop and destroy.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = startServer(CODES);
        // A new emitter per test, so the patterns and frequencies of earlier tests cannot leak in.
        emitter = IrEmitterStandIn.install();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : controllers) {
            // Activities are torn down before the server stops, so their lifecycle callbacks still
            // have a server to talk to.
            controller.pause().stop().destroy();
        }
        server.stop();
        // Runs anything the teardown posted to the main looper.
        idle();
    }

    protected <T extends Activity> ActivityController<T> setup(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start and resume. The idle call then runs
        // whatever those callbacks posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller;
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return setup(type, intent).get();
    }

    /** Starts the activity that the given one started last. */
    protected <T extends Activity> T startNext(Activity from, Class<T> type) {
        // Takes the most recent intent the activity started and removes it from the queue, so each
        // call sees the next one. The class-name check makes a wrong screen fail fast.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    protected static IrServer startServer(Path codes) throws Exception {
        // Port 0 lets the server bind a free port, and getPort reports the port it actually got.
        IrServer irServer = new IrServer(codes, 0);
        irServer.start();
        // BASE_URL is a static field that the app reads for every request, so each restart must
        // rewrite it or requests would still go to the old port.
        Constants.BASE_URL = "http://127.0.0.1:" + irServer.getPort() + "/";
        return irServer;
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    protected static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** Lets background answers reach the main thread until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of idling the looper and sleeping 10 ms, roughly three seconds, so
        // answers from worker threads get posted and run. If the condition still fails afterwards,
        // the final assert fails the test.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts, so a dismissed one reads as null. The cast
        // assumes the app's dialogs are AlertDialogs.
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    protected static CharSequence latestMessage() {
        AlertDialog dialog = latestDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage();
    }

    protected static void confirmDialog() {
        // performClick must return true, which means the button had a click handler.
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Waits for a transmitted pattern, checks it is the server's code for kfid and key, clears. */
    protected void assertSent(String kfid, String key) throws Exception {
        waitUntil(() -> emitter.patterns.size() > 0);
        String json;
        // Asks the server for the same kfid and key with the URL form the app uses, so the
        // expected pattern is never hard-coded.
        try (InputStream in = new URL(Constants.BASE_URL + "ir?kfid=" + kfid + "&key=" + key).openStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String[] irdata = new JSONObject(json).getJSONObject("data").getString("irdata").split(",");
        // irdata is comma separated; the first field is skipped and the remaining integers form
        // the expected on/off pattern.
        int[] expected = Arrays.stream(irdata).skip(1).mapToInt(Integer::parseInt).toArray();
        assertTrue(Arrays.equals(expected, emitter.last()));
        // Exactly one transmission must have happened, and the first recorded frequency must be
        // 38000 Hz.
        assertTrue(emitter.patterns.size() == 1 && emitter.frequencies.get(0) == 38000);
        // Clearing makes the next assertSent wait for a new transmission instead of matching this
        // one.
        emitter.clear();
    }
}
