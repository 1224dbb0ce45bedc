/*
 * Exercises the static SqlQuery pool and StatementHolder on a real Robolectric SQLite database.
 * The pool is ordered by argument count: obtain reuses a released query built for at least as many
 * arguments and resets its SQL and count. The pool holds at most ten entries and keeps the
 * smallest. StatementHolder refuses the main thread until the database allows it, gives a new
 * statement while the shared one is out, and returns the shared one after release.
 */
package db.statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sqlite.CompiledStatement;
import sqlite.OpenHelper;

@RunWith(RobolectricTestRunner.class)
public class StatementTest {

    @Test
    public void queriesArePooledReusedAndPruned() {
        // The pool is static, so clearing it keeps releases from other tests from changing which
        // object comes back.
        SqlQuery.QUERY_POOL.clear();
        SqlQuery three = SqlQuery.obtain(3, "a");
        three.release();
        // A query built for 3 arguments is big enough for 2, so the same object returns with its
        // SQL and count replaced.
        SqlQuery reused = SqlQuery.obtain(2, "b");
        assertSame(three, reused);
        assertEquals("b", reused.getSql());
        assertEquals(2, reused.argCount);
        reused.release();
        // The only pooled query was built for 3 arguments, too few for 4, so a new one is made.
        assertNotSame(three, SqlQuery.obtain(4, "c"));

        SqlQuery.QUERY_POOL.clear();
        // Releasing sixteen queries sized 1 to 16 overflows the pool; only sizes 1 through 10
        // remain.
        for (int i = 1; i <= 16; i++) {
            SqlQuery.obtain(i, "q").release();
        }
        assertEquals(10, SqlQuery.QUERY_POOL.size());
        assertEquals(10, SqlQuery.QUERY_POOL.lastKey());
    }

    @Test
    public void heldStatementsTakeBoundQueries() {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), "statements.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE t (a INTEGER, b TEXT, c TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        Database database = new Database(new OpenHelper(helper));
        StatementHolder insert = new StatementHolder(database) {
            @Override
            public String createSql() {
                return "INSERT INTO t VALUES (?, ?, ?)";
            }
        };
        // Acquiring on the main thread throws until allowMainThreadQueries is set.
        assertThrows(IllegalStateException.class, insert::acquire);
        database.allowMainThreadQueries = true;
        CompiledStatement shared = insert.acquire();
        // While the shared statement is held, a second acquire gets a separate statement instead
        // of waiting.
        assertNotSame(shared, insert.acquire());

        SqlQuery query = SqlQuery.obtain(3, insert.createSql());
        query.bindLong(1, 7);
        query.bindString(2, "x");
        query.bindNull(3);
        // Binding follows the 1-based placeholder positions: 7, then "x", then SQL NULL.
        query.bindTo(shared);
        shared.delegate.executeInsert();
        // Once released, the shared statement is free again and the next acquire returns it.
        insert.release(shared);
        assertSame(shared, insert.acquire());

        // Reading through the helper's own database confirms the insert stored all three bound
        // values.
        try (Cursor row = helper.getReadableDatabase().rawQuery("SELECT a, b, c FROM t", null)) {
            assertTrue(row.moveToFirst());
            assertEquals(7, row.getLong(0));
            assertEquals("x", row.getString(1));
            assertTrue(row.isNull(2));
        }
    }
}
