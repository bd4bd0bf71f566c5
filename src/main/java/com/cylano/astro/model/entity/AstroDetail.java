/*
 * Holds one sign's forecasts for year, month, week, tomorrow and today; localizeAll localizes each
 * period that is present and skips null ones.
 */
package com.cylano.astro.model.entity;

public class AstroDetail {

	public int star;
	public PeriodInfo year;
	public PeriodInfo month;
	public PeriodInfo week;
	public PeriodInfo tomorrow;
	public PeriodInfo today;

	public void localizeAll() {
	    if(month != null) month.localizeAll();
	    if(today != null) today.localizeAll();
	    if(tomorrow != null) tomorrow.localizeAll();
	    if(week != null) week.localizeAll();
        if(year != null) year.localizeAll();
    }
}
