package com.yymobile.core;

/**
 * Stand-in for the app's core error: a domain and a code.
 */
public class CoreError {

    public enum Domain {
        Auth
    }

    public final Domain domain;
    public final int code;

    public CoreError(Domain domain, int code) {
        this.domain = domain;
        this.code = code;
    }
}
