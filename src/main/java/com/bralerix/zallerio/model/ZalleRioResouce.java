package com.bralerix.zallerio.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A "cool font": one replacement string per letter key (q..m in keyboard order), for lower and
 * upper case. ID names it ("" is the default font), mPreview is the text shown for it.
 */
@Keep
public class ZalleRioResouce implements Serializable {

    private static final long serialVersionUID = 1L;

    public String ID;
    public String mPreview;
    private boolean supportLowCase;
    private boolean supportUpperCase;
    private boolean vip;
    private boolean added;
    /** Set on fonts made in the theme maker; those are keyed by ID, the others by mPreview. */
    private boolean diyResource;
    private String[] lowCaseArray;
    private String[] upperCaseArray;

    public ZalleRioResouce(String id, String preview, boolean supportLowCase, boolean supportUpperCase) {
        this.ID = id;
        this.mPreview = preview;
        this.supportLowCase = supportLowCase;
        this.supportUpperCase = supportUpperCase;
    }

    public String getID() {
        return ID;
    }

    public String getPreview() {
        return mPreview;
    }

    public boolean isSupportLowCase() {
        return supportLowCase;
    }

    public boolean isSupportUpperCase() {
        return supportUpperCase;
    }

    public boolean isVip() {
        return vip;
    }

    public ZalleRioResouce setVip(boolean vip) {
        this.vip = vip;
        return this;
    }

    /** Whether the user has added this font to the keyboard. */
    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public boolean isDiyResource() {
        return diyResource;
    }

    public String[] getLowCaseArray() {
        return lowCaseArray;
    }

    public ZalleRioResouce setLowCaseArray(String[] lowCaseArray) {
        this.lowCaseArray = lowCaseArray;
        return this;
    }

    public String[] getUpperCaseArray() {
        return upperCaseArray;
    }

    public ZalleRioResouce setUpperCaseArray(String[] upperCaseArray) {
        this.upperCaseArray = upperCaseArray;
        return this;
    }

    /** Fonts are the same font when their IDs match. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ZalleRioResouce)) return false;
        ZalleRioResouce other = (ZalleRioResouce) o;
        return ID == null ? other.ID == null : ID.equals(other.ID);
    }

    @Override
    public int hashCode() {
        return ID == null ? 0 : ID.hashCode();
    }

    @Override
    public String toString() {
        return "ZalleRioResouce(ID=" + ID + ", preview=" + mPreview + ", vip=" + vip + ", lower="
                + Arrays.toString(lowCaseArray) + ", upper=" + Arrays.toString(upperCaseArray) + ")";
    }
}
