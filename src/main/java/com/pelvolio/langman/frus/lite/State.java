/*
 * Holds one game's progress in a Serializable object: keyboard and revealed-letter bitmasks,
 * score, errors left, the scene and puppet image resource ids, the word id lists and the current
 * word index. Each field has a plain getter and setter. reinitDisplayVars resets only the fields
 * tied to the word being played, so score and word lists carry over from one word to the next.
 */
package com.pelvolio.langman.frus.lite;

import java.io.Serializable;
import java.util.ArrayList;

public class State implements Serializable {
	
	private static final long serialVersionUID = 8462830638802751944L;
	private String lastActivityName = "Menu";
	private boolean newLaunch=true;
	
	/**
	 * Starts with the low 32 bits set, and reinitDisplayVars restores this same value.
	 */
	private long keysState=0xFFFFFFFFL;
	/**
	 * Same layout as Word.getLettersState: bit i set means character i of the word is shown; 0
	 * means nothing revealed.
	 */
	private long lettersState=0;
	private int score=0;
	/**
	 * Kept in step with imgResId, which starts on pendu5 when 5 errors are left; the reset sets
	 * both back together.
	 */
	private int nbErrorsLeft=5;
	private int sceneBgId = R.drawable.curtains_up;
	private int imgResId = R.drawable.pendu5;
	/**
	 * Null until a setter supplies a list, so readers must handle null.
	 */
	private ArrayList<Integer> availableIds = null;
	private ArrayList<Integer> usedIds = null;
	private int curWordIndex = 1;
	
	public String getLastActivityName () { return lastActivityName; }
	public void setLastActivityName (String s) { lastActivityName = s; }

	public boolean isNewLaunch() { return newLaunch; }
	public void setNewLaunch(boolean newLaunch) { this.newLaunch = newLaunch; }
	
	public long getKeysState() { return keysState; }
	public void setKeysState(long keysState) { this.keysState = keysState; }
	
	public long getLettersState() { return lettersState; }
	public void setLettersState(long lettersState) { this.lettersState = lettersState; }
	
	public int getScore() { return score; }
	public void setScore(int score) { this.score = score; }
	
	public int getNbErrorsLeft() { return nbErrorsLeft; }
	public void setNbErrorsLeft(int nbErrorsLeft) { this.nbErrorsLeft = nbErrorsLeft; }
	
	public int getSceneBgId() { return sceneBgId; }
	public void setSceneBgId(int sceneBgId) { this.sceneBgId = sceneBgId; }
	
	public int getImgResId() { return imgResId; }
	public void setImgResId(int imgResId) { this.imgResId = imgResId; }
	
	public ArrayList<Integer> getAvailableIds() { return availableIds; }
	public void setAvailableIds(ArrayList<Integer> availableIds) { this.availableIds = availableIds; }
	public ArrayList<Integer> getUsedIds() { return usedIds; }
	public void setUsedIds(ArrayList<Integer> usedIds) { this.usedIds = usedIds; }
	
	public int getCurWordIndex () { return curWordIndex; }
	public void setCurWordIndex (int curWordIndex) { this.curWordIndex = curWordIndex; }

	/**
	 * Leaves score, the id lists, curWordIndex, lastActivityName and newLaunch unchanged, so a new
	 * word continues the same session.
	 */
	public void reinitDisplayVars() {
		nbErrorsLeft = 5;
		keysState=0xFFFFFFFFL;
		lettersState=0;
		imgResId = R.drawable.pendu5;
		sceneBgId = R.drawable.curtains_up;
	}
	
}
