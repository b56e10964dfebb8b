/*
 * Shows the password form and binds it to the activity-scoped AuthenticationViewModel. Pressing
 * Enter in the password field and tapping the enter button both call validate. The binding is held
 * through autoCleared, built with a custom DataBindingComponent, and stored in onCreateView before
 * onViewCreated reads it. On each resume, after a 200 ms delay, the keyboard is shown for the
 * password field and its text is selected.
 */
package com.pelsanix.appofftimer.ui.auth

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.databinding.AuthenticationFragmentBinding
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.ext.autoCleared
import com.pelsanix.appofftimer.logging.Logger

import javax.inject.Inject

/**
 * 認証画面
 */
class AuthenticationFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deviceApi: DeviceApi

    @Inject
    lateinit var logger: Logger

    private lateinit var viewModel: AuthenticationViewModel

    private val dataBindingComponent: DataBindingComponent by lazy { AppDataBindingComponent(this) }

    private var binding by autoCleared<AuthenticationFragmentBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // 状態付きのバインディングクラスの生成
        val dataBinding = DataBindingUtil.inflate<AuthenticationFragmentBinding>(
            inflater,
            R.layout.authentication_fragment,
            container,
            false,
            dataBindingComponent
        )
        // 返却前にautoCleared()のバインディングクラスにセット
        binding = dataBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Bound LiveData expressions then update only while the view lifecycle is active and stop
        // when it ends.
        binding.lifecycleOwner = viewLifecycleOwner

        // viewModelの取得
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(AuthenticationViewModel::class.java)

        binding.viewModel = viewModel

        // パスワード入力フィールドにエンターキーを押した場合にも検証を行う
        binding.etPassword.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                viewModel.validate()
            }
            // Returning false leaves the key event unconsumed, so Enter still gets its normal
            // handling after validation.
            false
        }

        // 認証ボタンがクリックされた場合にパスワードの検証を行う
        binding.btnEnter.setOnClickListener {
            viewModel.validate()
        }
    }

    /**
     * @see Fragment.onResume
     */
    override fun onResume() {
        super.onResume()

        // パスワード入力フィールドにフォーカスを当てる
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // ソフトキーボードの表示
                deviceApi.showKeyboard(binding.etPassword)
                // パスワード文字列を選択状態にする
                binding.etPassword.selectAll()
            } catch (e: IllegalStateException) {
                // 警告ログを吐くだけ
                logger.w(this, e)
            }
        }, 200)
    }
}
