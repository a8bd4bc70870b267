/*
 * Static helpers that share no state between calls.
 */
package com.bravonia.utility;

import java.util.Random;

/**
 * Small helpers for building the card gateway's requests.
 */
public class ServiceUtility {

    /**
     * "" for null, else the value itself.
     */
    public static Object chkNull(Object pData) {
        return (pData == null ? "" : pData);
    }

    /**
     * "param=value&amp;", or "" when value is null; callers drop the last "&amp;".
     */
    public static String addToPostParams(String paramKey, String paramValue) {
        // Key and value go in as given, not URL-encoded. Example: ("amount", "10") gives
        // "amount=10&".
        if (paramValue != null) {
            return paramKey + "=" + paramValue + "&";
        }
        return "";
    }

    /**
     * A random whole number from min to max, both included.
     */
    public static int randInt(int min, int max) {
        // Example: randInt(1, 6) calls nextInt(6), which gives 0..5; adding 1 gives 1..6. A max
        // below min, or a span wider than int, makes the bound zero or negative, and nextInt
        // throws IllegalArgumentException.
        return new Random().nextInt((max - min) + 1) + min;
    }
}
