// Stand-in written for this project (com.melveza.remote) for the unavailable
// zhy.com.highlight guide-overlay library; only the API the app uses is provided.
package zhy.com.highlight.shape;

import android.graphics.Path;
import android.graphics.RectF;

/** The shape left clear around the highlighted view. */
public abstract class BaseLightShape {
    /** Adds the clear area for {@code target} (overlay coordinates) to {@code path}. */
    public abstract void addToPath(Path path, RectF target);
}
