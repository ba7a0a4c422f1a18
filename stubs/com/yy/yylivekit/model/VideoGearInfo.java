package com.yy.yylivekit.model;

/**
 * Stand-in for the live engine SDK's video gear (quality level).
 */
public class VideoGearInfo {
    public final int gear;
    public final String name;
    public final int seq;
    public final int codeRate;

    public VideoGearInfo(int gear, String name, int seq, int codeRate) {
        this.gear = gear;
        this.name = name;
        this.seq = seq;
        this.codeRate = codeRate;
    }
}
