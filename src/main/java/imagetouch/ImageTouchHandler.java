package imagetouch;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Pinch zoom for a full-screen gallery image: two fingers scale the image about their focus point,
 * between its fitted size and four times that.
 */
public final class ImageTouchHandler implements View.OnTouchListener {
    private static final float MAX_SCALE = 4f;
    private final ScaleGestureDetector detector;
    private ImageView view;
    private float scale = 1f;
    private final Matrix base = new Matrix();

    public ImageTouchHandler(Context context) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The fitted matrix is captured when a pinch starts from unzoomed, so a return to
                // scale 1 can restore it exactly.
                if (scale == 1f) base.set(view.getImageMatrix());
                // Clamps the running scale to [1, MAX_SCALE]. For example, at 3.5 with a detector
                // factor of 1.5, the product 5.25 becomes 4.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                // Only the step still allowed is applied. In the example above that is 4 / 3.5 ≈
                // 1.143, so the matrix never passes four times the fitted size.
                float factor = next / scale;
                scale = next;
                Matrix matrix = new Matrix(view.getImageMatrix());
                matrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                // Back at 1, the saved fitted matrix replaces the scaled one, so drift from
                // repeated postScale calls cannot leave the image off-centre.
                if (next == 1f) matrix.set(base);
                view.setScaleType(ImageView.ScaleType.MATRIX);
                view.setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // onScale works on this view, so it is set before the detector sees the event.
        view = (ImageView) v;
        detector.onTouchEvent(event);
        // While zoomed the gesture stays with the image; otherwise the pager may swipe.
        return scale > 1f || event.getPointerCount() > 1;
    }
}
