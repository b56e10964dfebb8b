/*
 * Hosts the settings screen. Once logger, viewModelFactory and the dispatching injector are set,
 * onCreate inflates the layout, installs the toolbar with an up arrow, and creates the
 * activity-scoped PreferenceViewModel. It then observes the view model's result, logging each
 * failure and showing a toast, and adds PreferenceFragment on first creation only. androidInjector
 * returns the dispatching injector to callers that request injection through this activity.
 */
package com.pelsanix.appofftimer.ui.preference

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.logging.Logger
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Settings screen host. PreferenceFragment and its dialogs share this activity's
 * PreferenceViewModel; failed saves are reported here.
 */
class PreferenceActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var logger: Logger

    /**
     * Read in onCreate, so it must be set before then; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: PreferenceViewModel

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.preference_activity)

        // The title is the activity label.
        findViewById<Toolbar>(R.id.tb_toolbar)?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Created here, so the fragment's requireActivity() scope gets this same instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PreferenceViewModel::class.java)

        // Only failures react, and a success result is ignored. The observer is bound to this
        // activity's lifecycle, so it stops receiving results once the activity is destroyed.
        viewModel.result.observe(this) {
            if (it.isFailure) {
                logger.e(this, it.error)

                Toast.makeText(this, R.string.err_message_001, Toast.LENGTH_LONG).show()
            }
        }

        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_container, PreferenceFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in onCreate. finish() closes this screen
        // instead of navigating to a parent, and true marks the item handled.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
