/*
 * Holds the game session for the whole app: the on-screen letter keys, the current Word, the
 * score, the errors left and the pools of word ids still to draw and already drawn. onCreate
 * prepares the bundled database and caches the section names. init then rebuilds the session from
 * a State, either read back from the private "appstate" file or fresh, and loads a word by row id
 * through DB. Which keys are enabled is packed into a long bitmask in which bit i stands for
 * letter abv[i]. SaveState writes the live fields back into the same static State, so init must
 * have run before it.
 */
package com.pelvolio.langman.frus.lite;

import android.app.Application;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Random;

public class AppController extends Application
{
	/**
	 * Bit flags for init, combined with |; e.g. REINIT_STATE|NEW_WORD = 5 throws away the saved
	 * state and draws a new word.
	 */
	public final static int REINIT_STATE=1,REINIT_DISPLAY=2,NEW_WORD=4;	
	
	private DB db;
	private ArrayList<String> sections;
	
	private String[] abv={"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z"};
	private ArrayList<Button> keys;
	private Word mot;
	private int sceneBgId;
	
	private int imgResId;
	private long keysState;
	private int initialListSize;
	
	/**
	 * Row ids not yet drawn for the current section; nextWordIndex moves each drawn id from here
	 * into usedIds.
	 */
	private ArrayList<Integer> availableIds;
	private ArrayList<Integer> usedIds;
	private int curWordIndex;
	
	public static boolean autoPlayWord;
    private static State state;
    
	private int curSection=0;							
    public int nbErrorsLeft=5;		
    private int points=0;
    
    private int guessedWords=0;//Number of words that have been guessed since the state was last reinitialized
    private int failedWords=0;//Number of words that have been failed since the state was last reinitialized
    
    public void setImgResId(int imgId)
    {
    	imgResId=imgId;
    }
    
    public void setSceneBgId(int bgId)
    {
    	sceneBgId=bgId;
    }

	@Override
	public void onCreate() 
	{
		super.onCreate();
		db=new DB(getApplicationContext());		
		try 
		{
			db.createDataBase();
			initSections();
		} 
		catch (IOException e) 
		{
			throw new Error("Unable to create database");
		}
		
				
	}
	
	private void initSections()
	{
		db.open();		
		sections=db.getAllSections();
		// The localized "all sections" label is appended after the real section names, so its
		// index is the last one; lookups compare a section name against it to choose an unfiltered
		// query.
		sections.add(getString(R.string.AllSections));
		db.close();			
	}
		
	
	private void initRandomLists()
	{	
		// Lists are loaded only when one was cleared, by setCurSection or by a section change in
		// init, so a restored pool is kept as it is.
		if(availableIds==null || usedIds==null)
		{
			db.open();
			if(sections.get(curSection).equals(getString(R.string.AllSections)))
				availableIds=db.getAllIds();
			else
				availableIds=db.getAllIds(sections.get(curSection));			
			initialListSize=availableIds.size();
			usedIds=new ArrayList<Integer>(initialListSize/2);
			db.close();
		}
	}
	
	/**
	 * Any open, read or class failure is only printed and leaves the default State, so a missing
	 * file yields a fresh session.
	 */
	private State LoadState(String filename)
	{
		FileInputStream f = null;
		State s = new State(); 
		 
        try 
        {
                f = openFileInput( filename );
                ObjectInputStream o=new ObjectInputStream(f);
                s = (State) o.readObject();
                o.close();
        } 
        catch (FileNotFoundException e) 
        {e.printStackTrace();}
        catch (StreamCorruptedException e) 
        {e.printStackTrace();}
        catch (IOException e) 
        {e.printStackTrace();}        
        catch (ClassNotFoundException e) 
        {e.printStackTrace();}
        finally
        {
                try { if (f != null) f.close(); } catch (IOException e) {}
        }

        return s;       
	}	
	
	/**
	 * Copies the live session, including the key bitmask and the word's letter state, into the
	 * shared State and serializes it to the same "appstate" file init reads; write errors are only
	 * printed.
	 */
	public void SaveState(String activityName)
	{		
		state.setLastActivityName(activityName);
		state.setKeysState(getKeysState());
		state.setScore(points);
		state.setImgResId(imgResId);
		state.setSceneBgId(sceneBgId);
		state.setAvailableIds(availableIds);
		state.setUsedIds(usedIds);
		state.setCurWordIndex(curWordIndex);
		state.setNbErrorsLeft(nbErrorsLeft);
		state.setLettersState(mot.getLettersState());
		
	    FileOutputStream fos;
        try 
        {
                fos = openFileOutput("appstate",MODE_PRIVATE);
                ObjectOutputStream out = new ObjectOutputStream(fos);
                out.writeObject(state);
                out.close();
                System.out.println("Object Persisted");
        } catch (IOException e) 
        {e.printStackTrace();}    
	}
	
