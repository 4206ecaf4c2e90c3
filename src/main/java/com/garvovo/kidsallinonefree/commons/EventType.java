/*
 * Holds six shared strings; the fragments shown pass the screen labels, such as the detail and
 * game ones, to the activity's screen-log method.
 */
package com.garvovo.kidsallinonefree.commons;

public class EventType {
    public static String SCREEN_VIEW = "visible_screen";
    public static String SCREEN_NAME = "name_of_screen";

    public static String CATEGORY_FRAGMENT = "home_fragment";
    public static String DETAIL_FRAGMENT = "detail_fragment";
    public static String GAME_FRAGMENT = "game_fragment";
    public static String DRAWING_ACTIVITY = "drawing_activity";
}
