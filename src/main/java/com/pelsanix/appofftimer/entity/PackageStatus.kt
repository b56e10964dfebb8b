/*
 * Room row keyed by package name, carrying two Long values that default to zero.
 */
package com.pelsanix.appofftimer.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "package_statuses")
data class PackageStatus(
    @PrimaryKey
    val packageName: String,
    val notified: Long = 0,
    val stopped: Long = 0,
)
