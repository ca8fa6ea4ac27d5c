/*
 * Base class for Robolectric tests that drive the app the way a user does and observe what it
 * shows and plays. Before each test, listen takes the application as AppController and opens its
 * preferences. It also makes every media source the player is asked for identify itself by its
 * start offset in the packed resources, and records it in asked, so played can later check a raw
 * resource by that offset. start builds an activity through its whole startup and keeps its
 * controller in screen, so a later pause or destroy acts on the last screen opened. The remaining
 * helpers read texts, click dialog buttons, advance the main looper and query the current word.
 */
package com.pelvolio.langman.frus.lite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Drives the app as a user does, from the launcher Menu and the manifest's AppController. Every
 * sound asked for is recorded by its offset in the packed resources.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest
{
	/**
	 * Every data source the player shadow was asked about, in order. Because each is reduced to an
	 * offset string, two plays of the same resource compare equal.
	 */
	protected final List<DataSource> asked = new ArrayList<DataSource>();
	protected AppController AC;
	protected SharedPreferences settings;
	/** The controller of the last screen that start opened. */
	protected ActivityController<? extends Activity> screen;

	@Before
	public void listen()
	{
		AC = (AppController) RuntimeEnvironment.getApplication();
		settings = AC.getSharedPreferences("LangmanPrefs", 0);
		// Raw sounds share one packed file, so the descriptor alone cannot tell them apart but the
		// start offset can. For example, a sound stored at offset 1234 becomes the data source
		// "1234".
		DataSource.setFileDescriptorTransform((fd, offset) -> String.valueOf(offset));
		// Returns default media info for any source, so preparing a player succeeds, and records
		// the request on the way.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			asked.add(ds);
			return new ShadowMediaPlayer.MediaInfo();
		});
	}

	protected boolean played(int rawId) throws IOException
	{
		AssetFileDescriptor fd = AC.getResources().openRawResourceFd(rawId);
		fd.close();
		// True if any recorded request matches this resource's offset. It says nothing about when
		// the sound was asked for or how often.
		return asked.contains(DataSource.toDataSource(String.valueOf(fd.getStartOffset())));
	}

	protected <T extends Activity> T start(Class<T> activity, Intent intent)
	{
		// setup runs create, start, postCreate, resume and visible, so views are laid out and
		// measured before the test reads them.
		ActivityController<T> c = Robolectric.buildActivity(activity, intent).setup();
		screen = c;
		return c.get();
	}

	protected Menu menu()
	{
		return start(Menu.class, null);
	}

	/** Clicks a button of the menu and opens the screen that it starts. */
	protected <T extends Activity> T open(Menu menu, int button, Class<T> activity)
	{
		menu.findViewById(button).performClick();
		// Consumes the intent the menu's click started and builds that screen from it.
		return start(activity, shadowOf(menu).getNextStartedActivity());
	}

	protected void setOption(int key, boolean on)
	{
		// commit writes at once, so the next screen opened already reads the new value.
		settings.edit().putBoolean(AC.getString(key), on).commit();
	}

	protected Dialog dialog()
	{
		return ShadowDialog.getLatestDialog();
	}

	protected String text(Object where, int id)
	{
		// where must be an Activity or a Dialog; anything else throws ClassCastException.
		View v = where instanceof Activity ? ((Activity) where).findViewById(id) : ((Dialog) where).findViewById(id);
		return ((TextView) v).getText().toString();
	}

	protected void click(Dialog d, int id)
	{
		// A click on a dialog that was already dismissed fails here, instead of seeming to work.
		assertTrue(d.isShowing());
		d.findViewById(id).performClick();
	}

	protected void idle(int ms)
	{
		// Runs the main-looper tasks that fall due within ms while advancing the clock, which
		// releases delayed sounds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	protected void menuKey(Activity a)
	{
		a.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		a.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
	}

	protected Button key(char c)
	{
		// Maps a letter to the key index 0 to 25, ignoring case: 'C' gives 2.
		return AC.getKey(Character.toLowerCase(c) - 'a');
	}

	/** The letters of a to z that are, or are not, in the current word. */
	protected String letters(boolean inWord)
	{
		// Only a to z are tested, so spaces and other characters never appear. For "beer", true
		// gives "ber" and false gives the other 23 letters.
		String word = AC.getWord().getText().toLowerCase(), res = "";
		for (char c = 'a'; c <= 'z'; c++)
			if ((word.indexOf(c) >= 0) == inWord)
				res += c;
		return res;
	}

	protected void press(String letters)
	{
		for (char c : letters.toCharArray())
			key(c).performClick();
	}

	protected List<String> boxes(Activity game)
	{
		List<String> res = new ArrayList<String>();
		ViewGroup boxes = (ViewGroup) game.findViewById(R.id.Boxes);
		for (int i = 0; i < boxes.getChildCount(); i++)
			res.add(((TextView) boxes.getChildAt(i)).getText().toString());
		return res;
	}

	protected List<String> sectionWords(String section)
	{
		List<String> res = new ArrayList<String>();
		// Uses its own connection and returns column 1 of every title row of the section.
		DB db = new DB(AC);
		db.open();
		Cursor c = db.getAllTitles(section);
		while (c.moveToNext())
			res.add(c.getString(1));
		c.close();
		db.close();
		return res;
	}
}
