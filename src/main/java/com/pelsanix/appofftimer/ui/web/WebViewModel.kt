/*
 * Holds state shared by WebActivity and WebFragment: the loading flag and page title as LiveData,
 * plus an optional key handler. The setters publish only when the value differs, so observers see
 * no repeat notifications. buildUrl turns a link id and locale into a help-site URL. The LiveData
 * start empty, and the first setter call always publishes.
 */
package com.pelsanix.appofftimer.ui.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Locale
import javax.inject.Inject

///////////////////////////////////////////////////////////////////////////////////////////////////
// WebViewModel
///////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * ウェブ-ビューモデル
 */
class WebViewModel @Inject constructor(): ViewModel() {
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////////////////////////////////////////////
    private val _isLoading = MutableLiveData<Boolean>()
    private val _title = MutableLiveData<String>()
    val isLoading: LiveData<Boolean> get() = _isLoading
    val title: LiveData<String> get() = _title
    /**
     * Set by WebFragment and read by WebActivity.onKeyDown. It returns true when the key was
     * consumed.
     */
    var onKeyDown: ((keyCode: Int) -> Boolean)? = null

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // methods
    ///////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * ロード中であるかどうかを設定
     * @param value ロード中であるかどうか
     */
    fun setLoading(value: Boolean) {
        // Initial value is null, so the first call always stores. setValue must run on the main
        // thread.
        if (_isLoading.value != value) {
            _isLoading.value = value
        }
    }

    /**
     * タイトルを設定
     * @param value タイトル
     */
    fun setTitle(value: String) {
        if (_title.value != value) {
            _title.value = value
        }
    }

    /**
     * url文字列を構築
     * @param link リンクID
     * @param locale ロケール
     */
    fun buildUrl(link: Int, locale: Locale): String {
        val lang =
            if (Locale.JAPAN == locale) {"/ja"} else {"/en"}
        // Ids 2 to 8 choose a page. Any other id, such as 0, 1 or 9, falls back to "/help".
        val path = when(link) {
            2 -> "/help/faq"
            3 -> "/help/settings"
            4 -> "/help/setting-per-app"
            5 -> "/help/setting-by-group"
            6 -> "/privacy-policy"
            7 -> "/term"
            8 -> "/update-information"
            else -> "/help"
        }
        // Example: link 3 with Locale.US ends in "/en/app/app-off-timer/v8/help/settings".
        return "https://www.appmaker.example$lang/app/app-off-timer/v8$path"
    }

}
