/*
 * Device admin receiver that adds nothing beyond the platform base class.
 */
package com.pelsanix.appofftimer.receiver

import android.app.admin.DeviceAdminReceiver

class AppOffTimerDeviceAdminReceiver : DeviceAdminReceiver()
