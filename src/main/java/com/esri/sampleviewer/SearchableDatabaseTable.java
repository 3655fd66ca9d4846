package com.esri.sampleviewer;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import java.util.HashSet;
import java.util.Map;

/**
 * A class to create a searchable database that queries based on the entered text.
 */
class SearchableDatabaseTable {
  private static final String TAG = SearchableDatabaseTable.class.getSimpleName();
  private static final String SAMPLES_TABLE = "SAMPLES";
  private static final String SUGGESTIONS_TABLE = "SUGGESTIONS";
  // the name for the database
  private static final String DATABASE_NAME = "SAMPLE_DATABASE";
  /**
   * Changing this number makes onUpgrade drop both tables and rebuild them from the current
   * samples on the next open.
   */
  private static final int DATABASE_VERSION = 10015302;
  private static final String COL_README = "README";
  static final String COL_SUGGESTION = "SUGGESTION";
  static final String COL_CODE = "CODE";
  static final String COL_SAMPLE_TITLE = "TITLE";
  // additional suggestion texts loaded into the suggestions table
  private static HashSet<String> mMemberSet;

  private final DatabaseOpenHelper mDatabaseOpenHelper;

  /**
   * A constructor for {@link SearchableDatabaseTable}, which takes in a {@link Context} and {@link
   * HashSet<String>}. It creates a new {@link DatabaseOpenHelper}.
   *
   * @param context the {@link Context} object.
   * @param memberSet additional texts to be added as suggestions.
   */
  SearchableDatabaseTable(Context context, HashSet<String> memberSet) {
    mDatabaseOpenHelper = new DatabaseOpenHelper(context);
    // The field is static, so the set given to the most recent instance is the one loadTables
    // reads. It is read only when the tables are created or rebuilt.
    mMemberSet = memberSet;
  }

  /**
   * Returns {@link Cursor} for the titles, READMEs, and code of all samples that match the given
   * query.
   *
   * @param query the search query to be matched against the titles, READMEs, and code of the
   * samples.
   * @param columns to be returned for each row.
   * @return Cursor over all samples that match, or null if none found.
   */
  Cursor getMatches(String query, String[] columns) {
    String selection = SAMPLES_TABLE + " MATCH ?";
    // The trailing * turns the last term into a prefix search, so "map" also matches "mapview".
    // Matching on the table name searches the title, readme and code columns together. The query
    // is parsed as FTS syntax; a query that isn't valid FTS syntax matches nothing.
    String[] selectionArgs = new String[] { query + "*" };
    try {
      return query(selection, selectionArgs, columns, SAMPLES_TABLE, null);
    } catch (SQLiteException e) {
      return null;
    }
  }

  /**
   * Returns {@link Cursor} for the suggestions based on the query.
   *
   * @param query the search query.
   * @param columns to return for each row.
   * @return {@link Cursor} to the suggestions that partially match the query, or null if none
   * found.
   */
  Cursor getSuggestions(String query, String[] columns) {
    String selection = COL_SUGGESTION + " LIKE ?";
    // The % on both sides makes this a substring match; for example, "view" matches "MapView". A %
    // or _ inside the query also acts as a wildcard.
    String[] selectionArgs = new String[] { "%" + query + "%" };

    return query(selection, selectionArgs, columns, SUGGESTIONS_TABLE, COL_SUGGESTION);
  }

  /**
   * Performs actual query, takes a selection clause, selection arguments, projection, and table on
   * which the query needs to be applied.
   *
   * @param selection the selection clause.
   * @param selectionArgs the arguments for the selection clause.
   * @param projection the columns to return for each row.
   * @param table the table that needs to be queried on.
   * @param sortOrder the column to order the rows by, or null.
   * @return {@link Cursor} over all rows that match, or null if none found.
   */
  private Cursor query(String selection, String[] selectionArgs, String[] projection,
      String table, String sortOrder) {

    SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
    builder.setTables(table);

    // execute the query and return cursor
    Cursor cursor = builder
        .query(mDatabaseOpenHelper.getReadableDatabase(), projection, selection, selectionArgs,
            null, null, sortOrder);

    // No match gives null rather than an empty cursor. A returned cursor is already on its first
    // row.
    if (cursor == null) {
      return null;
    } else if (!cursor.moveToFirst()) {
      cursor.close();
      return null;
    }
    return cursor;
  }

  /**
   * This creates and upgrades a database by creating the tables and loading the resources.
   */
  private static class DatabaseOpenHelper extends SQLiteOpenHelper {

