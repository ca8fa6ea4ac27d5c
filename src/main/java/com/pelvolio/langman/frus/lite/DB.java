/*
 * Serves a prebuilt SQLite dictionary shipped in the app's assets. createDataBase copies the asset
 * into the app's database directory when no copy opens or its version differs, and later queries
 * go through a read-only handle. Callers call open before queries and close after, as
 * AppController does around each lookup. Lookups either fetch one row by _id or filter by section,
 * and the single-value getters read a column by its position in the shared six-column projection
 * and close the cursor themselves.
 */
package com.pelvolio.langman.frus.lite;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DB extends SQLiteOpenHelper{
	
	//Cst
	private static String DB_PATH = "/data/data/com.pelvolio.langman.frus.lite/databases/";
	
	//Cst pour la bdd
	private static final int COL_WORD=1,COL_AUDIOFILE=2,COL_SECTION=3,COL_LANG=4,COL_TRANSLATION_FR=5;
	private static final int DB_VERSION=4;
	private static final String DB_NAME="free_db";	
	private static final String DICTIONARY_TABLE_NAME = "dictionary";
	private static final String KEY_WORD = "word";
	private static final String KEY_AUDIOFILE = "audiofile";
	private static final String KEY_SECTION = "section";
	private static final String KEY_LANG = "lang";
	private static final String KEY_TRANSLATION = "translation_us";
	public static final String KEY_ROWID = "_id";
	
	
	private SQLiteDatabase db=null;
	private String LocalDBName=null;
	private final Context myContext;
	
	public DB(Context context) 
	{
		super(context, DB_NAME, null, DB_VERSION);
		this.myContext = context;
		// DB_PATH is static, so each construction overwrites the default with the context's actual
		// database directory plus a trailing slash.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}
		
	
	public void createDataBase() throws IOException
	{ 
    	// The asset is copied only when checkDataBase fails; a copy IOException is rethrown as an
    	// unchecked Error.
    	boolean dbExist = checkDataBase();
    	if(!dbExist)
    	{
        	//By calling this method and empty database will be created into the default system path
    	   //of your application so we are gonna be able to overwrite that database with our database.
        	this.getReadableDatabase();
        	try 
        	{
    			copyDataBase();    			 
    		} 
        	catch (IOException e) 
    		{throw new Error("Error copying database");}
    	}
	}
	
	private boolean checkDataBase()
	{
		int newDBVersion,oldDBVersion=-1;
		SQLiteDatabase checkDB = null; 
    	try
    	{
    		// The first asset whose name starts with DB_NAME is cached in LocalDBName, so later
    		// calls skip the scan; the rest of its name is the bundled version, e.g. DB_NAME
    		// followed by "4" parses to 4.
    		String[] assets=myContext.getAssets().list("");
    		for(int i=0;LocalDBName==null && i<assets.length;++i)
    		{
    			if(assets[i].startsWith(DB_NAME))
    				LocalDBName=assets[i];
    		}    		
    	} 
    	catch (IOException e1) 
    	{e1.printStackTrace();}    	
		
		newDBVersion=Integer.parseInt(LocalDBName.substring(DB_NAME.length()));
		try
    	{    		
    		String myPath = DB_PATH + DB_NAME;
    		// If opening fails, checkDB stays null, the method returns false and the asset is
    		// copied.
    		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);    		
    	}    	
    	catch(SQLiteException e)
    	{}		
    	
		if(checkDB != null)
		{ 
			try
    		{
				String myTable="android_metadata";
				String[] columns={"version"};
				// The installed copy's version comes from the version column of android_metadata;
				// if this query fails, oldDBVersion stays -1.
				Cursor c = checkDB.query(myTable, columns, null, null, null, null, null);
				if(c!=null)
				{
					c.moveToFirst();
					oldDBVersion=c.getInt(0);
					c.close();
				}
    		}
    		catch(SQLiteException e)
    		{}
			checkDB.close(); 
    	}
		// True only when the copy opened and its stored version equals the asset's version.
		return checkDB!=null && oldDBVersion==newDBVersion; 
	}
	
	/**
	 * Streams the asset in 1024-byte chunks over the file at DB_PATH+DB_NAME, replacing the empty
	 * database getReadableDatabase created.
	 */
	private void copyDataBase() throws IOException
	{
    	//Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(LocalDBName);
        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;
        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);
        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer))>0){
    		myOutput.write(buffer, 0, length);
        }
        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close(); 
	}
	
	public void open() throws SQLException
	{
		// Each call replaces the handle with a new read-only one, so queries through it cannot
		// write.
		db=SQLiteDatabase.openDatabase(DB_PATH+DB_NAME, null,SQLiteDatabase.OPEN_READONLY );
	}
	
	/**
	 * Closes the handle from open, then any helper-managed one opened by getReadableDatabase.
	 */
	public synchronized void close() 
	{
	    if(db != null)
	    	 db.close();	    
	    super.close();
	}

	/**
	 * Schema and data come from the copied asset, so nothing is created or migrated here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		
	}	
	
	/**
	 * index is 1-based: after moveToFirst, move(index-1) steps forward, so index 3 lands on the
	 * third row; the cursor is closed here before returning.
	 */
	private static String getFromSelection(Cursor c, int colID,int index)
	{
		if(c!=null)
		{
			c.moveToFirst();
			c.move(index-1);
		}
		
		String res=c.getString(colID);		
		c.close();
		return res;
	}

	public Cursor getAllTitles() 
	{
		return db.query(DICTIONARY_TABLE_NAME, new String[] {
				KEY_ROWID, KEY_WORD,KEY_AUDIOFILE,KEY_SECTION,KEY_LANG,KEY_TRANSLATION}, null, null, null, null, null);
	}	
	
	/**
	 * The section is bound as a selection argument, and the projection matches getAllTitles() so
	 * the same column positions apply.
	 */
	public Cursor getAllTitles(String section) 
	{
		return db.query(DICTIONARY_TABLE_NAME, new String[] {
				KEY_ROWID, KEY_WORD,KEY_AUDIOFILE,KEY_SECTION,KEY_LANG,KEY_TRANSLATION}, KEY_SECTION+" = ?", new String[] {String.valueOf(section)}, null, null, null);
	}
	
	/**
	 * Projection order fixes the COL_ positions: 0 _id, 1 word, 2 audiofile, 3 section, 4 lang, 5
	 * translation_us. The cursor is left on its first row for getString, and the caller closes it.
	 */
	public Cursor getTitle(long rowId) throws SQLException {

        Cursor mCursor =

                db.query(true, DICTIONARY_TABLE_NAME, new String[] {
                		KEY_ROWID,KEY_WORD,KEY_AUDIOFILE,KEY_SECTION,KEY_LANG,KEY_TRANSLATION}, 
                		KEY_ROWID + "=" + rowId, null, null, null, null, null);

        if (mCursor != null) 
        	mCursor.moveToFirst();
        return mCursor;
	}


    public int getNbRecords()
    {
    	int nb=0;
    	Cursor mCursor = db.query(DICTIONARY_TABLE_NAME, new String[] {KEY_ROWID}, null, null, null, null, null);
    	
    	if (mCursor != null) 
        {
        	mCursor.moveToFirst();
        	nb=mCursor.getCount();
        	mCursor.close();
        }       
        return nb;
    }
    
    public int getNbRecords(String section)
    {
    	return getNbRecords(KEY_SECTION,section);
    }
    
    /**
     * Counts rows whose colName column equals value, bound as a selection argument.
     */
    public int getNbRecords(String colName,String value)
    {
    	int nb=0;
    	Cursor mCursor = db.query(DICTIONARY_TABLE_NAME, new String[] {KEY_ROWID,colName}, colName+" = ?", new String[] {String.valueOf(value)}, null, null, null);
    	
    	if (mCursor != null) 
        {
        	mCursor.moveToFirst();
        	nb=mCursor.getCount();
        	mCursor.close();
        }       
        return nb;
    }

	public String getWord(long id)
	{
		Cursor c=getTitle(id);
		String res=c.getString(COL_WORD);		
		c.close();
		return res;
	}
	
	/**
	 * Here index is a 1-based position within the section's rows, not a row id.
	 */
	public String getWord(int index,String section) 
	{
		Cursor c=getAllTitles(section);
		String res=getFromSelection(c,COL_WORD,index);
		c.close();
		return res;
	}
	
	public String getAudioFile(long id)
	{
		Cursor c=getTitle(id);
		String res=c.getString(COL_AUDIOFILE);		
		c.close();
		return res;
	}
	
	public String getAudioFile(int index,String section) 
	{
		Cursor c=getAllTitles(section);
		String res=getFromSelection(c,COL_AUDIOFILE,index);		
		c.close();
		return res;
	}
	
	public String getSection(long id)
	{
		Cursor c=getTitle(id);
		String res=c.getString(COL_SECTION);		
		c.close();
		return res;
	}
	
	public ArrayList<String> getAllSections()
	{
		ArrayList<String> sections=new ArrayList<String>();
		// Distinct query, so each section name appears once; the do-while reads the first row
		// before it checks isAfterLast.
		Cursor c=db.query(true, DICTIONARY_TABLE_NAME, new String[] {KEY_SECTION},
				null, null, null, null, null, null );

		if(c!=null)
		{			
			c.moveToFirst();
			do
			{
				sections.add(c.getString(0));
				c.moveToNext();
			}while(!c.isAfterLast());
			c.close();
			
		}		
		return sections;
	}
	
	public ArrayList<Integer> getAllIds()
	{
		ArrayList<Integer> ids=new ArrayList<Integer>();
		// Collects every distinct _id in query order; AppController draws random words from this
		// list.
		Cursor c=db.query(true, DICTIONARY_TABLE_NAME, new String[] {KEY_ROWID},
				null, null, null, null, null, null );

		if(c!=null)
		{			
			c.moveToFirst();
			do
			{
				ids.add(c.getInt(0));
				c.moveToNext();
			}while(!c.isAfterLast());
			
			c.close();			
		}		
		return ids;
	}
	
	public ArrayList<Integer> getAllIds(String section)
	{
		ArrayList<Integer> ids=new ArrayList<Integer>();
		Cursor c=db.query(true, DICTIONARY_TABLE_NAME, new String[] {KEY_ROWID},
				KEY_SECTION+" = ?", new String[] {String.valueOf(section)}, null, null, null, null );

		if(c!=null)
		{			
			c.moveToFirst();
			do
			{
				ids.add(c.getInt(0));
				c.moveToNext();
			}while(!c.isAfterLast());
			
			c.close();			
		}		
		return ids;
	}
	
	
	public String getLanguage(long id)
	{
		Cursor c=getTitle(id);
		String res=c.getString(COL_LANG);		
		c.close();
		return res;
	}

	public String getTranslation(long id)
	{
		Cursor c=getTitle(id);
		String res=c.getString(COL_TRANSLATION_FR);		
		c.close();
		return res;
	}
	
	/**
	 * Reads column 5, translation_us, of the index-th row (1-based) of the section.
	 */
	public String getTranslation(int index, String section) 
	{
		Cursor c=getAllTitles(section);
		String res=getFromSelection(c,COL_TRANSLATION_FR,index);		
		c.close();
		return res;
	}
}
