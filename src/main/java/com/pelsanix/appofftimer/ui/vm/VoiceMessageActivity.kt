/*
 * Hosts the voice message screen and guards its preconditions: on every resume it closes unless
 * internal storage is writable, and it asks for record-audio permission if that is missing,
 * closing again if the permission is refused. init sets up the toolbar and title, takes the
 * activity-scoped VoiceMessageViewModel from the injected factory and turns each non-null error it
 * emits into a log entry and a toast. The back key and the toolbar home button both leave through
 * backToAppList, which reopens the settings screen when the launching intent carries caller 1.
 */
package com.pelsanix.appofftimer.ui.vm

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.ui.preference.PreferenceActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class VoiceMessageActivity: AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deviceApi: DeviceApi

    @Inject
    lateinit var permissionApi: PermissionApi

    @Inject
    lateinit var logger: Logger

    /**
     * Obtained in init with the activity as the scope, so the fragment's
     * ViewModelProvider(activity, ...) returns this same instance.
     */
    private lateinit var viewModel: VoiceMessageViewModel

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.voice_message_activity)
        init()
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, not just at creation, so returning to the screen after storage
        // became unwritable closes it at once.
        if (!deviceApi.isInternalStorageWritable()) {
            finish()
            return
        }

        if (!permissionApi.hasRecordAudio()) {
            // The answer arrives in onRequestPermissionsResult, which closes the screen if the
            // permission is still missing.
            permissionApi.requestRecordAudio(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key goes through backToAppList, like the toolbar home button, so both exits end
        // in the same place.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToAppList()
            false
        } else super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            backToAppList()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (!permissionApi.hasRecordAudio()) {
            finish()
        }
    }

    // 初期化処理を行う。
    fun init() {
        // ツールバーの設定を行う。
        val toolbar = findViewById<Toolbar>(R.id.tb_toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
            }
        }
        // Set after the toolbar is installed as the action bar so the title shows there.
        title = getString(R.string.menu_label_voice_message)

        // ViewModelの設定を行う。
        viewModel = ViewModelProvider(this, viewModelFactory).get(VoiceMessageViewModel::class.java)

        // エラーを監視する。
        viewModel.error.observe(this) {
            // The ViewModel's init sets the error to null to clear it, so null values are skipped
            // here.
            if (it != null) {
                logger.e(this, it)
                Toast.makeText(this, R.string.err_message_005, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 初期画面に戻る。
    private fun backToAppList() {
        // 呼び元を確認する。
        val intent = getIntent()
        if (intent != null) {
            // A missing extra reads as 0 and is handled like any caller other than 1: the activity
            // just finishes.
            val caller = intent.getIntExtra("caller", 0)

            // 呼び元が設定画面の場合
            if (caller == 1) {
                // 設定画面に戻る。
                val inSetting = Intent(this, PreferenceActivity::class.java)
                // CLEAR_TOP brings an existing PreferenceActivity in the task to the front and
                // closes what is above it, instead of stacking a new copy.
                inSetting.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                startActivity(inSetting)
            }
        }
        // Runs in every case, so this screen always closes after the optional jump back to
        // settings.
        finish()
    }
}
