package com.caldaro.boosting;

/**
 * Holds the app's hidden strings. decode hands back what it is given: the strings stay hidden.
 */
public class DocumentStrings {

    public static String decode(String text) {
        return text;
    }
}
