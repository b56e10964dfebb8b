/*
 * Hosts the restriction edit form. onCreate gets the view model, then either finishes when the
 * launch intent has no extras or runs init, which loads or creates the restriction, embeds a nav
 * host for the form and observes the view model's streams. A missing restriction or a load failure
 * closes the screen, a save failure shows a toast, and a delete event offers undo in a snackbar.
 * onNewIntent drops the current nav host and runs init again with the new extras. The injected
 * container's resource is cleared in init, and any later non-null value closes the activity.
 */
package com.pelsanix.appofftimer.ui.rf

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.ui.rl.RestrictionContainer
import com.google.android.material.snackbar.Snackbar
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class RestrictionFormActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var container: RestrictionContainer

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: RestrictionFormViewModel

    /**
     * Registered with the view model in onCreate and removed in onDestroy through this same
     * instance, so removal matches what was added. Only event code 3 is handled; other codes do
     * nothing. The trailing Unit makes the lambda return Unit.
     */
    private val restrictionDetailEventListener = { event: Int, data: RestrictionDetail ->
        when (event) {

            // 削除イベントの場合は、元に戻す操作を約10秒間表示する
            3 -> {
                // If the layout has no cl_container, no snackbar is shown and the deletion cannot
                // be undone here.
                findViewById<View?>(R.id.cl_container)?.let { view ->
                    Snackbar.make(view, R.string.deleted, Snackbar.LENGTH_LONG).also {
                        it.setAction(R.string.undo) {
                            // Undo hands the same detail object back to the view model to restore
                            // it.
                            viewModel.restoration(data)
                        }
                        // 10 * 1000 = 10,000 ms, which replaces the LENGTH_LONG given to make.
                        it.duration = (10 * 1000)
                        it.show()
                    }
                }
            }
        }
        Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.restriction_form_activity)
        // Must run before init and before the listener is added, since both use viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RestrictionFormViewModel::class.java)
        intent?.extras?.also {
            init(it)
            viewModel.addRestrictionDetailEventListener(restrictionDetailEventListener)
        } ?: run {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.removeRestrictionDetailEventListener(restrictionDetailEventListener)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent's arguments build the nav host in place of the one shown so far.
        setIntent(intent)
        supportFragmentManager.findFragmentById(R.id.fl_container)?.let {
            // commitNow removes the fragment at once; with a plain commit, transition would still
            // find the old host in fl_container and return without building the new one.
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        intent?.extras?.also {
            init(it)
        } ?: run {
            finish()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    //--------------------------------------------------------------
    // ActionBarイベント
    //--------------------------------------------------------------
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up closes the activity rather than stepping back in the nav graph; the super result
            // is still returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun init(ext: Bundle) {
        // getInt gives 0 when the key is absent.
        val id: Int = ext.getInt("restriction_id")
        this.viewModel.id = id
        // Without a stored restriction for this id, package_name is required, and its absence
        // throws and ends the activity.
        if (!this.viewModel.exists()) {
            val packageName: String = ext.getString("package_name")
                    ?: throw RuntimeException("Arguments 'package_name' not found")
            this.viewModel.create(packageName)
        }
        // A nav host restored into the container is kept.
        transition(intent)
        setToolbar()

        this.viewModel.resource.observe(this, Observer {
            if (it.isSuccess) {
                it.data?.restrictionAndRelatedInfo?.restriction?.also { restriction ->
                    if (restriction.type == 1) {
                        it.data?.installedAppInfo?.firstOrNull()?.label?.also { label ->
                            title = label + getString(R.string.row_setting_title)
                        }
                    }
                } ?: run {
                    // 制限レコードがない場合は終了する
                    finish()
                }
            } else if (it.isFailure) {
                logger.e(this, it.error)
                Toast.makeText(this, R.string.err_message_003, Toast.LENGTH_LONG).show()
                finish()
            }
        })

        this.viewModel.result.observe(this, Observer {
            if (it.isFailure) {
                logger.e(this, it.error)
                Toast.makeText(this, R.string.err_message_001, Toast.LENGTH_LONG).show()
            }
        })

        // Cleared before observing so a value left from an earlier screen does not close this one
        // as soon as the observer becomes active.
        container.resource.value = null
        container.resource.observe(this, Observer {
            // 値が設定されたら画面を終了する
            if (container.resource.value != null) {
                finish()
            }
        })
    }

    private fun transition(intent: Intent?) {
        // A nav host restored with saved state is kept as is.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) return

        // 画面遷移
        intent?.extras?.also {

            // The extras must also carry the fragment's arguments, which become the nav graph's
            // start arguments.
            val args: RestrictionFormFragmentArgs = RestrictionFormFragmentArgs.fromBundle(it)
            val navHostFragment: NavHostFragment = NavHostFragment.create(R.navigation.restriction_form, args.toBundle())

            // Setting the host as primary navigation fragment lets it take back presses; the
            // commit is not immediate.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_container, navHostFragment)
                    .setPrimaryNavigationFragment(navHostFragment)
                    .commit()
        }
    }

    /**
     * Toolbarのセットアップ
     */
    private fun setToolbar() {
        // With no tb_toolbar in the layout, no action bar or Up button is set up, and only the
        // title is cleared.
        findViewById<Toolbar?>(R.id.tb_toolbar)?.let {
            setSupportActionBar(it)
            supportActionBar?.let { supportActionBar ->
                supportActionBar.setDisplayHomeAsUpEnabled(true)
                supportActionBar.setHomeButtonEnabled(true)
            }
        }

        // 画面タイトルの設定
        setTitle("")
    }
}
