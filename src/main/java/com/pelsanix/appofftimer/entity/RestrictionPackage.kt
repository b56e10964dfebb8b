/*
 * Join row linking a restriction to a package status; the pair forms the primary key, so a package
 * appears at most once per restriction.
 */
package com.pelsanix.appofftimer.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Index

@Entity(tableName = "restriction_packages",
    foreignKeys = [
        ForeignKey(
            entity = Restriction::class,
            parentColumns = ["id"],
            childColumns = ["restrictionId"],
            onDelete = CASCADE
        ),
        ForeignKey(
            entity = PackageStatus::class,
            parentColumns = ["packageName"],
            childColumns = ["packageName"],
            onDelete = CASCADE
        )
    ],
    primaryKeys = ["restrictionId", "packageName"],
    indices = [Index(value = ["restrictionId"]), Index(value =["packageName"])]
)
/**
 * Inserting a row requires both parent rows to exist, and deleting either parent removes this
 * link.
 */
data class RestrictionPackage(
    val restrictionId: Int,
    val packageName: String,
)
