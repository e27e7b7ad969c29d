/*
 * Runs a ten-face naming quiz in one Android activity: the player picks a decade and a difficulty,
 * then names each pictured player while a twelve-second countdown changes the answer text from
 * initials to first names, surnames and full names, lowering the points on offer at each step. The
 * decade and level listeners set shared flags, start() resets the game and builds a random face
 * order, and updateImage() prepares each face and posts the countdown runnable on timerHandler. An
 * answer press or the countdown running out calls pause(), whose runnable on pauseTimerHandler
 * judges the answer, scores it and then calls updateImage() again; after ten faces, updateImage()
 * calls stop(). stop() records any new best for the chosen decade and level in the activity's
 * preferences and shows a game summary. getHighScores() and showHighScoreBoard() load those bests
 * and total them on the start screen.
 */
package com.bradara.celticfaces;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Random;

/**
 * Lint's CutPasteId check is turned off for the whole class, which looks up many views by id and
 * looks some of them up more than once.
 */
@SuppressLint("CutPasteId") 
public class MainActivity extends Activity {
	
//	// Main Focus
	int i;
	int j;
	/**
	 * Position in faceOrderArray of the next face to show. start() sets it to 0 and each
	 * updateImage() call advances it, so it reaches 10 after a full game and never goes past the
	 * tenth entry.
	 */
	int index;
	/**
	 * Length of the pause after each answer, in tenths of a second. onCreate sets 40, so the
	 * judgement, the reveal and the next face land inside four seconds.
	 */
	int pauseTime;
	/**
	 * Counts down from pauseTime inside updatePause. The values 39, 25 and 0 trigger the
	 * judgement, the reveal with scoring, and the move to the next face.
	 */
	int pauseTenthSecondsLeft;
	/**
	 * Number (1 to 4) of the answer button pressed for this face. updateImage resets it to 0, so
	 * when time runs out without a press, 0 is compared with correctAnswerButton and the face
	 * counts as wrong.
	 */
	int buttonPressed;
	/**
	 * Set first to the full name taken from nameArray so createFirstNameSurnameInitialsStrings can
	 * split it. setAnswerStrings then replaces it with the text for the current phase, such as
	 * initials or a surname.
	 */
	String answerName;
	/**
	 * Parts of the correct name, cached once per face so each phase change only has to pick which
	 * part to show.
	 */
	String answerFullName;
	String answerFirstName;
	String answerSurname;
	String answerInitials;
	String answerFirstInitial;
	String answerSecondInitial;
	/**
	 * The three wrong options, following the same two roles as answerName: first a full name from
	 * nameArray, then the text for the current phase.
	 */
	String wrongAnswer1String;
	String wrongAnswer2String;
	String wrongAnswer3String;
	/**
	 * Cached name parts for each wrong option, filled by createFirstNameSurnameInitialsStrings in
	 * step with the correct answer's parts.
	 */
	String wrongAnswer1FullName;
	String wrongAnswer1FirstName;
	String wrongAnswer1Surname;
	String wrongAnswer1Initials;
	String wrongAnswer1FirstInitial;
	String wrongAnswer1SecondInitial;
	String wrongAnswer2FullName;
	String wrongAnswer2FirstName;
	String wrongAnswer2Surname;
	String wrongAnswer2Initials;
	String wrongAnswer2FirstInitial;
	String wrongAnswer2SecondInitial;
	String wrongAnswer3FullName;
	String wrongAnswer3FirstName;
	String wrongAnswer3Surname;
	String wrongAnswer3Initials;
	String wrongAnswer3FirstInitial;
	String wrongAnswer3SecondInitial;
	/**
	 * Scratch positions reused for each of the four names while it is split. After splitting,
	 * surnameEndPosition always equals the name's length.
	 */
	int surnameStartPosition;
	int surnameLength;
	int surnameEndPosition;
	/**
	 * Button (1 to 4) that carries the correct answer, drawn at random for each face.
	 * setAnswerLabels, updatePause and revealCorrectFullNames all read it.
	 */
	int correctAnswerButton;
	/**
	 * Indices into nameArray for the three wrong options. They are drawn independently, so until
	 * the duplicate loop in updateImage runs they may repeat each other or the correct face.
	 */
	int wrongAnswer1;
	int wrongAnswer2;
	int wrongAnswer3;
	/**
	 * Blocks further presses once an answer is given or time runs out. updateImage reopens it for
	 * each new face.
	 */
	Boolean playerHasAnswered;
	Boolean thereAreDuplicates;
	/**
	 * Set by updatePause at tick 39 and read by updateScore at tick 25. start() sets it to false.
	 */
	Boolean answerIsCorrect;
	/**
	 * Raised by updateHighScores when this game beats the stored best for its decade and level.
	 * showGameSummary reads it to show the banner and play the sound.
	 */
	Boolean newHighScore;
	/**
	 * Index into both nameArray and imageArray for the face on screen, taken from faceOrderArray.
	 */
	int imageToUse;
	/**
	 * Time left on the current face in tenths of a second. It starts at questionTime and drives
	 * both the progress bar and the phase changes.
	 */
	int tenthSecondsLeft;
	int minutes;
	int seconds;
	float progress;
	Boolean inPlay;
	LinearLayout answerButtons;
	LinearLayout otherAnswerButtons;
	Button button1;
	Button button2;
	Button button3;
	Button button4;
	/**
	 * Ticking sound for the current face. updateImage creates a new player for each face and
	 * releases the previous one, and stop() releases the last one and sets it to null.
	 */
	MediaPlayer fastTicking;
	MediaPlayer whoosh;
	/**
	 * Holds the most recent success sound. Each player is released by releaseWhenPlayed when it
	 * finishes.
	 */
	MediaPlayer resonantSuccess;
	/**
	 * Releases a one-shot sound effect once it has played, as each play creates a new player.
	 */
	MediaPlayer.OnCompletionListener releaseWhenPlayed = new MediaPlayer.OnCompletionListener() {
		
		@Override
		public void onCompletion(MediaPlayer player) {
			player.release();
		}
	};
	
//	// Game Screen Score Display
	TextView gameSelectionPrompt;
	LinearLayout gameProgressFrame;
	TextView questionProgressLabel;
	TextView scoreLabel;
	TextView pointsAvailableLabel;
	TextView gameProgressTotalLabel;
	TextView gameProgressPercentLabel;
	LinearLayout shareButtonsFrame;
	Button quitButton;
	FrameLayout quitButtonFrame;
	
//	// Game Summary Accessories
	TextView gameSummaryTitle;
	TextView gameSummaryDecade;
	TextView gameSummaryLevel;
	TextView gameSummaryNewHighScore;
	TextView gameSummaryCountTitle;
	TextView gameSummaryScoreTitle;
	TextView gameSummaryInitialsTitle;
	TextView gameSummaryFirstNamesTitle;
	TextView gameSummarySecondNamesTitle;
	TextView gameSummaryFullNamesTitle;
	TextView gameSummaryWrongTitle;
	TextView gameSummaryInitialsCount;
	TextView gameSummaryFirstNamesCount;
	TextView gameSummarySecondNamesCount;
	TextView gameSummaryFullNamesCount;
	TextView gameSummaryWrongCount;
	TextView gameSummaryInitialsScore;
	TextView gameSummaryFirstNamesScore;
	TextView gameSummarySecondNamesScore;
	TextView gameSummaryFullNamesScore;
	TextView gameSummaryWrongScore;
	TextView gameSummaryTotal;
	String gameSummaryInitialsCountString;
	String gameSummary1stNamesCountString;
	String gameSummary2ndNamesCountString;
	String gameSummaryFullNamesCountString;
	String gameSummaryWrongCountString;
	String gameSummaryInitialsScoreString;
	String gameSummary1stNamesScoreString;
	String gameSummary2ndNamesScoreString;
	String gameSummaryFullNamesScoreString;
	String gameSummaryWrongScoreString;
	String gameSummaryTotalString;
	int gameSummaryValueInitialsCount;
	int gameSummaryValueFirstNamesCount;
	int gameSummaryValueSecondNamesCount;
	int gameSummaryValueFullNamesCount;
	int gameSummaryValueWrongCount;
	int gameSummaryValueInitialsScore;
	int gameSummaryValueFirstNamesScore;
	int gameSummaryValueSecondNamesScore;
	int gameSummaryValueFullNamesScore;
	int gameSummaryValueWrongScore;
	ImageView grass;

//	// High Score Accessories
	Button emailButton;
	Button textButton;
	Button facebookButton;
	Button tweetButton;
	LinearLayout highScoreBoardFrame;
	LinearLayout gameSummaryFrame;
	Button showHighScoresButton;
	TextView highScore60sEasyLabel;
	TextView highScore60sHardLabel;
	TextView highScore60sTrueFansLabel;
	TextView highScore60sTotalLabel;
	TextView highScore70sEasyLabel;
	TextView highScore70sHardLabel;
	TextView highScore70sTrueFansLabel;
	TextView highScore70sTotalLabel;
	TextView highScore80sEasyLabel;
	TextView highScore80sHardLabel;
	TextView highScore80sTrueFansLabel;
	TextView highScore80sTotalLabel;
	TextView highScore90sEasyLabel;
	TextView highScore90sHardLabel;
	TextView highScore90sTrueFansLabel;
	TextView highScore90sTotalLabel;
	TextView highScore00sEasyLabel;
	TextView highScore00sHardLabel;
	TextView highScore00sTrueFansLabel;
	TextView highScore00sTotalLabel;
	TextView highScore10sEasyLabel;
	TextView highScore10sHardLabel;
	TextView highScore10sTrueFansLabel;
	TextView highScore10sTotalLabel;
	String highScore60sEasyString;
	String highScore60sHardString;
	String highScore60sTrueFansString;
	String highScore60sTotalString;
	String highScore70sEasyString;
	String highScore70sHardString;
	String highScore70sTrueFansString;
	String highScore70sTotalString;
	String highScore80sEasyString;
	String highScore80sHardString;
	String highScore80sTrueFansString;
	String highScore80sTotalString;
	String highScore90sEasyString;
	String highScore90sHardString;
	String highScore90sTrueFansString;
	String highScore90sTotalString;
	String highScore00sEasyString;
	String highScore00sHardString;
	String highScore00sTrueFansString;
	String highScore00sTotalString;
	String highScore10sEasyString;
	String highScore10sHardString;
	String highScore10sTrueFansString;
	String highScore10sTotalString;
	/**
	 * Best score so far for each decade and level, each between 0 and 50. getHighScores loads
	 * them, updateHighScores raises them and setHighScores saves them.
	 */
	int highScore60sEasy;
	int highScore60sHard;
	int highScore60sTrueFans;
	/**
	 * Per-decade totals are worked out by calculateTotalScore from the three level bests and are
	 * not saved.
	 */
	int highScore60sTotal;
	int highScore70sEasy;
	int highScore70sHard;
	int highScore70sTrueFans;
	int highScore70sTotal;
	int highScore80sEasy;
	int highScore80sHard;
	int highScore80sTrueFans;
	int highScore80sTotal;
	int highScore90sEasy;
	int highScore90sHard;
	int highScore90sTrueFans;
	int highScore90sTotal;
	int highScore00sEasy;
	int highScore00sHard;
	int highScore00sTrueFans;
	int highScore00sTotal;
	int highScore10sEasy;
	int highScore10sHard;
	int highScore10sTrueFans;
	int highScore10sTotal;
	/**
	 * Sum of all eighteen bests, with a ceiling of 900: six decades times three levels times 50.
	 */
	int totalScore;
	int totalScorePercent;
	String totalScoreString;
	String totalScorePercentString;
	Boolean showingHighScoreBoard;
	
//	// Score Variables
	int score;
	/**
	 * Faces still to show. updateImage decrements it after setting up each face and calls stop()
	 * when it is already 0.
	 */
	int questionsLeft;
	int questionNumber;
	/**
	 * Points the current face is worth: 5, 3, 2 or 1 as the countdown moves through its phases. A
	 * wrong answer or a timeout sets it to 0.
	 */
	int pointsAvailable;
	/**
	 * Time allowed per face in tenths of a second. onCreate sets 120, which with 100 ms ticks
	 * gives about twelve seconds.
	 */
	int questionTime;

//	// Level button setup
	LinearLayout decadeButtons;
	LinearLayout otherDecadeButtons;
	Button button60s;
	Button button70s;
	Button button80s;
	Button button90s;
	Button button00s;
	Button button10s;
	LinearLayout levelButtons;
	Button buttonEasy;
	Button buttonHard;
	Button buttonTrueFans;
	Button buttonBackToDecades;
	ProgressBar progressBar;
	ImageView playerImage;

//	// Game level buttons
	Boolean useInitials;
	Boolean useFirstName;
	Boolean useSurname;
	Boolean useFullName;
	/**
	 * Labels shown on the game summary. Each decade listener sets decade, and selectImageArray
	 * sets it again.
	 */
	String difficultyLevel;
	String decade;
	/**
	 * Decade choice. Each decade listener assigns all six flags, one true and five false.
	 * selectImageArray and updateHighScores unbox them, so a decade must be chosen before a level.
	 */
	Boolean chosen60s;
	Boolean chosen70s;
	Boolean chosen80s;
	Boolean chosen90s;
	Boolean chosen00s;
	Boolean chosen10s;
	/**
	 * Level choice. Each level listener assigns all three flags, one true and two false.
	 */
	Boolean Easy;
	Boolean Hard;
	Boolean TrueFans;
	
