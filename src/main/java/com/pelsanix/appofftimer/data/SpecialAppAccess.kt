package com.pelsanix.appofftimer.data

/**
 * 特別なアプリへのアクセス権限の詳細
 *
 * @param type 権限の種類
 * @param name 名前
 * @param allowed 許可されているかどうか
 */
data class SpecialAppAccess(
    val type: Int,
    val name: String,
    val allowed: Boolean,
)
