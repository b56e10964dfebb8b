package com.pelsanix.appofftimer.api.impl

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import com.pelsanix.appofftimer.api.ViewApi
import com.pelsanix.appofftimer.data.InstalledAppInfo
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class ViewApiImpl(private val context: Context) : ViewApi {

    private val windowManager: WindowManager
        get() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Adds the view as a full-screen window over other apps. The window takes focus and touches,
     * so the view's close button works and it gets window-focus changes.
     */
    override fun addOverlay(view: View) {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            type,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        windowManager.addView(view, params)
    }

    override fun removeOverlay(view: View) {
        windowManager.removeView(view)
    }

    /**
     * Gives every label (first of each pair) the width of the widest label, so the values next to
     * them start in one column.
     */
    override fun adjustLayout(views: Array<Pair<View, View>>) {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val width = views.maxOfOrNull { (label, _) ->
            label.measure(unspecified, unspecified)
            label.measuredWidth
        } ?: return
        views.forEach { (label, _) ->
            label.layoutParams?.let {
                if (it.width != width) {
                    it.width = width
                    label.layoutParams = it
                }
            }
        }
    }

    /**
     * The banner is created with the container's context but not added to it: the caller adds it
     * with its own layout parameters and id.
     */
    override fun loadBanner(viewContainer: ViewGroup, unitID: String): AdView {
        return AdView(viewContainer.context).apply {
            setAdSize(AdSize.BANNER)
            setAdUnitId(unitID)
            loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Loads through the InstalledAppInfo model loader that AppGlideModule registers.
     */
    override fun loadAppIconIntoImageView(
        installedAppInfo: InstalledAppInfo,
        imageView: ImageView
    ) {
        Glide.with(imageView).load(installedAppInfo).into(imageView)
    }
}
