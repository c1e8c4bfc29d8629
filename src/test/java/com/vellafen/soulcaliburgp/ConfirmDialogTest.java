/*
 * Tests ConfirmDialog under Robolectric by running its blocking show() on a separate thread
 * through a FutureTask while the test thread drives the main looper. Each check calls ask() first,
 * since it sets the shared answer field that click() and back() then read. The expected results
 * are: YES true and NO or Back false for id 0, Back ignored for id 1, and false with no dialog for
 * an unknown id.
 */
package com.vellafen.soulcaliburgp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    private FutureTask<Boolean> answer;

    // Asks on a game thread, as a caller would, and idles the UI thread until the dialog shows.
    private AlertDialog ask(int dialogId, String message) throws InterruptedException {
        // Clears the recorded dialogs so getLatestAlertDialog cannot return one from an earlier
        // ask in the same test.
        ShadowAlertDialog.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        answer = new FutureTask<>(new ConfirmDialog(activity, dialogId, message)::show);
        new Thread(answer).start();
        AlertDialog dialog = null;
        // Polls up to 500 times at 10 ms each, about five seconds. It stops early once a dialog
        // appears or the task has finished without one, and in that case it returns null.
        for (int i = 0; i < 500 && dialog == null && !answer.isDone(); i++) {
            Thread.sleep(10);
            // Idling runs the runnable that show() posted to the main looper, which is what makes
            // the dialog appear.
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
        }
        return dialog;
    }

    private boolean click(AlertDialog dialog, int button) throws Exception {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A timeout throws rather than letting the test hang if show() never returns.
        return answer.get(5, TimeUnit.SECONDS);
    }

    private boolean back(AlertDialog dialog) throws Exception {
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return answer.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void yesNoQuestionShowsMessageAndAnswers() throws Exception {
        AlertDialog dialog = ask(0, "Save the game?");
        assertEquals("Save the game?", shadowOf(dialog).getMessage().toString());
        assertEquals("YES", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertTrue(click(dialog, AlertDialog.BUTTON_POSITIVE));
        // Each ask builds a new activity and replaces answer, so these calls check separate
        // dialogs.
        assertFalse(click(ask(0, "Quit?"), AlertDialog.BUTTON_NEGATIVE));
        assertFalse(back(ask(0, "Quit?")));
    }

    @Test
    public void messageOkAnswersTrueAndBackKeepsWaiting() throws Exception {
        AlertDialog dialog = ask(1, "Round one");
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Gives the other thread time to finish if Back had ended the wait, so the isDone check
        // can catch it.
        Thread.sleep(50);
        assertTrue(dialog.isShowing());
        assertFalse(answer.isDone());
        assertTrue(click(dialog, AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void unknownDialogIdShowsNothingAndAnswersFalse() throws Exception {
        assertNull(ask(7, "?"));
        assertFalse(answer.get(5, TimeUnit.SECONDS));
    }
}