	//flags: ctrl states and new word
	public void init(int section, int flags)
	{				
		// Without REINIT_STATE the saved file is restored; with it, both the state and the
		// guessed/failed counters start over.
		if((flags & REINIT_STATE)==0)
			state=LoadState("appstate");
		else
		{
			state=new State();
			failedWords=0;
			guessedWords=0;
		}
		
		if((flags & REINIT_DISPLAY)!=0)
			state.reinitDisplayVars();
		
		nbErrorsLeft=state.getNbErrorsLeft();
		keysState=state.getKeysState();
		createKeys(keysState);
		imgResId=state.getImgResId();
		sceneBgId=state.getSceneBgId();
		points=state.getScore();
		availableIds=state.getAvailableIds();		
		usedIds=state.getUsedIds();
		// A section other than the saved one drops the restored pool, so initRandomLists reloads
		// ids for the new section and replaces usedIds too.
		if(curSection!=section && availableIds!=null)
			availableIds=null;	
		curSection=section;
		initRandomLists();	
		
		// NEW_WORD draws a fresh id; otherwise the saved id is shown again, and createWord
		// restores its letters from state.
		if((flags & NEW_WORD)==0)
			curWordIndex=state.getCurWordIndex();
		else
			curWordIndex=nextWordIndex();
		
		createWord(curWordIndex);	
		state.setNewLaunch(false);//If we're in this function, it is not a new launch anymore
	}
	
	public void reinitState()
	{
		state.setNewLaunch(true);
	}
	
	/**
	 * Rebuilds one Button per letter in abv, replacing the previous list; bit i of ks enables key
	 * i, e.g. ks=5 (binary 101) enables "a" and "c" and disables the rest.
	 */
	private void createKeys(long ks)
	{		
		keys=new ArrayList<Button>();
		for(int i=0;i<abv.length;++i)
		{
			Button btnKey = new Button(getApplicationContext());
			btnKey.setBackgroundColor(Color.WHITE);
			btnKey.setText(abv[i]);
			btnKey.setId(100+i);//100 is the base id for keyboard buttons. Therefore, they will have the id 100+i
			btnKey.setTag(String.valueOf(i));
			btnKey.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
			btnKey.setPadding(0, 0, 0, 0);
			if((1<<i & ks)!=0)
			{
				btnKey.setEnabled(true);
				btnKey.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.oneseat_on));
			}
			else
			{
				btnKey.setEnabled(false);
				btnKey.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.oneseat_off));
			}			
			keys.add(btnKey);
		}		
	}
	
	public int nbWordsLeft()
	{
		return availableIds.size();
	}
	
	public Button getKey(int index)
	{
		return keys.get(index);
	}
	
	public Word getWord()
	{
		return mot;
	}
	
	public int getNbButtons()
	{
		return keys.size();
	}
	
	/**
	 * Uses up one error and reports whether any remain: starting from 5, the fifth call returns
	 * false.
	 */
	public Boolean anotherError()
	{
		nbErrorsLeft--;
		return nbErrorsLeft>0;		
	}

	/**
	 * Reads the word, audio file and translation for the same row id in one open/close cycle, then
	 * builds the Word's letter buttons from the saved letter state.
	 */
	private void createWord(int index)
	{
		curWordIndex=index;
		db.open();
		String sound=db.getAudioFile(index);
		String word=db.getWord(index);		
		String translation=db.getTranslation(index);
		db.close();
		mot=new Word(word,sound,translation);
		mot.initButtons(getApplicationContext(),state.getLettersState());
	}

	/**
	 * Inverse of createKeys: each enabled key i adds 1<<i, so with only "a" and "c" enabled the
	 * result is 5.
	 */
	private long getKeysState()
	{
		long ks=0;
		int i;
		
		for(i=0;i<getNbButtons();++i)
		{
			if(this.getKey(i).isEnabled())
				ks+=(1<<i);
		}
		
		return ks;
	}
	
	/**
	 * Takes a random position in availableIds, removing that id and recording it in usedIds, so no
	 * id repeats until the pool is reloaded.
	 */
	public int nextWordIndex()
	{
		Random generator;
		int ind;
		int pos;
		//If there are no more new words, fall back to id 1
		if(availableIds.size()>0)
		{
			generator=new Random();
			pos=generator.nextInt(availableIds.size());
			ind=availableIds.get(pos);//Index in the db
			availableIds.remove(pos);		
			usedIds.add(ind);
			return ind;
		}	
		else
			return 1;
	}
	
	public String[] getSections()
	{
		return sections.toArray(new String[sections.size()]);
	}
	
	public String getSection(int index)
	{
		return sections.get(index);
	}
	
	public int getNbRecords(String section)
	{
		int nb;
		
		db.open();
		if(section.equals(getString(R.string.AllSections)))
			nb=db.getNbRecords();
		else
			nb=db.getNbRecords(section);			
		db.close();
		
		return nb;
	}
			
	/**
	 * Clearing both lists makes the next init reload the id pool for the new section.
	 */
	public void setCurSection(int section)
	{
		curSection=section;
		availableIds=null;
		usedIds=null;
	}
	
	public static void disableAllButtons(View view)
	{
		for (View v : view.getTouchables())
		{
		    if (v instanceof Button)
		    	v.setEnabled(false);    
		}
	}
	
	/**
	 * Adds i to the running score and rewrites the label, e.g. points 10 and i=5 shows "Score:
	 * 15".
	 */
	public void updatePoints(int i, TextView score)
    {
    	points+=i;    	
    	score.setText("Score: ");
		score.append(String.valueOf(points));
    }
	
	public int getPoints()
	{
		return points;
	}
	
	public int getGuessedWords() 
	{
		return guessedWords;
	}

	/**
	 * Guessed and failed counts are reset only by init with REINIT_STATE and are not stored in
	 * State.
	 */
	public void addGuessedWord() 
	{
		guessedWords++;
	}
	
	public int getFailedWords() 
	{
		return failedWords;
	}

	public void addFailedWord() 
	{
		failedWords++;
	}
}