	/**
	 * Drawable ids for the level in play, replaced by selectImageArray at the start of each game.
	 */
	private static Integer[] imageArray 					= new Integer[] {};
	/**
	 * Fixed drawable lists, one per decade and level. Entry k of each list must show the player
	 * named by entry k of the matching nameArray list, because one index from faceOrderArray is
	 * used in both.
	 */
	private static final Integer[] imageArray60sEasy 		= new Integer[] {R.drawable.bertie_auld,R.drawable.billy_mcneill,R.drawable.bobby_lennox,R.drawable.bobby_murdoch,R.drawable.jimmy_johnstone,R.drawable.john_clark,R.drawable.ronnie_simpson,R.drawable.stevie_chalmers,R.drawable.tommy_gemmill,R.drawable.willie_wallace};
	private static final Integer[] imageArray60sHard 		= new Integer[] {R.drawable.willie_fernie,R.drawable.john_hughes,R.drawable.jim_craig,R.drawable.joe_mcbride,R.drawable.pat_crerand,R.drawable.charlie_gallacher,R.drawable.frank_haffey,R.drawable.jim_brogan,R.drawable.john_mcnamee,R.drawable.willie_oneill};
	private static final Integer[] imageArray60sTrueFans 	= new Integer[] {R.drawable.duncan_mckay,R.drawable.jim_kennedy,R.drawable.john_divers,R.drawable.billy_price,R.drawable.david_cattanach,R.drawable.frank_brogan,R.drawable.ian_young,R.drawable.john_cushley,R.drawable.john_fallon,R.drawable.robert_craig};
	private static final Integer[] imageArray70sEasy 		= new Integer[] {R.drawable.danny_mcgrain,R.drawable.david_hay,R.drawable.dixie_deans,R.drawable.george_connelly,R.drawable.george_mccluskey,R.drawable.kenny_dalglish,R.drawable.lou_macari,R.drawable.pat_mccluskey,R.drawable.paul_wilson,R.drawable.ronnie_glavin,R.drawable.tommy_callaghan};
	private static final Integer[] imageArray70sHard 		= new Integer[] {R.drawable.alfie_conn,R.drawable.pat_stanton,R.drawable.brian_mclaughlin,R.drawable.ally_hunter,R.drawable.andy_lynch,R.drawable.andy_ritchie,R.drawable.harry_hood,R.drawable.johannes_eovaldsson,R.drawable.johnny_doyle,R.drawable.roddie_macdonald};
	private static final Integer[] imageArray70sTrueFans 	= new Integer[] {R.drawable.evan_williams,R.drawable.jimmy_quinn,R.drawable.vic_davidson,R.drawable.alan_sneddon,R.drawable.denis_connaghan,R.drawable.jackie_mcnamara,R.drawable.joe_craig,R.drawable.joe_filippi,R.drawable.mike_conroy,R.drawable.roy_baines, R.drawable.steve_murray};
	private static final Integer[] imageArray80sEasy 		= new Integer[] {R.drawable.brian_mcclair,R.drawable.frank_mcavennie,R.drawable.frank_mcgarvey,R.drawable.mark_mcghee,R.drawable.mick_mccarthy,R.drawable.mo_johnston,R.drawable.murdo_macleod,R.drawable.packie_bonner,R.drawable.paul_mcstay,R.drawable.peter_grant,R.drawable.roy_aitken,R.drawable.tommy_burns};
	private static final Integer[] imageArray80sHard 		= new Integer[] {R.drawable.alan_mcinally,R.drawable.anton_rogan,R.drawable.billy_stark,R.drawable.david_moyes,R.drawable.davie_provan,R.drawable.derek_whyte,R.drawable.owen_archdeacon,R.drawable.peter_latchford,R.drawable.tom_mcadam,R.drawable.ronnie_coyle,R.drawable.willie_mcstay};
	private static final Integer[] imageArray80sTrueFans 	= new Integer[] {R.drawable.graeme_sinclair,R.drawable.ian_andrews,R.drawable.jim_melrose,R.drawable.john_colquhoun,R.drawable.john_halpin,R.drawable.john_traynor,R.drawable.lex_baillie,R.drawable.paul_mcgugan,R.drawable.pierce_oleary,R.drawable.willie_garner,R.drawable.john_buckley,R.drawable.mark_reid,R.drawable.mike_conroy};
	private static final Integer[] imageArray90sEasy 		= new Integer[] {R.drawable.dariusz_dziekanowski,R.drawable.darren_jackson,R.drawable.enrico_annoni,R.drawable.marc_rieper,R.drawable.tony_mowbray,R.drawable.alan_stubbs,R.drawable.andreas_thom,R.drawable.andy_walker,R.drawable.craig_burley,R.drawable.ian_wright,R.drawable.jackie_mcnamara_90s,R.drawable.joe_miller,R.drawable.john_collins,R.drawable.jorge_cadete,R.drawable.mark_viduka,R.drawable.morten_wieghorst,R.drawable.paolo_di_canio,R.drawable.phil_odonnell,R.drawable.pierre_van_hooijdonk,R.drawable.tom_boyd,R.drawable.tommy_coyne,R.drawable.tosh_mckinlay};
	private static final Integer[] imageArray90sHard 		= new Integer[] {R.drawable.brian_mclaughlin_90s,R.drawable.carl_muggleton,R.drawable.chris_morris,R.drawable.dariusz_wdowczyk,R.drawable.gerry_creaney,R.drawable.harald_brattbakk,R.drawable.john_hughes_90s,R.drawable.malky_mackay,R.drawable.niall_mcginn,R.drawable.reggie_blinker,R.drawable.rudi_vata,R.drawable.paul_elliott,R.drawable.tommy_johnson,R.drawable.tony_cascarino,R.drawable.vidar_riseth,R.drawable.simon_donnelly};
	private static final Integer[] imageArray90sTrueFans 	= new Integer[] {R.drawable.andy_payton,R.drawable.brian_oneil,R.drawable.chris_hay,R.drawable.david_hannah,R.drawable.gary_gillespie,R.drawable.john_paul_mcbride,R.drawable.lee_martin,R.drawable.marc_anthony,R.drawable.mark_mcnally,R.drawable.pat_mcginlay,R.drawable.paul_byrne,R.drawable.stewart_kerr,R.drawable.stuart_gray,R.drawable.stuart_slater,R.drawable.tony_warner,R.drawable.wayne_biggins,R.drawable.willie_falconer};
	private static final Integer[] imageArray00sEasy 		= new Integer[] {R.drawable.andreas_hinkel,R.drawable.paul_hartley,R.drawable.aiden_mcgeady,R.drawable.alan_thompson,R.drawable.artur_boruc,R.drawable.bobo_balde,R.drawable.chris_sutton,R.drawable.craig_bellamy,R.drawable.didier_agathe,R.drawable.gary_caldwell,R.drawable.henrik_larsson,R.drawable.johan_mjallby,R.drawable.john_hartson,R.drawable.jonathan_gould,R.drawable.kenny_miller,R.drawable.lubomir_moravcik,R.drawable.neil_lennon,R.drawable.paul_lambert,R.drawable.rab_douglas,R.drawable.roy_keane,R.drawable.scott_mcdonald,R.drawable.shaun_maloney,R.drawable.shunsuke_nakamura,R.drawable.stanislav_varga,R.drawable.stephen_mcmanus, R.drawable.stiliyan_petrov};
	private static final Integer[] imageArray00sHard 		= new Integer[] {R.drawable.maciej_zurawski,R.drawable.mark_wilson,R.drawable.barry_elliot,R.drawable.bobby_petta,R.drawable.chris_killen,R.drawable.craig_beattie,R.drawable.darren_odea,R.drawable.david_marshall,R.drawable.derek_riordan,R.drawable.dion_dublin,R.drawable.jan_vennegoor_of_hesselink,R.drawable.jiri_jarosik,R.drawable.john_kennedy,R.drawable.joos_valgaeren,R.drawable.lee_naylor,R.drawable.liam_miller,R.drawable.marc_antoine_fortune,R.drawable.mark_burchill,R.drawable.mohamed_sylla,R.drawable.paul_caddis,R.drawable.paul_telfer,R.drawable.ryan_conroy,R.drawable.stephane_mahe,R.drawable.stephen_crainey, R.drawable.stephen_pearson,R.drawable.steven_pressley,R.drawable.thomas_gravesen,R.drawable.ulrik_laursen};
	private static final Integer[] imageArray00sTrueFans 	= new Integer[] {R.drawable.adam_virgo,R.drawable.barry_robson,R.drawable.charlie_grant,R.drawable.cillian_sheridan,R.drawable.colin_healy,R.drawable.danny_fox,R.drawable.david_fernandez,R.drawable.dmitri_kharine,R.drawable.du_wei,R.drawable.evander_sno,R.drawable.eyal_berkovic,R.drawable.henri_camara,R.drawable.james_smith,R.drawable.javier_sanchez_broto,R.drawable.jean_joel_perrier_doumbe,R.drawable.jeremie_aliadiere,R.drawable.jim_obrien,R.drawable.koki_mizuno,R.drawable.magnus_hedman,R.drawable.marc_crosas,R.drawable.mark_brown,R.drawable.massimo_donati,R.drawable.michael_gray, R.drawable.michael_mcglinchey,R.drawable.michael_mcgovern,R.drawable.mo_camara,R.drawable.paul_lawson,R.drawable.paul_mcgowan,R.drawable.rafael_scheidt,R.drawable.ramon_vega,R.drawable.rocco_quinn,R.drawable.ross_wallace,R.drawable.scott_fox,R.drawable.simon_ferry,R.drawable.stephane_henchoz,R.drawable.steve_guppy,R.drawable.willo_flood};
	private static final Integer[] imageArray10sEasy 		= new Integer[] {R.drawable.derk_boerrigter,R.drawable.adam_matthews,R.drawable.anthony_stokes,R.drawable.beram_kayal,R.drawable.charlie_mulgrew,R.drawable.efe_ambrose,R.drawable.emilio_izaguirre,R.drawable.fraser_forster,R.drawable.gary_hooper,R.drawable.georgios_samaras,R.drawable.james_forrest,R.drawable.joe_ledley,R.drawable.kris_commons,R.drawable.lukasz_zaluska,R.drawable.mikael_lustig,R.drawable.robbie_keane,R.drawable.scott_brown,R.drawable.teemu_pukki,R.drawable.victor_wanyama,R.drawable.virgil_van_dijk};
	private static final Integer[] imageArray10sHard 		= new Integer[] {R.drawable.amido_balde,R.drawable.dan_majstorovic,R.drawable.daryl_murphy,R.drawable.dylan_mcgeouch,R.drawable.efrain_juarez,R.drawable.freddie_ljungberg,R.drawable.filip_twardzik,R.drawable.glenn_loovens,R.drawable.josh_thompson,R.drawable.kelvin_wilson,R.drawable.ki_sung_yong,R.drawable.marcus_fraser,R.drawable.mohamed_bangura,R.drawable.morten_rasmussen,R.drawable.nir_biton,R.drawable.patrick_mccourt,R.drawable.steven_mouyokolo,R.drawable.thomas_rogne,R.drawable.tom_rogic,R.drawable.tony_watt,R.drawable.zhi_zheng};
	private static final Integer[] imageArray10sTrueFans 	= new Integer[] {R.drawable.jos_hooiveld,R.drawable.du_ri_cha,R.drawable.paul_slane,R.drawable.andre_blackman,R.drawable.badr_el_kaddouri,R.drawable.bahrudin_atajic,R.drawable.ben_hutchinson,R.drawable.diomansy_kamara,R.drawable.graham_carey,R.drawable.john_herron,R.drawable.landry_nguemo,R.drawable.lewis_toshney,R.drawable.nicolas_fedor,R.drawable.olivier_kapo,R.drawable.pawel_brozek,R.drawable.rabiu_ibrahim,R.drawable.rami_gershon,R.drawable.richard_towell};
	                                                                     
