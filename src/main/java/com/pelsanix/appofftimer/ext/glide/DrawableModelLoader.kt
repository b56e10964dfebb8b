/*
 * Glide model loader that turns an InstalledAppInfo into load data: a cache key plus a
 * DrawableDataFetcher that reads the icon.
 */
package com.pelsanix.appofftimer.ext.glide

import android.graphics.drawable.Drawable
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.data.InstalledAppInfo
import com.pelsanix.appofftimer.logging.Logger
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

/**
 * Glide model loader for InstalledAppInfo icons
 */
class DrawableModelLoader(private val resourceApi: ResourceApi, private val logger: Logger) :
    ModelLoader<InstalledAppInfo, Drawable> {
    override fun buildLoadData(
        installedAppInfo: InstalledAppInfo,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Drawable>? {
        // The key is the model object itself, so Glide's cache hits depend on InstalledAppInfo's
        // equals and hashCode; the requested size and options are ignored.
        return ModelLoader.LoadData<Drawable>(
            ObjectKey(installedAppInfo),
            DrawableDataFetcher(resourceApi, logger, installedAppInfo)
        )
    }

    /**
     * Claims every InstalledAppInfo.
     */
    override fun handles(applicationInfo: InstalledAppInfo): Boolean {
        return true
    }

}
