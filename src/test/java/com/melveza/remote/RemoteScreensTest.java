/*
 * Drives each remote-control screen under Robolectric. It opens the screen with a kfid extra,
 * clicks its key views and checks two things: the code pattern recorded for that kfid, and the
 * screen's visible state. Codes are fetched from the test server asynchronously, so tests wait on
 * the emitter's pattern count before clearing it and checking later keys. The air-conditioner
 * cases also cover the temperature bounds and the power-off lock, and the TV case covers the
 * server being down. The last test checks that every screen unregisters from the default EventBus
 * when it is destroyed.
 */
package com.melveza.remote;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melveza.remote.ui.activity.AirActivity;
import com.melveza.remote.ui.activity.FunActivity;
import com.melveza.remote.ui.activity.HotWaterActivity;
import com.melveza.remote.ui.activity.MovieActivity;
import com.melveza.remote.ui.activity.ProjctorActivity;
import com.melveza.remote.ui.activity.SoundActivity;
import com.melveza.remote.ui.dialog.HongwaiDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Each key of each remote screen fetches its code from the server and transmits it. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScreensTest extends AppTestBase {

    /**
     * Starts a screen for the device id kfid; each test passes the same id as the first argument
     * of its assertSent calls.
     */
    private <T extends android.app.Activity> T open(Class<T> type, String kfid) {
        return start(type, new Intent().putExtra("kfid", kfid).putExtra("title", "遥控器"));
    }

    /**
     * Reads a view's current text; the cast throws ClassCastException if the id does not belong to
     * a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void airTemperatureUpSendsStateAndShowsIt() throws Exception {
        AirActivity activity = open(AirActivity.class, "1002");
        click(activity.findViewById(R.id.tv_add));
        // In the expected patterns the third field follows the set temperature less 16: one press
        // from the starting value gives 27℃, the bar shows 27 and the field is 11.
        assertSent("1002", "0-1-11-0-0-X");
        assertEquals("温度：27℃", text(activity, R.id.tv_sheshidu));
        assertEquals(27, ((ProgressBar) activity.findViewById(R.id.ProgressBar)).getProgress());

        // The mode key changes the second field from 1 to 2 and keeps the temperature field at 11,
        // so each pattern carries the whole accumulated state rather than just the pressed key.
        click(activity.findViewById(R.id.rl_model));
        assertSent("1002", "0-2-11-0-0-X");
        assertEquals("除湿模式", text(activity, R.id.tv_model));
        // Wind up then sets the fourth field to 1, with mode and temperature unchanged.
        click(activity.findViewById(R.id.tv_wind_add));
        assertSent("1002", "0-2-11-1-0-X");
        assertEquals("风力：1级", text(activity, R.id.tv_windrank));
    }

    @Test
    public void airStopsAtTheTemperatureBoundsAndRefusesKeysWhileOff() throws Exception {
        AirActivity activity = open(AirActivity.class, "1001");
        // Four presses reach the top and fourteen reach the bottom, so the screen starts at 26℃
        // within 16–30℃: 26+4=30 and 30−14=16, matching the 27℃ after one press in the test above.
        for (int i = 0; i < 4; i++) {
            click(activity.findViewById(R.id.tv_add));
        }
        // The fifth press is refused with a toast; the 18 patterns awaited below (4 + 14) show
        // that refused presses transmit nothing.
        click(activity.findViewById(R.id.tv_add));
        assertEquals("已经是最高温度了", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 14; i++) {
            click(activity.findViewById(R.id.tv_reduce));
        }
        click(activity.findViewById(R.id.tv_reduce));
        assertEquals("已经是最低温度了", ShadowToast.getTextOfLatestToast());
        assertEquals("温度：16℃", text(activity, R.id.tv_sheshidu));

        // Waits because codes arrive asynchronously; clearing before all 18 are recorded could let
        // a late one land after the clear and be taken for a power pattern.
        waitUntil(() -> emitter.patterns.size() == 18);
        emitter.clear();
        // Switching off needs the confirmation dialog; the pattern then starts with 1 and still
        // carries mode 1 and temperature field 0 (16℃).
        click(activity.findViewById(R.id.rl_power));
        confirmDialog();
        assertSent("1001", "1-1-0-0-0-X");
        // While off, the mode key is answered with a HongwaiDialog carrying the message, not a
        // toast.
        click(activity.findViewById(R.id.rl_model));
        assertTrue(latestDialog() instanceof HongwaiDialog);
        assertEquals("请先开启遥控器", latestMessage().toString());
        // Switching back on is expected without confirming any dialog, and the first field returns
        // to 0.
        click(activity.findViewById(R.id.rl_power));
        assertSent("1001", "0-1-0-0-0-X");
    }

    @Test
    public void tvKeysAndDigitPanelSendTheirNumbers() throws Exception {
        MovieActivity activity = open(MovieActivity.class, "2004");
        // TV keys send a single number as their pattern, not the air conditioner's dash-separated
        // state.
        click(activity.findViewById(R.id.rl_ok));
        assertSent("2004", "15");
        click(activity.findViewById(R.id.rl_123));
        RecyclerView digits = activity.findViewById(R.id.RecyclerView);
        // A manual measure and layout binds the digit view holders; without a layout pass
        // findViewHolderForAdapterPosition returns null.
        digits.measure(0, 0);
        digits.layout(0, 0, 600, 600);
        click(digits.findViewHolderForAdapterPosition(2).itemView);
        assertSent("2004", "18");
    }

    @Test
    public void tvShowsNetworkToastWhenTheServerIsDown() throws Exception {
        MovieActivity activity = open(MovieActivity.class, "2004");
        // Stopping the server before the click makes the code request fail. The toast has to be
        // awaited because the failure is reported asynchronously, and the empty emitter shows that
        // a failed fetch transmits nothing.
        server.stop();
        click(activity.findViewById(R.id.rl_av));
        waitUntil(() -> "请检查网络连接".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(emitter.patterns.isEmpty());
    }

    @Test
    public void fanKeySendsItsNumber() throws Exception {
        FunActivity activity = open(FunActivity.class, "5003");
        click(activity.findViewById(R.id.rl_timing));
        assertSent("5003", "2");
        // The three wind presses are awaited and then cleared, so only the wind-class pattern is
        // recorded when assertSent runs.
        for (int i = 0; i < 3; i++) {
            click(activity.findViewById(R.id.rl_wind));
        }
        waitUntil(() -> emitter.patterns.size() == 3);
        emitter.clear();
        click(activity.findViewById(R.id.rl_windclass));
        assertSent("5003", "5");
    }

    @Test
    public void waterHeaterKeySendsItsNumber() throws Exception {
        HotWaterActivity activity = open(HotWaterActivity.class, "10002");
        click(activity.findViewById(R.id.rl_baowen));
        assertSent("10002", "4");
    }

    @Test
    public void soundVolumeKeySendsAndMovesTheBar() throws Exception {
        SoundActivity activity = open(SoundActivity.class, "9001");
        click(activity.findViewById(R.id.tv_add));
        assertSent("9001", "9");
        // Besides sending, the volume key is expected to move the seek bar, which the test reads
        // back directly.
        assertEquals(51, ((SeekBar) activity.findViewById(R.id.seekBar)).getProgress());
    }

    @Test
    public void projectorKeySendsItsNumberAndPowerOnlyOnConfirm() throws Exception {
        ProjctorActivity activity = open(ProjctorActivity.class, "8003");
        click(activity.findViewById(R.id.tv_volume_reduce));
        assertSent("8003", "10");
        // The first power press is cancelled with the negative button; only the second, confirmed
        // press is expected to send 1.
        click(activity.findViewById(R.id.rl_power));
        click(latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        click(activity.findViewById(R.id.rl_power));
        confirmDialog();
        assertSent("8003", "1");
    }

    @Test
    public void remoteScreensLeaveTheEventBusWhenDestroyed() {
        for (Class<? extends Activity> type : Arrays.asList(AirActivity.class, MovieActivity.class,
                HotWaterActivity.class, SoundActivity.class, ProjctorActivity.class,
                FunActivity.class)) {
            // setup creates, starts and resumes the screen. recreate then destroys that instance
            // and builds a new one, so the check is made on the destroyed first instance.
            ActivityController<? extends Activity> controller =
                    setup(type, new Intent().putExtra("title", "遥控器"));
            Activity first = controller.get();
            controller.recreate();
            assertFalse(EventBus.getDefault().isRegistered(first));
        }
    }
}