	/**
	 * Created along with the activity on the main thread, so runnables posted to it run on the
	 * same thread as the click listeners and share the fields without locking.
	 */
	Handler timerHandler = new Handler();
	/**
	 * Ticks every 100 ms while a face is on screen. It updates the progress bar and, at fixed
	 * counts, moves to a cheaper name form.
	 */
	Runnable updateCountdown = new Runnable() { 
		
		//  Runnable() during game
		
		@Override 
		public void run() { 
			// Counting starts from 120, so 90 is reached after 30 ticks (about three seconds), 60
			// after six seconds and 30 after nine seconds.
			tenthSecondsLeft--;
			// Splits the time left into minutes and seconds. For example, 95 tenths gives 9
			// seconds and 0 minutes.
			seconds = (tenthSecondsLeft / 10);
			  minutes = (seconds / 60);
			  seconds = seconds % 60;
			  progressBar.setProgress(tenthSecondsLeft);
			  
			// The name parts were already cached when the face was set up, so a phase change only
			// has to switch the flag, relabel the same buttons and update the points label; the
			// correct button stays the same.
			if(tenthSecondsLeft == 90) {
				useInitials=false; useFirstName=true; useSurname=false; useFullName=false;
				pointsAvailable = 3;
				updatePointsAvailableLabel();
				setAnswerStrings();
				setAnswerLabels();
			    whoosh.start();
			}
		
			if(tenthSecondsLeft == 60) {
				useInitials=false; useFirstName=false; useSurname=true; useFullName=false;
				pointsAvailable = 2;
				updatePointsAvailableLabel();
				setAnswerStrings();
				setAnswerLabels();
			    whoosh.start();
			}
		
			if(tenthSecondsLeft == 30) {
				useInitials=false; useFirstName=false; useSurname=false; useFullName=true;
				pointsAvailable = 1;
				updatePointsAvailableLabel();
				setAnswerStrings();
				setAnswerLabels();
			    whoosh.start();
			}
			  
			  // Reached when the count drops to 1, about 11.8 seconds after the face appeared.
			  // This branch does not repost the tick, so the countdown stops here.
			  if(tenthSecondsLeft < 2) {
				  // Time is up, so a press during the pause that follows no longer counts.
				  playerHasAnswered = true;
				  // With buttonPressed still 0, tick 39 of the pause judges this as wrong and
				  // colours no button red.
				  pointsAvailable = 0;
				  pause();
			  }
			  else {
			  	// Reposts itself for the next tenth of a second. pause() and the quit button end
			  	// the chain with removeCallbacks.
			  	timerHandler.postDelayed(this, 100);
			  }	
		} 		
		}; 
		
		/**
		 * A second handler, so that removing the countdown's callbacks cannot cancel a pause that
		 * is under way, and the other way round.
		 */
		Handler pauseTimerHandler = new Handler();
		/**
		 * Runs the four-second after-answer sequence. It judges the press right away, then reveals
		 * and scores the answer, then moves on.
		 */
		Runnable updatePause = new Runnable() { 
			
			@Override 
			public void run() { 
				pauseTenthSecondsLeft--;
				// pause() posts this runnable with no delay, so this first tick runs as soon as
				// the answer is given or time runs out.
				if(pauseTenthSecondsLeft == 39) {
				// Also covers a timeout, where buttonPressed is 0 and can never equal a button
				// number from 1 to 4.
				if(correctAnswerButton != buttonPressed) {
					answerIsCorrect = false;
					// Zeroing the points here means updateScore at tick 25 adds nothing for this
					// face.
					pointsAvailable = 0;
					// A new player is created for each sound and released by releaseWhenPlayed
					// once it finishes, so overlapping plays do not share one player.
					MediaPlayer wrongAnswerSoundEffect = MediaPlayer.create(getApplicationContext(), R.raw.wrong_answer2);
				    wrongAnswerSoundEffect.setOnCompletionListener(releaseWhenPlayed);
				    wrongAnswerSoundEffect.start();
					if(buttonPressed == 1) {
						button1.setBackgroundResource(0);
						button1.setBackgroundColor(Color.RED);
					}
					else if(buttonPressed == 2) {
						button2.setBackgroundResource(0);
						button2.setBackgroundColor(Color.RED);
					}
					else if(buttonPressed == 3) {
						button3.setBackgroundResource(0);
						button3.setBackgroundColor(Color.RED);
					}
					else if(buttonPressed == 4) {
						button4.setBackgroundResource(0);
						button4.setBackgroundColor(Color.RED);
					}
				}
				else if(correctAnswerButton == buttonPressed) {
					// pointsAvailable is left as it was at the moment of the press, because
					// pause() has already stopped the countdown from lowering it.
					answerIsCorrect = true;
					MediaPlayer correctAnswerSoundEffect = MediaPlayer.create(getApplicationContext(), R.raw.correct_answer2);
				    correctAnswerSoundEffect.setOnCompletionListener(releaseWhenPlayed);
				    correctAnswerSoundEffect.start();
					if(buttonPressed == 1) {
						button1.setBackgroundResource(0);
						button1.setBackgroundColor(Color.GREEN);
					}
					else if(buttonPressed == 2) {
						button2.setBackgroundResource(0);
						button2.setBackgroundColor(Color.GREEN);
					}
					else if(buttonPressed == 3) {
						button3.setBackgroundResource(0);
						button3.setBackgroundColor(Color.GREEN);
					}
					else if(buttonPressed == 4) {
						button4.setBackgroundResource(0);
						button4.setBackgroundColor(Color.GREEN);
					}
				}
				}
				else if(pauseTenthSecondsLeft == 25) {
					if(correctAnswerButton == 1) { button1.setBackgroundResource(0);button1.setBackgroundColor(Color.GREEN); }
					else if(correctAnswerButton == 2) { button2.setBackgroundResource(0);button2.setBackgroundColor(Color.GREEN); }
					else if(correctAnswerButton == 3) { button3.setBackgroundResource(0);button3.setBackgroundColor(Color.GREEN); }
					else if(correctAnswerButton == 4) { button4.setBackgroundResource(0);button4.setBackgroundColor(Color.GREEN); }
					// Only the correct button changes to the full name; the other buttons keep the
					// text of the phase they were in.
					revealCorrectFullNames();
					// Scoring happens here, not at tick 39, and uses answerIsCorrect and
					// pointsAvailable as they were set at tick 39.
					updateScore();
				}
				else if(pauseTenthSecondsLeft == 0) {
					timerHandler.removeCallbacks(updatePause);
					updateImage();
				}
				// Keeps ticking; pause() resets the count for the next answer
			  	pauseTimerHandler.postDelayed(this, 100);
			}			 		
			};

	/**
	 * A random order of face indices with no repeats, built by start(). Only the first ten entries
	 * are ever used.
	 */
	private int[] faceOrderArray						= new int[] {};
										
