/*
 * Drives the Jouer quiz screen under Robolectric by clicking answer views and the valider image,
 * then reading back views, public fields, dialogs and started activities. Each test opens the quiz
 * through the start screen, so it gets the same intent a tap would send. The helpers right and
 * wrong read the right answer number from row 1 of question_reponse at the current random column,
 * so a test answers correctly whatever question was drawn. Time passes only when the main looper
 * is idled, which is what moves the countdown. The score-file helpers come from ScoreTest, and
 * launching, back presses and dialog buttons come from MainActivityTest.
 */
package com.veldetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JouerTest {
    /**
     * Answer views in the order of their answer numbers, so index n-1 holds answer n and index i
     * shows row i+2 of question_reponse.
     */
    static final int[] ANSWERS = {R.id.reponse1, R.id.reponse2, R.id.reponse3, R.id.reponse4};

    /** Opens the quiz from the start screen's Jouer button. */
    static Jouer open() {
        return MainActivityTest.openFromStartScreen(R.id.jouer, Jouer.class);
    }

    static TextView text(Jouer jouer, int id) {
        return jouer.findViewById(id);
    }

    /** The view of the right answer (1 to 4) of the question on screen. */
    static int right(Jouer jouer) {
        // Row 1 holds the right answer number as text; for example "3" gives ANSWERS[2], which is
        // reponse3. A value outside 1 to 4 would throw here and fail the test.
        return ANSWERS[Integer.parseInt(jouer.question_reponse[1][jouer.random]) - 1];
    }

    static int wrong(Jouer jouer) {
        // Any answer other than the right one is wrong, so reponse1 serves unless it is the right
        // one, and then reponse2 serves.
        return right(jouer) == R.id.reponse1 ? R.id.reponse2 : R.id.reponse1;
    }

    static void answer(Jouer jouer, int view) {
        // Valider only becomes clickable after an answer is picked, so the two clicks must come in
        // this order. assertTrue fails if either view has no click listener to call.
        assertTrue(jouer.findViewById(view).performClick());
        assertTrue(jouer.findViewById(R.id.valider).performClick());
    }

    static int resId(Drawable drawable) {
        // Robolectric records which resource a drawable was inflated from, so tests can compare
        // icons and backgrounds by id instead of by pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }

    static void idle(Duration duration) {
        // Runs every main-looper task that falls due within the duration, so countdown ticks and
        // delayed messages fire as if that time had passed.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void openingShowsAQuestionWithFontsPointsAndCountdown() {
        Jouer jouer = open();

        // The question column is drawn from 37 to 100, which is 64 columns, the same number that
        // finishTheSeries answers.
        assertTrue(jouer.random >= 37 && jouer.random <= 100);
        assertEquals(jouer.question_reponse[0][jouer.random],
                text(jouer, R.id.questions).getText().toString());
        for (int i = 0; i < 4; i++) {
            assertEquals(jouer.question_reponse[i + 2][jouer.random],
                    text(jouer, ANSWERS[i]).getText().toString());
        }
        Typeface question = text(jouer, R.id.questions).getTypeface();
        Typeface reponse = text(jouer, R.id.reponse1).getTypeface();
        assertNotNull(question);
        assertNotNull(reponse);
        // Question and answers must use different typefaces, and the question's typeface must not
        // be the default one.
        assertNotEquals(question, reponse);
        assertNotEquals(Typeface.DEFAULT, question);
        assertEquals("0", text(jouer, R.id.pts).getText().toString());

        // Any start from 28 to 30 seconds is accepted, but idling 10 seconds must lower it by
        // exactly 10; for example 30 becomes "20".
        int seconds = Integer.parseInt(text(jouer, R.id.temps).getText().toString());
        assertTrue(seconds >= 28 && seconds <= 30);
        idle(Duration.ofSeconds(10));
        assertEquals("" + (seconds - 10), text(jouer, R.id.temps).getText().toString());
    }

    @Test
    public void pickingAnAnswerColoursItAndEnablesValider() {
        Jouer jouer = open();
        ImageView valider = jouer.findViewById(R.id.valider);
        // Before any pick, valider ignores taps and shows valider3. After a pick it shows
        // valider2.
        assertFalse(valider.isClickable());
        assertEquals(R.drawable.valider3, resId(valider.getBackground()));

        // Two picks in a row: only the last one, reponse3, stays cyan with its coloured icon, and
        // choix becomes "3". Picking an answer therefore resets the earlier pick.
        jouer.findViewById(R.id.reponse1).performClick();
        jouer.findViewById(R.id.reponse3).performClick();

        // Unpicked icons by answer position; the first one is donut1_bis, not donut1.
        int[] plain = {R.drawable.donut1_bis, R.drawable.donut2, R.drawable.donut3,
                R.drawable.donut4};
        for (int i = 0; i < 4; i++) {
            TextView answer = text(jouer, ANSWERS[i]);
            boolean picked = i == 2;
            assertEquals(picked ? Color.CYAN : Color.WHITE, answer.getCurrentTextColor());
            assertEquals(picked ? R.drawable.donut3_col : plain[i],
                    resId(answer.getCompoundDrawables()[0]));
        }
        assertEquals("3", jouer.choix);
        assertTrue(valider.isClickable());
        assertEquals(R.drawable.valider2, resId(valider.getBackground()));
    }

    @Test
    public void rightAnswersScoreAndClimbTheTiers() {
        Jouer jouer = open();
        // Indexed by points. Null entries go unchecked, so only tier edges and a few points inside
        // tiers are tested; for example 4 is still DEBUTANT and 5 is the first Electron tier.
        String[] status = new String[37];
        status[1] = "DEBUTANT";
        status[4] = "DEBUTANT";
        status[5] = "1 Electron *";
        status[7] = "1 Electron *";
        status[10] = "2 Electrons **";
        status[15] = "3 Electrons ***";
        status[20] = "4 Electrons ****";
        status[25] = "5 Electrons *****";
        status[30] = "6 Electrons ******";
        status[35] = "6 Electrons ******";
        status[36] = "PHYSICIEN EXPERT";

        for (int points = 1; points <= 36; points++) {
            int before = jouer.random;
            answer(jouer, right(jouer));

            assertEquals("" + points, text(jouer, R.id.pts).getText().toString());
            if (status[points] != null) {
                // The tier label is statut_palier looked up at palier_reussite.
                assertEquals(status[points], jouer.statut_palier[jouer.palier_reussite]);
            }
            // Every right answer draws a different column and adds one to fin_question, so after n
            // points fin_question equals n+1.
            assertNotEquals(before, jouer.random);
            assertEquals(points + 1, jouer.fin_question);
            assertEquals(jouer.question_reponse[0][jouer.random],
                    text(jouer, R.id.questions).getText().toString());
        }
        // Thirty-six right answers in a row never raise a dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void wrongAnswerSavesTheBestPointsAndOffersTheScore() throws IOException {
        Jouer jouer = open();
        answer(jouer, right(jouer));
        answer(jouer, right(jouer));
        // Captured before answering, because the dialog explains the question just answered and
        // explications is indexed by that same column.
        int answered = jouer.random;
        answer(jouer, wrong(jouer));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The first mistake still leaves 3 lives.
        assertEquals("Mauvaise Réponse! Il me reste 3 vie(s)",
                shadowOf(dialog).getTitle().toString());
        assertEquals(jouer.explications[answered], shadowOf(dialog).getMessage().toString());
        // The 2 points are already in the score file while the dialog shows, before any button is
        // pressed.
        assertEquals("2", ScoreTest.savedScore());

        assertEquals("Score", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // The positive Score button opens Score and passes the points as the "score" extra.
        MainActivityTest.press(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent score = shadowOf(jouer).getNextStartedActivity();
        assertEquals(Score.class.getName(), score.getComponent().getClassName());
        assertEquals("2", score.getStringExtra("score"));

        // A later game with fewer points keeps the best.
        Jouer next = open();
        answer(next, right(next));
        answer(next, wrong(next));
        assertEquals("2", ScoreTest.savedScore());
    }

    @Test
    public void wrongAnswersCostALifeThenRestartTheQuiz() {
        Jouer jouer = open();
        // Four wrong answers produce titles showing 3, 2, 1 and then 0 lives; the fourth one ends
        // the game.
        for (int lives = 3; lives >= 0; lives--) {
            int answered = jouer.random;
            int shown = jouer.fin_question;
            answer(jouer, wrong(jouer));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Mauvaise Réponse! Il me reste " + lives + " vie(s)",
                    shadowOf(dialog).getTitle().toString());
            assertEquals("Gagner plus de points!",
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
            // The negative button carries on with the game.
            MainActivityTest.press(dialog, DialogInterface.BUTTON_NEGATIVE);
            assertFalse(dialog.isShowing());
            if (lives > 0) {
                // After the press, nb_vie is one below the number the title showed; for example a
                // title showing 3 leaves nb_vie at 2.
                assertEquals(lives - 1, jouer.nb_vie);
                assertNotEquals(answered, jouer.random);
                // One new question per answer: none is skipped behind the dialog.
                assertEquals(shown + 1, jouer.fin_question);
                assertEquals(jouer.question_reponse[0][jouer.random],
                        text(jouer, R.id.questions).getText().toString());
                assertNull(shadowOf(jouer).getNextStartedActivity());
            }
        }
        // When the title shows 0 lives, carrying on starts a new Jouer instead of another
        // question.
        assertEquals(Jouer.class.getName(), MainActivityTest.nextStarted(jouer));
        // The new game replaces this one, whose countdown no longer runs.
        assertTrue(jouer.isFinishing());
        // Idling past a whole countdown must not raise a timeout dialog, so the latest dialog is
        // still the dismissed one.
        idle(Duration.ofSeconds(31));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // No point was made, so no score was saved.
        assertFalse(ScoreTest.scoreFile().exists());
    }

    @Test
    public void joker1HidesTwoWrongAnswersOnce() {
        Jouer jouer = open();
        ImageView joker1 = jouer.findViewById(R.id.joker1);
        // joker1bis marks an unused joker and joker1_uti_bis a used one.
        assertEquals(R.drawable.joker1bis, resId(joker1.getDrawable()));
        assertTrue(joker1.performClick());

        int hidden = 0;
        for (int id : ANSWERS) {
            if (jouer.findViewById(id).getVisibility() == View.INVISIBLE) {
                hidden++;
            }
        }
        // Exactly two answers are hidden, and the right answer is never one of them.
        assertEquals(2, hidden);
        assertEquals(View.VISIBLE, jouer.findViewById(right(jouer)).getVisibility());
        assertEquals(R.drawable.joker1_uti_bis, resId(joker1.getDrawable()));

        answer(jouer, right(jouer));
        // A second click still returns true because the listener remains, but it hides nothing on
        // the new question, which shows all four answers.
        assertTrue(joker1.performClick());
        for (int id : ANSWERS) {
            assertEquals(View.VISIBLE, jouer.findViewById(id).getVisibility());
        }
    }

    @Test
    public void joker2SwitchesTheQuestionOnce() {
        Jouer jouer = open();
        ImageView joker2 = jouer.findViewById(R.id.joker2);
        assertEquals(R.drawable.joker2bis, resId(joker2.getDrawable()));
        int before = jouer.random;
        assertTrue(joker2.performClick());

        assertNotEquals(before, jouer.random);
        // Switching counts as a shown question, so fin_question goes from 1 to 2.
        assertEquals(2, jouer.fin_question);
        assertEquals(jouer.question_reponse[0][jouer.random],
                text(jouer, R.id.questions).getText().toString());
        assertEquals(R.drawable.joker2_uti_bis, resId(joker2.getDrawable()));

        before = jouer.random;
        assertTrue(joker2.performClick());
        // A second use changes neither the question nor the count.
        assertEquals(before, jouer.random);
        assertEquals(2, jouer.fin_question);
    }

    @Test
    public void timeOutCountsAsAWrongAnswer() {
        Jouer jouer = open();
        // After 29 seconds there is no dialog yet. The 30th second shows ":(" and the same
        // wrong-answer dialog as a mistake.
        idle(Duration.ofSeconds(29));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        idle(Duration.ofSeconds(1));
        assertEquals(":(", text(jouer, R.id.temps).getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Mauvaise Réponse! Il me reste 3 vie(s)",
                shadowOf(dialog).getTitle().toString());
    }

    /** Answers right until the 64 questions that can be drawn have all been shown. */
    static Jouer finishTheSeries() {
        Jouer jouer = open();
        // Each right answer draws a new column. After 64 of them every column from 37 to 100 has
        // been shown, and only then does the series end.
        for (int points = 1; points <= 64; points++) {
            // No screen may be started before the last answer.
            assertNull(shadowOf(jouer).getNextStartedActivity());
            answer(jouer, right(jouer));
        }
        // fin_question stays at 64 after the last answer instead of reaching 65.
        assertEquals(64, jouer.fin_question);
        assertEquals(Score.class.getName(), MainActivityTest.nextStarted(jouer));
        assertTrue(ShadowToast.showedToast(
                "Félicitation! Vous avez répondu à toutes les questions!"));
        return jouer;
    }

    @Test
    public void endOfSeriesSavesOnAFreshInstall() throws IOException {
        // A fresh install has no electron folder, so saving at the end of the series must create
        // it.
        assertFalse(ScoreTest.scoreFile().getParentFile().exists());
        Jouer jouer = finishTheSeries();
        // A full series saves the win label instead of a number of points.
        assertEquals("100%-C'EST GAGNE!", ScoreTest.savedScore());
        // The last countdown stops with the series: no answer dialog, no second score screen.
        idle(Duration.ofSeconds(31));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(jouer).getNextStartedActivity());
    }

    @Test
    public void endOfSeriesKeepsAHigherSavedNumber() throws IOException {
        // The saved 65 exceeds the 64 points of a full series, so it is kept instead of the win
        // label.
        ScoreTest.saveScore("65");
        finishTheSeries();
        assertEquals("65", ScoreTest.savedScore());
    }

    @Test
    public void backKeyStopsTheCountdownAndOpensTheStartScreen() {
        Jouer jouer = open();
        // Back opens MainActivity. Because the countdown has stopped, 31 idle seconds neither time
        // out nor show ":(".
        assertTrue(MainActivityTest.pressBack(jouer));
        assertEquals(MainActivity.class.getName(), MainActivityTest.nextStarted(jouer));

        idle(Duration.ofSeconds(31));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNotEquals(":(", text(jouer, R.id.temps).getText().toString());
    }

    @Test
    public void everyQuestionAndAnswerCanBeSeenAboveValider() {
        Jouer jouer = open();
        // Top edge of valider on screen; every question and answer must end above it.
        int valider = MainActivityTest.seen(jouer.findViewById(R.id.valider)).top;

        // Puts each drawable question into the views in turn instead of waiting for random draws.
        for (int q = 37; q <= 100; q++) {
            text(jouer, R.id.questions).setText(jouer.question_reponse[0][q]);
            for (int i = 0; i < 4; i++) {
                text(jouer, ANSWERS[i]).setText(jouer.question_reponse[i + 2][q]);
            }
            // Lets the layout pass run so that view sizes match the new text.
            idle(Duration.ZERO);
            View shown = jouer.findViewById(R.id.questions);
            Rect question = MainActivityTest.seen(shown);
            // The whole question shows, with none of it clipped.
            assertEquals(shown.getHeight(), question.height());
            assertTrue(question.bottom <= valider);
            // A long question leaves the answers less room: they then scroll, each filling it.
            for (int answer : ANSWERS) {
                shown = jouer.findViewById(answer);
                // Scrolls the answer into view, as a user would, before measuring what shows.
                shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
                Rect seen = MainActivityTest.seen(shown);
                assertTrue(seen.top >= question.bottom && seen.bottom <= valider);
                // For example, a 300 px answer with 200 px of room between the question and
                // valider shows 200 px.
                assertEquals(Math.min(shown.getHeight(), valider - question.bottom), seen.height());
            }
        }
    }
}
