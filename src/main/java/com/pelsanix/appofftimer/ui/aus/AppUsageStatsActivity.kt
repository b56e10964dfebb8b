/*
 * Shows usage statistics inside a navigation host, and sends both the toolbar up arrow and the
 * back key through one exit path. onCreate inflates the layout and runs init. init sets up the
 * toolbar, gets the activity-scoped view model, observes its range unit to retitle the screen and
 * its resource to report failures, and finally attaches the nav host. On exit the activity
 * finishes, first restarting MainActivity when the launch intent marks it as the caller.
 */
package com.pelsanix.appofftimer.ui.aus

import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.ui.main.MainActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class AppUsageStatsActivity : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Fragments and other children that ask this activity for an injector receive Dagger's
     * dispatching injector.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    /**
     * This is assigned in init before any observer is registered; reading it earlier throws,
     * because it is lateinit.
     */
    private lateinit var viewModel: AppUsageStatsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.app_usage_stats_activity)

        init()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This branch is reachable only because init enables the home-as-up arrow on the action
        // bar.
        if (item.itemId == android.R.id.home) {
            backToAppList()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToAppList()
            // The back key goes through backToAppList instead of the default back handling, and by
            // this point the activity has already been finished.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 初期化を実施する。
     * 　・ツールバーの設定
     * 　・ViewModelの取得
     * 　・リソース監視
     * 　・利用統計を表示する
     *
     */
    fun init() {
        // If the layout has no toolbar, no action bar or up arrow is set, and the rest of init
        // still runs.
        findViewById<Toolbar>(R.id.tb_toolbar)?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(AppUsageStatsViewModel::class.java)

        // 範囲の単位の監視
        viewModel.rangeUnit.observe(this, Observer { rangeUnit ->
            setTitle(
                getString(
                    when (rangeUnit) {
                        // Daily and monthly ranges get their own titles. Every other value, including
                        // weekly, gives the week title.
                        UsageStatsManager.INTERVAL_DAILY -> R.string.toolbar_title_usage_rate_day
                        UsageStatsManager.INTERVAL_MONTHLY -> R.string.toolbar_title_usage_rate_month
                        else -> R.string.toolbar_title_usage_rate_week
                    }
                )
            )
        })

        // リソースの監視
        viewModel.resource.observe(this, Observer { result ->
            if (result.isFailure) {
                // Only failures are handled; a successful result triggers nothing in this
                // activity.
                logger.e(this, result.error)
                Toast.makeText(this, R.string.err_message_003, Toast.LENGTH_LONG).show()
            }
        })

        transition()
    }

    /**
     * NavHostFragmentを表示する。
     */
    private fun transition() {
        // A nav host restored with saved state is kept as is.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) return
        // Making it primary lets its navigation controller handle navigation inside it.
        val navhostFragment = NavHostFragment.create(R.navigation.app_usage_stats)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, navhostFragment)
            .setPrimaryNavigationFragment(navhostFragment)
            .commit()
    }

    /**
     * 制限設定の一覧画面に戻る。
     */
    private fun backToAppList() {
        // A missing intent gives null and a missing extra gives 0; both are treated as not
        // launched from MainActivity.
        val caller = intent?.getIntExtra("caller", 0)
        // MainActivityから呼ばれた場合は、そのActivityスタックを復元させる。
        if (caller == 1) {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP removes the activities above an existing MainActivity in the task, so the
            // return lands on that stack instead of stacking a new copy over this screen.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            startActivity(intent)
        }
        // This runs in both cases, so this screen always closes.
        finish()
    }
}
