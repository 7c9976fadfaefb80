// Stand-in written for this project (com.melveza.remote) for the unavailable
// zhy.com.highlight guide-overlay library; only the API the app uses is provided.
package zhy.com.highlight.shape;

import android.graphics.Path;
import android.graphics.RectF;

/** Clears the target's own rectangle. */
public class RectLightShape extends BaseLightShape {
    @Override
    public void addToPath(Path path, RectF target) {
        path.addRect(target, Path.Direction.CW);
    }
}
