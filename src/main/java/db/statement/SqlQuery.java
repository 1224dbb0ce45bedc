package db.statement;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import query.BoundQuery;
import sqlite.ArgumentBinder;

/**
 * Pooled parameter holder for one SQL string. Instances are reused through QUERY_POOL, so argCount can
 * be smaller than capacity.
 */
public final class SqlQuery implements BoundQuery, Closeable {
    /**
     * Keyed by capacity. A second release with an equal capacity replaces the earlier entry.
     */
    public static final TreeMap QUERY_POOL = new TreeMap();
    public final int[] bindTypes;
    public final byte[][] blobArgs;
    public final int capacity;
    public final double[] doubleArgs;
    public final long[] longArgs;
    public volatile String sql;
    public final String[] stringArgs;
    public int argCount;

    /**
     * Arrays get capacity + 1 slots because bind indices start at 1, so slot 0 is never used.
     */
    public SqlQuery(int capacity) {
        this.capacity = capacity;
        int limit = capacity + 1;
        this.bindTypes = new int[limit];
        this.longArgs = new long[limit];
        this.doubleArgs = new double[limit];
        this.stringArgs = new String[limit];
        this.blobArgs = new byte[limit][];
    }

    /**
     * Reuses the smallest pooled query whose capacity is at least argCount, or builds a new one.
     * Bind types are not cleared on reuse, so every index from 1 to argCount must be bound again.
     */
    public static SqlQuery obtain(int argCount, String sql) {
        TreeMap treeMap = QUERY_POOL;
        synchronized (treeMap) {
            // Example: with capacities 4 and 8 pooled, a request for 5 takes the 8.
            Map.Entry<Integer, SqlQuery> firstEntry = treeMap.ceilingEntry(argCount);
            if (firstEntry != null) {
                treeMap.remove(firstEntry.getKey());
                SqlQuery value = firstEntry.getValue();
                value.sql = sql;
                value.argCount = argCount;
                return value;
            }
        }
        SqlQuery sqlQuery = new SqlQuery(argCount);
        sqlQuery.sql = sql;
        sqlQuery.argCount = argCount;
        return sqlQuery;
    }

    public final void bindLong(int index, long value) {
        this.bindTypes[index] = 2;
        this.longArgs[index] = value;
    }

    public final void bindNull(int index) {
        this.bindTypes[index] = 1;
    }

    /**
     * Does not return the query to the pool; only release() does that.
     */
    public final void close() {
    }

    public final void bindString(int index, String value) {
        this.bindTypes[index] = 4;
        this.stringArgs[index] = value;
    }

    // bind types: 1 null, 2 long, 3 double, 4 string, 5 blob
    @Override
    public final void bindTo(ArgumentBinder binder) {
        // Only slots 1..argCount are bound. Any slot with a type outside 1-5 is skipped.
        int i = 1;
        while (true) {
            int i2 = this.argCount;
            if (i <= i2) {
                int i3 = this.bindTypes[i];
                if (i3 == 1) {
                    binder.bindNull(i);
                } else if (i3 == 2) {
                    binder.bindLong(i, this.longArgs[i]);
                } else if (i3 == 3) {
                    binder.bindDouble(i, this.doubleArgs[i]);
                } else if (i3 == 4) {
                    binder.bindString(i, this.stringArgs[i]);
                } else if (i3 == 5) {
                    binder.bindBlob(i, this.blobArgs[i]);
                }
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    /**
     * The query must not be used after this call, since obtain() may hand it to another caller.
     */
    public final void release() {
        TreeMap treeMap = QUERY_POOL;
        synchronized (treeMap) {
            treeMap.put(Integer.valueOf(this.capacity), this);
            // once the pool grows past 15 entries, drop the largest ones until 10 remain
            if (treeMap.size() > 15) {
                // Example: with 16 entries, 6 are removed, starting from the highest capacity.
                int size = treeMap.size() - 10;
                Iterator it = treeMap.descendingKeySet().iterator();
                while (true) {
                    int i = size - 1;
                    if (size <= 0) {
                        break;
                    }
                    it.next();
                    it.remove();
                    size = i;
                }
            }
        }
    }
}
