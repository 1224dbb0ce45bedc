package sqlite;

import android.database.sqlite.SQLiteDatabase;

/** An open framework database, as the open helper hands it out. */
public final class DatabaseWrapper {
    /**
     * Exposed as it stands; calls go straight to the framework database.
     */
    public final SQLiteDatabase sqliteDatabase;

    public DatabaseWrapper(SQLiteDatabase sqliteDatabase) {
        this.sqliteDatabase = sqliteDatabase;
    }
}
