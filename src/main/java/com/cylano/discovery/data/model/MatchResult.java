/*
 * Match test response fields, which StarMatchResult also inherits.
 */
package com.cylano.discovery.data.model;

public class MatchResult {
    public String pairdesc;

    public int exponential;
    public String expkinship;
    public String explove;
}
