package query;

import sqlite.ArgumentBinder;

/** A query's SQL and the arguments it binds into a statement. */
public interface BoundQuery {
    String getSql();

    /**
     * Binds this query's arguments into binder, counting the placeholder indexes from 1.
     */
    void bindTo(ArgumentBinder binder);
}
