package com.pelsanix.appofftimer.db

import androidx.room.TypeConverter

/**
 * TypeConverter
 */
object AppTypeConverter {
    /**
     * 布尔→整数
     * @param value 布尔值
     */
    @TypeConverter
    @JvmStatic
    fun toInt(value: Boolean) = if (value) 1 else 0
}
