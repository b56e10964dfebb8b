/*
 * Holds the entered password and the result of checking it with the password helper. validate sets
 * isError first, so the activity's isValidated observer reads the new result.
 */
package com.pelsanix.appofftimer.ui.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelsanix.appofftimer.helper.PasswordHelper

import javax.inject.Inject

/**
 * 認証用のViewModel
 */
class AuthenticationViewModel @Inject constructor(
    private val passwordHelper: PasswordHelper
) : ViewModel() {

    /** ユーザーの入力したパスワード文字列 */
    val password = MutableLiveData<String>()

    /** エラー状態判定 */
    val isError = MutableLiveData<Boolean>().apply {
        value = false
    }

    /** 検証済み判定 */
    val isValidated = MutableLiveData<Boolean>()

    /**
     * パスワードの検証
     */
    fun validate() {
        // A null password, meaning none was entered, counts as an error.
        isError.value = password.value?.let {
            !passwordHelper.validate(it)
        } ?: true

        isValidated.value = true
    }
}
