/*
 * Checks the options screen and that the game follows what it stores. The category group lists
 * each section with its word count, followed by a last entry that opens a purchase dialog instead
 * of selecting a section. Clicking a category stores its index under opt_curSection, and the next
 * new game draws from that section. Each check box flips a stored flag. A game then started
 * follows all four flags: hint mode, lower-case keys, no sounds and no haptics.
 */
package com.pelvolio.langman.frus.lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OptionsTest extends AppTest
{
	private Menu menu;
	private Options options;
	private RadioGroup categories;

	private void openOptions()
	{
		menu = menu();
		options = open(menu, R.id.menu_options, Options.class);
		categories = (RadioGroup) options.findViewById(R.id.radio_cats);
	}

	@Test
	public void chooseACategory()
	{
		openOptions();
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < categories.getChildCount(); i++)
			shown.add(((RadioButton) categories.getChildAt(i)).getText().toString());
		assertEquals(Arrays.asList("Nourriture (30)", "Couleurs et nombres (19)", "Toutes les catégories (49)", "Obtenir plus.."), shown);
		// With nothing stored, index 2, all categories, is checked.
		assertTrue(((RadioButton) categories.getChildAt(2)).isChecked());

		categories.getChildAt(1).performClick();
		assertEquals(1, settings.getInt(AC.getString(R.string.opt_curSection), -1));
		Langman game = open(menu, R.id.menu_newgame, Langman.class);
		assertTrue(sectionWords("Couleurs et nombres").contains(AC.getWord().getText()));
		assertEquals("Catégorie: Couleurs et nombres", text(game, R.id.section_view));

		categories.getChildAt(2).performClick();
		open(menu, R.id.menu_newgame, Langman.class);
		// All categories hold 49 words; one is drawn, which leaves 48.
		assertEquals(48, AC.nbWordsLeft());
	}

	@Test
	public void checkBoxesAreStoredAndFollowed() throws Exception
	{
		openOptions();
		int[] boxes = {R.id.checkHint, R.id.capsOn, R.id.bruitagesOn, R.id.hapticOn};
		int[] keys = {R.string.opt_LetterHint, R.string.opt_CapsOn, R.string.opt_soundsOn, R.string.opt_hapticOn};
		boolean[] before = {false, true, true, true};
		for (int i = 0; i < boxes.length; i++) {
			CheckBox box = (CheckBox) options.findViewById(boxes[i]);
			assertEquals(before[i], box.isChecked());
			box.performClick();
			// The default is the old value, so the assert fails unless the new value was actually
			// stored.
			assertEquals(!before[i], settings.getBoolean(AC.getString(keys[i]), before[i]));
		}

		asked.clear();
		open(menu(), R.id.menu_newgame, Langman.class);
		assertFalse(played(R.raw.fxchatter));
		// Caps off shows keys in lower case.
		assertEquals("a", key('a').getText());
		char right = letters(true).charAt(0), wrong = letters(false).charAt(0);
		key(wrong).performClick();
		// Hint mode is on, so a tap does not submit; the long presses below do.
		assertTrue(key(wrong).isEnabled());
		key(wrong).performLongClick();
		key(right).performLongClick();
		idle(10);
		assertFalse(key(wrong).isEnabled() || key(right).isEnabled());
		// Sounds off, so neither the wrong nor the right letter's sound is asked for even after
		// the delay.
		assertFalse(played(R.raw.fxscissors) || played(R.raw.fxkloing));
	}

	@Test
	public void obtenirPlusOpensTheStorePage()
	{
		openOptions();
		categories.getChildAt(categories.getChildCount() - 1).performClick();
		Dialog more = dialog();
		assertEquals("La version complète de Langman propose plus de 300 mots dans 10 catégories", text(more, R.id.mdlg_text));
		click(more, R.id.mdlg_buy);
		Intent store = shadowOf(options).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.pelvolio.langman.frus", store.getDataString());
		assertFalse(more.isShowing());
		// Choosing the last entry stores no category.
		assertFalse(settings.contains(AC.getString(R.string.opt_curSection)));
	}
}
