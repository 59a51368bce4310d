/*
 * Keeps one shared SQLite helper for activities.db. The first time the database is opened,
 * onCreate builds its tables by running each statement of a bundled SQL asset inside one
 * transaction. After that, getInteraction and getPopupContent look up one row each by _id with a
 * bound parameter, and close their cursor before returning.
 */
package com.pelvarix.toefl.reading;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;

/**
 * Holds the interactions and the content popups in activities.db, built on first open from the
 * statements of the activities.sql asset.
 */
public class ActivitiesDatabaseHelper extends SQLiteOpenHelper {

	// name of the database file
	private static final String DATABASE_NAME = "activities.db";
	// asset whose statements, each ending a line with a semicolon, build the database
	private static final String DATABASE_ASSET = "activities.sql";
	
	/**
	 * SQLiteOpenHelper calls onCreate only when the database file does not exist yet, so the
	 * asset's statements run once per install at this version.
	 */
	private static final int VERSION = 1;
	/**
	 * Holds the single helper for the whole process, created lazily by getInstance.
	 */
	private static ActivitiesDatabaseHelper instance = null;
	
	/**
	 * Used only to open the asset in onCreate.
	 */
	private Context context;
	
	/**
	 * Synchronized so that two threads cannot each build a helper. The application context is kept
	 * so that no activity is held for the process lifetime.
	 */
	static synchronized ActivitiesDatabaseHelper getInstance(Context context) {

		if (instance == null) {
			instance = new ActivitiesDatabaseHelper(context.getApplicationContext());
		}
		return instance;
	}

	private ActivitiesDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, VERSION);
		this.context = context;
	}
	
	/**
	 * If the asset cannot be read, the IOException becomes an SQLException. Because
	 * setTransactionSuccessful has not run by then, endTransaction in finally rolls back any
	 * statements already executed.
	 */
	public void onCreate(SQLiteDatabase db) {
		try {
			db.beginTransaction();
			Scanner statements = new Scanner(context.getAssets().open(DATABASE_ASSET), "UTF-8");
			// For example, "CREATE TABLE a(x);\nINSERT INTO a VALUES(1);\n" splits into two
			// statements without their semicolons.
			statements.useDelimiter(";\\s*\\n");
			while (statements.hasNext()) {
				db.execSQL(statements.next());
			}
			statements.close();
			db.setTransactionSuccessful();
		}
		catch (IOException e) {
			throw new SQLException("cannot read " + DATABASE_ASSET, e);
		}
		finally {
			db.endTransaction();
		}
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
	/**
	 * Returns null when no row has this _id.
	 */
	public Interaction getInteraction(String identifier) {
		Interaction interaction = null;
		Cursor result = getReadableDatabase().rawQuery(
				"SELECT content, questions FROM interaction WHERE _id=?", new String[] {identifier});
		
		if (result.moveToNext()) {
			interaction = new Interaction(identifier, result.getString(0), result.getInt(1));
		}
		result.close();
		
		return interaction;
	}
	
	public int getInteractionNumberOfQuestions(String identifier) {
		return getInteraction(identifier).getNumberOfQuestions();
	}
	
	/**
	 * Returns an empty string when no popup row has this _id.
	 */
	public String getPopupContent(String identifier) {
		String content = "";
		Cursor result = getReadableDatabase().rawQuery("SELECT content FROM popup WHERE _id=?", new String[] {identifier});
		
		if (result.moveToNext()) {
			content = result.getString(0);
		}
		result.close();
		
		return content;
	}
}
