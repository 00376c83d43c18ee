package com.android.fashiongathering.products

import android.view.animation.Animation

/**
 * Listens to the product name's fade-in when the app bar expands; the fade itself does all the work.
 */
class ExpandAnimationListener : Animation.AnimationListener {
    /**
     * Each callback does nothing, so attaching this listener leaves the animation unchanged.
     */
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
