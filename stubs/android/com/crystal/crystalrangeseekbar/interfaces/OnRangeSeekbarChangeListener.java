// Stand-in for com.crystal:crystalrangeseekbar's OnRangeSeekbarChangeListener (the library is served by no registry).
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
