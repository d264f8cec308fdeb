// Stand-in for Facebook's Audience Network SDK (not served from Maven Central): a load error.
package com.facebook.ads;

public class AdError {
}
