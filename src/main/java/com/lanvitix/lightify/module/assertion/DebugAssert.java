/*
 * Offers static range, null and boolean assertion calls whose bodies are empty, so callers get no
 * checks and no exceptions.
 */
package com.lanvitix.lightify.module.assertion;

// Assertions are no-ops in this build.
public class DebugAssert {

    public static void assertInRange(int value, int min, int max) {
    }

    public static void assertNotNull(Object object) {
    }

    public static void assertTrue(boolean assertion) {
    }

    public static void assertFalse(boolean assertion) {
    }
}
