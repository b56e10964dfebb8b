/*
 * Gives Room-generated access to the package_statuses table. loadAll returns LiveData that
 * re-emits the whole table after any change to it. The other methods write by primary key and
 * block the caller, and because the builder does not allow main-thread queries, Room rejects them
 * on the main thread.
 */
package com.pelsanix.appofftimer.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelsanix.appofftimer.entity.PackageStatus

/**
 * PackageStatus DAO接口
 */
@Dao
interface PackageStatusDao {
    /**
     * 抽出所有PackageStatus
     */
    @Query(
        """
        SELECT * FROM package_statuses
        """
    )
    /**
     * Room runs this query off the main thread and emits an empty list when the table has no rows.
     */
    fun loadAll(): LiveData<List<PackageStatus>>

    /**
     * 更新PackageStatus
     * @param packageStatus PackageStatus
     */
    @Update
    fun update(packageStatus: PackageStatus)

    /**
     * 插入PackageStatus
     * 重复的话执行更新
     * @param packageStatus PackageStatus
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replace(packageStatus: PackageStatus)

    /**
     * 删除PackageStatus
     * @param packageStatus PackageStatus可变长参数
     */
    @Delete
    fun deleteAll(vararg packageStatus: PackageStatus)
}
