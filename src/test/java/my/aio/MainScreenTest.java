package my.aio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    // The start, and the README's start command: prints what the main screen shows
    @Test
    public void startSeedsFoldersAndLinksAndLoadsHomePage1() {
        // A fresh start seeds 7 folders with SEARCH first, lists its 6 links and loads home page 1
        // in tab 1.
        MainActivity activity = Ui.start();
        String[] folders = Ui.items((Spinner) activity.findViewById(R.id.spFolders));
        String[] links = Ui.items((ListView) activity.findViewById(R.id.list_view_drawer));
        // The printout is for reading; only the asserts decide pass or fail.
        System.out.println("Title:   " + activity.getActionBar().getTitle());
        System.out.println("Folders: " + String.join(", ", folders));
        System.out.println("Links:   " + String.join(", ", links));

        assertEquals(7, folders.length);
        assertEquals("SEARCH", folders[0]);
        assertEquals("Google", links[0]);
        assertEquals(6, links.length);
        assertEquals("https://www.google.com.au/", shadowOf(activity.mwebView1).getLastLoadedUrl());
    }
}