	/**
	 * Names for the level in play, replaced along with imageArray by selectImageArray.
	 */
	private String[] nameArray							= new String[] {};
	/**
	 * Each name must contain a space: the text before the first space is taken as the first name
	 * and everything after it as the surname. For example, "Paolo Di Canio" gives the surname "Di
	 * Canio".
	 */
	private String[] nameArray60sEasy					= new String[] {"Bertie Auld","Billy McNeill","Bobby Lennox","Bobby Murdoch","Jimmy Johnstone","John Clark","Ronnie Simpson","Stevie Chalmers","Tommy Gemmill","Willie Wallace"};
	private String[] nameArray60sHard					= new String[] {"Willie Fernie","John Hughes","Jim Craig","Joe McBride","Pat Crerand","Charlie Gallacher","Frank Haffey","Jim Brogan","John McNamee","Willie O'Neill"};
	private String[] nameArray60sTrueFans				= new String[] {"Duncan McKay","Jim Kennedy","John Divers","Billy Price","David Cattanach","Frank Brogan","Ian Young","John Cushley","John Fallon","Robert Craig"};
	private String[] nameArray70sEasy					= new String[] {"Danny McGrain","David Hay","Dixie Deans","George Connelly","George McCluskey","Kenny Dalglish","Lou Macari","Pat McCluskey","Paul Wilson","Ronnie Glavin","Tommy Callaghan"};
	private String[] nameArray70sHard					= new String[] {"Alfie Conn","Pat Stanton","Brian McLaughlin","Ally Hunter","Andy Lynch","Andy Ritchie","Harry Hood","Johannes Eovaldsson","Johnny Doyle","Roddie MacDonald"};
	private String[] nameArray70sTrueFans				= new String[] {"Evan Williams","Jimmy Quinn","Vic Davidson","Alan Sneddon","Denis Connaghan","Jackie McNamara","Joe Craig","Joe Filippi","Mike Conroy","Roy Baines","Steve Murray"};
	private String[] nameArray80sEasy					= new String[] {"Brian McClair","Frank McAvennie","Frank McGarvey","Mark McGhee","Mick McCarthy","Mo Johnston","Murdo MacLeod","Packie Bonner","Paul McStay","Peter Grant","Roy Aitken","Tommy Burns"};
	private String[] nameArray80sHard					= new String[] {"Alan McInally","Anton Rogan","Billy Stark","David Moyes","Davie Provan","Derek Whyte","Owen Archdeacon","Peter Latchford","Tom McAdam","Ronnie Coyle","Willie McStay"};
	private String[] nameArray80sTrueFans				= new String[] {"Graeme Sinclair","Ian Andrews","Jim Melrose","John Colquhoun","John Halpin","John Traynor","Lex Baillie","Paul McGugan","Pierce O'Leary","Willie Garner","John Buckley","Mark Reid","Mike Conroy"};
	private String[] nameArray90sEasy					= new String[] {"Dariusz Dziekanowski","Darren Jackson","Enrico Annoni","Marc Rieper","Tony Mowbray","Alan Stubbs","Andreas Thom","Andy Walker","Craig Burley","Ian Wright","Jackie McNamara","Joe Miller","John Collins","Jorge Cadete","Mark Viduka","Morten Wieghorst","Paolo Di Canio","Phil O'Donnell","Pierre Van Hooijdonk","Tom Boyd","Tommy Coyne","Tosh McKinlay"};
	private String[] nameArray90sHard					= new String[] {"Brian McLaughlin","Carl Muggleton","Chris Morris","Dariusz Wdowczyk","Gerry Creaney","Harald Brattbakk","John Hughes","Malky Mackay","Niall McGinn","Reggie Blinker","Rudi Vata","Paul Elliott","Tommy Johnson","Tony Cascarino","Vidar Riseth","Simon Donnelly"};
	private String[] nameArray90sTrueFans				= new String[] {"Andy Payton","Brian O'Neil","Chris Hay","David Hannah","Gary Gillespie","John-Paul McBride","Lee Martin","Marc Anthony","Mark McNally","Pat McGinlay","Paul Byrne","Stewart Kerr","Stuart Gray","Stuart Slater","Tony Warner","Wayne Biggins","Willie Falconer"};
	private String[] nameArray00sEasy						= new String[] {"Andreas Hinkel","Paul Hartley","Aiden McGeady","Alan Thompson","Artur Boruc","Bobo Balde","Chris Sutton","Craig Bellamy","Didier Agathe","Gary Caldwell","Henrik Larsson","Johan Mjallby","John Hartson","Jonathan Gould","Kenny Miller","Lubomir Moravcik","Neil Lennon","Paul Lambert","Rab Douglas","Roy Keane","Scott McDonald","Shaun Maloney","Shunsuke Nakamura","Stanislav Varga","Stephen McManus","Stilian Petrov"};
	private String[] nameArray00sHard					= new String[] {"Maciej Zurawski","Mark Wilson","Barry Elliot","Bobby Petta","Chris Killen","Craig Beattie","Darren O'Dea","David Marshall","Derek Riordan","Dion Dublin","Jan Vennegoor-of-Hesselink","Jiri Jarosik","John Kennedy","Joos Valgaeren","Lee Naylor","Liam Miller","Marc-Antoine Fortune","Mark Burchill","Mohamed Sylla","Paul Caddis","Paul Telfer","Ryan Conroy","Stephane Mahe","Stephen Crainey","Stephen Pearson","Steven Pressley","Thomas Gravesen","Ulrik Laursen"};
	private String[] nameArray00sTrueFans					= new String[] {"Adam Virgo","Barry Robson","Charlie Grant","Cillian Sheridan","Colin Healy","Danny Fox","David Fernandez","Dmitri Kharine","Du Wei","Evander Sno","Eyal Berkovic","Henri Camara","James Smith","Javier Sanchez-Broto","Jean-Joel Perrier-Doumbe","Jeremie Aliadiere","Jim O'Brien","Koki Mizuno","Magnus Hedman","Marc Crosas","Mark Brown","Massimo Donati","Michael Gray","Michael McGlinchey","Michael McGovern","Mo Camara","Paul Lawson","Paul McGowan","Rafael Scheidt","Ramon Vega","Rocco Quinn","Ross Wallace","Scott Fox","Simon Ferry","Stephane Henchoz","Steve Guppy","Willo Flood"};
	private String[] nameArray10sEasy					= new String[] {"Derk Boerrigter","Adam Matthews","Anthony Stokes","Beram Kayal","Charlie Mulgrew","Efe Ambrose","Emilio Izaguirre","Fraser Forster","Gary Hooper","Georgios Samaras","James Forrest","Joe Ledley","Kris Commons","Lukasz Zaluska","Mikael Lustig","Robbie Keane","Scott Brown","Teemu Pukki","Victor Wanyama","Virgil Van-Dijk"};
	private String[] nameArray10sHard					= new String[] {"Amido Balde","Dan Majstorovic","Daryl Murphy","Dylan McGeouch","Efrain Juarez","Freddie Ljungberg","Filip Twardzik","Glenn Loovens","Josh Thompson","Kelvin Wilson","Ki Sung-Yong","Marcus Fraser","Mohamed Bangura","Morten Rasmussen","Nir Biton","Patrick McCourt","Steven Mouyokolo","Thomas Rogne","Tom Rogic","Tony Watt","Zhi Zheng"};
	private String[] nameArray10sTrueFans					= new String[] {"Jos Hooiveld","Du-Ri Cha","Paul Slane","Andre Blackman","Badr El-Kaddouri","Bahrudin Ataji","Ben Hutchinson","Diomansy Kamara","Graham Carey","John Herron","Landry N'Guemo","Lewis Toshney","Nicolas Fedor","Olivier Kapo","Pawel Brozek","Rabiu Ibrahim","Rami Gershon","Richard Towell"};

