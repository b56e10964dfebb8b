package com.pelsanix.appofftimer.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.pelsanix.appofftimer.data.RestrictionDetailAndStatus
import com.pelsanix.appofftimer.entity.RestrictionDetail

/**
 * RestrictionDetail DAO接口
 */
@Dao
interface RestrictionDetailDao {
    /**
     * 抽出规则详情
     * @param restrictionId 制限表名
     */
    @Query(
        """
        SELECT * FROM restriction_details
        WHERE restriction_id = :restrictionId
        ORDER BY enabled DESC, group_id, start_time ASC
        """
    )
    /**
     * This returns a plain List instead of LiveData, so it runs on the calling thread; Room
     * rejects it on the main thread because the builder does not allow main-thread queries.
     */
    fun loadRestrictionDetails(restrictionId: Int): List<RestrictionDetail>

    /**
     * 抽出启用中规则明细和状态
     * @param packageName 应用程序包名
     * @param dayOfWeek 星期(位掩码)
     * @param enabled 是否生效(有效)
     */
    @Transaction
    @Query(
        """
        SELECT * FROM restriction_details 
        INNER JOIN
        (SELECT restriction_id FROM restriction_packages 
         WHERE RestrictionPackage.package_name = :packageName) AS FK
        ON RestrictionDetail.restriction_id = FK.restriction_id
        WHERE day_of_week & :dayOfWeek
        AND enabled <> :enabled
        ORDER BY enabled DESC, group_id, start_time ASC
        """
    )
    /**
     * day_of_week is a bit mask. The default of 127 sets all seven low bits, so every day matches,
     * and a mask of 4 matches only rows with that bit set. The default enabled of 0 excludes only
     * rows with no rule on. A restriction linked to the package twice yields its details
     * twice.
     */
    fun loadRestrictionDetailAndStatuses(
        packageName: String,
        dayOfWeek: Int = 127,
        enabled: Int = 0
    ): List<RestrictionDetailAndStatus>

    /**
     * 启用数量
     * @param dayOfWeek 星期(位掩码)
     * @param enabled 是否生效(有效)
     */
    @Query(
        """
        SELECT count(*) FROM restriction_details
        WHERE day_of_week & :dayOfWeek
        AND enabled <> :enabled
        """
    )
    /**
     * Uses the same day and enabled filter as loadRestrictionDetailAndStatuses, so the two stay in
     * agreement.
     */
    fun enabledCount(
        dayOfWeek: Int = 127,
        enabled: Int = 0
    ): LiveData<Long>

    /**
     * 查找规则详情
     * @param id RestrictionDetail的ID
     */
    @Query(
        """
        SELECT * FROM restriction_details
        WHERE id = :id
        """
    )
    fun findById(id: Int): LiveData<RestrictionDetail>

    /**
     * 带有强制结束时间的RestrictionDetail数量
     */
    @Query(
        """
        SELECT count(*) FROM restriction_details
        WHERE kill_time > 0
        """
    )
    fun countHasKillTime(): LiveData<Long>

    /**
     * 带有限制时间的RestrictionDetail数量
     */
    @Query(
        """
        SELECT count(*) FROM restriction_details
        WHERE limit_time > 0
        """
    )
    fun countHasLimitTime(): LiveData<Long>

    /**
     * 带有检测间隔时间的RestrictionDetail数量
     */
    @Query(
        """
        SELECT count(*) FROM restriction_details
        WHERE interval_time > 0
        """
    )
    fun countHasIntervalTime(): LiveData<Long>

    /**
     * 更新强制结束间隔时间
     * @param value 强制结束间隔时间
     */
    @Query(
        """
        UPDATE restriction_details
        SET kill_time = :value
        WHERE kill_time > 0
        """
    )
    /**
     * Only rows with kill_time above 0 change. Passing 0 zeroes them all, and after that later
     * calls match no rows.
     */
    fun updateKillTime(value: Int)

    /**
     * 更新限制时间
     * @param value 限制时间
     */
    @Query(
        """
        UPDATE restriction_details
        SET limit_time = :value
        WHERE limit_time > 0
        """
    )
    /**
     * Only rows with limit_time above 0 change, so after passing 0 later calls match no rows.
     */
    fun updateLimitTime(value: Int)

    /**
     * 更新检测间隔时间
     * @param value 检测间隔时间
     */
    @Query(
        """
        UPDATE restriction_details
        SET interval_time = :value
        WHERE interval_time > 0
        """
    )
    /**
     * Only rows with interval_time above 0 change, so after passing 0 later calls match no rows.
     */
    fun updateIntervalTime(value: Int)

    /**
     * 更新规则详情
     * @param restrictionDetail 规则详情可变长参数
     */
    @Update
    fun updateAll(vararg restrictionDetail: RestrictionDetail)

    /**
     * 插入规则详情
     * 重复的话执行更新
     * @param restrictionDetail 规则详情可变长参数
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replaceAll(vararg restrictionDetail: RestrictionDetail): Array<Long>

    /**
     * 删除规则详情
     * @param restrictionDetail 规则详情可变长参数
     */
    @Delete
    fun deleteAll(vararg restrictionDetail: RestrictionDetail)
}
