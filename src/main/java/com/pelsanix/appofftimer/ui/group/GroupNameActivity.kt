/*
 * Hosts the group-name screen. onCreate inflates the layout and calls init, which gets the
 * activity-scoped GroupNameViewModel, attaches a navigation host built from the intent extras,
 * sets up the toolbar and then observes the view model's result. The fragment inside that host
 * asks for its view model from this activity with the injected factory, so both see the same
 * result LiveData. On success the screen closes, first opening the restriction form when the
 * intent named no restriction id. On failure it shows a long toast and stays open.
 */
package com.pelsanix.appofftimer.ui.group

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.ui.rf.RestrictionFormActivity
import com.pelsanix.appofftimer.ui.rf.RestrictionFormFragmentArgs
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class GroupNameActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: GroupNameViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.group_name_activity)
        init(intent)
    }


    /**
     * Returns the injected dispatcher as this activity's injector for Dagger Android injection.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen, but the call still reaches super, so the
        // returned value is whatever the superclass reports.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun init(intent: Intent?) {

        // Scoped to this activity so that GroupNameFragment, which passes requireActivity() as the
        // owner, receives this same instance.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(GroupNameViewModel::class.java)
        transition(intent)
        setToolbar()
        viewModel.result.observe(this, { result ->
            if (result.isSuccess) {
                // A success with null data skips the form, but the screen still finishes.
                result.data?.let {
                    // A newly created group (no restriction id passed in) goes on to the restriction form
                    if (intent != null) {
                        // A missing extra defaults to -1, which is the same as the new-group
                        // sentinel. For example, restriction_id 5 only finishes, while -1 or no
                        // extra opens the form and then finishes.
                        if (intent.getIntExtra("restriction_id", -1) == -1) {
                            val i = Intent(this, RestrictionFormActivity::class.java)
                            // The form receives the result data, an empty string and 2, packed
                            // through its generated args bundle.
                            i.putExtras(
                                RestrictionFormFragmentArgs(
                                    it,
                                    "",
                                    2
                                ).toBundle()
                            )
                            startActivity(i)
                        }
                    }
                }
                // Runs after startActivity, so this screen closes whether or not the form was
                // opened.
                finish()
            } else if (result.isFailure) {
                // A result that is neither success nor failure falls through both branches and
                // changes nothing.
                Toast.makeText(this, R.string.err_message_001, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun transition(intent: Intent?) {
        // A nav host restored with saved state is kept as is.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) return
        // With no extras nothing is attached and the container stays empty. With extras that lack
        // restriction_id, fromBundle throws.
        intent?.extras?.let {
            // The round trip through GroupNameFragmentArgs requires restriction_id and yields a
            // bundle holding only that key.
            val bundle = GroupNameFragmentArgs.fromBundle(it).toBundle()
            val navHost = NavHostFragment.create(R.navigation.group_name, bundle)
            val transaction = supportFragmentManager.beginTransaction()
            // Marking the host as primary lets its NavController be the fragment manager's primary
            // navigation fragment.
            transaction.replace(R.id.fl_container, navHost).setPrimaryNavigationFragment(navHost)
                .commit()
        }
    }

    private fun setToolbar() {
        val toolBar = findViewById<Toolbar>(R.id.tb_toolbar)
        // The layout may have no tb_toolbar, in which case findViewById returns null and no action
        // bar is set.
        if (toolBar != null) {
            setSupportActionBar(toolBar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeButtonEnabled(true)
            }
        }
        // Blank title, so no label shows beside the up arrow.
        title = ""
    }

}
