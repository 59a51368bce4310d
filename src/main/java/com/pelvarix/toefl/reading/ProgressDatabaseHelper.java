/*
 * Stores one saved score per interaction identifier in a single-table SQLite database, shared
 * through one process-wide helper. Callers get the helper from getInstance, then read scores with
 * getProgress and write them with setProgress.
 */
package com.pelvarix.toefl.reading;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ProgressDatabaseHelper extends SQLiteOpenHelper {

	// name of the database file
	private static final String DATABASE_NAME = "progress.db";
	
	private static final int VERSION = 1;
	private static ProgressDatabaseHelper instance = null;
	
	/**
	 * Synchronized so that concurrent first calls still build only one helper; it holds the
	 * application context, so it keeps no activity alive.
	 */
	static synchronized ProgressDatabaseHelper getInstance(Context context) {

		if (instance == null) {
			// getApplicationContext() returns the global application context.
			instance = new ProgressDatabaseHelper(context.getApplicationContext());
		}
		return instance;
	}

	private ProgressDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, VERSION);
	}
	
	public void onCreate(SQLiteDatabase db) {
		try {
			db.beginTransaction();
			// Runs only when progress.db does not exist yet; because _id is the primary key, each
			// interaction has at most one row.
			db.execSQL("CREATE TABLE progress ('_id' TEXT PRIMARY KEY, 'score' INTEGER)");
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
	public void setProgress(String identifier, int score) {
		ContentValues cv = new ContentValues();
		
		// interaction identifier is primary key
		cv.put("_id", identifier);
		// score for this interaction
		cv.put("score", score);
		// REPLACE overwrites the old score instead of combining the two: saving 2 and then 4
		// leaves 4, and saving 4 and then 2 leaves 2.
		getWritableDatabase().insertWithOnConflict("progress", "_id", cv, SQLiteDatabase.CONFLICT_REPLACE);
	}
	
	public int getProgress(String identifier) {
		// Stays 0 when no row matches, so an interaction that was never scored reads as 0.
		int score = 0;
		Cursor result = getReadableDatabase().rawQuery("SELECT score FROM progress WHERE _id=?", new String[] {identifier});
		
		// the identifier is the primary key, so at most one row matches
		if (result.moveToNext()) {
			score = result.getInt(0);
		}
		result.close();
		
		return score;
	}
	
	/**
	 * Writes every stored identifier and its score to standard output, one per line, between a
	 * start marker and an end marker.
	 */
	public void printProgress() {
		System.out.println("printProgress...");
		Cursor result = getReadableDatabase().rawQuery("SELECT _id, score FROM progress", null);
		while (result.moveToNext()) {
			String identifier = result.getString(0);
			int score = result.getInt(1);
			System.out.println(identifier + ": " + score);
		}
		result.close();
		System.out.println("printProgress End.");
	}
}
