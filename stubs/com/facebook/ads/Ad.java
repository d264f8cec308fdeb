// Stand-in for Facebook's Audience Network SDK (not served from Maven Central): an ad.
package com.facebook.ads;

public interface Ad {
}
