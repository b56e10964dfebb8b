package com.pelsanix.appofftimer.notification

import javax.inject.Inject

class NotificationMediator @Inject constructor(
    val map: Map<String, NotificationProvider>
) {
    /**
     * Registers the channel of every injected provider. The map keys play no part.
     */
    fun createAllChannelIfNeeded() {
        map.entries.forEach {
            it.value.createChannelIfNeeded()
        }
    }
}
