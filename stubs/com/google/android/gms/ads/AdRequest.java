// Stand-in for Google Mobile Ads' AdRequest (play-services-ads not served by any registry; ad services are not rebuilt).
package com.google.android.gms.ads;

public final class AdRequest {

    /** Names an emulator as a test device. */
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    private AdRequest() {
    }

    public static final class Builder {

        /** No ad is ever asked for, so test devices change nothing. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
