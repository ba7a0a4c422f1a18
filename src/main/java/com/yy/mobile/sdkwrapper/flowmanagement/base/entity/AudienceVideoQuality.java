/*
 * Represents one video quality gear the audience can pick, converts to and from the live kit's
 * VideoGearInfo, and offers four preset mock gears numbered 1 to 4. Identity rests only on value:
 * equals and hashCode ignore name, sequence, code rate and the mock flag. So a mock preset equals
 * a real gear with the same number, and sets or map keys keep one entry per gear number.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.model.VideoGearInfo;

import java.util.ArrayList;
import java.util.List;

public class AudienceVideoQuality {
    /**
     * The presets use the mock constructor, so their sequence and codeRate stay 0 and isMock is
     * true.
     */
    public static final AudienceVideoQuality DEFAULT_STANDARD = new AudienceVideoQuality(1, "标清", true);
    public static final AudienceVideoQuality DEFAULT_HD = new AudienceVideoQuality(2, "高清", true);
    public static final AudienceVideoQuality DEFAULT_SUPER = new AudienceVideoQuality(3, "超清", true);
    public static final AudienceVideoQuality DEFAULT_BLUE_RAY = new AudienceVideoQuality(4, "蓝光", true);

    public static AudienceVideoQuality from(VideoGearInfo gearInfo) {
        return new AudienceVideoQuality(gearInfo.gear, gearInfo.name, gearInfo.seq, gearInfo.codeRate);
    }

    /**
     * Converts the gears one by one, keeping input order; a null list throws NullPointerException
     * in the for-each loop.
     */
    public static List<AudienceVideoQuality> fromList(List<VideoGearInfo> gearInfoList) {
        List<AudienceVideoQuality> list = new ArrayList<>();
        for (VideoGearInfo gearInfo: gearInfoList) {
            list.add(from(gearInfo));
        }
        return list;
    }

    /**
     * The mock flag is not carried into VideoGearInfo, so a preset turned into a gear and back
     * comes back with isMock false.
     */
    public VideoGearInfo toGearInfo() {
        return new VideoGearInfo(value, name, sequence, codeRate);
    }
    private int value;
    private String name;
    private int sequence;
    private int codeRate;
    private boolean isMock = false;

    public AudienceVideoQuality(int value, String name, int sequence, int codeRate) {
        this.value = value;
        this.name = name;
        this.sequence = sequence;
        this.codeRate = codeRate;
    }

    public AudienceVideoQuality(int value, String name, boolean isMock) {
        this.value = value;
        this.name = name;
        this.isMock = isMock;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        // Names that FP.size measures as longer than 2 are cut to their first two characters. The
        // cut is written back into the field, so calling this getter changes the object, and
        // toString shows the short name afterwards.
        if (FP.size(name) > 2) {
            MLog.warn("AudienceVideoQuality", "video quality name is longer than 2 chars: %s", name);
            name = name.substring(0, 2);
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getCodeRate() {
        return codeRate;
    }

    public void setCodeRate(int codeRate) {
        this.codeRate = codeRate;
    }

    public boolean isMock() {
        return isMock;
    }

    public void setMock(boolean mock) {
        isMock = mock;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared with getClass, an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        AudienceVideoQuality that = (AudienceVideoQuality) o;
        return value == that.value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "AudienceVideoQuality{" +
                "value=" + value +
                ", name='" + name + '\'' +
                ", sequence=" + sequence +
                ", codeRate=" + codeRate +
                ", isMock=" + isMock +
                '}';
    }

}
