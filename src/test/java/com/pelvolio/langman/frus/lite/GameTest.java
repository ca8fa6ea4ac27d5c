/*
 * Plays whole rounds on the Langman screen opened from the menu, checking boxes, keys, score,
 * puppet image and sounds after each move. newGame must run first, since it fills menu, game and
 * word for the later steps. The puppet's resource id follows the errors left: pendu5 on a fresh
 * word, one step down per wrong letter to pendu0 when lost, and pendu_bravo when found. Score
 * moves by one per letter pressed, up for right and down for wrong.
 */
package com.pelvolio.langman.frus.lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class GameTest extends AppTest
{
	private Menu menu;
	private Langman game;
	private String word;

	private void newGame()
	{
		menu = menu();
		game = open(menu, R.id.menu_newgame, Langman.class);
		word = AC.getWord().getText();
	}

	private int puppet()
	{
		// Compares images by the resource id the background was created from.
		return shadowOf(game.findViewById(R.id.img_puppet).getBackground()).getCreatedFromResId();
	}

	private int wordSound()
	{
		// Resolves the raw resource named by the word's snd field.
		return AC.getResources().getIdentifier(AC.getWord().snd, "raw", AC.getPackageName());
	}

	private boolean keysEnabled(boolean enabled)
	{
		// False as soon as one of the 26 keys differs.
		for (int i = 0; i < 26; i++)
			if (AC.getKey(i).isEnabled() != enabled)
				return false;
		return true;
	}

	private void assertFreshWord(String expected)
	{
		assertEquals(expected, AC.getWord().getText());
		// A fresh word shows one empty box per character, all keys on and the full puppet.
		assertEquals(Collections.nCopies(expected.length(), ""), boxes(game));
		assertTrue(keysEnabled(true));
		assertEquals(R.drawable.pendu5, puppet());
	}

	@Test
	public void newGameOnARandomWordOfTheSection() throws Exception
	{
		newGame();
		assertTrue(sectionWords("Nourriture").contains(word));
		assertEquals(26, ((ViewGroup) game.findViewById(R.id.keys)).getChildCount());
		ViewGroup boxes = (ViewGroup) game.findViewById(R.id.Boxes);
		// Same top for the first and last box, and for keys a and h, means each sits on a single
		// row.
		assertEquals(boxes.getChildAt(0).getTop(), boxes.getChildAt(word.length() - 1).getTop());
		assertEquals(key('a').getTop(), key('h').getTop());
		assertFreshWord(word);
		assertEquals("A", key('a').getText());
		assertEquals("Score: 0", text(game, R.id.score_view));
		assertEquals("Catégorie: Nourriture", text(game, R.id.section_view));
		// The word's sound is delayed: not asked for at once, but asked for within 800 ms.
		assertFalse(played(wordSound()));
		idle(800);
		assertTrue(played(wordSound()));
	}

	@Test
	public void rightAndWrongLetters() throws Exception
	{
		newGame();
		char right = word.charAt(0);
		// Every occurrence of the letter is revealed in upper case, and the score goes from 0 to
		// 1.
		press("" + right);
		for (int i = 0; i < word.length(); i++)
			assertEquals(word.charAt(i) == right ? ("" + right).toUpperCase() : "", boxes(game).get(i));
		assertFalse(key(right).isEnabled());
		assertEquals("Score: 1", text(game, R.id.score_view));
		assertTrue(played(R.raw.fxkloing));

		String wrong = letters(false);
		press(wrong.substring(0, 1));
		assertFalse(key(wrong.charAt(0)).isEnabled());
		// The wrong letter takes the score from 1 back to 0 and the puppet from pendu5 to pendu4.
		assertEquals("Score: 0", text(game, R.id.score_view));
		assertEquals(R.drawable.pendu4, puppet());
		// The scissors sound is posted with a delay, so the looper must run first.
		idle(10);
		assertTrue(played(R.raw.fxscissors));
		press(wrong.substring(1, 2));
		assertEquals(R.drawable.pendu3, puppet());
	}

	@Test
	public void wordFound() throws Exception
	{
		newGame();
		String right = letters(true);
		press(right);
		// Each distinct right letter adds one, so the score equals their number.
		assertEquals("Score: " + right.length(), text(game, R.id.score_view));
		assertEquals(R.drawable.pendu_bravo, puppet());
		assertEquals(AC.getWord().getTranslation(), text(game, R.id.translation));
		assertTrue(keysEnabled(false));
		assertTrue(played(R.raw.fxapplause));
		Dialog found = dialog();
		assertEquals(word + " = " + AC.getWord().getTranslation(), text(found, R.id.ndlg_translation));
		assertTrue(text(found, R.id.ndlg_stats).contains("Mots devinés: 1"));

		click(found, R.id.ndlg_next);
		assertFalse(found.isShowing());
		assertNotEquals(word, AC.getWord().getText());
		assertFreshWord(AC.getWord().getText());

		press(letters(true));
		click(dialog(), R.id.ndlg_menu);
		assertTrue(game.isFinishing());
	}

	@Test
	public void wordLost() throws Exception
	{
		newGame();
		String wrong = letters(false);
		// Five wrong letters use up all errors, taking the puppet from pendu5 to pendu0.
		press(wrong.substring(0, 5));
		assertEquals(R.drawable.pendu0, puppet());
		assertTrue(keysEnabled(false));
		assertTrue(played(R.raw.fxoohhh));
		Dialog lost = dialog();
		assertEquals(word + " = " + AC.getWord().getTranslation(), text(lost, R.id.rdlg_translation));
		assertTrue(text(lost, R.id.rdlg_stats).contains("Mots perdus: 1"));

		click(lost, R.id.rdlg_retry);
		assertFreshWord(word);
		// Retry keeps the same word on a fresh board but keeps the -5 and counts one failed word.
		assertEquals("Score: -5", text(game, R.id.score_view));
		assertEquals(1, AC.getFailedWords());

		press(wrong.substring(0, 5));
		click(dialog(), R.id.rdlg_next);
		assertNotEquals(word, AC.getWord().getText());
		assertFreshWord(AC.getWord().getText());

		press(letters(false).substring(0, 5));
		click(dialog(), R.id.rdlg_menu);
		assertTrue(game.isFinishing());
	}

	@Test
	public void tapThePuppetToListen() throws Exception
	{
		newGame();
		assertFalse(played(wordSound()));
		game.findViewById(R.id.img_puppet).performClick();
		assertTrue(played(wordSound()));
	}

	@Test
	public void learningModeTapPlaysLongPressSubmits() throws Exception
	{
		// With the letter hint on, a tap plays the letter's sound (l2 for c) and only a long press
		// submits it.
		setOption(R.string.opt_LetterHint, true);
		newGame();
		key('c').performClick();
		assertTrue(played(R.raw.l2));
		assertTrue(key('c').isEnabled());
		assertEquals("Score: 0", text(game, R.id.score_view));
		key('c').performLongClick();
		assertFalse(key('c').isEnabled());
		assertNotEquals("Score: 0", text(game, R.id.score_view));
	}

	@Test
	public void gameMenu()
	{
		newGame();
		menuKey(game);
		Dialog gameMenu = dialog();
		assertTrue(gameMenu.isShowing());
		click(gameMenu, R.id.dlg_newmot);
		assertFalse(gameMenu.isShowing());
		assertNotEquals(word, AC.getWord().getText());
		// Skipping a word from the game menu costs one point.
		assertEquals("Score: -1", text(game, R.id.score_view));

		word = AC.getWord().getText();
		menuKey(game);
		click(dialog(), R.id.dlg_retrymot);
		assertFreshWord(word);

		menuKey(game);
		click(dialog(), R.id.dlg_stats);
		Dialog stats = dialog();
		// The skipped word and the retried word each count as lost, hence 2 lost and 0%.
		assertEquals("Session en cours:\n     Mots devinés: 0\n     Mots perdus: 2\n     Taux de succès: 0%", text(stats, R.id.sdlg_stats));
		click(stats, R.id.sdlg_ok);
		assertFalse(stats.isShowing());

		menuKey(game);
		click(dialog(), R.id.dlg_back);
		assertTrue(game.isFinishing());
		// Back closes the game only, leaving the menu open.
		assertFalse(menu.isFinishing());
	}

	@Test
	public void quitFromTheGameClosesTheMenu()
	{
		newGame();
		Intent started = game.getIntent();
		menuKey(game);
		click(dialog(), R.id.dlg_quit);
		assertTrue(game.isFinishing());
		assertEquals(Menu.QUIT_ALL, shadowOf(game).getResultCode());
		// The result is handed to the menu by hand; on QUIT_ALL the menu finishes too.
		shadowOf(menu).receiveResult(started, shadowOf(game).getResultCode(), null);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void endOfCategory()
	{
		// Section index 1 holds the 19 words of "Couleurs et nombres". Skipping 19 times must show
		// each one once, and then the end-of-category dialog appears.
		settings.edit().putInt(AC.getString(R.string.opt_curSection), 1).commit();
		newGame();
		Set<String> seen = new HashSet<String>();
		for (int i = 0; i < 19; i++) {
			seen.add(AC.getWord().getText());
			menuKey(game);
			click(dialog(), R.id.dlg_newmot);
		}
		assertEquals(new HashSet<String>(sectionWords("Couleurs et nombres")), seen);
		Dialog end = dialog();
		assertTrue(text(end, R.id.cdlg_stats).contains("Mots perdus: 19"));

		click(end, R.id.cdlg_restart);
		// Restarting draws one word of the 19, which leaves 18.
		assertEquals(18, AC.nbWordsLeft());
		assertEquals("Score: 0", text(game, R.id.score_view));
		assertFreshWord(AC.getWord().getText());
	}

	@Test
	public void continueTheSavedGame()
	{
		open(menu(), R.id.menu_continue, Langman.class);
		assertEquals("beer", AC.getWord().getText());
		screen.pause().stop().destroy();

		newGame();
		String right = letters(true).substring(0, 1), wrong = letters(false).substring(0, 2);
		press(right + wrong);
		String shown = boxes(game).toString();
		// Destroying the screen saves the game in progress.
		screen.pause().stop().destroy();

		game = open(menu, R.id.menu_continue, Langman.class);
		assertEquals(word, AC.getWord().getText());
		assertEquals(shown.toLowerCase(), boxes(game).toString().toLowerCase());
		for (char c = 'a'; c <= 'z'; c++)
			assertEquals((right + wrong).indexOf(c) < 0, key(c).isEnabled());
		// One right and two wrong letters: 1 - 2 gives -1, and 5 - 2 leaves 3 errors, so pendu3.
		assertEquals("Score: -1", text(game, R.id.score_view));
		assertEquals(3, AC.nbErrorsLeft);
		assertEquals(R.drawable.pendu3, puppet());
	}
}
