// Stand-in for the ad SDK's database helper (an SQLiteOpenHelper): opens its writable database.
package app.common;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseHelper {
    SQLiteDatabase getWritableDatabase();
}
