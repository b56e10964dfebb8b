/*
 * Room entity storing at most one status row per restriction, since restrictionId is both its
 * primary key and a cascading foreign key.
 */
package com.pelsanix.appofftimer.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "restriction_statuses",
    foreignKeys = [
        ForeignKey(entity = Restriction::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("restrictionId"),
            onDelete = CASCADE)
        ],
    indices = [Index(value = ["restrictionId"])]
)
/**
 * The Long fields and cumulativeTime default to zero, so a row built from only the id starts
 * cleared.
 */
data class RestrictionStatus(
    @PrimaryKey
    val restrictionId: Int,
    val startTime: Long = 0,
    val stopTime: Long = 0,
    val lastRunTime: Long = 0,
    val resetTime: Long = 0,
    val cumulativeTime: Int = 0,
)
