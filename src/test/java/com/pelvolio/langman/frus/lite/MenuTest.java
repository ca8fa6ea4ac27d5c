/*
 * Checks the launcher menu: its buttons, the database it installs, the sections and their counts,
 * and its dialogs. On start, all 49 records are counted, 30 in Nourriture plus 19 in Couleurs et
 * nombres, and the chatter sound is asked for. The last test shows that a new menu starts again
 * the screen that was paused last.
 */
package com.pelvolio.langman.frus.lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;

public class MenuTest extends AppTest
{
	@Test
	public void start() throws Exception
	{
		Intent launch = AC.getPackageManager().getLaunchIntentForPackage(AC.getPackageName());
		Menu menu = start(Menu.class, launch);

		for (int id : new int[] {R.id.menu_newgame, R.id.menu_continue, R.id.menu_options, R.id.menu_howto, R.id.menu_about, R.id.menu_quit})
			assertTrue(menu.findViewById(id).isShown());
		assertTrue(AC.getDatabasePath("free_db").exists());
		assertEquals(Arrays.asList("Nourriture", "Couleurs et nombres", "Toutes les catégories"), Arrays.asList(AC.getSections()));
		assertEquals(49, AC.getNbRecords("Toutes les catégories"));
		assertTrue(played(R.raw.fxchatter));
	}

	@Test
	public void howToPlayAndAbout()
	{
		Menu menu = menu();
		menu.findViewById(R.id.menu_howto).performClick();
		Dialog howTo = dialog();
		assertTrue(text(howTo, R.id.hdlg_text).endsWith("Bon jeu!\n"));
		click(howTo, R.id.hdlg_ok);
		assertFalse(howTo.isShowing());

		menu.findViewById(R.id.menu_about).performClick();
		Dialog about = dialog();
		assertTrue(text(about, R.id.adlg_text1).contains("version complète"));
		assertEquals("Langman sur Android Market", text(about, R.id.adlg_link));
		click(about, R.id.adlg_ok);
		assertFalse(about.isShowing());
	}

	@Test
	public void quit()
	{
		Menu menu = menu();
		menu.findViewById(R.id.menu_quit).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void reopensTheLastScreen()
	{
		open(menu(), R.id.menu_options, Options.class);
		screen.pause();
		// Options was the last screen paused, so a new menu starts it again.
		assertEquals(Options.class.getName(), shadowOf(menu()).getNextStartedActivity().getComponent().getClassName());

		// screen is now the menu just built; pausing it leaves no other screen to reopen, so the
		// next menu starts nothing.
		screen.pause();
		assertNull(shadowOf(menu()).getNextStartedActivity());

		open(menu(), R.id.menu_newgame, Langman.class);
		screen.pause();
		assertEquals(Langman.class.getName(), shadowOf(menu()).getNextStartedActivity().getComponent().getClassName());
	}
}