    /**
     * Set only in onCreate. The add and load helpers depend on it, so they work only during table
     * creation.
     */
    private SQLiteDatabase mDatabase;

    /**
     * FTS4 virtual table. Rows have no declared id column and use the implicit rowid.
     */
    private static final String SAMPLES_TABLE_CREATE =
        "CREATE VIRTUAL TABLE " + SAMPLES_TABLE + " USING fts4 (" + COL_SAMPLE_TITLE + ", "
            + COL_README + ", " + COL_CODE + ")";

    private static final String SUGGESTION_TABLE_CREATE =
        "CREATE TABLE " + SUGGESTIONS_TABLE + "( _ID INTEGER PRIMARY KEY," + COL_SUGGESTION
            + " TEXT)";

    /**
     * DatabaseOpenHelper constructor.
     *
     * @param context the {@link Context} object.
     */
    DatabaseOpenHelper(Context context) {
      super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override public void onCreate(SQLiteDatabase db) {
      // Kept so that loadTables and the add helpers write through the same database handle passed
      // to onCreate.
      mDatabase = db;
      // create the samples virtual table
      mDatabase.execSQL(SAMPLES_TABLE_CREATE);
      // create the suggestions table
      mDatabase.execSQL(SUGGESTION_TABLE_CREATE);
      // load the samples and each of the components of that particular sample into the database
      loadTables();
    }

    /**
     * Drops the tables and creates them again.
     *
     * @param db database.
     * @param oldVersion old version number.
     * @param newVersion new version number.
     */
    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      Log.w(TAG,
          "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will "
              + "destroy all old data");
      // Both tables are dropped before onCreate, so nothing from the old version survives. All
      // rows come from the current samples and member set.
      db.execSQL("DROP TABLE IF EXISTS " + SAMPLES_TABLE);
      db.execSQL("DROP TABLE IF EXISTS " + SUGGESTIONS_TABLE);
      onCreate(db);
    }

    /**
     * Loads the database tables.
     */
    private void loadTables() {
      // loads the sample titles and code into the database
      for (Map.Entry<String, Sample> entry : SampleViewerApplication.getInstance()
          .getSampleHashMap().entrySet()) {
        Sample sample = entry.getValue();
        // Sample names become suggestions as well. The suggestion adapter treats a suggestion
        // equal to a sample-map key as a sample row.
        addSuggestionText(sample.getName());

        StringBuilder allSampleCodeBuilder = new StringBuilder();

        // store the code of all the files in the sample into a string builder
        for (CodeFile codeFile : sample.getCodeFiles()) {
          // The trailing space keeps the last word of one file from joining the first word of the
          // next in the index.
          String code = codeFile.getCode() + ' ';
          allSampleCodeBuilder.append(code);
        }
        // create all the values ready to insert into the database table
        addSampleText(sample.getName(), sample.getReadme(), allSampleCodeBuilder.toString());
      }
      // add all the members of mMemberSet as suggestions
      for (String member : mMemberSet) {
        // The suggestion text has no uniqueness constraint, so text repeated in the member set or
        // among sample names gets separate rows.
        addSuggestionText(member);
      }
      // rebuild the samples full-text index
      mDatabase.execSQL("INSERT INTO " + SAMPLES_TABLE + "(" + SAMPLES_TABLE
          + ") VALUES('rebuild')");
      mDatabase.execSQL(
          "INSERT INTO " + SUGGESTIONS_TABLE + "(" + COL_SUGGESTION + ") VALUES('rebuild')");
    }

    /**
     * Add Sample title, readME, and code to the database.
     *
     * @param sampleTitle the sample title to be added.
     * @param readme the contents of the readme of the sample that needs to be added.
     * @param code the code of the sample that needs to be added.
     */
    private void addSampleText(String sampleTitle, String readme, String code) {
      ContentValues initialValues = new ContentValues();
      initialValues.put(COL_SAMPLE_TITLE, sampleTitle);
      initialValues.put(COL_README, readme);
      initialValues.put(COL_CODE, code);
      mDatabase.insert(SAMPLES_TABLE, null, initialValues);
    }

    /**
     * Add the suggestions to the database.
     *
     * @param suggestedText the text to be added to the database.
     */
    private void addSuggestionText(String suggestedText) {
      ContentValues initialValues = new ContentValues();
      initialValues.put(COL_SUGGESTION, suggestedText);
      mDatabase.insert(SUGGESTIONS_TABLE, null, initialValues);
    }
  }
}
