/*
 * Binds the voice message layout to the activity-scoped VoiceMessageViewModel and routes its four
 * buttons to the ViewModel's play and record actions. onCreateView inflates the binding.
 * onViewCreated then fetches and resets the ViewModel and only afterwards hands the listener, the
 * ViewModel and the view lifecycle to the binding, so bound expressions never see an unset
 * ViewModel. Destroying the fragment stops any running playback or recording.
 */
package com.pelsanix.appofftimer.ui.vm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.databinding.VoiceMessageFragmentBinding
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.ext.autoCleared
import javax.inject.Inject

class VoiceMessageFragment: Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: VoiceMessageViewModel

    private val dataBindingComponent: DataBindingComponent by lazy { AppDataBindingComponent(this) }
    private var binding: VoiceMessageFragmentBinding by autoCleared()

    /**
     * Each button calls one ViewModel action; pressing the same button again while its action runs
     * stops it, as decided in VoiceMessageViewModel.execute.
     */
    private val actionListener: ActionListener = object: ActionListener {
        override fun onClickPlayFinishTimer(view: View) {
            viewModel.executeFinishPlayer()
        }

        override fun onClickRecordFinishTimer(view: View) {
            viewModel.executeFinishRecorder()
        }

        override fun onClickPlayIntervalTime(view: View) {
            viewModel.executeIntervalPlayer()
        }

        override fun onClickRecordIntervalTime(view: View) {
            viewModel.executeIntervalRecorder()
        }
    }

    // ビューの作成
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated with AppDataBindingComponent, which is created lazily from this fragment, and
        // without attaching to the container, since the fragment manager attaches the returned
        // view.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.voice_message_fragment,
                container,
                false,
                dataBindingComponent)

        return binding.root;
    }

    // ビュー作成後の初期処理
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping to the activity rather than the fragment gives the activity and the fragment one
        // shared ViewModel, so errors raised by these buttons reach the activity's observer.
        val activity = requireActivity()

        // ViewModel初期化
        viewModel = ViewModelProvider(activity, viewModelFactory).get(VoiceMessageViewModel::class.java)
        // Resets the mask and the error and republishes the four button states each time a view is
        // created.
        viewModel.init()

        // 各イベントを設定する。
        binding.actionListener = actionListener

        // データバインドを行う。
        binding.viewModel = viewModel
        // The view's lifecycle stops LiveData updates to the binding once the view is destroyed,
        // even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the player and recorder when the fragment goes away; the ViewModel's onCleared
        // does the same when the activity scope ends.
        viewModel.stopAll()
    }

    // アクションリスナー
    interface ActionListener {
        // 再生ボタン押下
        fun onClickPlayFinishTimer(view: View)

        // 録音ボタン押下
        fun onClickRecordFinishTimer(view: View)

        // 再生ボタン押下
        fun onClickPlayIntervalTime(view: View)

        // 録音ボタン押下
        fun onClickRecordIntervalTime(view: View)
    }
}
