/*
 * Stand-in for ActiveAndroid's From clause (ActiveAndroid is served by no registry): the table
 * and the where clause of a Select, run against the platform's SQLite.
 */
package com.activeandroid.query;

import com.activeandroid.Model;
import com.activeandroid.ActiveAndroid;

public class From {
    private final Class<? extends Model> table;
    private String where;
    private Object[] arguments = new Object[0];

    From(Class<? extends Model> table) {
        this.table = table;
    }

    public From where(String clause, Object... args) {
        where = clause;
        arguments = args;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> T executeSingle() {
        return (T) ActiveAndroid.querySingle(table, where, arguments);
    }
}
