/*
 * Tests the Score screen, which shows points from its "score" extra and the text of a score file
 * on external storage. The static helpers write and read that file directly, and JouerTest uses
 * them to check what the quiz saves. The screen shows each line of the file followed by a newline.
 * The delete button, once confirmed, overwrites the file with "0".
 */
package com.veldetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

    static File scoreFile() {
        // The score lives at electron/score.txt under external storage; several tests expect it to
        // be absent at the start.
        return new File(Environment.getExternalStorageDirectory(), "electron/score.txt");
    }

    static void saveScore(String text) throws IOException {
        // mkdirs creates the electron folder when it is missing, and Files.write replaces any
        // existing content.
        scoreFile().getParentFile().mkdirs();
        Files.write(scoreFile().toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static String savedScore() throws IOException {
        return new String(Files.readAllBytes(scoreFile().toPath()), StandardCharsets.UTF_8);
    }

    /** Opens the score screen from the start screen's Score button. */
    static Score openFromStartScreen() {
        return MainActivityTest.openFromStartScreen(R.id.score, Score.class);
    }

    static String text(Score score, int id) {
        return ((TextView) score.findViewById(id)).getText().toString();
    }

    @Test
    public void openingShowsThePointsExtraAndTheSavedStatus() throws IOException {
        saveScore("2 Electrons **\nPHYSICIEN EXPERT");
        // Built directly instead of through the start screen, so that the "score" extra can be
        // set.
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.veldetro",
                Score.class.getName()).putExtra("score", "12");
        Score score = Robolectric.buildActivity(Score.class, intent).setup().get();

        assertEquals("12", text(score, R.id.pts));
        // Each saved line is shown with a newline after it, the last line included.
        assertEquals("2 Electrons **\nPHYSICIEN EXPERT\n", text(score, R.id.score));
    }

    @Test
    public void openingWithNoExtrasAndNoFileShowsNothing() {
        assertFalse(scoreFile().exists());
        Score score = openFromStartScreen();

        // With no extra and no file, both fields stay empty and nothing fails.
        assertEquals("", text(score, R.id.pts));
        assertEquals("", text(score, R.id.score));
    }

    @Test
    public void deleteAsksThenWritesZeroOrKeepsTheFile() throws IOException {
        saveScore("12");
        Score score = openFromStartScreen();
        assertEquals("12\n", text(score, R.id.score));

        assertTrue(score.findViewById(R.id.sup).performClick());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Supprimer le score", shadowOf(dialog).getTitle().toString());
        assertEquals("Voulez vous supprimer votre statut ?",
                shadowOf(dialog).getMessage().toString());
        assertEquals("Non!", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        MainActivityTest.press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Non! leaves the file as it was.
        assertEquals("12", savedScore());

        assertTrue(score.findViewById(R.id.sup).performClick());
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Oui!", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        MainActivityTest.press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Oui! writes "0" and updates the shown text at once.
        assertEquals("0", savedScore());
        assertEquals("0\n", text(score, R.id.score));
    }

    @Test
    public void backKeyStartsTheStartScreen() {
        Score score = openFromStartScreen();
        assertTrue(MainActivityTest.pressBack(score));

        assertEquals(MainActivity.class.getName(), MainActivityTest.nextStarted(score));
    }
}
