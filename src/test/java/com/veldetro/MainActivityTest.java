/*
 * Tests the start screen and provides the helpers that the other screen tests use to open
 * activities. launch resolves the launch intent through the package manager, so the manifest's
 * launcher entry is checked as well. openFromStartScreen taps a button there and builds the next
 * activity from the exact intent the tap fired. press idles the main looper after a dialog tap, so
 * the button's message, and any activity start it triggers, have run before the test asserts. seen
 * gives on-screen rectangles for the layout checks here and in JouerTest.
 */
package com.veldetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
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
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Pictures the start screen may show; each launch must show exactly one of the sets in the
     * branches list below.
     */
    static final int[] PICTURES = {R.id.donut1_bis_col, R.id.casque, R.id.vero, R.id.laprofvero,
            R.id.titre1, R.id.titre2, R.id.titre3, R.id.titre4, R.id.titre5};

    /** Starts the launcher activity that the manifest names, as the device's launcher would. */
    static MainActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.veldetro");
        // Fails if the manifest names no launcher activity, or names one other than MainActivity.
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start, resume and visible, so views are laid out and respond to
        // clicks.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Taps a button of the start screen and opens the screen that it starts. */
    static <T extends Activity> T openFromStartScreen(int button, Class<T> screen) {
        MainActivity main = launch();
        assertTrue(main.findViewById(button).performClick());
        // The started intent is reused as it is, so the component and any extras set by the tap
        // reach the new screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The class of the screen that the activity started last. */
    static String nextStarted(Activity activity) {
        // Consumes the next started intent, so a second call sees the one after it. If nothing was
        // started, getComponent is called on null and the test fails.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Sends the back key to the activity, as the device's back button does. */
    static boolean pressBack(Activity activity) {
        // Sends only the key-down event; the result tells whether the activity handled it.
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** The part of the view that shows in its window. */
    static Rect seen(View view) {
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false when no part of the view shows, which fails the test
        // instead of returning an empty rectangle.
        assertTrue(view.getGlobalVisibleRect(seen));
        return seen;
    }

    /** Taps a button of the dialog on screen and lets its message run. */
    static void press(AlertDialog dialog, int which) {
        // The click posts the dialog's button message; idling runs it along with anything it
        // posts.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startScreenShowsOneBranchButtonsAndMenu() {
        MainActivity activity = launch();

        Set<Integer> visible = new HashSet<>();
        for (int id : PICTURES) {
            if (activity.findViewById(id).getVisibility() == View.VISIBLE) {
                visible.add(id);
            }
        }
        // Each set is one allowed combination. contains compares sets by equality, so one picture
        // too many or too few fails, and the message shows what was seen.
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

        // A PopupMenu supplies a real Menu to inflate into, because the test calls
        // onCreateOptionsMenu directly.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.jouer)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Paramètres", menu.findItem(R.id.action_settings).getTitle().toString());
    }

    @Test
    public void jouerButtonHidesTheOthersAndStartsTheQuiz() {
        MainActivity activity = launch();
        assertTrue(activity.findViewById(R.id.jouer).performClick());

        // Tapping one of the three buttons hides the other two and keeps itself visible.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.score).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.regle).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.jouer).getVisibility());
        assertEquals(Jouer.class.getName(), nextStarted(activity));
    }

    @Test
    public void scoreButtonHidesTheOthersAndStartsTheScoreScreen() {
        MainActivity activity = launch();
        assertTrue(activity.findViewById(R.id.score).performClick());

        assertEquals(View.INVISIBLE, activity.findViewById(R.id.jouer).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.regle).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.score).getVisibility());
        assertEquals(Score.class.getName(), nextStarted(activity));
    }

    @Test
    public void rulesDialogStartsTheQuiz() {
        MainActivity activity = launch();
        assertTrue(activity.findViewById(R.id.regle).performClick());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shown = shadowOf(dialog);
        assertEquals("Règles du jeu", shown.getTitle().toString());
        assertTrue(shown.getMessage().toString()
                .startsWith("- Obtenez le plus de points possibles"));
        // The rules dialog starts nothing by itself; only Commencer! does.
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertEquals("Commencer!", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Jouer.class.getName(), nextStarted(activity));
    }

    @Test
    public void otherQuizzesOpenTheirStorePageOrComeBack() {
        MainActivity activity = launch();
        // views and packages pair up by index: each promo view leads to the store page of the
        // package at the same position.
        int[] views = {R.id.atome, R.id.Jeu_Math, R.id.promo_cupcake, R.id.promo_vraifaux};
        String[] packages = {"com.quizz_atome", "com.quizz_math", "com.quizz_cupcake",
                "com.vrai_ou_faux"};
        for (int i = 0; i < views.length; i++) {
            assertTrue(activity.findViewById(views[i]).performClick());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Quizz!", shadowOf(dialog).getTitle().toString());
            assertEquals("Oui!", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
            press(dialog, DialogInterface.BUTTON_POSITIVE);

            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The store is reached through a market: URI whose id is the package name.
            assertEquals("market://details?id=" + packages[i], store.getDataString());
        }

        assertTrue(activity.findViewById(R.id.atome).performClick());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Non merci", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        // Non merci starts MainActivity again instead of only closing the dialog.
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void backKeyAsksBeforeLeaving() {
        MainActivity activity = launch();
        assertTrue(pressBack(activity));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Quitter", shadowOf(dialog).getTitle().toString());
        assertEquals("Jouer!", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        // Jouer! only closes the dialog: the activity keeps running and starts nothing.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        pressBack(activity);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Oui", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Oui moves the task to the back instead of finishing the activity.
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void noBranchPictureCoversTheButtonsOrStoreImages() {
        MainActivity activity = launch();

        int[] controls = {R.id.jouer, R.id.score, R.id.regle,
                R.id.atome, R.id.Jeu_Math, R.id.promo_cupcake, R.id.promo_vraifaux};
        for (int picture : PICTURES) {
            View view = activity.findViewById(picture);
            // Each picture is forced visible in turn, since no launch shows them all, and it must
            // not overlap any button or store image.
            view.setVisibility(View.VISIBLE);
            for (int control : controls) {
                assertFalse(Rect.intersects(seen(view), seen(activity.findViewById(control))));
            }
        }
    }
}
