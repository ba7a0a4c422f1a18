package com.yyproto.utils;

import java.util.Collection;

/**
 * Stand-in for the protocol SDK's helpers: null-safe sizes and emptiness.
 */
public final class FP {
    private FP() {
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static boolean empty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
