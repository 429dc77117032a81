// Stand-in for CameraX's PreviewView (androidx.camera.view): there is no camera, so the preview is a plain frame
// and getBitmap() gives a plain picture of the preview's size for a camera screen to capture.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    private static final int FRAME_COLOR = Color.DKGRAY;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(FRAME_COLOR);
    }

    /** The current frame: the preview's size (640x480 before it is laid out), in one plain colour. */
    public Bitmap getBitmap() {
        // Unlike CameraX, which gives null before the preview starts.
        int width = getWidth() > 0 ? getWidth() : 640;
        int height = getHeight() > 0 ? getHeight() : 480;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(FRAME_COLOR);
        return frame;
    }
}
