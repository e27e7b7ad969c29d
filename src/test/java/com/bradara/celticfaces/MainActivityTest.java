/*
 * Drives MainActivity in Robolectric by tapping its views and moving the main looper's clock, then
 * checks texts, visibility, background colours, stored bests and public fields of the activity.
 * Each test first calls open, which builds a fresh activity and stores it in the app and activity
 * fields that every helper reads. The helpers tap, idle and face let a test place a press at an
 * exact moment within a face, since the stages and the move to the next face run on posted timers.
 * Stored bests go through the activity's own preferences, so some tests seed or read them
 * directly.
 */
package com.bradara.celticfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Indexed by answer number 1 to 4, as held in correctAnswerButton; slot 0 is unused so an
	 * answer number needs no shift.
	 */
	private static final int[] ANSWERS = { 0, R.id.button1, R.id.button2, R.id.button3, R.id.button4 };

	private ActivityController<MainActivity> app;
	private MainActivity activity;

	@Before
	public void setUp() {
		// Host set-up: Robolectric plays no sound, and its MediaPlayer.create answers null unless told a length.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/**
	 * Replaces both app and activity, so after a reopen every helper acts on the newest activity.
	 */
	private void open() {
		app = Robolectric.buildActivity(MainActivity.class).setup();
		activity = app.get();
		// idle(0) runs only tasks already due, so work posted during setup is done before a test
		// looks at the screen.
		idle(0);
	}

	/**
	 * Moves the main looper's clock on by ms and runs, in order, each task that falls due; idle(0)
	 * runs just those due now.
	 */
	private void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private void tap(int id) {
		activity.findViewById(id).performClick();
		// A click's follow-up work may be posted rather than run at once, so it is drained before
		// the caller checks the screen.
		idle(0);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private boolean shown(int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private int colour(int answer) {
		Drawable background = activity.findViewById(ANSWERS[answer]).getBackground();
		// 0 stands for a button with no plain colour background, that is, marked neither green nor
		// red.
		return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
	}

	private int wrongButton() {
		// Maps 1 to 2, 2 to 3, 3 to 4 and 4 to 1, so the result is never the correct button.
		return activity.correctAnswerButton % 4 + 1;
	}

	/**
	 * Plays one face from its start: after ms, presses the right or a wrong answer; from 11.8 s on
	 * the face has run out and nothing is pressed. Returns just after the next face starts: each
	 * frame that the host draws moves its clock on by about 15 ms.
	 */
	private void face(long ms, boolean right) {
		idle(ms);
		// 11800 ms is the run-out time; from then on the face is left unanswered and counts as
		// wrong.
		if(ms < 11800) {
			tap(ANSWERS[right ? activity.correctAnswerButton : wrongButton()]);
		}
		idle(4000);
	}

	/**
	 * Answers all ten faces right at once, each for the top 5 points, so the game ends on 50;
	 * decade and level are ids of the choice buttons.
	 */
	private void game(int decade, int level) {
		tap(decade);
		tap(level);
		for(int i = 0; i < 10; i++) {
			face(0, true);
		}
	}

	@Test
	public void opensOnTheDecadeChoiceAndTheStoredBoard() {
		// Activity.getPreferences uses the activity's local class name, here "MainActivity", so
		// the board reads these keys on open.
		RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit()
				.putInt("highScore60sEasy", 30).putInt("highScore60sHard", 20).putInt("highScore10sTrueFans", 50).commit();
		open();
		assertEquals("Choose Decade", text(R.id.gameSelectionPrompt));
		assertTrue(shown(R.id.decadeButtons) && shown(R.id.otherDecadeButtons) && shown(R.id.highScoreBoardFrame));
		assertFalse(shown(R.id.levelButtons) || shown(R.id.answerButtons) || shown(R.id.otherAnswerButtons)
				|| shown(R.id.quitButtonFrame) || shown(R.id.gameProgressFrame) || shown(R.id.playerImage) || shown(R.id.gameSummaryFrame));
		assertEquals("30", text(R.id.highScore60sEasyLabel));
		assertEquals("20", text(R.id.highScore60sHardLabel));
		assertEquals("0", text(R.id.highScore60sTrueFansLabel));
		// The 1960s total is 30 + 20 + 0 for the unset True Fans row.
		assertEquals("50", text(R.id.highScore60sTotalLabel));
		assertEquals("50", text(R.id.highScore10sTotalLabel));
		assertEquals("0", text(R.id.highScore80sTotalLabel));
		// 50 + 50 from two decades gives 100, and 100/900 is 11.1, shown as 11%.
		assertEquals("Overall Total: 100/900", text(R.id.gameProgressTotalLabel));
		assertEquals("11% Complete", text(R.id.gameProgressPercentLabel));
		// The window asks for the options menu through onCreatePanelMenu.
		assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, new RoboMenu(activity)));
	}

	@Test
	public void decadeOpensTheLevelsAndBackReturns() {
		open();
		tap(R.id.button1970s);
		assertTrue(shown(R.id.levelButtons));
		assertFalse(shown(R.id.decadeButtons) || shown(R.id.otherDecadeButtons));
		assertEquals("Choose Difficulty", text(R.id.gameSelectionPrompt));
		tap(R.id.buttonBackToDecades);
		assertFalse(shown(R.id.levelButtons));
		assertTrue(shown(R.id.decadeButtons) && shown(R.id.otherDecadeButtons));
		assertEquals("Choose Decade", text(R.id.gameSelectionPrompt));
	}

	@Test
	public void levelStartsAGameOnInitials() {
		open();
		tap(R.id.button1980s);
		tap(R.id.buttonHard);
		// Hard still opens each face on initials for 5 points.
		assertEquals("Face: 1/10", text(R.id.questionProgressLabel));
		assertEquals("Score: 0/50", text(R.id.scoreLabel));
		assertEquals("For 5 Points", text(R.id.pointsAvailableLabel));
		assertTrue(shown(R.id.playerImage) && shown(R.id.gameProgressFrame) && shown(R.id.answerButtons) && shown(R.id.otherAnswerButtons));
		assertFalse(shown(R.id.levelButtons) || shown(R.id.highScoreBoardFrame));
		assertNotNull(((ImageView) activity.findViewById(R.id.playerImage)).getDrawable());
		Set<String> labels = new HashSet<>();
		for(int answer = 1; answer <= 4; answer++) {
			assertTrue(text(ANSWERS[answer]).matches("[A-Z]\\.[A-Z]\\."));
			labels.add(text(ANSWERS[answer]));
		}
		// Four distinct labels: no wrong answer shares initials with another answer or the correct
		// one.
		assertEquals(4, labels.size());
		String name = activity.answerFullName;
		// Initials are the name's first letter and the letter after its first space, e.g. "Kenny
		// Dalglish" gives "K.D.".
		assertEquals(name.charAt(0) + "." + name.charAt(name.indexOf(' ') + 1) + ".", text(ANSWERS[activity.correctAnswerButton]));
	}

	@Test
	public void stagesChangeEveryThreeSecondsAndTheFaceRunsOut() {
		open();
		tap(R.id.button1960s);
		tap(R.id.buttonEasy);
		int right = ANSWERS[activity.correctAnswerButton];
		// At 2.5 s the first stage still holds; the change to 3 points comes by 3 s.
		idle(2500);
		assertEquals("For 5 Points", text(R.id.pointsAvailableLabel));
		idle(500);
		assertEquals("For 3 Points", text(R.id.pointsAvailableLabel));
		assertEquals(activity.answerFirstName, text(right));
		idle(3000);
		assertEquals("For 2 Points", text(R.id.pointsAvailableLabel));
		assertEquals(activity.answerSurname, text(right));
		idle(3000);
		assertEquals("For 1 Point", text(R.id.pointsAvailableLabel));
		assertEquals(activity.answerFullName, text(right));
		// Out of time at 11.8 s: a press after that is too late and is not scored.
		idle(3000);
		// This press comes at 12 s, after the 11.8 s run-out.
		tap(ANSWERS[wrongButton()]);
		idle(1500);
		// Only the right button is marked; the late press leaves the wrong one uncoloured, and the
		// run-out alone is the one wrong answer.
		assertEquals(Color.GREEN, colour(activity.correctAnswerButton));
		assertEquals(0, colour(wrongButton()));
		assertEquals(1, activity.gameSummaryValueWrongCount);
		assertEquals(0, activity.score);
		idle(2000);
		// The clock is at 15.5 s here and face 2 has begun by 15.9 s.
		assertEquals("Face: 1/10", text(R.id.questionProgressLabel));
		idle(400);
		assertEquals("Face: 2/10", text(R.id.questionProgressLabel));
		assertEquals("For 5 Points", text(R.id.pointsAvailableLabel));
	}

	@Test
	public void answersAreMarkedAndScoredOnce() {
		open();
		tap(R.id.button1960s);
		tap(R.id.buttonEasy);
		int right = activity.correctAnswerButton;
		tap(ANSWERS[right]);
		assertEquals(Color.GREEN, colour(right));
		// A second press on an answered face is ignored: no red, and the score stays 5.
		tap(ANSWERS[wrongButton()]);
		idle(1500);
		assertEquals(0, colour(wrongButton()));
		assertEquals(5, activity.score);
		assertEquals("Score: 5/50", text(R.id.scoreLabel));
		// 1.5 + 2.5 = 4 s after the press, face 2 is showing.
		idle(2500);
		String initials = text(ANSWERS[activity.correctAnswerButton]);
		int wrong = wrongButton();
		tap(ANSWERS[wrong]);
		assertEquals(Color.RED, colour(wrong));
		idle(1500);
		// After a wrong press the right button turns green 1.5 s later and shows the full name,
		// while the wrong one still shows its own, different initials.
		assertEquals(Color.GREEN, colour(activity.correctAnswerButton));
		assertEquals(activity.answerFullName, text(ANSWERS[activity.correctAnswerButton]));
		assertTrue(text(ANSWERS[wrong]).matches("[A-Z]\\.[A-Z]\\.") && !text(ANSWERS[wrong]).equals(initials));
		assertEquals("Score: 5/50", text(R.id.scoreLabel));
		assertEquals(1, activity.gameSummaryValueWrongCount);
	}

	@Test
	public void quittingReturnsToTheDecadesAndSavesNothing() {
		open();
		tap(R.id.button1960s);
		tap(R.id.buttonEasy);
		face(0, true);
		tap(R.id.quitButton);
		assertEquals("Choose Decade", text(R.id.gameSelectionPrompt));
		assertTrue(shown(R.id.decadeButtons) && shown(R.id.highScoreBoardFrame));
		assertFalse(shown(R.id.answerButtons) || shown(R.id.quitButtonFrame) || shown(R.id.playerImage) || shown(R.id.gameProgressFrame) || shown(R.id.gameSummaryFrame));
		// 20 s pass after quitting with the count stuck on face 2, so the game's timers have
		// stopped.
		idle(20000);
		assertEquals("Face: 2/10", text(R.id.questionProgressLabel));
		// A 5 was scored before quitting, yet neither the board nor the preferences hold it.
		assertEquals("0", text(R.id.highScore60sEasyLabel));
		assertFalse(activity.getPreferences(Context.MODE_PRIVATE).contains("highScore60sEasy"));
	}

	/**
	 * Each stage's points go to its own row, and a best is new only when it beats the stored one.
	 * Every player but the kept whoosh is released once its sound is done.
	 */
	@Test
	public void tenFacesEndInTheSummary() {
		List<MediaPlayer> players = new ArrayList<>();
		// Collects every MediaPlayer the activity creates so their states can be checked at the
		// end.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		open();
		for(int round = 0; round < 2; round++) {
			tap(R.id.button1960s);
			tap(R.id.buttonEasy);
			// Each wait picks the stage of the press: 0 for initials (5), 3000 for first name (3),
			// 6000 for surname (2), 9000 for full name (1), 12000 runs out; face 4 is a wrong
			// press. So five initials give 25, plus 3 + 2 + 1, totals 31, with two wrong.
			long[] waits = { 0, 3000, 6000, 9000, 0, 12000, 0, 0, 0, 0 };
			for(int i = 0; i < 10; i++) {
				face(waits[i], i != 4);
			}
			assertTrue(shown(R.id.gameSummaryFrame) && shown(R.id.decadeButtons));
			assertFalse(shown(R.id.highScoreBoardFrame) || shown(R.id.answerButtons) || shown(R.id.playerImage));
			assertEquals("5", text(R.id.gameSummaryInitialsCount));
			assertEquals("25", text(R.id.gameSummaryInitialsScore));
			assertEquals("1", text(R.id.gameSummaryFirstNamesCount));
			assertEquals("3", text(R.id.gameSummaryFirstNamesScore));
			assertEquals("1", text(R.id.gameSummarySecondNamesCount));
			assertEquals("2", text(R.id.gameSummarySecondNamesScore));
			assertEquals("1", text(R.id.gameSummaryFullNamesCount));
			assertEquals("1", text(R.id.gameSummaryFullNamesScore));
			assertEquals("2", text(R.id.gameSummaryWrongCount));
			assertEquals("Total: 31/50", text(R.id.gameSummaryTotal));
			assertEquals("1960s", text(R.id.gameSummaryDecade));
			assertEquals("Easy", text(R.id.gameSummaryLevel));
			// Equalling the stored best the second time is not a new one.
			assertEquals(round == 0, shown(R.id.gameSummaryNewHighScore));
		}
		assertEquals("New High Score!", text(R.id.gameSummaryNewHighScore));
		// Lets pending sounds finish before the players' states are read.
		idle(1000);
		players.remove(activity.whoosh);
		for(MediaPlayer player : players) {
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
	}

	@Test
	public void highScoresButtonShowsTheNewBest() {
		open();
		game(R.id.button1990s, R.id.buttonTrueFans);
		// Ten right answers at 5 points each reach 50, the top mark.
		assertEquals("Maximum Score!", text(R.id.gameSummaryNewHighScore));
		tap(R.id.showHighScoresButton);
		assertTrue(shown(R.id.highScoreBoardFrame));
		assertFalse(shown(R.id.gameSummaryFrame) || shown(R.id.gameSummaryNewHighScore));
		assertEquals("50", text(R.id.highScore90sTrueFansLabel));
		assertEquals("50", text(R.id.highScore90sTotalLabel));
		assertEquals("Overall Total: 50/900", text(R.id.gameProgressTotalLabel));
		// 50/900 is 5.56, shown as 5%, so the percentage is truncated, not rounded.
		assertEquals("5% Complete", text(R.id.gameProgressPercentLabel));
	}

	@Test
	public void aBestSurvivesReopening() {
		open();
		game(R.id.button2010s, R.id.buttonHard);
		// Takes the activity through to destroy; the new one from open reads the best back from
		// preferences.
		app.pause().stop().destroy();
		open();
		assertEquals("50", text(R.id.highScore10sHardLabel));
		assertEquals("0", text(R.id.highScore10sEasyLabel));
		assertEquals("Overall Total: 50/900", text(R.id.gameProgressTotalLabel));
	}

	@Test
	public void namesSplitAtTheFirstSpace() {
		open();
		// Names are set directly instead of coming from a face; each is split at its first space,
		// so "Paolo Di Canio" keeps "Di Canio" as surname and hyphens stay inside a part.
		activity.answerName = "Jan Vennegoor-of-Hesselink";
		activity.wrongAnswer1String = "Paolo Di Canio";
		activity.wrongAnswer2String = "Du-Ri Cha";
		activity.wrongAnswer3String = "Ki Sung-Yong";
		activity.createFirstNameSurnameInitialsStrings();
		assertEquals("Jan", activity.answerFirstName);
		assertEquals("Vennegoor-of-Hesselink", activity.answerSurname);
		assertEquals("J.V.", activity.answerInitials);
		assertEquals("Paolo", activity.wrongAnswer1FirstName);
		assertEquals("Di Canio", activity.wrongAnswer1Surname);
		assertEquals("P.D.", activity.wrongAnswer1Initials);
		assertEquals("Du-Ri", activity.wrongAnswer2FirstName);
		assertEquals("Cha", activity.wrongAnswer2Surname);
		assertEquals("Sung-Yong", activity.wrongAnswer3Surname);
		assertEquals("Ki Sung-Yong", activity.wrongAnswer3FullName);
	}

	@Test
	public void aGameShowsTenDifferentFacesOfItsDecadeAndLevel() {
		open();
		tap(R.id.button1970s);
		tap(R.id.buttonEasy);
		// Eleven names for 1970s Easy; each of the ten faces must come from here and none may
		// repeat.
		Set<String> level = new HashSet<>(Arrays.asList("Danny McGrain", "David Hay", "Dixie Deans", "George Connelly", "George McCluskey",
				"Kenny Dalglish", "Lou Macari", "Pat McCluskey", "Paul Wilson", "Ronnie Glavin", "Tommy Callaghan"));
		Set<String> seen = new HashSet<>();
		for(int i = 0; i < 10; i++) {
			String name = activity.answerFullName;
			assertTrue(name, level.contains(name) && seen.add(name));
			Drawable face = ((ImageView) activity.findViewById(R.id.playerImage)).getDrawable();
			// The image's resource name is the full name lowercased with spaces as underscores,
			// e.g. "Danny McGrain" gives danny_mcgrain.
			assertEquals(name.toLowerCase().replace(' ', '_'), activity.getResources().getResourceEntryName(shadowOf(face).getCreatedFromResId()));
			face(0, true);
		}
	}
}
