package sqlite;

import android.database.sqlite.SQLiteOpenHelper;

/** Opens (and creates or upgrades) the database through the framework's SQLiteOpenHelper. */
public final class OpenHelper {
    public final SQLiteOpenHelper delegate;

    public OpenHelper(SQLiteOpenHelper delegate) {
        this.delegate = delegate;
    }

    public DatabaseWrapper getWritableDatabase() {
        // The framework may create or upgrade the database here, so the first call can be slow.
        // Each call returns a new wrapper.
        return new DatabaseWrapper(delegate.getWritableDatabase());
    }
}
