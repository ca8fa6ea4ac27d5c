/*
 * Runs one round of a letter-guessing game: it shows the current word's translation, an on-screen
 * keyboard built from buttons that AC supplies, and a puppet image whose animation frames depend
 * on AC.nbErrorsLeft. Each key press goes to submitLetter, which asks the current word to check
 * the letter, changes the points and scene images and, once the word is complete or no errors are
 * left, disables every key and opens a dialog. Dialog and menu choices lead to newWord or newGame,
 * which clear the views with end, reset AC through AC.init with flags, and rebuild everything with
 * init. The options read from "LangmanPrefs" in onCreate (capitals, letter preview, haptics,
 * sounds) stay fixed for the life of the activity.
 */
package com.pelvolio.langman.frus.lite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;
import java.text.DecimalFormat;

public class Langman extends Activity
{
	ImageView imgVw;
	RelativeLayout scene, keysContainer, boxes;
	AnimationDrawable pendu, ciseaux;
	Animation scaleUp, scaleDown;
	TextView translation, score, section;
	/**
	 * Only playWord stores a player here, and endSound clears it. Every other sound passes this
	 * field to newPlayerFromId, so while a word player is still held here those sounds are
	 * skipped.
	 */
	MediaPlayer mp = null;
	CustomDialog themenu;
	/**
	 * Read from preferences in onCreate and passed to AC.init each time a new word or game starts.
	 */
	int curSectionIndex;
	/**
	 * A new Handler is created on every init call, and each one posts autoPlayWord once.
	 */
	private Handler mHandler;
	AppController AC;
	private boolean opt_LetterHint, opt_CapsOn, opt_HapticOn, opt_SoundsOn;

	/**
	 * The start is posted rather than called directly, so launchAnim can delay it and cancel a
	 * start that is still pending.
	 */
	private final Runnable startPenduAnimation = new Runnable() {

		public void run() {
			pendu.start();
		}

	};
	
	private final Runnable startCiseauxAnimation = new Runnable() {

		public void run() {
			ciseaux.start();
			if (opt_SoundsOn)
				newPlayerFromId(mp, R.raw.fxscissors);
		}

	};

	/**
	 * AC.autoPlayWord lets the word sound play once per init. It is cleared here after playing and
	 * set again by end. The player returned by newPlayerFromId is not kept, so mp stays as it was.
	 */
	private final Runnable autoPlayWord = new Runnable() {

		public void run() {
			if (AC.autoPlayWord) {
				int id = getResources().getIdentifier("com.pelvolio.langman.frus.lite:raw/" + AC.getWord().snd, null, null); 
				newPlayerFromId(mp, id);
				AC.autoPlayWord = false;
			}
		}

	};
	
	/**
	 * Releases the player whose playback completed.
	 */
	private MediaPlayer.OnCompletionListener endSound = new MediaPlayer.OnCompletionListener() {	 

		 // Releases whichever player finished, then clears mp even when that player was not the
		 // one stored in it.
		 public void onCompletion(MediaPlayer player) {
			 player.stop();
			 player.release();
			 mp = null;
		 }
		};	
	
	private View.OnClickListener playWord = new View.OnClickListener() {
		public void onClick(View v) {
			imgVw.invalidate();		
			// A player that is still playing is stopped, released and cleared, so newPlayerFromId
			// gets null and can start the word again.
			if (mp != null) {
				if (mp.isPlaying()) {
					mp.stop();
					mp.release();
					mp = null;
				}
			}
			int id = getResources().getIdentifier("com.pelvolio.langman.frus.lite:raw/" + AC.getWord().snd, null, null); 
			mp = newPlayerFromId(mp, id);
		}
	};
	
	private View.OnLongClickListener SubmitLetterLongListener = new View.OnLongClickListener() {
		
		// Used only in letter-preview mode. FLAG_IGNORE_GLOBAL_SETTING makes the vibration happen
		// even when the system haptic setting is off. Returning true consumes the press, so the
		// preview click listener does not also run.
		public boolean onLongClick(View v) {
			if (opt_HapticOn)
				v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

			submitLetter(v);
			
			return true;
		}
	};
	
