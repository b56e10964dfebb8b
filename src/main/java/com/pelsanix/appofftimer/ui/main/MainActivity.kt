/*
 * Runs the app's top screen: an injected activity that inflates a data-bound layout and wires a
 * toolbar with a drawer toggle, a navigation drawer and a tab-linked ViewPager to a MainViewModel.
 * onCreate must assign binding and viewModel before setToolbar, setDrawer and setPager, because
 * those methods read both. Each resume runs two dialog steps in order through a ProcessQueue, and
 * a step moves on only when it calls next; pausing clears the queue. The pager's scroll state is
 * kept in scrollState so the options menu can be emptied mid-swipe, and a view-model listener
 * shows an undo Snackbar for one restriction event type.
 */
package com.pelsanix.appofftimer.ui.main

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.pelsanix.appofftimer.AppConst
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.container.RestrictionContainer
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import com.pelsanix.appofftimer.databinding.MainActivityBinding
import com.pelsanix.appofftimer.ext.autoCleared
import com.pelsanix.appofftimer.queue.ProcessQueue
import com.pelsanix.appofftimer.ui.aus.AppUsageStatsActivity
import com.pelsanix.appofftimer.ui.component.MessageDialogFragment
import com.pelsanix.appofftimer.ui.group.GroupNameActivity
import com.pelsanix.appofftimer.ui.group.GroupNameFragmentArgs
import com.pelsanix.appofftimer.ui.preference.PreferenceActivity
import com.pelsanix.appofftimer.ui.sp.SpecialAppAccessDialogFragment
import com.pelsanix.appofftimer.ui.web.WebActivity
import com.pelsanix.appofftimer.ui.web.WebFragmentArgs
import com.google.android.material.snackbar.Snackbar
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * トップ画面 Activity
 * タブを表示し Fragment を Pager する
 * Toolbar の設定、DrawerMenu 設定
 */
class MainActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * Returned by androidInjector, so children of this activity are injected through it.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var restrictionContainer: RestrictionContainer

    @Inject
    lateinit var deviceApi: DeviceApi

    /**
     * Lazy, so the component is built on first use during setContentView, with this activity as
     * its argument.
     */
    private val dataBindingComponent: DataBindingComponent by lazy {
        AppDataBindingComponent(this)
    }

    /**
     * Backed by autoCleared; it must be assigned in onCreate before anything reads it.
     */
    private var binding: MainActivityBinding by autoCleared()

    lateinit var viewModel: MainViewModel

    /**
     * Holds the last state reported by onPageScrollStateChanged and starts idle, so the first menu
     * is kept.
     */
    private var scrollState = ViewPager.SCROLL_STATE_IDLE

    /**
     * Lazy because binding.dlGlobalMenu exists only after setContentView; setDrawer is the first
     * to touch it.
     */
    private val drawerToggle by lazy {
        ActionBarDrawerToggle(this, binding.dlGlobalMenu,
            R.string.app_name,
            R.string.app_name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies to the window and to the views
        // inflated later.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Runs on every onCreate with the literal argument 1, before the layout is inflated.
        restrictionContainer.maintenance(1)
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity,
            dataBindingComponent)
        binding.lifecycleOwner = this
        // The view model is scoped to this activity through the injected factory.
        viewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
        setToolbar()
        setDrawer()
        setPager()
        binding.actionListener = actionListener
        // Paired with the removal in onDestroy, so the view model stops calling this activity once
        // it is destroyed.
        viewModel.addRestrictionEventListener(restrictionEventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.removeRestrictionEventListener(restrictionEventListener)
    }

    override fun onResume() {
        super.onResume()
        // clear drops any steps left from an earlier resume; the special-access step starts only
        // after the information step calls next.
        processQueue.clear().add(showInformationDialog, showSpecialAppAccessDialog).execute();
    }

    override fun onPause() {
        super.onPause()
        // Clearing here stops a pending step from being run while the activity is paused.
        processQueue.clear()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Syncs the toggle's indicator with the drawer's restored open or closed state once
        // restoration has finished.
        drawerToggle.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // While the pager is dragging or settling, the menu is emptied; the page listener calls
        // invalidateOptionsMenu, which rebuilds it once the state is back to idle.
        if (scrollState != ViewPager.SCROLL_STATE_IDLE) {
            menu.clear()
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the home-button tap to open or close the drawer.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back first closes an open drawer; the activity's default back handling runs only when
        // the drawer is closed.
        if (binding.dlGlobalMenu.isDrawerOpen(GravityCompat.START)) {
            binding.dlGlobalMenu.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Toolbar 設定
     */
    private fun setToolbar() {
        setSupportActionBar(binding.tbToolbar)
        // Home-as-up gives the toggle's indicator a slot in the toolbar.
        supportActionBar?.also { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }
    }

    private val actionListener: ActionListener = object : ActionListener {
        override fun onClickAdd(view: View) {
            // The add action opens GroupNameActivity with args built from -1.
            startActivity(Intent(this@MainActivity, GroupNameActivity::class.java).also {
                it.putExtras(GroupNameFragmentArgs(-1).toBundle())
            })
        }
    }

    interface ActionListener {
        fun onClickAdd(view: View)
    }

    private val adapter: MainFragmentPagerAdapter by lazy {
        MainFragmentPagerAdapter(this)
    }

    /**
     * Runs the dialog steps one after another. Each step gets a next callback and a second
     * callback, which both steps here ignore.
     */
    private val processQueue: ProcessQueue = ProcessQueue()

    /**
     * Observes informationVersion and builds a message from it. An empty message goes straight to
     * next. Otherwise, when the user dismisses the dialog, it passes the literal 84 to
     * saveUpdateInfoVersion and then calls next.
     */
    private val showInformationDialog: (() -> Unit, () -> Unit) -> Unit = { next, _ ->
        viewModel.informationVersion.observe(this@MainActivity, Observer {
            val message = viewModel.buildInformationMessage(it)
            if (message.isNotEmpty()) {
                MessageDialogFragment.newInstance(message).apply {
                    onUserActionDismiss = {
                        viewModel.saveUpdateInfoVersion(84)
                        next()
                    }
                }.showIfNeeded(supportFragmentManager)
            } else {
                next()
            }
        })
    }

    /**
     * Shows the dialog only when loading has finished and data is false. Any other result calls
     * next, including a loading result or null data.
     */
    private val showSpecialAppAccessDialog: (() -> Unit, () -> Unit) -> Unit = { next, _ ->
        viewModel.hasRequiredSpecialAppAccessAllowed()
            .observe(this@MainActivity, Observer { res ->
                if (res.isLoading.not() && res.data == false) {
                    SpecialAppAccessDialogFragment().apply {
                        // Not cancelable, so the dialog closes only through its own action, and
                        // that action is what calls next.
                        isCancelable = false
                        onUserActionDismiss = next
                    }.showIfNeeded(supportFragmentManager)
                } else {
                    next()
                }
            })
    }

    /**
     * Only events of type 3 produce a Snackbar; all other types are ignored.
     */
    private val restrictionEventListener: (Int, RestrictionAndRelatedInfo) -> Unit = { type, restriction ->
        if (type == 3) {
            Snackbar.make(binding.clContainer,
                R.string.deleted, Snackbar.LENGTH_LONG).apply {
                setAction(R.string.undo) {
                    // The undo action passes the same restriction object that the event delivered
                    // back to viewModel.restoration.
                    this@MainActivity.viewModel.restoration(restriction)
                }
                // Snackbar durations are in milliseconds, so this replaces LENGTH_LONG with ten
                // seconds.
                duration = 10000
                show()
            }
        }
    }

    /**
     * DrawerMenu 設定
     */
    private fun setDrawer() {
        binding.dlGlobalMenu.addDrawerListener(drawerToggle)
        // The usage-rate item is visible only when inTargetVersionUsageStats is true; the safe
        // call skips this if the menu has no such item.
        binding.nvMenu.menu.findItem(R.id.action_usage_rate)?.also {
            it.isVisible = viewModel.inTargetVersionUsageStats
        }
        // Each handled item starts an activity and returns false, so the item is not marked as
        // selected. WebActivity receives 2, 1 or 8 through WebFragmentArgs. Any other id falls
        // back to super.onOptionsItemSelected.
        binding.nvMenu.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_faq -> {
                    startActivity(Intent(this@MainActivity, WebActivity::class.java)
                        .also { it.putExtras(WebFragmentArgs(2).toBundle()) })
                    false
                }
                R.id.action_help -> {
                    startActivity(Intent(this@MainActivity, WebActivity::class.java)
                        .also { it.putExtras(WebFragmentArgs(1).toBundle()) })
                    false
                }
                R.id.action_settings -> {
                    startActivity(Intent(this@MainActivity, PreferenceActivity::class.java))
                    false
                }
                R.id.action_usage_rate -> {
                    startActivity(Intent(this@MainActivity, AppUsageStatsActivity::class.java))
                    false
                }
                R.id.action_update_info -> {
                    startActivity(Intent(this@MainActivity, WebActivity::class.java).also {
                        it.putExtras(WebFragmentArgs(8).toBundle())
                    })
                    false
                }
                else -> {
                    super.onOptionsItemSelected(item)
                }
            }
        }

        // When any other activity resumes, such as one opened from the drawer, an open drawer is
        // closed, so it is shut when the user returns.
        viewModel.activityLifecycleHandler
            .observe(this@MainActivity, Observer { event ->
            if (event.type == AppConst.ActivityLifecycle.EventType.RESUMED
                && event.activity != this@MainActivity
                && binding.dlGlobalMenu.isDrawerOpen(GravityCompat.START)) {
                binding.dlGlobalMenu.closeDrawer(GravityCompat.START)
            }
        })
    }

    /**
     * ViewPager 設定
     */
    private fun setPager() {
        // The view model's currentItem sets the pager page, and it is observed before the adapter
        // is attached.
        viewModel.currentItem.observe(this@MainActivity, Observer {
            binding.vpViewPager.currentItem = it
        })
        binding.viewModel = viewModel
        binding.vpViewPager.adapter = adapter
        // The tabs take their count and titles from the adapter through the pager.
        binding.tlTabs.setupWithViewPager(binding.vpViewPager)
        binding.vpViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Stores the new state and invalidates the menu, so onPrepareOptionsMenu checks
                // scrollState again.
                scrollState = state
                invalidateOptionsMenu()
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The selected page is sent back to the view model, and the currentItem observer
                // mirrors it onto the pager.
                viewModel.setCurrentItem(position)
                invalidateOptionsMenu()
                // Hides the keyboard for whichever view has focus, so it does not stay open after
                // the page changes.
                currentFocus?.also { deviceApi.dismissKeyboard(it) }
            }
        })
    }
}
