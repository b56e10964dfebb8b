/*
 * Hosts a navigation graph inside the fl_container view, using the launching intent's extras as
 * its arguments. It also sets up the toolbar with an up button and reports failures from two
 * view-model streams. onCreate inflates the layout before calling init, because both the container
 * transaction and the toolbar lookup depend on views from that layout. Inside init, transition and
 * setToolbar run first. The view model is then fetched from the injected factory, and its streams
 * are observed for the activity's lifecycle.
 */
package com.pelsanix.appofftimer.ui.tl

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

class TimeZoneListActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: TimeZoneListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.time_zone_list_activity)

        init(intent)
    }

    /**
     * Child components that ask this activity for injection get the injected dispatching injector.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes the whole activity rather than popping the navigation graph's back stack;
        // the returned value still comes from super.
        if(item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun init(intent: Intent?) {
        transition(intent)

        setToolbar()

        viewModel = ViewModelProvider(this, viewModelFactory).get(TimeZoneListViewModel::class.java)

        // Only failures are handled here: each one is logged and shown as a long toast, and
        // successful values are ignored by this observer.
        viewModel.resource.observe(this, {
            if(it.isFailure) {
                logger.e(this, it.error)

                Toast.makeText(this, R.string.err_message_003, Toast.LENGTH_LONG).show()
            }
        })

        // Failures from result get a different message resource from resource failures, so the
        // user can tell the two apart.
        viewModel.result.observe(this, {
            if(it.isFailure) {
                logger.e(this, it.error)

                Toast.makeText(this, R.string.err_message_001, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun transition(intent: Intent?) {
        // A nav host restored with saved state is kept as is.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) return
        // Transition
        intent?.extras?.let {
            // With no extras, no nav host is created and the container stays empty.
            val args: TimeZoneListFragmentArgs = TimeZoneListFragmentArgs.fromBundle(it)

            // The parsed arguments are turned back into a Bundle for the graph's start
            // destination; setPrimaryNavigationFragment lets the nav host take back presses.
            val navHostFragment: NavHostFragment = NavHostFragment.create(R.navigation.time_zone_list, args.toBundle())
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_container, navHostFragment)
                    .setPrimaryNavigationFragment(navHostFragment)
                    .commit()
        }
    }

    private fun setToolbar() {
        // The toolbar is optional: without it no action bar is installed, but the title below is
        // still set.
        val tb: Toolbar? = findViewById<Toolbar>(R.id.tb_toolbar)

        if(tb != null) {
            setSupportActionBar(tb)

            supportActionBar?.apply {
                this.setDisplayHomeAsUpEnabled(true)
                this.setHomeButtonEnabled(true)
            }
        }

        this.title = this.getString(R.string.menu_category_title_time_zone_restriction)
    }
}
