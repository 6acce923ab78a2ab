package my.aio;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sqliteDB.MySQLiteHelper;
import sqliteDB.webhistory;

// Links in the drawer, folders in the spinner
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    MainActivity activity;
    ListView links;
    Spinner folders;

    @Before
    public void start() {
        activity = Ui.start();
        links = activity.findViewById(R.id.list_view_drawer);
        folders = activity.findViewById(R.id.spFolders);
    }

    /**
     * Read as the links of every folder: 26 after a fresh start.
     */
    List<webhistory> allLinks() {
        return new MySQLiteHelper(activity).getAllWebHistory(-10);
    }

    void longPressLink(int position) {
        // Calls the listener directly with a null view; the position doubles as the id.
        links.getOnItemLongClickListener().onItemLongClick(links, null, position, position);
    }

    void selectFolder(int position) {
        folders.setSelection(position);
        Ui.idle();
    }

    void addLink(String name, String address) {
        Ui.menu(activity, R.id.add_url);
        Ui.fields().get(0).setText(name);
        Ui.fields().get(1).setText(address);
        // Field 0 is the name, field 1 the address.
        Ui.press(BUTTON_POSITIVE);
    }

    void deleteSelectedFolder() {
        folders.performLongClick();
        // The long-press dialog's negative button is its delete choice; callers then confirm where
        // deletion is allowed.
        Ui.press(BUTTON_NEGATIVE);
    }

    @Test
    public void openLinkLoadsItInSelectedTabAndClosesDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
        links.performItemClick(null, 1, 1);
        Ui.idle();
        assertEquals("https://www.yandex.com/", shadowOf(activity.mwebView1).getLastLoadedUrl());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void choosingFolderListsItsLinks() {
        selectFolder(1);
        assertArrayEquals(new String[] {"Facebook", "Twitter", "Instagram"}, Ui.items(links));
        links.performItemClick(null, 2, 2);
        assertEquals("https://www.instagram.com/", shadowOf(activity.mwebView1).getLastLoadedUrl());
    }

    @Test
    public void addLinkFixesAddressAndCancelAddsNothing() {
        addLink("my site", "example.org");
        assertEquals("My site", Ui.items(links)[6]);
        assertEquals("http://example.org", allLinks().get(26).geturlLink());

        selectFolder(1);
        Ui.menu(activity, R.id.add_url);
        Ui.press(BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.nothing_added), Ui.toast());
        // Cancelling leaves the total at 27 and folder 1 still selected, so its first link opens.
        assertEquals(27, allLinks().size());
        links.performItemClick(null, 0, 0);
        assertEquals("https://mobile.facebook.com/", shadowOf(activity.mwebView1).getLastLoadedUrl());
    }

    @Test
    public void editThenDeleteLink() {
        longPressLink(3);
        assertEquals("Quora", Ui.fields().get(0).getText().toString());
        Ui.fields().get(0).setText("Questions");
        Ui.press(BUTTON_POSITIVE);
        // The new name replaces row 3 in place.
        assertEquals("Questions", Ui.items(links)[3]);

        longPressLink(3);
        Ui.press(BUTTON_NEGATIVE);
        Ui.press(BUTTON_POSITIVE);
        // Row 3 is removed and the others keep their order.
        assertArrayEquals(new String[] {"Google", "Yandex", "Dogpile", "ixquick", "Board Reader"}, Ui.items(links));
    }

    @Test
    public void addedLinksGetIdsNoLinkHasSoEachIsEditedAndDeletedAlone() {
        addLink("one", "one.example");
        addLink("two", "two.example");
        longPressLink(6);
        Ui.fields().get(0).setText("First");
        Ui.press(BUTTON_POSITIVE);
        longPressLink(7);
        Ui.press(BUTTON_NEGATIVE);
        Ui.press(BUTTON_POSITIVE);
        assertArrayEquals(new String[] {"Google", "Yandex", "Dogpile", "Quora", "ixquick", "Board Reader", "First"},
                Ui.items(links));
    }

    @Test
    public void addFolder() {
        Ui.menu(activity, R.id.add_folder);
        Ui.fields().get(0).setText("Work");
        Ui.press(BUTTON_POSITIVE);
        // Folder names are upper-cased and appended after the seven seeded folders, so the new one
        // starts empty.
        assertEquals("WORK", Ui.items(folders)[7]);
        selectFolder(7);
        assertEquals(0, Ui.items(links).length);
    }

    @Test
    public void renameThenDeleteFolder() {
        folders.performLongClick();
        Ui.fields().get(0).setText("Engines");
        Ui.press(BUTTON_POSITIVE);
        assertEquals("ENGINES", Ui.items(folders)[0]);

        selectFolder(1);
        Ui.menu(activity, R.id.delete_folder);
        Ui.press(BUTTON_NEGATIVE);
        Ui.press(BUTTON_POSITIVE);
        // Deleting folder 1 takes its 3 links with it: 7 folders become 6 and 26 links become 23.
        assertEquals(6, Ui.items(folders).length);
        assertEquals("E-MAIL", Ui.items(folders)[1]);
        assertEquals(23, allLinks().size());
    }

    @Test
    public void deleteAllLinksPutsGoogleBackAndDeleteAllFoldersBringsFirstRunSet() {
        Ui.menu(activity, R.id.delete_all_pages);
        Ui.press(BUTTON_POSITIVE);
        // Deleting all links leaves one default link, never an empty list.
        assertEquals(1, allLinks().size());
        assertArrayEquals(new String[] {"Google"}, Ui.items(links));

        Ui.menu(activity, R.id.delete_all_folders_pages);
        Ui.press(BUTTON_POSITIVE);
        // Deleting all folders brings back the first-run set: 7 folders, 26 links, 6 in the first
        // folder.
        assertEquals(7, Ui.items(folders).length);
        assertEquals(26, allLinks().size());
        assertEquals(6, Ui.items(links).length);
    }

    @Test
    public void lastLinkAndLastFolderAreNotDeleted() {
        Ui.menu(activity, R.id.delete_all_pages);
        Ui.press(BUTTON_POSITIVE);
        // With one link left, deleting it is refused with a toast, and so is delete-all.
        longPressLink(0);
        Ui.press(BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.delete_last_Page), Ui.toast());
        Ui.menu(activity, R.id.delete_all_pages);
        assertEquals(activity.getString(R.string.delete_last_Page), Ui.toast());

        Ui.menu(activity, R.id.delete_all_folders_pages);
        Ui.press(BUTTON_POSITIVE);
        // Six deletions of folder 1 take 7 folders down to 1; the last one is refused.
        for (int left = 7; left > 1; left--) {
            selectFolder(1);
            deleteSelectedFolder();
            Ui.press(BUTTON_POSITIVE);
        }
        assertEquals(1, Ui.items(folders).length);
        deleteSelectedFolder();
        assertEquals(activity.getString(R.string.notDeleteLastFolder), Ui.toast());
    }

    @Test
    public void folderHoldingEveryRemainingLinkIsNotDeleted() {
        Ui.menu(activity, R.id.delete_all_pages);
        Ui.press(BUTTON_POSITIVE);
        // The selected folder holds the only remaining link, so it is not deleted and all 7
        // folders stay.
        deleteSelectedFolder();
        assertEquals(activity.getString(R.string.notDEletealllinksInAFolder), Ui.toast());
        assertEquals(7, Ui.items(folders).length);
    }

    @Test
    public void emptyNameOrAddressIsRefused() {
        // An empty name, an empty address on edit and an empty folder name each give a toast and
        // change nothing: counts stay 26 and 7.
        addLink("", "example.org");
        assertEquals(activity.getString(R.string.write_something), Ui.toast());
        longPressLink(0);
        Ui.fields().get(1).setText("");
        Ui.press(BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.write_something), Ui.toast());
        Ui.menu(activity, R.id.add_folder);
        Ui.press(BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.write_a_folder_name), Ui.toast());
        assertEquals(26, allLinks().size());
        assertEquals(7, Ui.items(folders).length);
    }
}
