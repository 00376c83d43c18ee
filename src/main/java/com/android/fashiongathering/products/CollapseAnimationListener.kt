package com.android.fashiongathering.products

import android.view.animation.Animation

/**
 * Listens to the product name's fade-out when the app bar collapses; the fade itself does all the work.
 */
class CollapseAnimationListener : Animation.AnimationListener {
    /**
     * Each callback does nothing, so attaching this listener leaves the animation unchanged.
     */
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
