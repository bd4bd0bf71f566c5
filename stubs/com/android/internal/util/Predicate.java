/*
 * Stand-in for the hidden platform interface com.android.internal.util.Predicate, which Fresco
 * 0.9.0 needs and android-all 35 no longer holds.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
