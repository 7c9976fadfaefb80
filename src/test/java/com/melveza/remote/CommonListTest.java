/*
 * Covers the common list stored in RemoteDb. Leaving a remote screen offers to save the remote,
 * the list opens a saved remote on its own screen, and a long press leads to renaming. A rename
 * updates the stored row, an open remote screen and the list after it resumes, and an unknown
 * title is refused with a notice.
 */
package com.melveza.remote;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melveza.remote.db.RemoteDb;
import com.melveza.remote.entity.Remote;
import com.melveza.remote.ui.activity.AddListActivity;
import com.melveza.remote.ui.activity.ChooseActivity;
import com.melveza.remote.ui.activity.FunActivity;
import com.melveza.remote.ui.activity.SoundActivity;
import com.melveza.remote.ui.activity.editActivity;
import com.melveza.remote.ui.dialog.HongwaiDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Save a remote, open it from the common list, rename it. */
@RunWith(RobolectricTestRunner.class)
public class CommonListTest extends AppTestBase {

    /**
     * Every call returns the same database for the test application.
     */
    private static RemoteDb db() {
        return RemoteDb.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Inserts a row directly. The brand id is fixed, while the type picks the screen and kfid
     * picks the codes.
     */
    private static void save(int type, String title, String kfid) {
        Remote remote = new Remote();
        remote.setType(type);
        remote.setTitle(title);
        remote.setBrandId("92");
        remote.setKfid(kfid);
        db().insert(remote);
    }

    /**
     * The home screen's settings button opens the common list.
     */
    private AddListActivity openList() {
        ChooseActivity home = start(ChooseActivity.class, new Intent());
        click(home.findViewById(R.id.toolBar_setting));
        return startNext(home, AddListActivity.class);
    }

    @Test
    public void savedRemoteIsListed() {
        // A fan remote opened with kfid and title extras, as it would be from the grid.
        FunActivity fan = start(FunActivity.class, new Intent().putExtra("kfid", "5002").putExtra("deviceTitle", "艾美特电风扇"));
        // Backing out of a remote screen asks whether to add it to the common list, and confirming
        // stores it.
        click(fan.findViewById(R.id.toolBar_onBack));
        assertEquals("添加至常用列表", latestMessage().toString());
        confirmDialog();

        List<Remote> saved = db().searchAll();
        // Exactly one row, with type 5 (fan) and the kfid the screen was opened with.
        assertEquals(1, saved.size());
        assertEquals(5, saved.get(0).getType());
        assertEquals("5002", saved.get(0).getKfid());
        ListView list = openList().findViewById(R.id.lv_remote);
        assertEquals("艾美特电风扇", list.getItemAtPosition(0));
    }

    @Test
    public void listedRemoteOpensItsScreenWithWorkingKeys() throws Exception {
        save(0, "客厅空调", "1003");
        save(3, "漫步者音响", "9003");
        AddListActivity list = openList();
        // Row 1 is the second saved remote, type 3, which opens SoundActivity.
        shadowOf((ListView) list.findViewById(R.id.lv_remote)).performItemClick(1);

        SoundActivity sound = startNext(list, SoundActivity.class);
        assertEquals("漫步者音响", ((TextView) sound.findViewById(R.id.toolBar_title)).getText().toString());
        click(sound.findViewById(R.id.rl_right));
        // The right key of this sound remote sends key 7 for kfid 9003.
        assertSent("9003", "7");
    }

    @Test
    public void renameReplacesTheRowAndRetitlesTheOpenScreen() throws Exception {
        save(3, "漫步者音响", "9003");
        // The sound screen is opened first, so it is already alive when the rename happens.
        SoundActivity sound = start(SoundActivity.class, new Intent().putExtra("title", "漫步者音响").putExtra("kfid", "9003"));
        // The list's controller is kept so the test can pause and resume the list later.
        ActivityController<AddListActivity> listController = setup(AddListActivity.class, new Intent());
        AddListActivity list = listController.get();
        ListView listView = list.findViewById(R.id.lv_remote);
        // The long-press listener is called directly on row 0, which opens the rename screen.
        listView.getOnItemLongClickListener().onItemLongClick(listView, null, 0, 0);

        editActivity edit = startNext(list, editActivity.class);
        // Picking this room option writes "卧室的" plus the current title into the edit field.
        click(edit.findViewById(R.id.rb_woshi));
        assertEquals("卧室的漫步者音响", ((EditText) edit.findViewById(R.id.editText)).getText().toString());
        click(edit.findViewById(R.id.rl_finish));
        assertTrue(edit.isFinishing());

        // The rename replaces the row rather than adding one: still one row, with type and kfid
        // unchanged.
        List<Remote> saved = db().searchAll();
        assertEquals(1, saved.size());
        assertEquals("卧室的漫步者音响", saved.get(0).getTitle());
        assertEquals(3, saved.get(0).getType());
        assertEquals("9003", saved.get(0).getKfid());
        // The screen that was already open is retitled without being reopened.
        assertEquals("卧室的漫步者音响", ((TextView) sound.findViewById(R.id.toolBar_title)).getText().toString());
        // The list shows the new title once it has been paused and resumed.
        listController.pause().resume();
        assertEquals("卧室的漫步者音响", listView.getItemAtPosition(0));
        click(sound.findViewById(R.id.rl_left));
        // Keys keep sending the same kfid's codes after the rename.
        assertSent("9003", "6");
    }

    @Test
    public void renamingAnUnknownTitleShowsTheNotice() {
        save(3, "漫步者音响", "9003");
        // A title that matches no saved remote is refused with a HongwaiDialog, and the stored row
        // keeps its old title.
        editActivity edit = start(editActivity.class, new Intent().putExtra("title", "书房的音响"));
        click(edit.findViewById(R.id.rl_finish));
        assertTrue(latestDialog() instanceof HongwaiDialog);
        assertEquals("请先开启遥控器", latestMessage().toString());
        assertEquals("漫步者音响", db().searchAll().get(0).getTitle());
    }
}
