// Stand-in for Facebook's Audience Network SDK (not served from Maven Central): a plain view where
// the SDK would draw an ad's icon or media; the stand-in's test ads have none.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
