// Stand-in for Google's ads SDK (Google's Maven is not reachable here): video options, which the
// stand-in's test ads ignore.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
