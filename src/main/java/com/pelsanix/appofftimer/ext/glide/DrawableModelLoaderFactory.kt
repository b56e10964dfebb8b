/*
 * Glide asks this factory for InstalledAppInfo-to-Drawable loaders; each build hands out a new
 * DrawableModelLoader that shares this factory's ResourceApi and Logger.
 */
package com.pelsanix.appofftimer.ext.glide

import android.graphics.drawable.Drawable
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.data.InstalledAppInfo
import com.pelsanix.appofftimer.logging.Logger
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

/**
 * Glide model loader factory.
 * passing main ResourceApi for loading the application icons later.
 */
class DrawableModelLoaderFactory(private val resourceApi: ResourceApi, private val logger: Logger) :
    ModelLoaderFactory<InstalledAppInfo, Drawable> {
    override fun teardown() {
        // no-op
    }

    /**
     * The multi-factory is unused because the loader delegates to no other Glide loaders.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<InstalledAppInfo, Drawable> {
        return DrawableModelLoader(resourceApi, logger)
    }

}
