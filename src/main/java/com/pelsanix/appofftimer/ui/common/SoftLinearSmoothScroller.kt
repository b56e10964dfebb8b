/*
 * Smooth scroller that animates its first interim step with an accelerating curve and jumps
 * straight to the target on every later step.
 */
package com.pelsanix.appofftimer.ui.common

import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SoftLinearSmoothScroller(recyclerView: RecyclerView) : LinearSmoothScroller(recyclerView.context) {
    /**
     * Set after the first interim target, so each later call jumps instead of animating.
     */
    private var isScrolled = false
    override fun updateActionForInterimTarget(action: Action) {
        if (isScrolled) {
            action.jumpTo(targetPosition)
        } else {
            super.updateActionForInterimTarget(action)
            action.interpolator = AccelerateInterpolator(1.5f)
            isScrolled = true
        }
    }

}
