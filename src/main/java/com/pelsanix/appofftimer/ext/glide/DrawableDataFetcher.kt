/*
 * Glide fetcher that gets an installed app's icon by package name from ResourceApi and passes it
 * to Glide's callback.
 */
package com.pelsanix.appofftimer.ext.glide

import android.graphics.drawable.Drawable
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.data.InstalledAppInfo
import com.pelsanix.appofftimer.logging.Logger
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

class DrawableDataFetcher(private val resourceApi: ResourceApi, private val logger: Logger, private val model: InstalledAppInfo) :
    DataFetcher<Drawable> {
    /**
     * Works synchronously; any exception is logged and reported to Glide as a failed load rather
     * than thrown.
     */
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Drawable?>) {
        try {
            callback.onDataReady(resourceApi.getApplicationIconDrawable(model.packageName))
        } catch (e: Exception) {
            logger.e(this, e)
            callback.onLoadFailed(e)
        }
    }

    /**
     * Nothing is opened or queued, so there is nothing to release or cancel.
     */
    override fun cleanup() {}

    override fun cancel() {}

    override fun getDataClass(): Class<Drawable> {
        return Drawable::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }

}
