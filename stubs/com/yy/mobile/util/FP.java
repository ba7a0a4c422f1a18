package com.yy.mobile.util;

import java.util.Collection;

/**
 * Stand-in for the app's base helpers: null-safe sizes and emptiness.
 */
public final class FP {
    private FP() {
    }

    public static int size(CharSequence text) {
        return text == null ? 0 : text.length();
    }

    public static boolean empty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
