// Stand-in for com.crystal:crystalrangeseekbar's CrystalRangeSeekbar (the library is served by no registry):
// a plain two-thumb range bar. A touch moves the nearer thumb; apply() takes the start values; the listener
// hears the selected range, as the library's does.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private float minValue = 0, maxValue = 100, minStart = 0, maxStart = 100, selectedMin = 0, selectedMax = 100;
    private OnRangeSeekbarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    /**
     * The attrs are only passed to View here: colour and stroke are fixed, and no range or start
     * values are read from XML. The library's view does read its own attributes, so a range set in
     * a layout stays 0 to 100 in this stub.
     */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(6);
    }

    public CrystalRangeSeekbar setMinValue(float value) {
        minValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float value) {
        maxValue = value;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        minStart = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        maxStart = value;
        return this;
    }

    /** Takes the start values as the selected range and reports it. */
    public void apply() {
        selectedMin = Math.max(minValue, Math.min(minStart, maxValue));
        selectedMax = Math.max(selectedMin, Math.min(maxStart, maxValue));
        changed();
    }

    public Number getSelectedMinValue() {
        return selectedMin;
    }

    public Number getSelectedMaxValue() {
        return selectedMax;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        changed();
    }

    private void changed() {
        if (listener != null) listener.valueChanged(selectedMin, selectedMax);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) return false;
        float fraction = Math.max(0, Math.min(1, (event.getX() - getPaddingLeft()) / width));
        float value = minValue + fraction * (maxValue - minValue);
        if (Math.abs(value - selectedMin) <= Math.abs(value - selectedMax)) selectedMin = Math.min(value, selectedMax);
        else selectedMax = Math.max(value, selectedMin);
        changed();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(48, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float span = maxValue - minValue, y = getHeight() / 2f, w = getWidth();
        float a = span <= 0 ? 0 : (selectedMin - minValue) / span * w, b = span <= 0 ? w : (selectedMax - minValue) / span * w;
        canvas.drawLine(a, y, b, y, paint);
        canvas.drawCircle(a, y, 12, paint);
        canvas.drawCircle(b, y, 12, paint);
    }
}
