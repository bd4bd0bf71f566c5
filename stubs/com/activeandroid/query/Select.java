/*
 * Stand-in for ActiveAndroid's query builder (ActiveAndroid is served by no registry):
 * new Select().from(Type.class).where("column=?", value).executeSingle() reads one row back.
 */
package com.activeandroid.query;

import com.activeandroid.Model;

public class Select {
    public From from(Class<? extends Model> table) {
        return new From(table);
    }
}