	/**
	 * Sets up the start screen. It binds the views and listeners, shows the decade choice and
	 * loads the saved bests so the board shows stored values rather than zeros.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		inPlay = false;
		answerIsCorrect = false;
		// 120 tenths at one tick every 100 ms gives a twelve-second limit, which updateCountdown
		// splits into four three-second phases.
		questionTime = 120;
		pauseTime = 40;
		progressBar = (ProgressBar) findViewById(R.id.progressBar1);
		// The bar's range is the question time in tenths of a second, so each countdown tick
		// lowers it by exactly one step.
		progressBar.setMax(questionTime);		
		// The height in layout parameters is in pixels and is changed before the first layout, so
		// no requestLayout call is needed.
		progressBar.getLayoutParams().height = 10;
		progressBar.setProgress(questionTime);
		pointsAvailableLabel = (TextView) findViewById(R.id.pointsAvailableLabel);
		questionProgressLabel = (TextView) findViewById(R.id.questionProgressLabel);
		scoreLabel = (TextView) findViewById(R.id.scoreLabel);
		gameSelectionPrompt = (TextView) findViewById(R.id.gameSelectionPrompt);
		
		gameSummaryDecade = (TextView) findViewById(R.id.gameSummaryDecade);
		gameSummaryTitle = (TextView) findViewById(R.id.gameSummaryTitle);
		gameSummaryLevel = (TextView) findViewById(R.id.gameSummaryLevel);
		gameSummaryNewHighScore = (TextView) findViewById(R.id.gameSummaryNewHighScore);
		gameSummaryCountTitle = (TextView) findViewById(R.id.gameSummaryCountTitle);
		gameSummaryScoreTitle = (TextView) findViewById(R.id.gameSummaryScoreTitle);
		gameSummaryInitialsTitle = (TextView) findViewById(R.id.gameSummaryInitialsTitle);
		gameSummaryInitialsCount = (TextView) findViewById(R.id.gameSummaryInitialsCount);
		gameSummaryInitialsScore = (TextView) findViewById(R.id.gameSummaryInitialsScore);
		gameSummaryFirstNamesTitle = (TextView) findViewById(R.id.gameSummaryFirstNamesTitle);
		gameSummaryFirstNamesCount = (TextView) findViewById(R.id.gameSummaryFirstNamesCount);
		gameSummaryFirstNamesScore = (TextView) findViewById(R.id.gameSummaryFirstNamesScore);
		gameSummarySecondNamesTitle = (TextView) findViewById(R.id.gameSummarySecondNamesTitle);
		gameSummarySecondNamesCount = (TextView) findViewById(R.id.gameSummarySecondNamesCount);
		gameSummarySecondNamesScore = (TextView) findViewById(R.id.gameSummarySecondNamesScore);
		gameSummaryFullNamesTitle = (TextView) findViewById(R.id.gameSummaryFullNamesTitle);
		gameSummaryFullNamesCount = (TextView) findViewById(R.id.gameSummaryFullNamesCount);
		gameSummaryFullNamesScore = (TextView) findViewById(R.id.gameSummaryFullNamesScore);
		gameSummaryWrongTitle = (TextView) findViewById(R.id.gameSummaryWrongTitle);
		gameSummaryWrongCount = (TextView) findViewById(R.id.gameSummaryWrongCount);
		gameSummaryWrongScore = (TextView) findViewById(R.id.gameSummaryWrongScore);
		gameSummaryTotal = (TextView) findViewById(R.id.gameSummaryTotal);
		
		highScore60sEasyLabel = (TextView) findViewById(R.id.highScore60sEasyLabel);
		highScore60sHardLabel = (TextView) findViewById(R.id.highScore60sHardLabel);
		highScore60sTrueFansLabel = (TextView) findViewById(R.id.highScore60sTrueFansLabel);
		highScore60sTotalLabel = (TextView) findViewById(R.id.highScore60sTotalLabel);
		highScore70sEasyLabel = (TextView) findViewById(R.id.highScore70sEasyLabel);
		highScore70sHardLabel = (TextView) findViewById(R.id.highScore70sHardLabel);
		highScore70sTrueFansLabel = (TextView) findViewById(R.id.highScore70sTrueFansLabel);
		highScore70sTotalLabel = (TextView) findViewById(R.id.highScore70sTotalLabel);
		highScore80sEasyLabel = (TextView) findViewById(R.id.highScore80sEasyLabel);
		highScore80sHardLabel = (TextView) findViewById(R.id.highScore80sHardLabel);
		highScore80sTrueFansLabel = (TextView) findViewById(R.id.highScore80sTrueFansLabel);
		highScore80sTotalLabel = (TextView) findViewById(R.id.highScore80sTotalLabel);
		highScore90sEasyLabel = (TextView) findViewById(R.id.highScore90sEasyLabel);
		highScore90sHardLabel = (TextView) findViewById(R.id.highScore90sHardLabel);
		highScore90sTrueFansLabel = (TextView) findViewById(R.id.highScore90sTrueFansLabel);
		highScore90sTotalLabel = (TextView) findViewById(R.id.highScore90sTotalLabel);
		highScore00sEasyLabel = (TextView) findViewById(R.id.highScore00sEasyLabel);
		highScore00sHardLabel = (TextView) findViewById(R.id.highScore00sHardLabel);
		highScore00sTrueFansLabel = (TextView) findViewById(R.id.highScore00sTrueFansLabel);
		highScore00sTotalLabel = (TextView) findViewById(R.id.highScore00sTotalLabel);
		highScore10sEasyLabel = (TextView) findViewById(R.id.highScore10sEasyLabel);
		highScore10sHardLabel = (TextView) findViewById(R.id.highScore10sHardLabel);
		highScore10sTrueFansLabel = (TextView) findViewById(R.id.highScore10sTrueFansLabel);
		highScore10sTotalLabel = (TextView) findViewById(R.id.highScore10sTotalLabel);
		
		gameProgressPercentLabel = (TextView) findViewById(R.id.gameProgressPercentLabel);
		gameProgressTotalLabel = (TextView) findViewById(R.id.gameProgressTotalLabel);
		
		playerImage = (ImageView) findViewById(R.id.playerImage);
		// A single player kept for the whole activity and restarted for every screen change and
		// phase change.
		whoosh = MediaPlayer.create(getApplicationContext(), R.raw.whoosh);
		
		// Binds the listeners before any screen is shown. The show and hide calls then set which
		// groups are visible at first.
		generateDecadeButtons();
		generateLevelButtons();
		generateAnswerButtons();
		generateShowHighScoreButton();
		showDecadeButtons();
		hideLevelButtons();
		hideAnswerButtons();
		hideGameProgressFrame();
		showShareButtonsFrame();
		// Must run before showHighScoreBoard, which shows these fields and works out the totals
		// from them.
		getHighScores();
		showHighScoreBoard();
		playerImage.setVisibility(View.INVISIBLE);
		gameSelectionPrompt.setVisibility(View.VISIBLE);
	}
	

	/**
	 * Looks up the quit and answer buttons and attaches their listeners. The level listeners call
	 * this again, which rebinds the same views with the same listeners.
	 */
	public void generateAnswerButtons() {
		 quitButton = (Button) findViewById(R.id.quitButton);
		 button1 = (Button) findViewById(R.id.button1);
		 button2 = (Button) findViewById(R.id.button2);
		 button3 = (Button) findViewById(R.id.button3);
		 button4 = (Button) findViewById(R.id.button4);
		 // Abandons the game in progress and returns to the decade choice. No high score is
		 // recorded and no summary is shown.
		 quitButton.setOnClickListener(new OnClickListener() {

			    @Override
			    public void onClick(View v) {
					// The quit button is only visible during a game, when updateImage has created
					// the ticking player; it is stopped here and released when the next game's
					// first face is loaded.
					fastTicking.stop();
					// Both runnables are removed so that neither a countdown tick nor a pause tick
					// can change the screen after quitting.
					timerHandler.removeCallbacks(updateCountdown);
					pauseTimerHandler.removeCallbacks(updatePause);
					progressBar.setProgress(questionTime);
					gameSelectionPrompt.setVisibility(View.VISIBLE);
					gameSelectionPrompt.setText("Choose Decade");
					playerImage.setVisibility(View.INVISIBLE);
					hideAnswerButtons();
					showDecadeButtons();
					showHighScoreBoard();
					hideGameProgressFrame();
					showShareButtonsFrame();
			       } 
			 	});
		 // The four answer listeners differ only in the button number they record; pause() then
		 // does the judging.
		 button1.setOnClickListener(new OnClickListener() {

			    @Override
			    public void onClick(View v) {
			    	// Ignores any press after the first one, and any press after a timeout, until
			    	// updateImage loads the next face.
			    	if(playerHasAnswered==false) {
						buttonPressed = 1;
						playerHasAnswered = true;
						pause();
			    	}
			       } 
			 	});
		 button2.setOnClickListener(new OnClickListener() {

			    @Override
			    public void onClick(View v) {
				    if(playerHasAnswered==false) {
						buttonPressed = 2;
						playerHasAnswered = true;
						pause();
				    }
			       } 
			 	});
		 button3.setOnClickListener(new OnClickListener() {

			    @Override
			    public void onClick(View v) {
				    if(playerHasAnswered==false) {
						buttonPressed = 3;
						playerHasAnswered = true;
						pause();
				    }
			       } 
			 	});
		 button4.setOnClickListener(new OnClickListener() {

			    @Override
			    public void onClick(View v) {
				    if(playerHasAnswered==false) {
						buttonPressed = 4;
						playerHasAnswered = true;
						pause();
				    }
			       } 
			 	});
	}

	
	/**
	 * Looks up the six decade buttons and attaches listeners that record the decade and move on to
	 * the level choice.
	 */
	public void generateDecadeButtons() {
		button60s = (Button) findViewById(R.id.button1960s);
		button70s = (Button) findViewById(R.id.button1970s);
		button80s = (Button) findViewById(R.id.button1980s);
		button90s = (Button) findViewById(R.id.button1990s);
		button00s = (Button) findViewById(R.id.button2000s);
		button10s = (Button) findViewById(R.id.button2010s);
		
		button60s.setOnClickListener(new OnClickListener() {

			    @Override
			    public void onClick(View v) {
	    	        	    	
			    	// All six decade flags are assigned on every press, so a decade picked in an
			    	// earlier game cannot stay set.
			    	chosen60s = true;
			    	chosen70s = false; chosen80s = false; chosen90s = false; chosen00s = false; chosen10s = false;
			    	decade = "1960s";
			    	hideDecadeButtons();
			    	// Rebinds the level buttons before showing them. The listeners it attaches are
			    	// the same as the ones bound in onCreate.
			    	generateLevelButtons();
			    	showLevelButtons();
					whoosh.start();
			    	
			       } 
			 	});
		
		button70s.setOnClickListener(new OnClickListener() {

		    @Override
		    public void onClick(View v) {
	    	        	    	
		    	chosen70s = true;
		    	chosen60s = false; chosen80s = false; chosen90s = false; chosen00s = false; chosen10s = false;
		    	decade = "1970s";
		    	hideDecadeButtons();
		    	generateLevelButtons();
		    	showLevelButtons();
				whoosh.start();
		    	
		       } 
		 	});
		
		button80s.setOnClickListener(new OnClickListener() {

		    @Override
		    public void onClick(View v) {
	    	        	    	
		    	chosen80s = true;
		    	chosen60s = false; chosen70s = false; chosen90s = false; chosen00s = false; chosen10s = false;
		    	decade = "1980s";
		    	hideDecadeButtons();
		    	generateLevelButtons();
		    	showLevelButtons();
				whoosh.start();
		    	
		       } 
		 	});
		
		button90s.setOnClickListener(new OnClickListener() {

		    @Override
		    public void onClick(View v) {
	    	        	    	
		    	chosen90s = true;
		    	chosen60s = false; chosen70s = false; chosen80s = false; chosen00s = false; chosen10s = false;
		    	decade = "1990s";
		    	hideDecadeButtons();
		    	generateLevelButtons();
		    	showLevelButtons();
				whoosh.start();
		    	
		       } 
		 	});
		
		button00s.setOnClickListener(new OnClickListener() {

		    @Override
		    public void onClick(View v) {
	    	        	    	
		    	chosen00s = true;
		    	chosen60s = false; chosen70s = false; chosen80s = false; chosen90s = false; chosen10s = false;
		    	decade = "2000s";
		    	hideDecadeButtons();
		    	generateLevelButtons();
		    	showLevelButtons();
				whoosh.start();
		    	
		       } 
		 	});
		
		button10s.setOnClickListener(new OnClickListener() {

		    @Override
		    public void onClick(View v) {
	    	        	    	
		    	chosen10s = true;
		    	chosen60s = false; chosen70s = false; chosen80s = false; chosen90s = false; chosen00s = false;
		    	decade = "2010s";
		    	hideDecadeButtons();
		    	generateLevelButtons();
		    	showLevelButtons();
				whoosh.start();
		    	
		       } 
		 	});
	}
	
	/**
	 * Looks up the level buttons. Each level listener records the choice, swaps the level buttons
	 * for the answer buttons and starts a game; the back button returns to the decade choice.
	 */
	public void generateLevelButtons() {
		buttonEasy = (Button) findViewById(R.id.buttonEasy);
		buttonHard = (Button) findViewById(R.id.buttonHard);
		buttonTrueFans = (Button) findViewById(R.id.buttonTrueFans);
		buttonBackToDecades = (Button) findViewById(R.id.buttonBackToDecades);
		
		buttonEasy.setOnClickListener(new OnClickListener() {

		    @Override
		    public void onClick(View v) {
	    	        	    	
		    	// All three level flags are set so that only one is true; selectImageArray and
		    	// updateHighScores read them without a null check.
		    	Easy = true;
		    	Hard = false; TrueFans = false;
		    	difficultyLevel = "Easy";
		    	hideLevelButtons();
		    	generateAnswerButtons();
		    	showAnswerButtons();
		    	// Relies on a decade flag set by the decade listener that led to this screen.
		    	start();
		    	
		       } 
		 	});
		
		buttonHard.setOnClickListener(new OnClickListener() {

		    @Override
		    public void onClick(View v) {
	    	        	    	
		    	Hard = true;
		    	Easy = false; TrueFans = false;
		    	difficultyLevel = "Hard";
		    	hideLevelButtons();
		    	generateAnswerButtons();
		    	showAnswerButtons();
		    	start();
		    	
		       } 
		 	});
		
		buttonTrueFans.setOnClickListener(new OnClickListener() {

		    @Override
		    public void onClick(View v) {
	    	        	    	
		    	TrueFans = true;
		    	Easy = false; Hard = false;
		    	difficultyLevel = "True Fans";
		    	hideLevelButtons();
		    	generateAnswerButtons();
		    	showAnswerButtons();
		    	start();
		    	
		       } 
		 	});
		
		// Goes back without changing any decade or level flags; the next decade press overwrites
		// them.
		buttonBackToDecades.setOnClickListener(new OnClickListener() {

		    @Override
		    public void onClick(View v) {
	    	        	    	
		    	hideLevelButtons();
		    	generateDecadeButtons();
		    	showDecadeButtons();
				whoosh.start();
		    	
		       } 
		 	});
	}
	
	/**
	 * Binds the button that switches the lower panel from a game summary back to the high-score
	 * board.
	 */
	public void generateShowHighScoreButton() {
		 showHighScoresButton = (Button) findViewById(R.id.showHighScoresButton);
		 showHighScoresButton.setOnClickListener(new OnClickListener() {

			    @Override
			    public void onClick(View v) {
			    	 showHighScoreBoard();
				    	// showHighScoreBoard already hides the summary; this second call leaves
				    	// the summary hidden.
				    	hideGameSummary();
			       } 
			 	});
	}
	

	
	/**
	 * Resets the per-game state, loads the chosen level's lists, shuffles the face order and shows
	 * the first face. It needs a decade flag and a level flag to be set first.
	 */
	public void start() {
		inPlay = true;
		newHighScore = false;
		answerIsCorrect = false;
		score = 0;
		// Called here to reset the score label to "Score: 0/50". The wrong-answer count it adds
		// while answerIsCorrect is false is cleared by the resets below.
		updateScore();
		// Temporary value; updateImage sets the first face to 5 points before it is shown.
		pointsAvailable = 1;
		// Ten faces per game. The shortest name lists have exactly ten entries, so every list has
		// enough faces.
		questionsLeft = 10;
		questionNumber = 0;
		index = 0;
		gameSummaryValueInitialsCount = 0; 
		gameSummaryValueInitialsScore = 0; 
		gameSummaryValueFirstNamesCount = 0; 
		gameSummaryValueFirstNamesScore = 0; 
		gameSummaryValueSecondNamesCount = 0;
		gameSummaryValueSecondNamesScore = 0;
		gameSummaryValueFullNamesCount = 0; 
		gameSummaryValueFullNamesScore = 0; 
		gameSummaryValueWrongCount = 0; 
		gameSummaryValueWrongScore = 0; 
		hideHighScoreBoard();
		hideGameSummary();
		hideDecadeButtons();
		showGameProgressFrame();
		hideShareButtonsFrame();
		// Must come before the shuffle, which sizes faceOrderArray from the new nameArray.
		selectImageArray();
		playerImage.setVisibility(View.VISIBLE);
		// Random face order without repeats
		// These are indices into both nameArray and imageArray, which must be parallel: entry k of
		// one names the face at entry k of the other.
		faceOrderArray = new int[nameArray.length];
		for(i=0;i<nameArray.length;i++) {
			// Draws a candidate for slot i from 0 to length minus 1. Since every slot ends up
			// distinct and there are as many slots as values, the finished array uses each index
			// exactly once.
			faceOrderArray[i] = new Random().nextInt(nameArray.length);
			thereAreDuplicates = true;
		    if(i > 0) {
		    	while(thereAreDuplicates) {
		    		for(j = 1; j <= i; j++) {
		    			// When the candidate matches an earlier slot, it is drawn again and the
		    			// scan restarts. The while condition re-checks slot i-1 with j set to 1,
		    			// and the for loop's increment then carries on from slot i-2.
		    			while(faceOrderArray[i] == faceOrderArray[i - j]) {
		    				faceOrderArray[i] = new Random().nextInt(nameArray.length);
		    				j = 1;
		    			}
		    		}
		    	// The for loop only finishes once faceOrderArray[i] differs from every earlier value, so
		    	// a single pass of the while suffices.
		    	thereAreDuplicates = false;
		    	}
		    }
		}
		// Shows the first face; after that, faces follow through the pause runnable, not from
		// here.
		updateImage();
	}
	
