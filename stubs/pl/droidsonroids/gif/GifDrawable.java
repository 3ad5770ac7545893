/*
 * Stand-in for android-gif-drawable's GifDrawable (see GifImageView: the served one needs native
 * code built only for Android devices). Only the members the app calls: the GIF's first frame,
 * decoded by the platform.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

    /**
     * Only stored here and starts at 0; in the library it is read from the GIF and limits how
     * often it plays.
     */
    private int loopCount;

    public GifDrawable(Resources res, int id) throws IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) {
            throw new IOException("Resource " + id + " is no image that can be decoded");
        }
        return bitmap;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void recycle() {
        getBitmap().recycle();
    }
}
