/*
 * Draws one timeline step in onDraw from the view's current width and height. The marker is a
 * square half the view's shorter side, centred horizontally. A grey line runs from the marker's
 * bottom edge to the view's bottom, and a second from the top edge to the marker's top when
 * position is above 0. The setters only store state and call invalidate, so each change shows on
 * the next draw; none of them triggers a new measure or layout.
 */
package com.android.fashiongathering.utils.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A step of a timeline: its marker, with a line above it (unless it is the first step) and one
 * below it.
 */
public class TimelineView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;
    /**
     * When false the marker's centre sits at size instead of mid-height, so the marker keeps a top
     * margin of half its own height.
     */
    private boolean markerInCenter = true;
    private int position;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.GRAY);
        // Two density-independent pixels: 2 px at density 1 and 6 px at density 3.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setMarkerInCenter(boolean inCenter) {
        this.markerInCenter = inCenter;
        invalidate();
    }

    /** The step's view type: the first (0) draws no line above its marker. */
    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        // Example: a 40 by 100 view gives size 20 and cx 20; centred, cy is 50, so the marker
        // covers 10..30 by 40..60, and the lines run 0..40 and 60..100.
        int size = Math.min(w, h) / 2;
        int cx = w / 2;
        int cy = markerInCenter ? h / 2 : size;
        if (position > 0)
            canvas.drawLine(cx, 0, cx, cy - size / 2f, linePaint);
        canvas.drawLine(cx, cy + size / 2f, cx, h, linePaint);
        // With no marker only the lines are drawn, leaving an empty gap where the marker would be.
        if (marker != null) {
            marker.setBounds(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
            marker.draw(canvas);
        }
    }
}
