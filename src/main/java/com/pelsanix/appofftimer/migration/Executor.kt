package com.pelsanix.appofftimer.migration

import java.io.IOException

/**
 * Each step decides for itself whether to run, given the stored and current version.
 */
interface Executor {
    /**
     * マイグレーション処理を実行する.
     */
    @Throws(IOException::class)
    fun execute()

    /**
     * マイグレーション処理を実行するかを判定する.
     *
     * @param oldVer 旧バージョン
     * @param newVer 新バージョン
     * @return true: マイグレーションを実行する
     */
    fun shouldExecute(oldVer: Int, newVer: Int): Boolean
}
