// Stand-in written for this project (com.melveza.remote) for the unavailable
// zhy.com.highlight guide-overlay library; only the API the app uses is provided.
package zhy.com.highlight.position;

import android.graphics.PointF;
import android.graphics.RectF;

/** Places the tip above the target, {@code offset} px away, centred horizontally on it. */
public class OnTopPosCallback extends OnBaseCallback {
    public OnTopPosCallback() {
        super();
    }

    public OnTopPosCallback(float offset) {
        super(offset);
    }

    @Override
    public void getPosition(RectF target, int tipWidth, int tipHeight, PointF out) {
        out.set(target.centerX() - tipWidth / 2f, target.top - offset - tipHeight);
    }
}
