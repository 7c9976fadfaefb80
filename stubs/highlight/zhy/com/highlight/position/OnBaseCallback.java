// Stand-in written for this project (com.melveza.remote) for the unavailable
// zhy.com.highlight guide-overlay library; only the API the app uses is provided.
package zhy.com.highlight.position;

import android.graphics.PointF;
import android.graphics.RectF;

/** Decides where a tip goes relative to the highlighted view's rectangle (overlay coordinates). */
public abstract class OnBaseCallback {
    protected final float offset;

    public OnBaseCallback() {
        this(0f);
    }

    public OnBaseCallback(float offset) {
        this.offset = offset;
    }

    /**
     * Writes the wanted top-left corner of the tip into {@code out}. The overlay afterwards keeps
     * the tip inside its bounds where possible.
     */
    public abstract void getPosition(RectF target, int tipWidth, int tipHeight, PointF out);
}
