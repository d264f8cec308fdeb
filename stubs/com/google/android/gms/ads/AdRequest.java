// Stand-in for Google's ads SDK (Google's Maven is not reachable here): an ad request. The
// stand-ins serve test ads only, so a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            // Ignores the id, which the SDK keeps for the request.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
