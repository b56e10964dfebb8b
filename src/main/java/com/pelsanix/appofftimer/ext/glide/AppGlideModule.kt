package com.pelsanix.appofftimer.ext.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.pelsanix.appofftimer.App
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.data.InstalledAppInfo
import com.pelsanix.appofftimer.logging.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import javax.inject.Inject

/**
 * Lets Glide load an InstalledAppInfo as the app's icon. Glide finds this module through
 * com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {
    @Inject
    lateinit var resourceApi: ResourceApi

    @Inject
    lateinit var logger: Logger

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Glide is first used after App.onCreate has built the component.
        App.appComponent.inject(this)
        registry.prepend(
            InstalledAppInfo::class.java,
            Drawable::class.java,
            DrawableModelLoaderFactory(resourceApi, logger)
        )
    }
}
