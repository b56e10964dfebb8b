/*
 * Shows or hides views that are meant to appear only once, keyed by a stored boolean flag, and
 * converts dp to pixels. toggleOneTimeView shows the view while the flag is unset. hideOneTimeView
 * sets the flag and animates the view closed, so later toggles keep it hidden.
 */
package com.pelsanix.appofftimer.helper

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.DisplayMetrics
import android.view.View
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.api.StoreApi
import javax.inject.Inject

class ViewHelper @Inject constructor(
  private val storeApi: StoreApi,
  private val resourceApi: ResourceApi
) {
  /**
   * The view is visible while the stored flag, which defaults to def, is false. Exactly one
   * callback runs, matching the chosen visibility.
   */
  fun toggleOneTimeView(key: String,
                        view: View,
                        def: Boolean,
                        onViewShowed: ((key: String, view: View) -> Unit)? = null,
                        onViewHid: ((key: String, view: View) -> Unit)? = null) {
    if(!storeApi.get(key, def)) {
      view.visibility = View.VISIBLE
      onViewShowed?.invoke(key, view)
    } else {
      view.visibility = View.GONE
      onViewHid?.invoke(key, view)
    }
  }

  fun hideOneTimeView(key: String,
                      view: View,
                      onViewHid: ((key: String, view: View) -> Unit)? = null) {
    // The flag is saved before the animation starts, so it is set even if the animation never
    // finishes.
    storeApi.put(key, true)
    val height = view.height
    val animator = ValueAnimator.ofInt(height, 0)
    // Each frame shrinks the layout height toward 0 and fades alpha in proportion to the remaining
    // height.
    animator.addUpdateListener { a ->
      val v = (a.animatedValue as Int)
      val lp = view.layoutParams.apply { this.height = v }
      view.layoutParams = lp
      view.alpha = v.toFloat() / height.toFloat()
    }
    animator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {}
      // The callback runs only when the animation ends, not when it starts.
      override fun onAnimationEnd(animation: Animator) {
        onViewHid?.invoke(key, view)
      }
      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationRepeat(animation: Animator) {}
    })
    animator.duration = 300
    animator.start()
  }

  fun dp2px(dp: Float): Int {
    val metrics: DisplayMetrics = resourceApi.getDisplayMetrics()
    val fpx = dp * metrics.density
    // Adding 0.5 before truncation rounds to the nearest pixel; for example, 10dp at density 2.75
    // gives 27.5, which becomes 28.
    return (fpx + 0.5f).toInt()
  }
}