	private View.OnClickListener SubmitLetterListener  = new View.OnClickListener() {

		public void onClick(View v) {
			submitLetter(v);
		}
	};
	
	private View.OnClickListener PreviewLetterListener  = new View.OnClickListener() {

		// In preview mode a tap only enlarges the key and plays the raw sound named "l" followed
		// by the key's tag. The letter is not submitted.
		public void onClick(View v) {								
			v.startAnimation(scaleUp);
			int id = getResources().getIdentifier("com.pelvolio.langman.frus.lite:raw/l" + v.getTag(), null, null);
			newPlayerFromId(mp, id);			
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setTitle("Langman");

		AC = (AppController) this.getApplicationContext();

		setContentView(R.layout.langman);

		// Mode 0 is private to the app. By default preview is off and capitals, haptics and sounds
		// are on.
		SharedPreferences settings = getSharedPreferences("LangmanPrefs", 0);
		opt_LetterHint = settings.getBoolean(getResources().getString(R.string.opt_LetterHint), false);
		opt_CapsOn = settings.getBoolean(getResources().getString(R.string.opt_CapsOn), true);
		opt_HapticOn = settings.getBoolean(getResources().getString(R.string.opt_hapticOn), true);
		opt_SoundsOn = settings.getBoolean(getResources().getString(R.string.opt_soundsOn), true);

		AdView adView = (AdView)this.findViewById(R.id.ad);
        adView.loadAd(new AdRequest());

		int screenW = getWindowManager().getDefaultDisplay().getWidth();
		
		imgVw = (ImageView) findViewById(R.id.img_puppet);
		imgVw.setOnClickListener(playWord);
		RelativeLayout.LayoutParams lpImg = (LayoutParams) imgVw.getLayoutParams(); 
		// The puppet is sized from the screen width. For 480 px it is 264 wide and 277 high
		// (264*105/100), with a bottom margin of 27. The scissors get the same width and 31% of it
		// as height, 81 px.
		lpImg.width = screenW * 55/100;
		lpImg.height = lpImg.width * 105/100;
		lpImg.bottomMargin = lpImg.height/10;
		
		ImageView imgCis = (ImageView) findViewById(R.id.img_scissors);
		RelativeLayout.LayoutParams lpCis = (LayoutParams) imgCis.getLayoutParams();
		lpCis.width = lpImg.width;
		lpCis.height = lpCis.width * 31/100;

		scene = (RelativeLayout) findViewById(R.id.scene);

		// The puppet drawable is chosen by name from the errors left, so 3 errors left selects
		// pendu3. submitLetter rebuilds the same name after each wrong letter.
		String identifier = "com.pelvolio.langman.frus.lite:drawable/pendu" + String.valueOf(AC.nbErrorsLeft); 		
		int id = getResources().getIdentifier(identifier,null,null);
				
		setBackground(R.drawable.curtains_up, id);
		
		// The volume keys then adjust the music stream, which is the stream every player in
		// newPlayerFromId uses.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		keysContainer = (RelativeLayout) findViewById(R.id.keys);
		// Turning clipping off lets a key's scaleUp animation draw outside the container's bounds.
		keysContainer.setClipChildren(false);
		
		scaleUp = AnimationUtils.loadAnimation(this, R.anim.scale_up);
		scaleDown= AnimationUtils.loadAnimation(this, R.anim.scale_down);
		
		translation = (TextView) findViewById(R.id.translation);
		
		score = (TextView) findViewById(R.id.score_view);
		AC.updatePoints(0, score);
		
		section = (TextView) findViewById(R.id.section_view);
		curSectionIndex = settings.getInt(getResources().getString(R.string.opt_curSection), 0);
		// append adds the section name after any text the view already holds.
		section.append(AC.getSection(curSectionIndex));
		
		init();
	}
	
	/**
	 * Runs on creation and again after end, so each call rebuilds the keys and word boxes and
	 * restarts the puppet animation.
	 */
	private void init() {
		translation.setText(AC.getWord().getDisplayedTranslation());
		
		launchAnim(0);
 
		mHandler = new Handler();
		mHandler.postDelayed(autoPlayWord, 750);

		int screenW = getWindowManager().getDefaultDisplay().getWidth();

		// The key size is screen width divided by 100, rounded up, then times 10. For 480 px that
		// gives ceil(4.8)*10 = 50, and createButtons then fits 480/50 = 9 keys on a full row.
		int bw = (int) Math.ceil(screenW/100.0) * 10;
		createButtons(bw, bw);

		createWord();
	}

	private void launchAnim(int delay) {
		// A pending start is removed first so two posts cannot stack up. The background is read
		// again because setBackground may have replaced the drawable.
		imgVw.removeCallbacks(startPenduAnimation);
		pendu = (AnimationDrawable) imgVw.getBackground();
		pendu.setCallback(imgVw);
		imgVw.postDelayed(startPenduAnimation, delay);		
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// AC saves its state and the class name is stored under "LastActivity" on every pause.
		// commit writes synchronously.
		AC.SaveState(getLocalClassName());
		
		SharedPreferences settings = getSharedPreferences("LangmanPrefs", 0);
		
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("LastActivity", getLocalClassName());
		editor.commit();
	}
			
	/**
	 * Lays out the keys AC provides in rows. Even rows take nb keys and odd rows take nb-1,
	 * centred. The layout rules refer to key ids as index+100, with id j+99 for the key to the
	 * left. The keys are added to this container, so end must remove them before this runs again.
	 */
	public void createButtons(int w, int h) {
		Display display = getWindowManager().getDefaultDisplay();
		int screenWid = display.getWidth();
		int nb = screenWid / w;

		// rows assumes nb keys in every row, but odd rows hold one fewer, so the second loop picks
		// up the rest. For 26 keys and nb 9 there are 2 rows of 9 and 8 keys, and the last 9 keys
		// go on a third row.
		int rows = AC.getNbButtons() / nb;
		
		int index = 0;
		int j;
		// full rows, odd rows hold one key less and are centered
		for (int i = 0; i < rows; i++) {
			for(j = 0; j < nb - 1*(i%2); j++) {
								
				Button btnKey = AC.getKey(index);
				
				if (opt_CapsOn)
					btnKey.setText(btnKey.getText().toString().toUpperCase());
				
				if (opt_LetterHint) {
					btnKey.setOnClickListener(PreviewLetterListener);
					btnKey.setOnLongClickListener(SubmitLetterLongListener);
				} else {
					btnKey.setOnClickListener(SubmitLetterListener);
				}
				
				LayoutParams lp = new RelativeLayout.LayoutParams(w, h);

				if (i != 0 && j == 0) {
					// The first key of a row sits below the first key of the row above, whose
					// index is index minus the length of that row. For nb 9, row 1 starts at index
					// 9 and goes below id 100 (index 0).
					lp.addRule(RelativeLayout.BELOW, index - (nb - 1*((i-1)%2)) + 100);
					// The left margin centres the row. For a 480 px screen and 50 px keys, an
					// 8-key odd row gets (480 - 400) / 2 = 40.
					int leftMargin = (screenWid - ((nb - 1*(i%2)) * w)) / 2;
					lp.setMargins(leftMargin, 0, 0, 0);
				}
				if (j > 0) {
					lp.addRule(RelativeLayout.RIGHT_OF, index + 99);
					lp.addRule(RelativeLayout.ALIGN_TOP, index + 99);
				}
				
				keysContainer.addView(btnKey, -1, lp);
				
				index++;
			}
		}

		// remaining keys on a last, centered row
		for (j = index; j < AC.getNbButtons(); j++) {
			Button btnKey = AC.getKey(j);
			
			if (opt_CapsOn)
				btnKey.setText(btnKey.getText().toString().toUpperCase());

			
			if (opt_LetterHint) {
				btnKey.setOnClickListener(PreviewLetterListener);
				btnKey.setOnLongClickListener(SubmitLetterLongListener);
			} else {
				btnKey.setOnClickListener(SubmitLetterListener);
			}
			
			LayoutParams lp = new RelativeLayout.LayoutParams(w, h);
			if (j == index) {
				// The last row goes below the first key of the final full row. Its margin centres
				// the keys that are left, so 9 keys of 50 px on 480 px get 15.
				lp.addRule(RelativeLayout.BELOW, index - (nb - 1*(rows-1)%2) + 100);
				int leftMargin = (screenWid - ((AC.getNbButtons() - index) * w)) / 2;
				lp.setMargins(leftMargin, 0, 0, 0);
			} else {
				lp.addRule(RelativeLayout.RIGHT_OF, j + 99);
				lp.addRule(RelativeLayout.ALIGN_TOP, j + 99);
			}
			
			// j equals the number of children already added, so inserting at j still appends, just
			// like the -1 above.
			keysContainer.addView(btnKey, j, lp);
		}
	}
	
	private void submitLetter(View v) {
		// Disabling the key first stops the same letter from being submitted twice.
		v.setEnabled(false);
		v.setBackgroundDrawable(getResources().getDrawable(R.drawable.oneseat_off));

		// Only the first character of the key text is checked, and with capitals on that text has
		// been uppercased.
		if (AC.getWord().checkLetter(((Button) v).getText().charAt(0)) == false) {

			ImageView imgCis = (ImageView) findViewById(R.id.img_scissors);
			// Any pending scissors start is removed, and the background is cleared before the
			// scissors drawable is set again.
			imgCis.removeCallbacks(startCiseauxAnimation);
			imgCis.setBackgroundResource(0);
			imgCis.setBackgroundResource(R.drawable.ciseau);
			ciseaux = (AnimationDrawable) imgCis.getBackground();
			ciseaux.setCallback(imgCis);
			imgCis.post(startCiseauxAnimation);

			AC.updatePoints(-1, score);

			// A false result from anotherError leads to the lost-word path: the word is counted as
			// failed, every key is disabled and the retry dialog opens. The puppet image below is
			// updated either way.
			if (AC.anotherError() == false) {
				AC.addFailedWord();
				translation.setText(AC.getWord().getDisplayedTranslation());
				AppController.disableAllButtons(findViewById(R.id.keys));
				alertRetryGame();
			}

			String identifier = "com.pelvolio.langman.frus.lite:drawable/pendu" + String.valueOf(AC.nbErrorsLeft); 		
			int id = getResources().getIdentifier(identifier,null,null);
			setBackground(R.drawable.curtains_up, id);
			
			// The puppet animation starts 600 ms after the scissors, which are posted straight
			// away.
			launchAnim(600);
		}
		else {
			if (opt_SoundsOn)
				newPlayerFromId(mp, R.raw.fxkloing);
			
			// Each correct letter adds one point and each wrong one takes one away.
			AC.updatePoints(1, score);

			if (AC.getWord().isAllGuessed()) {
				AC.addGuessedWord();
				
				setBackground(R.drawable.curtains_up, R.drawable.pendu_bravo);				
				launchAnim(0);
				
				translation.setText(AC.getWord().getDisplayedTranslation());
				AppController.disableAllButtons(findViewById(R.id.keys));
				alertNewGame();
			}				
		}

	}
	
	/**
	 * Only plays when the given reference is null. Java passes the reference by value, so the mp
	 * field is not set here: the player started is returned for a caller that keeps it, else
	 * null. endSound releases the player when playback ends.
	 */
	private MediaPlayer newPlayerFromId(MediaPlayer player, int id)
	{
		if (player == null) {
			player = new MediaPlayer();
        
			player.setAudioStreamType( AudioManager.STREAM_MUSIC );
			player.setVolume( 1.0f, 1.0f );
			player.setLooping(false);
        
			try {
				// Closing the descriptor straight after setDataSource is allowed because the
				// player keeps its own reference. prepare is synchronous. Any failure prints the
				// stack trace and falls through to return null.
				AssetFileDescriptor afd = getResources().openRawResourceFd(id);
				player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				afd.close();
				player.prepare();
				player.start();
				player.setOnCompletionListener(endSound);
				return player;
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	private String getCurrentGameStats(){
		String stats = "Session en cours:";
		stats += "\n     Mots devinés: " + String.valueOf(AC.getGuessedWords());
		stats += "\n     Mots perdus: " + String.valueOf(AC.getFailedWords());
		float success = 0;
		
		// With no finished words the rate stays 0, which avoids the NaN of 0/0.0f. For 2 guessed
		// and 1 failed it is 66.666…, which the format below shows as 66.7.
		if (AC.getFailedWords() + AC.getGuessedWords() > 0)
			success = AC.getGuessedWords()/((AC.getFailedWords() + AC.getGuessedWords())*1.0f) * 100;
		
		DecimalFormat df = new DecimalFormat();
		
		df.setMaximumFractionDigits(1);
		
		stats += "\n     Taux de succès: " + df.format(success) + "%";
		
		return stats;
	}
	
	private void alertNewGame() {
		
		if (opt_SoundsOn)
			newPlayerFromId(mp, R.raw.fxapplause);
		
		// Shown once the word is fully guessed. "Next" asks for a new word, and "menu" closes the
		// activity.
		final CustomDialog alert = new CustomDialog(this, R.layout.newword_dlg, true);

		((TextView)alert.findViewById(R.id.ndlg_translation)).setText(AC.getWord().getText() + " = " + AC.getWord().getTranslation());
		((TextView)alert.findViewById(R.id.ndlg_stats)).setText(getCurrentGameStats());
		alert.findViewById(R.id.ndlg_next).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	alert.dismiss();// dismiss the dialog
            	newWord(AppController.REINIT_DISPLAY|AppController.NEW_WORD);
            }
		});
		
		alert.findViewById(R.id.ndlg_menu).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	alert.dismiss();// dismiss the dialog
            	backToMenu();
            }
		});		
		
		alert.show();
	}
	
	private void alertRetryGame() {
		
		if (opt_SoundsOn)
			newPlayerFromId(mp, R.raw.fxoohhh);

		// Shown once no errors are left. "Retry" passes REINIT_DISPLAY without NEW_WORD, while
		// "next" adds NEW_WORD.
		final CustomDialog alert = new CustomDialog(this, R.layout.retryword_dlg, true);
		((TextView)alert.findViewById(R.id.rdlg_translation)).setText(AC.getWord().getText() + " = " + AC.getWord().getTranslation());
		((TextView)alert.findViewById(R.id.rdlg_stats)).setText(getCurrentGameStats());
		alert.findViewById(R.id.rdlg_retry).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	alert.dismiss();// dismiss the dialog
            	newWord(AppController.REINIT_DISPLAY);
            }
		});
		
		alert.findViewById(R.id.rdlg_next).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	alert.dismiss();// dismiss the dialog
            	newWord(AppController.REINIT_DISPLAY|AppController.NEW_WORD);
            }
		});
		
		alert.findViewById(R.id.rdlg_menu).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	alert.dismiss();// dismiss the dialog
            	backToMenu();
            }
		});		
		
		alert.show();
	}
	
	private void createWord() {
		Display display = getWindowManager().getDefaultDisplay();
		boxes = (RelativeLayout) findViewById(R.id.Boxes);
		// The word lays out its own letter boxes in the Boxes layout, sized from the display.
		AC.getWord().initDisplay(display, boxes);
	}
	
	private void end() {
		// Removing the keys lets createButtons add the same Button objects from AC to the
		// container again. Setting autoPlayWord makes the next init play the word sound.
		keysContainer.removeAllViews();
		boxes.removeAllViews();
		imgVw.removeCallbacks(startPenduAnimation);
		AC.autoPlayWord = true;
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		end();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {	
		// Builds the game menu dialog, which onPrepareOptionsMenu then shows. Each choice cancels
		// the dialog before it acts.
		themenu = new CustomDialog(this, R.layout.gamemenu_dlg, true);

		themenu.findViewById(R.id.dlg_newmot).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				themenu.cancel();
				newWord(AppController.REINIT_DISPLAY|AppController.NEW_WORD);
			}
		});
		
		themenu.findViewById(R.id.dlg_retrymot).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	themenu.cancel();
            	newWord(AppController.REINIT_DISPLAY);                 
            }
        });
		
		themenu.findViewById(R.id.dlg_stats).setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	themenu.cancel();
	        	showStats();                 
	        }
	    });
		
		themenu.findViewById(R.id.dlg_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	themenu.cancel();
            	backToMenu();                 
            }
        });
		
		themenu.findViewById(R.id.dlg_quit).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	themenu.cancel();
            	quit();                 
            }
        });
		
		return true;
	}
		
	protected void showStats() {
		final CustomDialog alert = new CustomDialog(this, R.layout.stats_dlg, true);
		
		((TextView)alert.findViewById(R.id.sdlg_stats)).setText(getCurrentGameStats());
		alert.findViewById(R.id.sdlg_ok).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	alert.dismiss();// dismiss the dialog
            }
		});
		
		alert.show();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The option menu key shows the custom dialog built in onCreateOptionsMenu, which runs
		// before this. False keeps the empty menu unprepared, so the next press comes here again.
		themenu.show();

		return false;
	}
	
	private void setBackground(int sceneBgId, int imgResId) {
		scene.setBackgroundResource(sceneBgId);
		imgVw.setBackgroundResource(imgResId);
		
		// The chosen resource ids are also stored in AC, next to the views they were applied to.
		AC.setSceneBgId(sceneBgId);
		AC.setImgResId(imgResId);
	}
	
	private void alertEndCategory() {

		final CustomDialog alert = new CustomDialog(this, R.layout.endcategory_dlg, true);
		((TextView)alert.findViewById(R.id.cdlg_stats)).setText(getCurrentGameStats());
		alert.findViewById(R.id.cdlg_restart).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	alert.dismiss();// dismiss the dialog
            	newGame();
            }
		});
		
		alert.findViewById(R.id.cdlg_menu).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	alert.dismiss();// dismiss the dialog
            	backToMenu();
            }
		});		
		
		alert.show();
	}

	/**
	 * Skipping an unguessed word still in play counts it as failed and costs a point; a lost word
	 * was counted when it was lost. When no word is left, the end-of-category dialog replaces the
	 * new word.
	 */
	public void newWord(int flags){
		// A word still in play has errors left and is not all guessed.
		if (AC.getWord().isAllGuessed() == false && AC.nbErrorsLeft > 0) {
			AC.updatePoints(-1, score);
			AC.addFailedWord();
		}
		// State is saved before checking how many words are left, so the penalty above is included
		// either way.
		AC.SaveState(getLocalClassName());
		if (AC.nbWordsLeft() == 0) {
			alertEndCategory();
		} else {
			end();
			// The puppet goes back to pendu5 before AC.init and init rebuild the screen.
			setBackground(R.drawable.curtains_up, R.drawable.pendu5);
			AC.init(curSectionIndex, flags);
			init();
		}
	}

	public void newGame(){
		end();
		AC.SaveState(getLocalClassName());
		setBackground(R.drawable.curtains_up, R.drawable.pendu5);
		// REINIT_STATE is added to the word flags. Once AC is reset, a zero point change refreshes
		// the score view.
		AC.init(curSectionIndex, AppController.REINIT_STATE|AppController.REINIT_DISPLAY|AppController.NEW_WORD);
		AC.updatePoints(0, score);
		init();
	}
	
	private void backToMenu() {
		// finish ends the activity, and onDestroy then calls end to clear the views.
		finish();
	}
	
	private void quit() {
		// The caller gets result code QUIT_ALL to tell quitting apart from going back to the menu.
		setResult(com.pelvolio.langman.frus.lite.Menu.QUIT_ALL);
		finish();	
	}
}
