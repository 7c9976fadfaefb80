// Stand-in written for this project (com.melveza.remote) for the unavailable
// zhy.com.highlight guide-overlay library; only the API the app uses is provided.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.position.OnBaseCallback;
import zhy.com.highlight.shape.BaseLightShape;

/**
 * Shows a dimmed full-window overlay over an activity with the added views left clear and a tip
 * layout beside each. Highlights are shown one at a time ("next" mode): {@link #show()} shows the
 * first, {@link #next()} steps on. Only one overlay (from any instance) shows per window.
 */
public class HighLight {
    private static final int MASK_COLOR = 0xCC000000;

    private static final class Item {
        final View target;
        final int tipLayoutId;
        final OnBaseCallback position;
        final BaseLightShape shape;

        Item(View target, int tipLayoutId, OnBaseCallback position, BaseLightShape shape) {
            this.target = target;
            this.tipLayoutId = tipLayoutId;
            this.position = position;
            this.shape = shape;
        }
    }

    private final Context context;
    private final List<Item> items = new ArrayList<Item>();
    private boolean autoRemove = true;
    private int current = -1;
    private Overlay overlay;

    public HighLight(Context context) {
        this.context = context;
    }

    /** With true (the default) a tap on the dimmed area removes the overlay. */
    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public HighLight addHighLight(View target, int tipLayoutId, OnBaseCallback position, BaseLightShape shape) {
        items.add(new Item(target, tipLayoutId, position, shape));
        return this;
    }

    /** Shows the first highlight, replacing any overlay already shown in the window. */
    public HighLight show() {
        ViewGroup decor = decorView();
        if (decor == null || items.isEmpty()) {
            return this;
        }
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof Overlay) {
                decor.removeViewAt(i);
            }
        }
        overlay = new Overlay(decor.getContext());
        current = 0;
        overlay.showItem(items.get(0));
        decor.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /** The overlay's root view (contains the current tip layout); null before {@link #show()}. */
    public View getHightLightView() {
        return overlay;
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    /** True while shown and more highlights follow the current one. */
    public boolean isNext() {
        return isShowing() && current >= 0 && current < items.size() - 1;
    }

    /** Shows the next highlight, or removes the overlay if there is none. */
    public void next() {
        if (isNext()) {
            current++;
            overlay.showItem(items.get(current));
        } else {
            remove();
        }
    }

    /** Removes this instance's overlay from the window; does nothing if it is not shown. */
    public void remove() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private ViewGroup decorView() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity) || ((Activity) c).getWindow() == null) {
            return null;
        }
        View decor = ((Activity) c).getWindow().getDecorView();
        return decor instanceof ViewGroup ? (ViewGroup) decor : null;
    }

    /** The full-window view: dims everything except the target shape and lays out the tip. */
    private final class Overlay extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF rect = new RectF();
        private final PointF pos = new PointF();
        private Item item;
        private View tip;

        Overlay(Context context) {
            super(context);
            paint.setColor(MASK_COLOR);
            paint.setStyle(Paint.Style.FILL);
            setWillNotDraw(false);
            setClickable(true);
        }

        void showItem(Item newItem) {
            item = newItem;
            if (tip != null) {
                removeView(tip);
                tip = null;
            }
            // Inflated with the activity context so android:onClick resolves on the activity.
            tip = LayoutInflater.from(context).inflate(newItem.tipLayoutId, this, false);
            addView(tip);
            requestLayout();
            invalidate();
        }

        /** Target rectangle in this view's coordinates; empty if unknown. */
        private void computeTarget(RectF out) {
            View target = item == null ? null : item.target;
            if (target == null || !target.isAttachedToWindow() || !isAttachedToWindow()) {
                out.setEmpty();
                return;
            }
            int[] t = new int[2];
            int[] o = new int[2];
            target.getLocationInWindow(t);
            getLocationInWindow(o);
            float left = t[0] - o[0];
            float top = t[1] - o[1];
            out.set(left, top, left + target.getWidth(), top + target.getHeight());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            computeTarget(rect);
            if (tip == null || item == null) {
                return;
            }
            int w = r - l;
            int h = b - t;
            int tw = tip.getMeasuredWidth();
            int th = tip.getMeasuredHeight();
            pos.set(0f, 0f);
            if (item.position != null) {
                item.position.getPosition(rect, tw, th, pos);
            }
            int x = clamp(Math.round(pos.x), w - tw);
            int y = clamp(Math.round(pos.y), h - th);
            tip.layout(x, y, x + tw, y + th);
        }

        private int clamp(int value, int max) {
            return Math.max(0, Math.min(value, Math.max(0, max)));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            if (w == 0 || h == 0) {
                return;
            }
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, w, h, Path.Direction.CW);
            if (item != null && item.shape != null && rect.width() > 0 && rect.height() > 0) {
                item.shape.addToPath(path, rect);
            }
            canvas.save();
            canvas.clipRect(0, 0, w, h);
            canvas.drawPath(path, paint);
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && autoRemove && !onTip(event)) {
                HighLight.this.remove();
            }
            return true; // consume touches so the views underneath do not react
        }

        private boolean onTip(MotionEvent e) {
            return tip != null && e.getX() >= tip.getLeft() && e.getX() < tip.getRight()
                    && e.getY() >= tip.getTop() && e.getY() < tip.getBottom();
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        @Override
        protected void onDetachedFromWindow() {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
            super.onDetachedFromWindow();
        }

        /** Follows the target if it moves or gets its size after the overlay was laid out. */
        @Override
        public void onGlobalLayout() {
            RectF now = new RectF();
            computeTarget(now);
            if (!now.equals(rect)) {
                requestLayout();
                invalidate();
            }
        }
    }
}
