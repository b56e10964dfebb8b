package com.pelsanix.appofftimer.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import com.pelsanix.appofftimer.entity.Restriction

/**
 * Restriction DAO接口
 */
@Dao
interface RestrictionDao {
    /**
     * 抽出所有制限表名
     */
    @Transaction
    @Query(
        """
        SELECT * FROM restrictions
        """
    )
    fun loadAll(): LiveData<List<RestrictionAndRelatedInfo>>

    /**
     * 抽出特定制限表名
     * @param type 规制种类
     */
    @Transaction
    @Query(
        """
        SELECT * FROM restrictions
        WHERE type = :type
        """
    )
    fun loadRestrictions(type: Int): LiveData<List<RestrictionAndRelatedInfo>>

    /**
     * 抽出特定制限表名
     * @param id 制限表名ID
     */
    @Transaction
    @Query(
        """
        SELECT * FROM restrictions
        WHERE id = :id
        """
    )
    /**
     * Same lookup as findById, but it also loads the related rows inside one transaction.
     */
    fun loadRestriction(id: Int): LiveData<RestrictionAndRelatedInfo>

    /**
     * 抽出特定制限表名
     * @param id 制限表名ID
     */
    @Query(
        """
        SELECT * FROM restrictions
        WHERE id = :id
        """
    )
    /**
     * The type is nullable because an unknown id emits null instead of failing.
     */
    fun findById(id: Int): LiveData<Restriction?>

    /**
     * 更新制限表名
     * @param restriction 制限表名可变长参数
     */
    @Update
    fun updateAll(vararg restriction: Restriction)

    /**
     * 更新制限表名
     * @param restriction 制限表名
     */
    @Update
    fun update(restriction: Restriction)

    /**
     * 插入制限表名
     * 重复的话执行更新
     * @param restriction 制限表名可变长参数
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replaceAll(vararg restriction: Restriction): Array<Long>

    /**
     * 插入制限表名
     * 重复的话执行更新
     * @param restriction 制限表名
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replace(restriction: Restriction): Long

    /**
     * 删除制限表名
     * @param restriction 制限表名可变长参数
     */
    @Delete
    fun deleteAll(vararg restriction: Restriction)

    /**
     * 删除制限表名
     * @param restriction 制限表名
     */
    @Delete
    fun delete(restriction: Restriction)
}
