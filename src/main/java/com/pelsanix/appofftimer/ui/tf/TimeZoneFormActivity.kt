/*
 * Hosts the time zone form and shares its view model with the hosted fragment through the activity
 * scope. It builds a navigation host from the launch extras and sets up a toolbar with an up
 * button and no title. Load errors from the resource stream are logged and shown as a toast. On
 * the result stream, success closes the activity and failure is logged and shown as a toast, so a
 * save ends the screen without a call back from the fragment.
 */
package com.pelsanix.appofftimer.ui.tf

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.logging.Logger

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

class TimeZoneFormActivity : AppCompatActivity(), HasAndroidInjector {

    // injector
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lets Dagger inject fragments hosted in this activity from the injector supplied to it.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    private lateinit var viewModel: TimeZoneFormViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.time_zone_form_activity)
        init(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button closes the screen directly instead of navigating back through the
        // graph, and the event is still passed to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun init(intent: Intent?) {
        transition(intent)
        setToolbar()
        // Created in activity scope, so the fragment's lookup through requireActivity() gets this
        // same instance and its save outcome reaches the observers below.
        viewModel = ViewModelProvider(this, this.viewModelFactory).get(TimeZoneFormViewModel::class.java)
        viewModel.apply {
            resource.observe(this@TimeZoneFormActivity) {
                if (it.isFailure) {
                    logger.e(this@TimeZoneFormActivity, it.error)
                    Toast.makeText(this@TimeZoneFormActivity, R.string.err_message_003, Toast.LENGTH_LONG).show()
                }
            }
            result.observe(this@TimeZoneFormActivity) {
                when {
                    it.isSuccess -> finish()
                    it.isFailure -> {
                        logger.e(this@TimeZoneFormActivity, it.error)
                        Toast.makeText(this@TimeZoneFormActivity, R.string.err_message_001, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    private fun transition(intent: Intent?) {
        // Without extras there are no arguments for the graph, so no nav host is added and the
        // container stays empty.
        if (intent == null || intent.extras == null) {
            return
        }
        // A nav host restored with saved state is kept as is.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) {
            return
        }
        val navHostFragment =
            NavHostFragment.create(R.navigation.time_zone_form, TimeZoneFormFragmentArgs.fromBundle(intent.extras!!).toBundle())
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()
    }

    private fun setToolbar() {
        findViewById<Toolbar?>(R.id.tb_toolbar)?.also {
            setSupportActionBar(it)
            supportActionBar?.apply {
                // ツールバーに戻るボタンを設置
                setDisplayHomeAsUpEnabled(true)
                // ツールバーに戻るボタンの機能を実装
                setHomeButtonEnabled(true)
            }
        }
        // ツールバーの文字を表示しない
        title = ""
    }
}
