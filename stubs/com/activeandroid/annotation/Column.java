/*
 * Stand-in for ActiveAndroid's @Column (ActiveAndroid is served by no registry): marks a Model
 * field stored as a column of its table; index makes an SQLite index on it.
 */
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    String name() default "";

    boolean index() default false;
}
