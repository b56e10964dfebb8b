package com.pelsanix.appofftimer.ui.stop

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.logging.Logger
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Shows the stop message over a restricted app. OverlayStopper starts it with the
 * StopMessageFragmentArgs bundle as extras; being the EventHandler gives the view its close
 * button.
 */
class StopMessageActivity : AppCompatActivity(), HasAndroidInjector, StopMessageView.EventHandler {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var logger: Logger

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.stop_message_activity)

        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            transition(intent)
        }
    }

    /**
     * SINGLE_TOP delivers a new stop message here while this screen is on top; it replaces the
     * shown one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        transition(intent)
    }

    /**
     * Leaves for the home screen rather than uncovering the restricted app underneath.
     */
    override fun onClose(view: View) {
        logger.d(this) { "Called: StopMessageActivity::onClose" }
        startActivity(Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
        finish()
    }

    private fun transition(intent: Intent?) {
        // Without extras no fragment is attached; StopMessageFragment needs all three arguments.
        intent?.extras?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_container, StopMessageFragment().apply { arguments = it })
                .commit()
        }
    }
}
