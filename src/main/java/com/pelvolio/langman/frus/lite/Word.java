/*
 * Models one word to guess with its sound name and translation, and builds one Button per
 * character to show it in a RelativeLayout. initButtons must run first, because it fills the box
 * list that initDisplay, checkLetter and getLettersState index by character position. Guesses
 * reveal matching boxes and raise a counter of revealed letters. Completion and the reveal of the
 * translation are both judged against the word length minus its spaces.
 */
package com.pelvolio.langman.frus.lite;

import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class Word {
	/**
	 * Index i holds the button for character i of the word.
	 */
	private ArrayList<Button> m_boxes = new ArrayList<Button>();
	public String snd;
    private int snd_res_id;
	private String m_word;
	private String m_translation;
	private String displayedTranslation = "";
	private int m_nbSpaces = 0;
	private int lettersGuessed = 0;
	
	/**
	 * Spaces are counted so they are excluded from the letters to guess; "ice cream" has 1 space,
	 * so 8 letters.
	 */
	public Word(String word, String sound, String translation) { 
		snd = sound;
		m_word = word;
		m_translation = translation;
		int pos = m_word.indexOf(" ");
		while (pos >= 0) {
			m_nbSpaces ++;
			pos = m_word.indexOf(" ", pos + 1);
		}
	}

	public int getSndResId() { return snd_res_id; }
	
	/**
	 * Stays empty until every non-space letter is revealed; once set it keeps the translation.
	 */
	public String getDisplayedTranslation() {
		if (lettersGuessed == m_word.length()-m_nbSpaces)
			displayedTranslation = m_translation;
		return displayedTranslation;
	}
	public String getTranslation() { return m_translation; }
	public int getLenght() { return m_word.length(); }
	
	/**
	 * Id i+200 lets initDisplay anchor each box to the one before it; the tag keeps the hidden
	 * letter for later comparison.
	 */
	public void initButtons(Context ctxt, long state) {
		lettersGuessed = 0;
		for (int i=0; i<m_word.length(); i++) {
			Button box = new Button(ctxt);
			box.setId(i+200);
			box.setTag (m_word.substring(i, i+1));
			box.setTextColor(Color.YELLOW);
			// bit i of state set: letter i already guessed
			if ((1<<i & state) != 0) {
				box.setText(m_word.substring(i, i+1));
				lettersGuessed ++;
			}
			m_boxes.add(box);
		}
	}
	
	/**
	 * Rebuilds the bitmask from what is displayed: for "cat" with c and t shown, bits 0 and 2 give
	 * 1+4 = 5. A space box has empty text against a " " tag, so its bit stays clear.
	 */
	public long getLettersState() {
		long state = 0;
		for (int i=0; i < m_boxes.size(); i++) {
			String bText = m_boxes.get(i).getText().toString().toLowerCase();
			String bTag = m_boxes.get(i).getTag().toString().toLowerCase();
			if (bText.equals(bTag))
				state += 1<<i;
		}
		return state;
	}
	
	/**
	 * With a 480-pixel display and "ice cream": 480/9 = 53, space = round(21.2) = 21, letter width
	 * = (480-21)/8 = 57.
	 */
	public void initDisplay(Display display, RelativeLayout rl) {
		rl.removeAllViews();
		int wid = display.getWidth()/m_word.length();
		int space = Math.round(wid * 0.4F);
		wid = (display.getWidth()-m_nbSpaces*space)/(m_word.length()-m_nbSpaces);
		for (int i=0; i<m_word.length(); i++) {
			Button box = m_boxes.get(i);
			box.setPadding(0, 0, 0, 0);
			box.setGravity(Gravity.CENTER);
			box.setTextSize(22);
			RelativeLayout.LayoutParams lp;
			if (m_word.charAt(i) != ' ') {
				lp = new RelativeLayout.LayoutParams(wid, 50);
				box.setBackgroundResource(R.drawable.box_bg);
			} else {
				lp = new RelativeLayout.LayoutParams(space, 50);
				box.setBackgroundColor(Color.TRANSPARENT);
			}
			if (i>0) {
				// place right of the previous box (ids start at 200)
				lp.addRule(RelativeLayout.RIGHT_OF, i+199);
				lp.addRule(RelativeLayout.ALIGN_TOP, i+199);
			}
			rl.addView(box, lp);
		}
	}
	
	/**
	 * Matches case-insensitively but writes c as given into every matching box; "banana" with 'a'
	 * reveals three boxes and adds 3 to the count.
	 */
	public Boolean checkLetter (char c) {
		String wordNoCase = m_word.toLowerCase();
		String charNoCase = String.valueOf(c).toLowerCase();
		int pos = wordNoCase.indexOf(charNoCase);
		if (pos >= 0) {
            while (pos >= 0) {
            	m_boxes.get(pos).setText(String.valueOf(c));
            	lettersGuessed ++;
            	pos = wordNoCase.indexOf(charNoCase, pos + 1);
            }
            return true;
		}
		return false;
	}
	

	public Boolean isAllGuessed () {
		return lettersGuessed == m_word.length()-m_nbSpaces;
	}

	public String getText() { return m_word; }
}
