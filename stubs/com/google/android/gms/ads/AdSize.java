// Stand-in for Google Mobile Ads' AdSize (play-services-ads not served by any registry; ad services are not rebuilt).
package com.google.android.gms.ads;

public final class AdSize {

    /** A banner of 320 by 50 dp. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
