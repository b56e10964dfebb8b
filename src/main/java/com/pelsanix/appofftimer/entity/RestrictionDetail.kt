/*
 * Room entity holding the settings rows of a restriction, linked by restrictionId so that deleting
 * a restriction deletes its details. It also has three @Ignore fields that live only in memory.
 * Equality and hashing combine the stored columns, the id and two of those in-memory fields.
 */
package com.pelsanix.appofftimer.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.CASCADE
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on restrictionId covers the lookups that the cascading foreign key performs when a
 * parent restriction is deleted.
 */
@Entity(tableName = "restriction_details",
    foreignKeys = [
        ForeignKey(entity = Restriction::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("restrictionId"),
            onDelete = CASCADE)
    ],
    indices = [Index(value = ["restrictionId"])]
)

data class RestrictionDetail(
    val restrictionId: Int,
    val dayOfWeek: Int = 127,
    val enabled: Int = 0,
    val killTime: Int = 0,
    val intervalTime: Int = 0,
    val limitTime: Int = 0,
    val timeZone: String = "",
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    // Not a column, so a row read back from the database has this field and currentDayOfWeek at 0.
    // Such a row compares unequal to an otherwise identical object on which either field was set.
    @Ignore
    var unSelectableDayOfWeek: Int = 0

    @Ignore
    var currentDayOfWeek: Int = 0

    // Left out of equals and hashCode, so two details that differ only in this list are equal.
    @Ignore
    var timeZoneList: List<Pair<Int, Int>>? = null

    // Equality also covers the id and the day-of-week selection state, but not timeZoneList
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RestrictionDetail

        if (restrictionId != other.restrictionId) return false
        if (dayOfWeek != other.dayOfWeek) return false
        if (enabled != other.enabled) return false
        if (killTime != other.killTime) return false
        if (intervalTime != other.intervalTime) return false
        if (limitTime != other.limitTime) return false
        if (timeZone != other.timeZone) return false
        if (id != other.id) return false
        if (unSelectableDayOfWeek != other.unSelectableDayOfWeek) return false

        return currentDayOfWeek == other.currentDayOfWeek
    }

    override fun hashCode(): Int {
        var result = restrictionId
        result = 31 * result + dayOfWeek
        result = 31 * result + enabled
        result = 31 * result + killTime
        result = 31 * result + intervalTime
        result = 31 * result + limitTime
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + (id ?: 0)
        result = 31 * result + unSelectableDayOfWeek
        result = 31 * result + currentDayOfWeek
        return result
    }
}
