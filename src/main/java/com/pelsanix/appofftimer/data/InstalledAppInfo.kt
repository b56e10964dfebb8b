/*
 * Identifies an installed app by its package name and its display label.
 */
package com.pelsanix.appofftimer.data

data class InstalledAppInfo(
    /**
     * アプリケーションのパッケージ名
     */
    val packageName: String,
    /**
     * アプリケーションの正式名称
     */
    val label: String
)
