/*
 * Checks the one-time tips. A remote screen shows an add-to-list tip whose "我知道了" button removes
 * it. Matching shows a three-step guide after a delay, and finishing the guide stores the "show"
 * preference, so a second matching screen shows no guide.
 */
package com.melveza.remote;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melveza.remote.ad.util.SharedPreUtils;
import com.melveza.remote.ui.activity.MatchingActivity;
import com.melveza.remote.ui.activity.SoundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The add-to-list tip on a remote screen and the three-step guide of matching. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest extends AppTestBase {

    /** The view showing the given text in the activity's window, or null. */
    private static View find(View view, String text) {
        // A depth-first search that returns the first view whose text matches. contentEquals
        // compares characters, so spans and other CharSequence types still match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The search starts at the decor view, so overlays added to the window outside the content
     * view are found too.
     */
    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void addToListTipShowsOnceAndItsKnowKeyRemovesIt() throws Exception {
        // On first open the add-to-list tip and its dismiss button are in the window.
        SoundActivity sound = start(SoundActivity.class, new Intent().putExtra("kfid", "9002").putExtra("deviceTitle", "飞利浦音响"));
        View known = find(sound, "我知道了");
        assertNotNull(known);
        assertNotNull(find(sound, "点击这里可以把遥控器添加至常用列表"));
        // One tap on the dismiss button removes the tip from the window.
        click(known);
        assertNull(find(sound, "我知道了"));
        click(sound.findViewById(R.id.rl_model));
        // The screen's keys work normally once the tip is gone.
        assertSent("9002", "2");
    }

    @Test
    public void matchingGuideStepsThroughThreeTipsOnce() {
        Intent intent = new Intent().putExtra("deviceId", 2).putExtra("brandId", "21").putExtra("name", "长虹");
        MatchingActivity matching = start(MatchingActivity.class, intent);
        // Moves the main looper's clock forward two seconds, so the guide, which is posted with a
        // delay, is showing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(matching.findViewById(R.id.iv_known));
        // The first two taps each move to the next tip, so the button is still present afterwards.
        for (int step = 0; step < 2; step++) {
            click(matching.findViewById(R.id.iv_known));
        }
        assertNotNull(matching.findViewById(R.id.iv_known));
        // The third tap ends the guide and removes the button.
        click(matching.findViewById(R.id.iv_known));
        assertNull(matching.findViewById(R.id.iv_known));
        // Completing the guide stores "show" as true, which is what suppresses the guide on the
        // next start.
        assertTrue(SharedPreUtils.getInstance().getBoolean("show", false));

        MatchingActivity again = start(MatchingActivity.class, intent);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(again.findViewById(R.id.iv_known));
    }
}