	/**
	 * Ends a completed game. It releases the ticking player, stops both runnables, records and
	 * saves any new best, and shows the summary with the decade choice.
	 */
	public void stop() {	
	    fastTicking.stop();
	    // Setting the field to null lets the next game's first updateImage call skip releasing a
	    // player that has already been released.
	    fastTicking.release(); fastTicking = null;
		inPlay = false;
		timerHandler.removeCallbacks(updateCountdown);
		pauseTimerHandler.removeCallbacks(updatePause);
		progressBar.setProgress(questionTime);
		gameSelectionPrompt.setVisibility(View.VISIBLE);
		gameSelectionPrompt.setText("Choose Decade");
		// Must run before setHighScores, so the saved values include this game, and before
		// showGameSummary, which reads newHighScore.
		updateHighScores();
		setHighScores();
		hideDecadeButtons();
		hideHighScoreBoard();
		showGameSummary();
		hideGameProgressFrame();
		showShareButtonsFrame();
		playerImage.setVisibility(View.INVISIBLE);
		hideAnswerButtons();
		showDecadeButtons();
	}
	
	/**
	 * Loads the next face: it resets the answer state, picks the image and four distinct options,
	 * and starts the countdown. When no faces are left it calls stop() instead.
	 */
	public void updateImage() {
		if(questionsLeft != 0) {
			// Clears any pause tick still queued before the new face's state is set up.
			pauseTimerHandler.removeCallbacks(updatePause);
			questionNumber++;
			playerHasAnswered = false;
			// Every face starts in the initials phase, worth 5 points.
			useInitials=true; useFirstName=false; useSurname=false; useFullName=false;
			pointsAvailable = 5;
			buttonPressed = 0;
			updatePointsAvailableLabel();
			resetAnswerButtons();
			// Faces come in shuffled order. For example, faceOrderArray {7, 2, ...} shows entry 7
			// first, then entry 2.
			imageToUse = faceOrderArray[index];
			index++;
			playerImage.setImageDrawable(getResources().getDrawable(imageArray[imageToUse]));
			answerName = nameArray[imageToUse];
			// Gives a number from 1 to 4, matching the button numbers used by setAnswerLabels and
			// the listeners.
			correctAnswerButton = new Random().nextInt(4) + 1;
			// Each wrong option is drawn from the whole list and may repeat the correct face; the
			// loop below draws again until all four differ.
			wrongAnswer1 = new Random().nextInt(nameArray.length);
			wrongAnswer2 = new Random().nextInt(nameArray.length);
			wrongAnswer3 = new Random().nextInt(nameArray.length);
			wrongAnswer1String = nameArray[wrongAnswer1];
			wrongAnswer2String = nameArray[wrongAnswer2];
			wrongAnswer3String = nameArray[wrongAnswer3];
			// Splits all four full names before setAnswerStrings, which overwrites answerName and
			// the wrong strings with their initials.
			createFirstNameSurnameInitialsStrings();
			setAnswerStrings();
			// These strings now hold initials, so the loop requires the four options to differ in
			// their initials. For example, "Jim Craig" and "John Clark" (both "J.C.") cannot
			// appear together, and the full names are therefore also distinct.
			while(wrongAnswer1String.equals(wrongAnswer2String) || wrongAnswer1String.equals(wrongAnswer3String) || wrongAnswer1String.equals(answerName) || wrongAnswer2String.equals(wrongAnswer3String) || wrongAnswer2String.equals(answerName) || wrongAnswer3String.equals(answerName)) {
				wrongAnswer1 = new Random().nextInt(nameArray.length);
				wrongAnswer2 = new Random().nextInt(nameArray.length);
				wrongAnswer3 = new Random().nextInt(nameArray.length);
				wrongAnswer1String = nameArray[wrongAnswer1];
				wrongAnswer2String = nameArray[wrongAnswer2];
				wrongAnswer3String = nameArray[wrongAnswer3];
				// Restores the full name because setAnswerStrings replaced it with initials, and
				// the split needs a name containing a space.
				answerName = nameArray[imageToUse];
				createFirstNameSurnameInitialsStrings();
				setAnswerStrings();
			}
			setAnswerLabels();
			questionsLeft--;
			questionProgressLabel.setText("Face: " + Integer.toString(questionNumber) + "/10");
			// Resets the clock for the new face. The first countdown tick then lowers it to 119 at
			// once.
			tenthSecondsLeft = questionTime;
			progressBar.setProgress(questionTime);
		    // The previous face's player, stopped by pause() or the quit button, is let go first.
		    if(fastTicking != null) { fastTicking.release(); }
		    fastTicking = MediaPlayer.create(getApplicationContext(), R.raw.fast_ticking);
		    fastTicking.start();
			// Posting with no delay runs the first tick right away, so later ticks fall every 100
			// ms from the moment the face appears.
			timerHandler.postDelayed(updateCountdown, 0);
		}
		else {
			stop();
		}
	}
	
	/**
	 * Splits each of the four full names at its first space into first name, surname and initials.
	 * For example, "Billy McNeill" has its space at index 5, so the surname starts at 6 and runs
	 * to length 13, giving "McNeill", "Billy" and "B.M.".
	 */
	public void createFirstNameSurnameInitialsStrings() {
		// A name without a space would give a start of 0, and the first-name substring(0, -1)
		// would then throw StringIndexOutOfBoundsException.
		surnameStartPosition = answerName.indexOf(" ") + 1;
		surnameLength = answerName.length() - surnameStartPosition;
		surnameEndPosition = surnameStartPosition + surnameLength;
		answerFullName = answerName;
		answerSurname = answerName.substring(surnameStartPosition, surnameEndPosition);
		// Stops one character before the surname start, so the separating space is dropped.
		answerFirstName = answerName.substring(0, surnameStartPosition - 1);
		answerFirstInitial = answerName.substring(0, 1);
		// The second initial is the first letter after the first space. "Paolo Di Canio" therefore
		// gives "P.D.", not "P.C.".
		answerSecondInitial = answerName.substring(surnameStartPosition, surnameStartPosition + 1);
		answerInitials = answerFirstInitial + "." + answerSecondInitial + ".";
		
		surnameStartPosition = wrongAnswer1String.indexOf(" ") + 1;
		surnameLength = wrongAnswer1String.length() - surnameStartPosition;
		surnameEndPosition = surnameStartPosition + surnameLength;
		wrongAnswer1FullName = wrongAnswer1String;
		wrongAnswer1Surname = wrongAnswer1String.substring(surnameStartPosition, surnameEndPosition);
		wrongAnswer1FirstName = wrongAnswer1String.substring(0, surnameStartPosition - 1);
		wrongAnswer1FirstInitial = wrongAnswer1String.substring(0,1);
		wrongAnswer1SecondInitial = wrongAnswer1String.substring(surnameStartPosition, surnameStartPosition + 1);
		wrongAnswer1Initials = wrongAnswer1FirstInitial + "." + wrongAnswer1SecondInitial + ".";
		
		surnameStartPosition = wrongAnswer2String.indexOf(" ") + 1;
		surnameLength = wrongAnswer2String.length() - surnameStartPosition;
		surnameEndPosition = surnameStartPosition + surnameLength;
		wrongAnswer2FullName = wrongAnswer2String;
		wrongAnswer2Surname = wrongAnswer2String.substring(surnameStartPosition, surnameEndPosition);
		wrongAnswer2FirstName = wrongAnswer2String.substring(0, surnameStartPosition - 1);
		wrongAnswer2FirstInitial = wrongAnswer2String.substring(0,1);
		wrongAnswer2SecondInitial = wrongAnswer2String.substring(surnameStartPosition, surnameStartPosition + 1);
		wrongAnswer2Initials = wrongAnswer2FirstInitial + "." + wrongAnswer2SecondInitial + ".";
		
		surnameStartPosition = wrongAnswer3String.indexOf(" ") + 1;
		surnameLength = wrongAnswer3String.length() - surnameStartPosition;
		surnameEndPosition = surnameStartPosition + surnameLength;
		wrongAnswer3FullName = wrongAnswer3String;
		wrongAnswer3Surname = wrongAnswer3String.substring(surnameStartPosition, surnameEndPosition);
		wrongAnswer3FirstName = wrongAnswer3String.substring(0, surnameStartPosition - 1);
		wrongAnswer3FirstInitial = wrongAnswer3String.substring(0,1);
		wrongAnswer3SecondInitial = wrongAnswer3String.substring(surnameStartPosition, surnameStartPosition + 1);
		wrongAnswer3Initials = wrongAnswer3FirstInitial + "." + wrongAnswer3SecondInitial + ".";
	}
	
	/**
	 * Copies the cached parts for the current phase into the shown strings. The checks run from
	 * full name down to initials; since one flag is true at a time, exactly one branch applies.
	 */
	public void setAnswerStrings() {
		if(useFullName) {
			answerName = answerFullName;
			wrongAnswer1String = wrongAnswer1FullName;
			wrongAnswer2String = wrongAnswer2FullName;
			wrongAnswer3String = wrongAnswer3FullName;
		}
		else if(useFirstName) {
			answerName = answerFirstName;
			wrongAnswer1String = wrongAnswer1FirstName;
			wrongAnswer2String = wrongAnswer2FirstName;
			wrongAnswer3String = wrongAnswer3FirstName;
		}
		else if(useSurname) {
			answerName = answerSurname;
			wrongAnswer1String = wrongAnswer1Surname;
			wrongAnswer2String = wrongAnswer2Surname;
			wrongAnswer3String = wrongAnswer3Surname;
		}
		else if(useInitials) {
			answerName = answerInitials;
			wrongAnswer1String = wrongAnswer1Initials;
			wrongAnswer2String = wrongAnswer2Initials;
			wrongAnswer3String = wrongAnswer3Initials;
		}
	}
	
