// Stand-in written for this project (com.melveza.remote) for the unavailable
// zhy.com.highlight guide-overlay library; only the API the app uses is provided.
package zhy.com.highlight.position;

import android.graphics.PointF;
import android.graphics.RectF;

/** Places the tip to the right of the target, {@code offset} px away, top edges aligned. */
public class OnRightPosCallback extends OnBaseCallback {
    public OnRightPosCallback() {
        super();
    }

    public OnRightPosCallback(float offset) {
        super(offset);
    }

    @Override
    public void getPosition(RectF target, int tipWidth, int tipHeight, PointF out) {
        out.set(target.right + offset, target.top);
    }
}
