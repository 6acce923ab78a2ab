package my.aio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static MainActivity start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("my.aio", "my.aio.MainActivity");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String[] items(android.widget.AdapterView<?> view) {
        String[] items = new String[view.getAdapter().getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(view.getAdapter().getItem(i));
        }
        return items;
    }

    // job 1, and the README's start command: prints what the main screen shows
    @Test
    public void startSeedsFoldersAndLinksAndLoadsHomePage1() {
        MainActivity activity = start();
        String[] folders = items((Spinner) activity.findViewById(R.id.spFolders));
        String[] links = items((ListView) activity.findViewById(R.id.list_view_drawer));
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
