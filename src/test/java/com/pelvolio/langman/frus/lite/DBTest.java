/*
 * Checks that startup keeps the installed database unless its stored version differs. change edits
 * the installed file directly, and recordsAfterStart runs createDataBase the way startup does,
 * then counts the records.
 */
package com.pelvolio.langman.frus.lite;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

import org.junit.Test;

public class DBTest extends AppTest
{
	private void change(String sql)
	{
		SQLiteDatabase installed = SQLiteDatabase.openDatabase(AC.getDatabasePath("free_db").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		installed.execSQL(sql);
		installed.close();
	}

	private int recordsAfterStart() throws IOException
	{
		DB db = new DB(AC);
		db.createDataBase();
		db.open();
		int nb = db.getNbRecords();
		db.close();
		return nb;
	}

	@Test
	public void theInstalledCopyIsReplacedOnlyWhenItsVersionDiffers() throws IOException
	{
		change("DELETE FROM dictionary WHERE section = 'Nourriture'");
		// Same version, so the deletion stays: 49 records minus the 30 of Nourriture leaves 19.
		assertEquals(19, recordsAfterStart());
		change("UPDATE android_metadata SET version = 3");
		// A different version makes createDataBase copy the database again, which restores all 49.
		assertEquals(49, recordsAfterStart());
	}
}