	/**
	 * Puts the correct text on its chosen button and fills the other three in ascending button
	 * order with wrong options 1, 2 and 3. For example, with the correct answer on button 3,
	 * buttons 1, 2 and 4 receive wrong options 1, 2 and 3.
	 */
	public void setAnswerLabels() {
		if(correctAnswerButton == 1) {
			button1.setText(answerName);
			button2.setText(wrongAnswer1String);
			button3.setText(wrongAnswer2String);
			button4.setText(wrongAnswer3String);
		}
		else if(correctAnswerButton == 2) {
			button2.setText(answerName);
			button1.setText(wrongAnswer1String);
			button3.setText(wrongAnswer2String);
			button4.setText(wrongAnswer3String);
		}
		else if(correctAnswerButton == 3) {
			button3.setText(answerName);
			button1.setText(wrongAnswer1String);
			button2.setText(wrongAnswer2String);
			button4.setText(wrongAnswer3String);
		}
		else if(correctAnswerButton == 4) {
			button4.setText(answerName);
			button1.setText(wrongAnswer1String);
			button2.setText(wrongAnswer2String);
			button3.setText(wrongAnswer3String);
		}
	}
	
	/**
	 * Replaces only the correct button's text with the full name, whatever phase the face ended
	 * in.
	 */
	public void revealCorrectFullNames() {
		if(correctAnswerButton == 1) {
			button1.setText(answerFullName);
		}
		else if(correctAnswerButton == 2) {
			button2.setText(answerFullName);
		}
		else if(correctAnswerButton == 3) {
			button3.setText(answerFullName);
		}
		else if(correctAnswerButton == 4) {
			button4.setText(answerFullName);
		}
	}
	
	/**
	 * Freezes the face once it is answered or timed out: it stops the ticking sound and the
	 * countdown, then starts the four-second pause sequence.
	 */
	public void pause() {
		fastTicking.stop(); 
		timerHandler.removeCallbacks(updateCountdown);
		// The count is reset to 40 for each answer, so the same runnable can be reused for every
		// face.
		pauseTenthSecondsLeft = pauseTime;
		// Removing any queued pause tick before posting keeps only one pause chain running.
		pauseTimerHandler.removeCallbacks(updatePause);
		pauseTimerHandler.postDelayed(updatePause, 0);
	}
	
	/**
	 * Adds the face's points to the game score and records which phase earned them for the
	 * summary. For example, a correct answer in the surname phase adds 2 to the score, to
	 * SecondNamesCount and to SecondNamesScore.
	 */
	public void updateScore() {
		if(answerIsCorrect) {
			score = score + pointsAvailable;
			if(pointsAvailable==5) {
				gameSummaryValueInitialsCount++; gameSummaryValueInitialsScore = gameSummaryValueInitialsScore + 5;
			}
			if(pointsAvailable==3) {
				gameSummaryValueFirstNamesCount++; gameSummaryValueFirstNamesScore = gameSummaryValueFirstNamesScore + 3;
			}
			if(pointsAvailable==2) {
				gameSummaryValueSecondNamesCount++; gameSummaryValueSecondNamesScore = gameSummaryValueSecondNamesScore + 2;
			}
			if(pointsAvailable==1) {
				gameSummaryValueFullNamesCount++; gameSummaryValueFullNamesScore++;
			}
		}
		else {
			gameSummaryValueWrongCount++;
		}
		// The denominator is fixed at 50 because each game has ten faces worth at most 5 points.
		scoreLabel.setText("Score: " + Integer.toString(score) + "/50");	
	}
	
	/**
	 * A value of 0, after a wrong answer or a timeout, matches none of these, so the label keeps
	 * its last text.
	 */
	public void updatePointsAvailableLabel() {
		if(pointsAvailable==5) { pointsAvailableLabel.setText("For 5 Points"); }
		if(pointsAvailable==3) { pointsAvailableLabel.setText("For 3 Points"); }
		if(pointsAvailable==2) { pointsAvailableLabel.setText("For 2 Points"); }
		if(pointsAvailable==1) { pointsAvailableLabel.setText("For 1 Point"); }		
	}
	
	/**
	 * INVISIBLE hides the views but keeps their space in the layout, so the other panels stay
	 * where they are.
	 */
	public void hideDecadeButtons() {
		findViewById(R.id.decadeButtons).setVisibility(View.INVISIBLE);
		findViewById(R.id.otherDecadeButtons).setVisibility(View.INVISIBLE);
	}
	
	public void showDecadeButtons() {
		findViewById(R.id.decadeButtons).setVisibility(View.VISIBLE);
		findViewById(R.id.otherDecadeButtons).setVisibility(View.VISIBLE);
		// Showing the decade buttons also resets the prompt, which the level screen changes.
		gameSelectionPrompt.setText("Choose Decade");
	}
	
	public void hideLevelButtons() {
		findViewById(R.id.levelButtons).setVisibility(View.INVISIBLE);
	}
	
	public void showLevelButtons() {
		findViewById(R.id.levelButtons).setVisibility(View.VISIBLE);
		gameSelectionPrompt.setText("Choose Difficulty");
	}
	
	public void hideAnswerButtons() {
		findViewById(R.id.answerButtons).setVisibility(View.INVISIBLE);
		findViewById(R.id.otherAnswerButtons).setVisibility(View.INVISIBLE);
		findViewById(R.id.quitButtonFrame).setVisibility(View.INVISIBLE);
	}
	
