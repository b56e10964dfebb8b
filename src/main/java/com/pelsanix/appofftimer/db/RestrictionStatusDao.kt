/*
 * Gives Room-generated access to restriction_statuses. Reads are observed through LiveData, and
 * entity writes match on primary key. replace removes a row with the same key before inserting.
 * updateResetTime is the only bulk write, and like the others it blocks and must run off the main
 * thread.
 */
package com.pelsanix.appofftimer.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelsanix.appofftimer.entity.RestrictionStatus

/**
 * RestrictionStatus DAO接口
 */
@Dao
interface RestrictionStatusDao {
    /**
     * 抽出所有RestrictionStatus
     */
    @Query(
        """
        SELECT * FROM restriction_statuses
        """
    )
    /**
     * Emits an empty list when no status rows exist.
     */
    fun loadAll(): LiveData<List<RestrictionStatus>>

    /**
     * 更新RestrictionStatus
     * @param restrictionStatus RestrictionStatus可变长参数
     */
    @Update
    fun updateAll(vararg restrictionStatus: RestrictionStatus)

    /**
     * 插入RestrictionStatus
     * 重复的话执行更新
     * @param restrictionStatus RestrictionStatus
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replace(restrictionStatus: RestrictionStatus)

    /**
     * 删除RestrictionStatus
     * @param restrictionStatus RestrictionStatus可变长参数
     */
    @Delete
    fun deleteAll(vararg restrictionStatus: RestrictionStatus)

    /**
     * 更新重置时间
     * @param resetTime 重置时间
     */
    @Query(
        """
        UPDATE restriction_statuses set reset_time = :resetTime
        """
    )
    /**
     * With no WHERE clause, every row gets the same reset_time; on an empty table nothing changes.
     */
    fun updateResetTime(resetTime: Long)

}
