/*
 * Starts, stops or restarts any Service subclass given its Class object.
 */
package com.pelsanix.appofftimer.api

import android.app.Service

interface ServiceApi {

    fun <T: Service> start(cls: Class<T>)

    fun <T: Service> stop(cls: Class<T>)

    fun <T: Service> restart(cls: Class<T>)
}