	public void showAnswerButtons() {
		findViewById(R.id.answerButtons).setVisibility(View.VISIBLE);
		findViewById(R.id.otherAnswerButtons).setVisibility(View.VISIBLE);
		findViewById(R.id.quitButtonFrame).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Replaces the lists in play with the ones for the chosen decade and level. It expects exactly
	 * one decade flag and one level flag to be true.
	 */
	public void selectImageArray() {
		
//	// 60s
		
		if(chosen60s) {
			// clone() gives a shallow copy, so the lists in play are separate array objects from
			// the fixed lists.
			if(Easy) { 	nameArray = nameArray60sEasy.clone();
						imageArray = imageArray60sEasy.clone(); }
			if(Hard) { 	nameArray = nameArray60sHard.clone();
						imageArray = imageArray60sHard.clone(); }
			if(TrueFans) { 	nameArray = nameArray60sTrueFans.clone();
							imageArray = imageArray60sTrueFans.clone(); }
			// Sets the decade label again from the flag, keeping the summary in step with the
			// lists loaded.
			decade = "1960s";
		}
		
//	// 70s
		
		if(chosen70s) {
			if(Easy) { 	nameArray = nameArray70sEasy.clone();
						imageArray = imageArray70sEasy.clone(); }
			if(Hard) { 	nameArray = nameArray70sHard.clone();
						imageArray = imageArray70sHard.clone(); }
			if(TrueFans) { 	nameArray = nameArray70sTrueFans.clone();
							imageArray = imageArray70sTrueFans.clone(); }
			decade = "1970s";
		}
		
//	// 80s
		
		if(chosen80s) {
			if(Easy) { 	nameArray = nameArray80sEasy.clone();
						imageArray = imageArray80sEasy.clone(); }
			if(Hard) { 	nameArray = nameArray80sHard.clone();
						imageArray = imageArray80sHard.clone(); }
			if(TrueFans) { 	nameArray = nameArray80sTrueFans.clone();
							imageArray = imageArray80sTrueFans.clone(); }
			decade = "1980s";
		}
		
//	// 90s
		
		if(chosen90s) {
			if(Easy) { 	nameArray = nameArray90sEasy.clone();
						imageArray = imageArray90sEasy.clone(); }
			if(Hard) { 	nameArray = nameArray90sHard.clone();
						imageArray = imageArray90sHard.clone(); }
			if(TrueFans) { 	nameArray = nameArray90sTrueFans.clone();
							imageArray = imageArray90sTrueFans.clone(); }
			decade = "1990s";
		}
		
//	// 00s
		
		if(chosen00s) {
			if(Easy) { 	nameArray = nameArray00sEasy.clone();
						imageArray = imageArray00sEasy.clone(); }
			if(Hard) { 	nameArray = nameArray00sHard.clone();
						imageArray = imageArray00sHard.clone(); }
			if(TrueFans) { 	nameArray = nameArray00sTrueFans.clone();
							imageArray = imageArray00sTrueFans.clone(); }
			decade = "2000s";
		}
		
//	// 10s
		
		if(chosen10s) {
			if(Easy) { 	nameArray = nameArray10sEasy.clone();
						imageArray = imageArray10sEasy.clone(); }
			if(Hard) { 	nameArray = nameArray10sHard.clone();
						imageArray = imageArray10sHard.clone(); }
			if(TrueFans) { 	nameArray = nameArray10sTrueFans.clone();
							imageArray = imageArray10sTrueFans.clone(); }
			decade = "2010s";
		}		
	}
	
	/**
	 * Returns all four buttons to the grass background after the red and green marking from the
	 * last pause.
	 */
	public void resetAnswerButtons() {
		 button1.setBackgroundColor(Color.TRANSPARENT);
		 button2.setBackgroundColor(Color.TRANSPARENT);
		 button3.setBackgroundColor(Color.TRANSPARENT);
		 button4.setBackgroundColor(Color.TRANSPARENT);
		 button1.setBackgroundResource(R.drawable.grass_texture218);
		 button2.setBackgroundResource(R.drawable.grass_texture218);
		 button3.setBackgroundResource(R.drawable.grass_texture218);
		 button4.setBackgroundResource(R.drawable.grass_texture218);
	}


//	// High Scores
	
	public void updateHighScores() {
		// Only the entry for the chosen decade and level can change. It is raised only when the
		// new score is strictly higher, so matching the best does not set newHighScore.
		if(chosen60s) {
			if(Easy == true) {
				if(score > highScore60sEasy) {
					highScore60sEasy = score;
					newHighScore = true;
				}
			}
			else if(Hard == true) {
				if(score > highScore60sHard) {
					highScore60sHard = score;
					newHighScore = true;
				}
			}
			else if(TrueFans == true) {
				if(score > highScore60sTrueFans) {
					highScore60sTrueFans = score;
					newHighScore = true;
				}
			}
		}
		
//	Setter --------- //	70s
		
		if(chosen70s) {
			if(Easy == true) {
				if(score > highScore70sEasy) {
					highScore70sEasy = score;
					newHighScore = true;
				}
			}
			else if(Hard == true) {
				if(score > highScore70sHard) {
					highScore70sHard = score;
					newHighScore = true;
				}
			}
			else if(TrueFans == true) {
				if(score > highScore70sTrueFans) {
					highScore70sTrueFans = score;
					newHighScore = true;
				}
			}
		}
		
//	Setter --------- //	80s
		
		if(chosen80s) {
			if(Easy == true) {
				if(score > highScore80sEasy) {
					highScore80sEasy = score;
					newHighScore = true;
				}
			}
			else if(Hard == true) {
				if(score > highScore80sHard) {
					highScore80sHard = score;
					newHighScore = true;
				}
			}
			else if(TrueFans == true) {
				if(score > highScore80sTrueFans) {
					highScore80sTrueFans = score;
					newHighScore = true;
				}
			}
		}
		
//	Setter --------- //	90s
		
		if(chosen90s) {
			if(Easy == true) {
				if(score > highScore90sEasy) {
					highScore90sEasy = score;
					newHighScore = true;
				}
			}
			else if(Hard == true) {
				if(score > highScore90sHard) {
					highScore90sHard = score;
					newHighScore = true;
				}
			}
			else if(TrueFans == true) {
				if(score > highScore90sTrueFans) {
					highScore90sTrueFans = score;
					newHighScore = true;
				}
			}
		}
		
//	Setter --------- // 00s
		
		if(chosen00s) {
			if(Easy == true) {
				if(score > highScore00sEasy) {
					highScore00sEasy = score;
					newHighScore = true;
				}
			}
			else if(Hard == true) {
				if(score > highScore00sHard) {
					highScore00sHard = score;
					newHighScore = true;
				}
			}
			else if(TrueFans == true) {
				if(score > highScore00sTrueFans) {
					highScore00sTrueFans = score;
					newHighScore = true;
				}
			}
		}
		
//	Setter --------- // 10s
		
		if(chosen10s) {
			if(Easy == true) {
				if(score > highScore10sEasy) {
					highScore10sEasy = score;
					newHighScore = true;
				}
			}
			else if(Hard == true) {
				if(score > highScore10sHard) {
					highScore10sHard = score;
					newHighScore = true;
				}
			}
			else if(TrueFans == true) {
				if(score > highScore10sTrueFans) {
					highScore10sTrueFans = score;
					newHighScore = true;
				}
			}
		}
	}
	
	/**
	 * Adds up the three level bests for each decade and then all six decades. For example, bests
	 * of 30, 20 and 10 give a decade total of 60.
	 */
	public void calculateTotalScore() {
		highScore60sTotal = highScore60sEasy + highScore60sHard + highScore60sTrueFans;
		highScore70sTotal = highScore70sEasy + highScore70sHard + highScore70sTrueFans;
		highScore80sTotal = highScore80sEasy + highScore80sHard + highScore80sTrueFans;
		highScore90sTotal = highScore90sEasy + highScore90sHard + highScore90sTrueFans;
		highScore00sTotal = highScore00sEasy + highScore00sHard + highScore00sTrueFans;
		highScore10sTotal = highScore10sEasy + highScore10sHard + highScore10sTrueFans;
		totalScore = highScore60sTotal + highScore70sTotal + highScore80sTotal + highScore90sTotal + highScore00sTotal + highScore10sTotal;
		// Integer division truncates. For example, a total of 123 gives 12300 / 900 = 13 percent,
		// not 13.67.
		totalScorePercent = (totalScore * 100 / 900);
	}
	
	/**
	 * Shows the board of saved bests in place of the game summary. It works out the totals first
	 * so every label matches the current fields.
	 */
	public void showHighScoreBoard() {
		
		showingHighScoreBoard=true;
		findViewById(R.id.highScoreBoardFrame).setVisibility(View.VISIBLE);
		hideGameSummary();
		// Must come before the labels are filled, because the total fields are only updated here.
		calculateTotalScore();
		
		highScore60sEasyLabel.setText(Integer.toString(highScore60sEasy));
		highScore60sHardLabel.setText(Integer.toString(highScore60sHard));
		highScore60sTrueFansLabel.setText(Integer.toString(highScore60sTrueFans));
		highScore60sTotalLabel.setText(Integer.toString(highScore60sTotal));
		
		highScore70sEasyLabel.setText(Integer.toString(highScore70sEasy));
		highScore70sHardLabel.setText(Integer.toString(highScore70sHard));
		highScore70sTrueFansLabel.setText(Integer.toString(highScore70sTrueFans));
		highScore70sTotalLabel.setText(Integer.toString(highScore70sTotal));
		
		highScore80sEasyLabel.setText(Integer.toString(highScore80sEasy));
		highScore80sHardLabel.setText(Integer.toString(highScore80sHard));
		highScore80sTrueFansLabel.setText(Integer.toString(highScore80sTrueFans));
		highScore80sTotalLabel.setText(Integer.toString(highScore80sTotal));
		
		highScore90sEasyLabel.setText(Integer.toString(highScore90sEasy));
		highScore90sHardLabel.setText(Integer.toString(highScore90sHard));
		highScore90sTrueFansLabel.setText(Integer.toString(highScore90sTrueFans));
		highScore90sTotalLabel.setText(Integer.toString(highScore90sTotal));
		
		highScore00sEasyLabel.setText(Integer.toString(highScore00sEasy));
		highScore00sHardLabel.setText(Integer.toString(highScore00sHard));
		highScore00sTrueFansLabel.setText(Integer.toString(highScore00sTrueFans));
		highScore00sTotalLabel.setText(Integer.toString(highScore00sTotal));
		
		highScore10sEasyLabel.setText(Integer.toString(highScore10sEasy));
		highScore10sHardLabel.setText(Integer.toString(highScore10sHard));
		highScore10sTrueFansLabel.setText(Integer.toString(highScore10sTrueFans));
		highScore10sTotalLabel.setText(Integer.toString(highScore10sTotal));
		
		gameProgressTotalLabel.setText("Overall Total: " + Integer.toString(totalScore) + "/900");
		gameProgressPercentLabel.setText(Integer.toString(totalScorePercent) + "% Complete");
		
	}
	
	public void hideHighScoreBoard() {
		findViewById(R.id.highScoreBoardFrame).setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Fills the end-of-game panel from the per-phase counters and the final score. The banner
	 * shows only for a perfect game or a new best.
	 */
	public void showGameSummary() {
		findViewById(R.id.gameSummaryFrame).setVisibility(View.VISIBLE);
		gameSummaryNewHighScore.setVisibility(View.INVISIBLE);
		// A perfect 50 takes priority over a new high score, so only "Maximum Score!" is shown
		// even when both apply.
		if(score == 50) {
    	    resonantSuccess = MediaPlayer.create(getApplicationContext(), R.raw.resonant_success);
    	    resonantSuccess.setOnCompletionListener(releaseWhenPlayed);
    	    resonantSuccess.start();
			gameSummaryNewHighScore.setVisibility(View.VISIBLE);
			gameSummaryNewHighScore.setText("Maximum Score!");
		}
		else if(newHighScore==true) {
    	    resonantSuccess = MediaPlayer.create(getApplicationContext(), R.raw.resonant_success);
    	    resonantSuccess.setOnCompletionListener(releaseWhenPlayed);
    	    resonantSuccess.start();
			gameSummaryNewHighScore.setVisibility(View.VISIBLE);
			gameSummaryNewHighScore.setText("New High Score!");
		}
		gameSummaryInitialsCount.setText(Integer.toString(gameSummaryValueInitialsCount)); 
		gameSummaryInitialsScore.setText(Integer.toString(gameSummaryValueInitialsScore)); 
		gameSummaryFirstNamesCount.setText(Integer.toString(gameSummaryValueFirstNamesCount)); 
		gameSummaryFirstNamesScore.setText(Integer.toString(gameSummaryValueFirstNamesScore)); 
		gameSummarySecondNamesCount.setText(Integer.toString(gameSummaryValueSecondNamesCount)); 
		gameSummarySecondNamesScore.setText(Integer.toString(gameSummaryValueSecondNamesScore)); 
		gameSummaryFullNamesCount.setText(Integer.toString(gameSummaryValueFullNamesCount)); 
		gameSummaryFullNamesScore.setText(Integer.toString(gameSummaryValueFullNamesScore)); 
		gameSummaryWrongCount.setText(Integer.toString(gameSummaryValueWrongCount)); 
		gameSummaryWrongScore.setText(Integer.toString(gameSummaryValueWrongScore)); 
		gameSummaryTotal.setText("Total: " + Integer.toString(score) + "/50"); 
		gameSummaryDecade.setText(decade);
		gameSummaryLevel.setText(difficultyLevel);			
	}
	
	public void hideGameSummary() {
		findViewById(R.id.gameSummaryFrame).setVisibility(View.INVISIBLE);
		gameSummaryNewHighScore.setVisibility(View.INVISIBLE);
	}

	public void showGameProgressFrame() {
		findViewById(R.id.gameProgressFrame).setVisibility(View.VISIBLE);
	}
	
	public void hideGameProgressFrame() {
		findViewById(R.id.gameProgressFrame).setVisibility(View.INVISIBLE);
	}
	
	public void showShareButtonsFrame() {
		findViewById(R.id.shareButtonsFrame).setVisibility(View.VISIBLE);
	}
	
	public void hideShareButtonsFrame() {
		findViewById(R.id.shareButtonsFrame).setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Writes all eighteen bests under fixed keys that must match those read in getHighScores.
	 * commit() writes them before returning.
	 */
	public void setHighScores() {
		// Activity.getPreferences stores a preferences file tied to this activity's class name, so
		// the scores belong to this activity.
		SharedPreferences settings = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		
		editor.putInt("highScore60sEasy",highScore60sEasy);
		editor.putInt("highScore60sHard",highScore60sHard);
		editor.putInt("highScore60sTrueFans",highScore60sTrueFans);
		editor.putInt("highScore70sEasy",highScore70sEasy);
		editor.putInt("highScore70sHard",highScore70sHard);
		editor.putInt("highScore70sTrueFans",highScore70sTrueFans);
		editor.putInt("highScore80sEasy",highScore80sEasy);
		editor.putInt("highScore80sHard",highScore80sHard);
		editor.putInt("highScore80sTrueFans",highScore80sTrueFans);
		editor.putInt("highScore90sEasy",highScore90sEasy);
		editor.putInt("highScore90sHard",highScore90sHard);
		editor.putInt("highScore90sTrueFans",highScore90sTrueFans);
		editor.putInt("highScore00sEasy",highScore00sEasy);
		editor.putInt("highScore00sHard",highScore00sHard);
		editor.putInt("highScore00sTrueFans",highScore00sTrueFans);
		editor.putInt("highScore10sEasy",highScore10sEasy);
		editor.putInt("highScore10sHard",highScore10sHard);
		editor.putInt("highScore10sTrueFans",highScore10sTrueFans);

		// Commit the edits!
		editor.commit();
	}
	
	/**
	 * Reads the eighteen saved bests. A key that has never been saved reads as 0, so a first
	 * launch shows an empty board.
	 */
	public void getHighScores() {
		SharedPreferences settings = getPreferences(MODE_PRIVATE);
		
		highScore60sEasy = settings.getInt("highScore60sEasy",0);
		highScore60sHard = settings.getInt("highScore60sHard",0);
		highScore60sTrueFans = settings.getInt("highScore60sTrueFans",0);

		highScore70sEasy = settings.getInt("highScore70sEasy",0);
		highScore70sHard = settings.getInt("highScore70sHard",0);
		highScore70sTrueFans = settings.getInt("highScore70sTrueFans",0);

		highScore80sEasy = settings.getInt("highScore80sEasy",0);
		highScore80sHard = settings.getInt("highScore80sHard",0);
		highScore80sTrueFans = settings.getInt("highScore80sTrueFans",0);

		highScore90sEasy = settings.getInt("highScore90sEasy",0);
		highScore90sHard = settings.getInt("highScore90sHard",0);
		highScore90sTrueFans = settings.getInt("highScore90sTrueFans",0);

		highScore00sEasy = settings.getInt("highScore00sEasy",0);
		highScore00sHard = settings.getInt("highScore00sHard",0);
		highScore00sTrueFans = settings.getInt("highScore00sTrueFans",0);

		highScore10sEasy = settings.getInt("highScore10sEasy",0);
		highScore10sHard = settings.getInt("highScore10sHard",0);
		highScore10sTrueFans = settings.getInt("highScore10sTrueFans",0);
	}

	/**
	 * Inflates the options menu from the menu resource; returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
