/*
 * Gives Room-generated access to restriction_packages, which links restriction ids to package
 * names. RestrictionDetailDao joins on this link to find the rules for one package. Writes by
 * entity match on primary key, and replaceAll deletes a conflicting row before inserting the new
 * one. deleteByRestrictionId removes links by restriction instead.
 */
package com.pelsanix.appofftimer.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelsanix.appofftimer.entity.RestrictionPackage

/**
 * RestrictionPackage DAO接口
 */
@Dao
interface RestrictionPackageDao {
    /**
     * 抽出所有RestrictionPackage
     */
    @Query(
        """
        SELECT * FROM restriction_packages
        """
    )
    /**
     * Re-emits the full list after any write to this table.
     */
    fun loadAll(): LiveData<List<RestrictionPackage>>

    /**
     * 更新RestrictionPackage
     * @param restrictionPackage RestrictionPackage可变长参数
     */
    @Update
    fun updateAll(vararg restrictionPackage: RestrictionPackage)

    /**
     * 插入RestrictionPackage
     * 重复的话执行更新
     * @param restrictionPackage RestrictionPackage可变长参数
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replaceAll(vararg restrictionPackage: RestrictionPackage)

    /**
     * 删除RestrictionPackage
     * @param restrictionPackage RestrictionPackage可变长参数
     */
    @Delete
    fun deleteAll(vararg restrictionPackage: RestrictionPackage)

    /**
     * 删除RestrictionPackage
     * @param restrictionId 制限表名ID
     */
    @Query(
        """
        DELETE FROM restriction_packages
        WHERE restriction_id = :restrictionId
        """
    )
    /**
     * Removes every link of the given restriction at once; an id with no rows deletes nothing and
     * raises no error.
     */
    fun deleteByRestrictionId(restrictionId: Int)
}
