package db.statement;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import query.BoundQuery;
import sqlite.ArgumentBinder;

/**
 * Pooled parameter holder for one SQL string. Instances are reused through POOL2, so argCount can
 * be smaller than capacity.
 */
public final class SqlQuery implements BoundQuery, Closeable {
    /**
     * Keyed by capacity. A second release with an equal capacity replaces the earlier entry.
     */
    public static final TreeMap POOL2 = new TreeMap();
    public final int[] bindTypes;
    public final byte[][] blobArgs;
    public final int capacity;
    public final double[] doubleArgs;
    public final long[] longArgs;
    public volatile String sql;
    public final String[] stringArgs;
    public int argCount;

    /**
     * Arrays get i + 1 slots because bind indices start at 1, so slot 0 is never used.
     */
    public SqlQuery(int i) {
        this.capacity = i;
        int i2 = i + 1;
        this.bindTypes = new int[i2];
        this.longArgs = new long[i2];
        this.doubleArgs = new double[i2];
        this.stringArgs = new String[i2];
        this.blobArgs = new byte[i2][];
    }

    /**
     * Reuses the smallest pooled query whose capacity is at least i, or builds a new one. Bind
     * types are not cleared on reuse, so every index from 1 to i must be bound again.
     */
    public static SqlQuery obtain(int i, String str) {
        TreeMap treeMap = POOL2;
        synchronized (treeMap) {
            // Example: with capacities 4 and 8 pooled, a request for 5 takes the 8.
            Map.Entry<Integer, SqlQuery> firstEntry = treeMap.ceilingEntry(i);
            if (firstEntry != null) {
                treeMap.remove(firstEntry.getKey());
                SqlQuery value = firstEntry.getValue();
                value.sql = str;
                value.argCount = i;
                return value;
            }
        }
        SqlQuery sqlQuery = new SqlQuery(i);
        sqlQuery.sql = str;
        sqlQuery.argCount = i;
        return sqlQuery;
    }

    public final void bindLong(int i, long j) {
        this.bindTypes[i] = 2;
        this.longArgs[i] = j;
    }

    public final void bindNull(int i) {
        this.bindTypes[i] = 1;
    }

    /**
     * Does not return the query to the pool; only release() does that.
     */
    public final void close() {
    }

    public final void bindString(int i, String str) {
        this.bindTypes[i] = 4;
        this.stringArgs[i] = str;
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
        TreeMap treeMap = POOL2;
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
