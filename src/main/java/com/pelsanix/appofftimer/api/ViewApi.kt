/*
 * Declares view helpers for adding and removing overlay views, adjusting layout over pairs of
 * views, loading a banner AdView into a container by unit id, and loading an app icon into an
 * ImageView.
 */
package com.pelsanix.appofftimer.api

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.pelsanix.appofftimer.data.InstalledAppInfo
import com.google.android.gms.ads.AdView

interface ViewApi {

    fun addOverlay(view: View)

    fun removeOverlay(view: View)

    /**
     * [views] の各ペアについてLayoutを調整する.
     */
    fun adjustLayout(views:Array<Pair<View, View>>)

    fun loadBanner(viewContainer: ViewGroup, unitID: String): AdView

    fun loadAppIconIntoImageView(
        installedAppInfo: InstalledAppInfo,
        imageView: ImageView
    )
}
