/*
 * Declares a single action on a package, given a message and a media type.
 */
package com.pelsanix.appofftimer.monitor

interface Stopper {

    fun execute(
        packageName: String,
        message: String,
        mediaType: Int
    )

}
