/*
 * Checks Word directly. A space needs no guess, and the letter state is one bit per character
 * position, so saved progress can be restored. In "ice cream", C sets bits 1 and 4. After the
 * rest, 0x1F7 has bits 0 to 8 set except bit 3, the space, and the word still counts as all
 * guessed.
 */
package com.pelvolio.langman.frus.lite;

import static org.junit.Assert.*;

import org.junit.Test;

public class WordTest extends AppTest
{
	@Test
	public void aSpaceIsNoLetterAndGuessedLettersComeBack()
	{
		Word word = new Word("ice cream", "icecream", "glace");
		word.initButtons(AC, 0);
		assertTrue(word.checkLetter('C'));
		assertEquals((1 << 1) | (1 << 4), word.getLettersState());

		Word again = new Word("ice cream", "icecream", "glace");
		again.initButtons(AC, word.getLettersState());
		for (char c : "irea".toCharArray())
			again.checkLetter(c);
		assertFalse(again.isAllGuessed());
		// The translation stays empty until every letter is found.
		assertEquals("", again.getDisplayedTranslation());
		again.checkLetter('m');
		assertTrue(again.isAllGuessed());
		assertEquals("glace", again.getDisplayedTranslation());
		assertEquals(0x1F7, again.getLettersState());
	}
}
