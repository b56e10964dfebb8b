package com.pelsanix.appofftimer.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "restrictions")
data class Restriction (
    val type:  Int,
    val name: String? = null,
) {
    /**
     * Declared outside the constructor, so copy() produces an object with a null id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    // The generated id takes part in equality as well
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Restriction

        if (type != other.type) return false
        if (name != other.name) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (name?.hashCode() ?: 0)
        // Rows that have not been saved hash their null id as 0; for example, type 1 with a null
        // name gives 31 * 31 = 961.
        result = 31 * result + (id ?: 0)
        return result
    }
}
