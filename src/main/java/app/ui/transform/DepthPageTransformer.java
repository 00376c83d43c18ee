/*
 * Scales and fades ViewPager pages by their offset p from the center. Pages with p in [-1, 1] get
 * a scale of max(0.65, 1-|p|) and an alpha of max(0.3, 1-|p|), and pages beyond that range become
 * fully transparent. For example, p = 0.5 gives a scale of 0.65 and an alpha of 0.5.
 */
package app.ui.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

/**
 * For providing Depth Transform to View Pager
 */
public final class DepthPageTransformer implements ViewPager.PageTransformer {

  public static final float MIN_SCALE = 0.65f;
  public static final float MIN_ALPHA = 0.3f;

  @Override public void transformPage(View page, float position) {
    if (page == null) {
      Intrinsics.checkNotNullParameter(null, "page");
      throw null;
    }
    // The negated comparison is also true for NaN, so a NaN offset hides the page.
    if (position < -1 || !(position <= 1)) {
      // Only alpha changes here; the scale keeps whatever value was last set.
      page.setAlpha(0f);
    } else {
      page.setScaleX(Math.max(MIN_SCALE, 1 - Math.abs(position)));
      page.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
      page.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));
    }
  }
}
