package com.yy.yylivekit.model;

/**
 * Stand-in for the live engine SDK's description of one stream in the channel.
 */
public class LiveInfo {
    public final long uid;
    public final int micNo;

    public LiveInfo(long uid, int micNo) {
        this.uid = uid;
        this.micNo = micNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiveInfo)) return false;
        LiveInfo that = (LiveInfo) o;
        return uid == that.uid && micNo == that.micNo;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(uid) + micNo;
    }

    @Override
    public String toString() {
        return "LiveInfo{uid=" + uid + ", micNo=" + micNo + '}';
    }
}
