/*
 * Immutable value of resolution, frame rate and code rate, equal by all three fields, so it works
 * as a map key or set entry.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

/**
 * One transcoding configuration of an anchor's stream.
 */
public class TransConfig {
    private final int resolution;
    private final int frameRate;
    private final int codeRate;

    public TransConfig(int resolution, int frameRate, int codeRate) {
        this.resolution = resolution;
        this.frameRate = frameRate;
        this.codeRate = codeRate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared with getClass, an instance of a subclass never equals a
        // TransConfig.
        if (o == null || getClass() != o.getClass()) return false;
        TransConfig that = (TransConfig) o;
        return resolution == that.resolution && frameRate == that.frameRate && codeRate == that.codeRate;
    }

    @Override
    public int hashCode() {
        // For example, (720, 30, 2000) gives 31 × (31 × 720 + 30) + 2000 = 31 × 22350 + 2000 =
        // 694850.
        return 31 * (31 * resolution + frameRate) + codeRate;
    }

    @Override
    public String toString() {
        return "TransConfig{" +
                "resolution=" + resolution +
                ", frameRate=" + frameRate +
                ", codeRate=" + codeRate +
                '}';
    }
}
