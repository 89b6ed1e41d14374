package com.veldetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the launcher activity that the manifest names, as the device's launcher would. */
    static MainActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.veldetro");
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void startScreenShowsOneBranchButtonsAndMenu() {
        MainActivity activity = launch();

        int[] pictures = {R.id.donut1_bis_col, R.id.casque, R.id.vero, R.id.laprofvero,
                R.id.titre1, R.id.titre2, R.id.titre3, R.id.titre4, R.id.titre5};
        Set<Integer> visible = new HashSet<>();
        for (int id : pictures) {
            if (activity.findViewById(id).getVisibility() == View.VISIBLE) {
                visible.add(id);
            }
        }
        List<Set<Integer>> branches = Arrays.asList(
                new HashSet<>(Arrays.asList(R.id.donut1_bis_col, R.id.titre2)),
                new HashSet<>(Arrays.asList(R.id.casque)),
                new HashSet<>(Arrays.asList(R.id.vero, R.id.titre1)),
                new HashSet<>(Arrays.asList(R.id.laprofvero)),
                new HashSet<>(Arrays.asList(R.id.titre3)),
                new HashSet<>(Arrays.asList(R.id.titre4)),
                new HashSet<>(Arrays.asList(R.id.titre5)));
        assertTrue("visible: " + visible, branches.contains(visible));

        for (int id : new int[] {R.id.jouer, R.id.score, R.id.regle}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }

        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.jouer)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Paramètres", menu.findItem(R.id.action_settings).getTitle().toString());
    }
}
