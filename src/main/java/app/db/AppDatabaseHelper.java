/*
 * Opens the app's local SQLite database. When the database is first created, it builds two tables:
 * one holding search keywords, and one holding cart rows with item ids, name, price, quantities,
 * image and size.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabaseHelper extends SQLiteOpenHelper {

    public AppDatabaseHelper(Context context, SQLiteDatabase.CursorFactory cursorFactory) {
        // The database file name and schema version 1 are fixed here; SQLiteOpenHelper calls
        // onUpgrade only when this version number is raised.
        super(context, "dbfashiongathering", cursorFactory, 1);
        // A null context throws a NullPointerException naming the parameter, but only after the
        // super constructor has already run.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        if (sQLiteDatabase != null) {
            // IF NOT EXISTS keeps both statements harmless when the tables are already present.
            // Price is stored as TEXT rather than as a number.
            sQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS SEARCH_KEYWORD ( id INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, keyword TEXT )");
            sQLiteDatabase.execSQL(
                    "CREATE TABLE IF NOT EXISTS  CART_TABLE ( id INTEGER PRIMARY KEY AUTOINCREMENT DEFAULT 0, itemid INTEGER , itemdetailsid INTEGER ,itemname TEXT , price TEXT , qty INTEGER , avlqty INTEGER , productimage TEXT , size TEXT  )");
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {}
}
