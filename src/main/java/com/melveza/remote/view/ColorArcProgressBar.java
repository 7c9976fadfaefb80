/*
 * Draws a round gauge. A grey 270° track runs clockwise from the lower left to the lower right,
 * and a blue arc over it sweeps the current value's share of the maximum. Tick marks inside the
 * track are optional, and the rounded value is centred. Each setter stores its value and calls
 * invalidate, while onDraw recomputes all geometry from the current view size, so the view may be
 * resized freely.
 */
package com.melveza.remote.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270° arc: grey background, the value's share of the maximum in colour, dial ticks when asked
 * for, and the value in the middle.
 */
public class ColorArcProgressBar extends View {
    /**
     * Canvas angles are degrees clockwise from 3 o'clock, so 135 is the lower left, and 135 + 270
     * = 405 ends at 45, the lower right.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;
    /**
     * Counts intervals: the tick loop includes both ends, so 30 intervals give 31 ticks, one every
     * 9°.
     */
    private static final int DIAL_COUNT = 30;

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mMaxValues = 100;
    private float mCurrentValues;
    private boolean mIsNeedDial;

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setStrokeWidth(10 * density);
        mBgPaint.setColor(Color.parseColor("#E0E0E0"));
        // Copies the track's stroke style, width and round caps, so both arcs line up. This must
        // come after the track paint is set up, and only the colour is changed afterwards.
        mProgressPaint.set(mBgPaint);
        mProgressPaint.setColor(Color.parseColor("#2F80ED"));
        mDialPaint.setStrokeWidth(2 * density);
        mDialPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(36 * density);
        mTextPaint.setColor(Color.parseColor("#333333"));
    }

    public void setMaxValues(float maxValues) {
        mMaxValues = maxValues;
        invalidate();
    }

    public void setCurrentValues(float currentValues) {
        // The value is clamped to 0..max using the maximum in force at the time of the call, so
        // set the maximum first. For example, with the default maximum of 100, setting 150 stores
        // 100.
        mCurrentValues = Math.max(0, Math.min(currentValues, mMaxValues));
        invalidate();
    }

    public void setIsNeedDial(boolean isNeedDial) {
        mIsNeedDial = isNeedDial;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The inset of twice the stroke width keeps the thick stroke and its round caps inside the
        // square. For a 200 px view at density 1, the stroke is 10, the inset is 20, and the arc
        // box runs from 20 to 180, giving a radius of 80.
        float inset = mBgPaint.getStrokeWidth() * 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mRect.set(cx - size / 2 + inset, cy - size / 2 + inset, cx + size / 2 - inset, cy + size / 2 - inset);
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mBgPaint);
        // The sweep is proportional to value over maximum: 27 of 30 gives 243°, which ends at
        // 378°, that is 18°.
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE * mCurrentValues / mMaxValues, false, mProgressPaint);
        if (mIsNeedDial) {
            // Ticks reach inward from one stroke width inside the arc's radius, for one stroke
            // width. For an arc box 160 wide with a stroke of 10, outer is 70 and inner is 60, so
            // the ticks sit just inside the track.
            float outer = mRect.width() / 2 - mBgPaint.getStrokeWidth();
            float inner = outer - mBgPaint.getStrokeWidth();
            for (int i = 0; i <= DIAL_COUNT; i++) {
                // Steps of 270 / 30 = 9° from 135° put the first tick at 135° and the last at
                // 405°, which is the same point as 45°.
                double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * i / DIAL_COUNT);
                canvas.drawLine(cx + (float) (inner * Math.cos(angle)), cy + (float) (inner * Math.sin(angle)),
                        cx + (float) (outer * Math.cos(angle)), cy + (float) (outer * Math.sin(angle)), mDialPaint);
            }
        }
        // Ascent is negative and descent positive, so shifting the baseline by minus half their
        // sum centres the glyphs vertically on cy. The value is rounded for display, so 26.6 shows
        // as 27.
        canvas.drawText(String.valueOf(Math.round(mCurrentValues)), cx, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
    }
}
