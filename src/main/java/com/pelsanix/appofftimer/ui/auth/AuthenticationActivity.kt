/*
 * Hosts the authentication screen. It sets up the toolbar and holds the activity-scoped
 * AuthenticationViewModel, which the fragment also gets through requireActivity. It closes itself
 * once a password check succeeds. It also serves as the Dagger injector for its fragments and
 * keeps back key-down events from the superclass handler.
 */
package com.pelsanix.appofftimer.ui.auth

import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.pelsanix.appofftimer.R

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

/**
 * 認証アクティビティ
 */
class AuthenticationActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: AuthenticationViewModel

    /**
     * @see HasAndroidInjector.androidInjector
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * @see AppCompatActivity.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.authentication_activity)

        // ツールバーの初期化
        findViewById<Toolbar>(R.id.tb_toolbar)?.apply {
            title = getString(R.string.app_name)
            setSupportActionBar(this)
        }

        // viewModelの取得
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(AuthenticationViewModel::class.java)

        // viewModelの検証済み状態変化検知
        viewModel.isValidated.observe(this) {
            // isValidated is set on every attempt, so the error flag decides the outcome: only an
            // attempt with isError false finishes the activity, and a wrong or empty password
            // leaves it open.
            if (viewModel.isError.value == false) {
                this.finish()
            }
        }
    }

    /**
     * Back key-down events are reported as not handled and never reach the superclass, so its
     * default back handling does not start from this key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
