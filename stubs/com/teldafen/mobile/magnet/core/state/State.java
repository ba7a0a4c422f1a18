package com.teldafen.mobile.magnet.core.state;

/**
 * Stand-in for the login SDK's session state; this base state is the signed-out one.
 */
public class State {
    public static final State LOGGED_OUT = new State();
}
