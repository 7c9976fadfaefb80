// Stand-in written for this project (com.melveza.remote) for the unavailable
// zhy.com.highlight guide-overlay library; only the API the app uses is provided.
package zhy.com.highlight.shape;

import android.graphics.Path;
import android.graphics.RectF;

/** Clears the circle through the corners of the target's rectangle (so it encloses it). */
public class CircleLightShape extends BaseLightShape {
    @Override
    public void addToPath(Path path, RectF target) {
        float radius = (float) Math.hypot(target.width(), target.height()) / 2f;
        path.addCircle(target.centerX(), target.centerY(), radius, Path.Direction.CW);
    }
}
