/*
 * Covers the home screen and the pages around it. The grid holds six device names in order, and
 * the version label and the user policy dialog show until the user agrees. The slide-in menu opens
 * pages only while it is open. Issue feedback counts characters, refuses an empty suggestion and
 * clears on submit. Back pressed twice leads to an exit dialog.
 */
package com.melveza.remote;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melveza.remote.ad.dialog.UserPolicyDialog;
import com.melveza.remote.ui.activity.ChooseActivity;
import com.melveza.remote.ui.activity.IssueHelpActivity;
import com.melveza.remote.ui.activity.yinsiActivity;
import com.melveza.remote.ui.dialog.ExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, home menu, issue feedback, exit and user policy. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {
    /**
     * Starts ChooseActivity with the launcher intent the package manager reports for the app, as a
     * cold start would.
     */
    private ChooseActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(ChooseActivity.class, launcher);
    }

    @Test
    public void startShowsGridVersionAndPolicyUntilAgreed() {
        ChooseActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.RecyclerView);
        // The grid order also fixes the positions other tests tap, for example position 1 for the
        // TV.
        String[] names = {"空调", "电视", "热水器", "音响", "投影仪", "电风扇"};
        assertEquals(6, grid.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            TextView name = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_remote_name);
            assertEquals(names[i], name.getText().toString());
        }
        assertEquals("版本号：1", ((TextView) activity.findViewById(R.id.tv_version_code)).getText().toString());
        // The policy dialog shows on the first start.
        assertTrue(latestDialog() instanceof UserPolicyDialog);

        // Confirming records agreement. Resetting ShadowDialog clears the recorded latest dialog,
        // so a null on the next launch proves no policy dialog was shown.
        confirmDialog();
        ShadowDialog.reset();
        launch();
        assertNull(latestDialog());
    }

    @Test
    public void disagreeingWithThePolicyClosesTheApp() {
        ChooseActivity activity = launch();
        // Declining the policy finishes the home screen.
        click(latestDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuEntriesOpenPagesOnlyWhileOpen() {
        ChooseActivity activity = launch();
        // While the menu is closed, tapping an entry starts nothing.
        click(activity.findViewById(R.id.ll_yinsi));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // On the home screen the toolbar's back icon opens the menu.
        click(activity.findViewById(R.id.toolBar_onBack));
        int[] entries = {R.id.ll_yinsi, R.id.ll_user, R.id.ll_caozuo};
        String[] titles = {"隐私声明", "用户协议", "操作手册"};
        int[] texts = {R.string.yinsi_privacy, R.string.yinsi_agreement, R.string.yinsi_manual};
        for (int i = 0; i < 3; i++) {
            click(activity.findViewById(entries[i]));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The entries pass "flg" values 1, 2 and 3, which select yinsiActivity's texts in the
            // same order.
            assertEquals(i + 1, intent.getIntExtra("flg", 0));
            yinsiActivity page = start(yinsiActivity.class, intent);
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.toolBar_title)).getText().toString());
            assertEquals(page.getString(texts[i]), ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        }
        // The issue entry opens the feedback page.
        click(activity.findViewById(R.id.ll_issue));
        assertEquals(IssueHelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Hiding the menu makes its entries inert again.
        click(activity.findViewById(R.id.rl_hide));
        click(activity.findViewById(R.id.ll_user));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void issueFeedbackCountsRefusesEmptyAndClearsOnSubmit() {
        IssueHelpActivity activity = start(IssueHelpActivity.class, new Intent());
        EditText suggestion = activity.findViewById(R.id.et_input_suggestion);
        EditText contact = activity.findViewById(R.id.et_input_contact);
        TextView count = activity.findViewById(R.id.tv_count);

        // Submitting with no suggestion is refused with a toast.
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

        suggestion.setText("按键没反应");
        contact.setText("123456");
        // The counter counts only the suggestion, "按键没反应", which is 5 characters; the contact
        // field is not counted, and the limit shown is 150.
        assertEquals("5/150", count.getText().toString());
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit clears both fields and resets the counter to 0/150.
        assertEquals("", suggestion.getText().toString());
        assertEquals("", contact.getText().toString());
        assertEquals("0/150", count.getText().toString());

        click(activity.findViewById(R.id.toolBar_onBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backTwiceOpensExitDialogWhoseConfirmCloses() {
        ChooseActivity activity = launch();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows a toast and opens no exit dialog.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(latestDialog() instanceof ExitDialog);

        // The second press opens the ExitDialog, and confirming it finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(latestDialog() instanceof ExitDialog);
        confirmDialog();
        assertTrue(activity.isFinishing());
    }
}
