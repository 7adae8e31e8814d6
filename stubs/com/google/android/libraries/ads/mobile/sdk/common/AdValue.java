// Stand-in for Google Mobile Ads next-generation SDK (com.google.android.libraries.ads.mobile.sdk), not served: no network; loads answer with a placeholder ad.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class AdValue {
    private final PrecisionType precisionType;
    private final long valueMicros;
    private final String currencyCode;

    public AdValue(PrecisionType precisionType, long valueMicros, String currencyCode) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    /** Currency code. */
    public String a() { return currencyCode; }

    /** Precision. */
    public PrecisionType b() { return precisionType; }

    /** Value in micros. */
    public double c() { return valueMicros; }

    public String getCurrencyCode() { return currencyCode; }

    public PrecisionType getPrecisionType() { return precisionType; }

    public long getValueMicros() { return valueMicros; }
}
