/*
 * Holds the app's maps receive permission name as a string constant.
 */
package com.app.samanrestobar;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.app.samanrestobar.permission.MAPS_RECEIVE";
    }
}
