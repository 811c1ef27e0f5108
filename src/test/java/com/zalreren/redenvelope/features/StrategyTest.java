/*
 * Checks the strategy questions screen reached from settings. openQuestions opens it through
 * CashOutTest.openSettings, stores its RecyclerView in list and waits for four rows. row, tap and
 * answerShown then read rows by child index, and tap waits until the tapped answer reaches the
 * expected visibility.
 */
package com.zalreren.redenvelope.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalreren.redenvelope.AppTest;
import com.zalreren.redenvelope.R;
import com.zalreren.redenvelope.Screens;
import com.zalreren.redenvelope.ui.activity.view.QuestionActivity;

import org.junit.Test;

/** Strategy questions, opened from the settings screen. */
public class StrategyTest extends AppTest {

    /**
     * Set only by openQuestions, so every other helper needs that call first.
     */
    private RecyclerView list;

    private RecyclerView openQuestions() {
        signedIn();
        CashOutTest.openSettings().findViewById(R.id.personal_strategy).performClick();
        Activity questions = Screens.awaitNext();
        assertTrue(questions instanceof QuestionActivity);
        list = questions.findViewById(R.id.RecyclerView);
        assertTrue(Screens.idleUntil(() -> list.getChildCount() == 4));
        return list;
    }

    /** The row at position (all four rows are laid out, in order). */
    private View row(int position) {
        // getChildAt uses the child index, which equals the adapter position only because all four
        // rows are laid out.
        return list.getChildAt(position);
    }

    /** Taps a question and waits until its answer is shown or hidden as expected. */
    private void tap(int position, boolean opens) {
        row(position).findViewById(R.id.item).performClick();
        assertTrue(Screens.idleUntil(() -> answerShown(position) == opens));
    }

    private boolean answerShown(int position) {
        return row(position).findViewById(R.id.answer).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tappingAQuestionOpensItsAnswer() {
        openQuestions();
        assertEquals("怎样升级？", ((TextView) row(2).findViewById(R.id.question)).getText().toString());
        assertFalse(answerShown(2));
        tap(2, true);
        assertEquals("领取完当天全部任务奖励即升一级。", ((TextView) row(2).findViewById(R.id.answer)).getText().toString());
    }

    @Test
    public void oneAnswerIsOpenAtATimeAndASecondTapClosesIt() {
        openQuestions();
        // Opening question 0 closes question 2, and tapping 0 again closes it, leaving no answer
        // open.
        tap(2, true);
        tap(0, true);
        assertFalse(answerShown(2));
        tap(0, false);
    }
}
