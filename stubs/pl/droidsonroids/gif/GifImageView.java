/*
 * Stand-in for android-gif-drawable's GifImageView: the served library decodes GIFs with native
 * code built only for Android devices, so it can't load on a JVM (Robolectric). Only the members
 * the app calls: a plain ImageView, which shows a GIF resource's first frame.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    /**
     * Attributes reach ImageView unread; the library's view builds GifDrawables from them.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
