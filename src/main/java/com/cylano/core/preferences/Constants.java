package com.cylano.core.preferences;

/**
 * Fixed values shared with the app's servers.
 */
public final class Constants {

    public static final class Credentials {
        /** The product id this app is known by at the astro API. */
        public static final int productId = 1;
    }
}
