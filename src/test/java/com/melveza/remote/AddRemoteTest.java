/*
 * Runs the add-remote flow end to end against the local code server and checks the emitted
 * infrared patterns. The flow goes from a grid tap to the brand list, then to model matching with
 * next, previous, wrap and confirm, then through the reward-video round trip for a result, and
 * finally to the matched remote screen. Other tests cover wrapping at the model list's ends, the
 * first-model toast, recovery after the server goes down and comes back, and the empty brand list
 * when the server cannot be reached.
 */
package com.melveza.remote;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melveza.remote.ad.activity.RewardVideoActivity;
import com.melveza.remote.ui.activity.AddRemoteActivity;
import com.melveza.remote.ui.activity.ChooseActivity;
import com.melveza.remote.ui.activity.MatchingActivity;
import com.melveza.remote.ui.activity.MovieActivity;
import com.melveza.remote.ui.dialog.CutDialog;
import com.melveza.remote.ui.dialog.StartDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Grid tap, brand list, model matching, reward video, remote screen. */
@RunWith(RobolectricTestRunner.class)
public class AddRemoteTest extends AppTestBase {

    /**
     * Reads the text of the TextView with the given id as a String.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void gridTapFindsAWorkingModelAndOpensItsRemote() throws Exception {
        ChooseActivity home = start(ChooseActivity.class, new Intent());
        RecyclerView grid = home.findViewById(R.id.RecyclerView);
        // Position 1 of the home grid is the TV cell, which leads to the brand list.
        click(grid.findViewHolderForAdapterPosition(1).itemView);

        AddRemoteActivity brands = startNext(home, AddRemoteActivity.class);
        ListView list = brands.findViewById(R.id.lv_brand);
        // The brands arrive from the server off the main thread, so the test polls until all three
        // rows are present.
        waitUntil(() -> list.getCount() == 3);
        assertEquals("创维", list.getItemAtPosition(1));
        shadowOf(list).performItemClick(1);

        MatchingActivity matching = startNext(brands, MatchingActivity.class);
        // The counter reads brand(current/total), so 1/2 means the first of the two models the
        // server lists for this brand.
        waitUntil(() -> text(matching, R.id.tv_number).equals("创维(1/2)"));
        click(matching.findViewById(R.id.rl_tiaoshi));
        // The test button must emit exactly the server's pattern for model 2004, key 1.
        assertSent("2004", "1");

        // Moving to the next model first asks for confirmation, and the counter only advances
        // after the confirm button is pressed.
        click(matching.findViewById(R.id.iv_right));
        assertTrue(latestDialog() instanceof CutDialog);
        confirmDialog();
        waitUntil(() -> text(matching, R.id.tv_number).equals("创维(2/2)"));
        // Accepting a model shows a StartDialog, and confirming that dialog launches the video for
        // a result.
        click(matching.findViewById(R.id.btn_yes));
        assertTrue(latestDialog() instanceof StartDialog);
        confirmDialog();

        // The launch for a result is captured so the test can check its request code. The test
        // then builds the video activity itself, which finishes at once, and feeds its result code
        // back into the matching screen.
        ShadowActivity.IntentForResult reward = shadowOf(matching).getNextStartedActivityForResult();
        assertEquals(0x1a35, reward.requestCode);
        Activity video = Robolectric.buildActivity(RewardVideoActivity.class, reward.intent).setup().get();
        assertTrue(video.isFinishing());
        shadowOf(matching).receiveResult(reward.intent, shadowOf(video).getResultCode(), null);

        // Once the result comes back, the matching screen opens the remote for the accepted model
        // (kfid 2005). The remote's title joins the brand and the device name, and its keys send
        // that model's codes.
        MovieActivity remote = startNext(matching, MovieActivity.class);
        assertEquals("2005", remote.getIntent().getStringExtra("kfid"));
        assertEquals("创维电视", text(remote, R.id.toolBar_title));
        click(remote.findViewById(R.id.rl_av));
        assertSent("2005", "3");
    }

    @Test
    public void matchingWrapsAtTheEndAndStopsAtTheFirst() throws Exception {
        // Opens matching directly with the extras the brand list would pass: device type 1, a
        // brand id and a brand name.
        Intent intent = new Intent().putExtra("deviceId", 1).putExtra("brandId", "12").putExtra("name", "美的");
        MatchingActivity matching = start(MatchingActivity.class, intent);
        waitUntil(() -> text(matching, R.id.tv_number).equals("美的(1/2)"));
        // Going back from the first model shows a toast and leaves the counter unchanged.
        click(matching.findViewById(R.id.iv_left));
        assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast());

        // The "no" button advances one model per confirmation and wraps from the last model back
        // to the first.
        for (String expected : new String[]{"美的(2/2)", "美的(1/2)"}) {
            click(matching.findViewById(R.id.btn_yno));
            confirmDialog();
            waitUntil(() -> text(matching, R.id.tv_number).equals(expected));
        }
        // These two confirmations happen while the server is stopped, so their requests fail.
        server.stop();
        for (int i = 0; i < 2; i++) {
            click(matching.findViewById(R.id.btn_yno));
            confirmDialog();
        }
        // A fresh server gets a new free port, and startServer rewrites the static base URL, so
        // the activity's next request and assertSent both reach the new server. After that request
        // the counter is expected to read 1/2.
        server = startServer(CODES);
        click(matching.findViewById(R.id.btn_yno));
        confirmDialog();
        waitUntil(() -> text(matching, R.id.tv_number).equals("美的(1/2)"));
        click(matching.findViewById(R.id.rl_tiaoshi));
        // For this device type the test button sends the key "0-1-10-0-0-X" instead of a single
        // digit.
        assertSent("1004", "0-1-10-0-0-X");
    }

    @Test
    public void failedBrandRequestLeavesTheListEmptyWithAToast() throws Exception {
        // With the server stopped, the brand request fails, and the screen must show the failure
        // toast and leave the list empty instead of crashing.
        server.stop();
        AddRemoteActivity brands = start(AddRemoteActivity.class, new Intent().putExtra("type", 3));
        waitUntil(() -> "获取品牌失败，请检查网络连接".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ListView) brands.findViewById(R.id.lv_brand)).getCount());
    }
}
