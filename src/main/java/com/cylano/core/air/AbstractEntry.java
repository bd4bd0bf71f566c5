/*
 * Abstract entry whose subclasses report a type; copyFrom overwrites all six BaseEntry fields with
 * those of a given ForecastEntry.
 */
package com.cylano.core.air;

public abstract class AbstractEntry extends BaseEntry {

    abstract public int getType();

    public void copyFrom(ForecastEntry entry) {
        this.id = entry.id;
        this.note = entry.note;
        this.key = entry.key;
        this.name = entry.name;
        this.kind = entry.kind;
        this.order = entry.order;
    }
}
