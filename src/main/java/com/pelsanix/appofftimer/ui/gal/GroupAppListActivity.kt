/*
 * Shows the screen for choosing which apps belong to a group, inside a navigation graph hosted by
 * a NavHostFragment. On first creation, the intent extras are read through the generated
 * GroupAppListFragmentArgs and passed as the graph's start arguments. The fragment is put into
 * fl_container. A toolbar acts as the action bar, and its up arrow finishes the activity. Dagger
 * injection goes through the injected dispatching injector.
 */
package com.pelsanix.appofftimer.ui.gal

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.pelsanix.appofftimer.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * グループに含めるアプリを選択する画面.
 */
class GroupAppListActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Hands Dagger the injected dispatcher so that objects hosted by this activity can be
     * injected.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.group_app_list_activity)

        findViewById<Toolbar>(R.id.tb_toolbar)?.also {
            setSupportActionBar(it)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowTitleEnabled(false)
            }
        }

        // After recreation, the fragment manager restores the NavHostFragment by itself, so
        // replacing it again would throw away the navigation state.
        if (savedInstanceState == null) {
            transition(intent)
        }
    }

    private fun transition(intent: Intent?) {
        // If the intent has no extras, no fragment is added and the container stays empty.
        intent?.extras?.let {
            // Navigation Architecture Component
            val bundle = GroupAppListFragmentArgs.fromBundle(it).toBundle()
            val navHostFragment = NavHostFragment.create(R.navigation.group_app_list, bundle)
            // Making it the primary navigation fragment lets the NavHostFragment handle back
            // presses within the graph.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }
    }

    // ToolBarの戻るボタンで画面を閉じる
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This id is the up arrow enabled above, and it closes the screen instead of navigating
        // up.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
