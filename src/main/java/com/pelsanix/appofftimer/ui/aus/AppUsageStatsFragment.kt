/*
 * Shows a pull-to-refresh list of per-app usage stats, with a banner ad pinned to the bottom of
 * the layout and an alert for asking for the usage-stats permission. onCreateView inflates the
 * binding. onViewCreated then connects the view model's LiveData to the binding, positions the
 * refresh view and the alert above the banner's generated id, builds the adapter, and observes
 * resource to submit each finished list. The options menu changes the range unit, and onResume
 * reloads only after a pause. Tapping add on a row opens RestrictionFormActivity with arguments
 * built from that row.
 */
package com.pelsanix.appofftimer.ui.aus

import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.api.ViewApi
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo
import com.pelsanix.appofftimer.databinding.AppUsageStatsFragmentBinding
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.ext.autoCleared
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.ViewHelper
import com.pelsanix.appofftimer.ui.common.PreCachingLayoutManager
import com.pelsanix.appofftimer.ui.rf.RestrictionFormActivity
import com.pelsanix.appofftimer.ui.rf.RestrictionFormFragmentArgs
import javax.inject.Inject

class AppUsageStatsFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var dateTimeHelper: DateTimeHelper

    @Inject
    lateinit var viewApi: ViewApi

    @Inject
    lateinit var viewHelper: ViewHelper

    @Inject
    lateinit var permissionApi: PermissionApi

    /**
     * Lazy, so one instance per fragment is shared by the inflated binding and the adapter.
     */
    private val dataBindingComponent: DataBindingComponent by lazy { AppDataBindingComponent(this) }
    var binding by autoCleared<AppUsageStatsFragmentBinding>()
        private set

    private lateinit var viewModel: AppUsageStatsViewModel

    /**
     * Set in onPause and checked in onResume, so the first resume after onViewCreated's own load
     * does not load a second time.
     */
    private var paused = false
    private var adapter by autoCleared<AppUsageStatsAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate<AppUsageStatsFragmentBinding>(
                inflater, R.layout.app_usage_stats_fragment, container, false,
                dataBindingComponent
        )
        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        // View model
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[AppUsageStatsViewModel::class.java]
        // Without a lifecycle owner, the LiveData bound in the layout below would not push updates
        // to the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.resource = viewModel.resource
        binding.usageStats = viewModel.usageStats

        // 動的 Admob
        // 動的にWidgetを追加する場合にはIDを追加しなければならない
        val bannerId = ViewCompat.generateViewId()

        // 広告のロード依頼
        val banner = viewApi.loadBanner(
                binding.rlUsageStats, getString(R.string.ad_mob_unit_id))
        // The id must be set before the ABOVE rules below refer to bannerId, because
        // RelativeLayout resolves those rules by id.
        banner.id = bannerId

        // 動的に追加する場合はLayoutParamを使用して表示位置を指示する
        val adParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        binding.rlUsageStats.addView(banner, adParams)

        // Refresh
        binding.srRefresh.apply {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener {
                // Marks the layout as refreshing, and the resource observer clears the mark once
                // loading ends.
                binding.refresh = true
                viewModel.load()
            }
            // adView has dynamic viewId
            val refreshParams = this.layoutParams as RelativeLayout.LayoutParams
            // Keeps the refresh view, and the list inside it, above the banner so the ad does not
            // cover the last rows.
            refreshParams.addRule(RelativeLayout.ABOVE, bannerId)
            this.layoutParams = refreshParams
        }

        // 一度だけ表示させるView
        viewHelper.toggleOneTimeView(
                "info_usage_rate_list_agree", binding.rlUsageStatsInfo, false, { key, v ->
            binding.btnUsageStatsInfoAgree.setOnClickListener {
                // The click handler is attached only when toggleOneTimeView invokes this callback,
                // and hides the view under the same key.
                viewHelper.hideOneTimeView(key, v)
            }
        })

        // Alerts
        // 動的に要素を追加する場合のAlertは親が相対的な場合には機能しない
        // 動的にWidgetを追加する場合にはrefreshと同じようにparamを設定する
        val alertParams = binding.llPermissionAlert.layoutParams as RelativeLayout.LayoutParams
        // Applies the same rule as the refresh view, so the alert sits above the bottom-aligned
        // banner.
        alertParams.addRule(RelativeLayout.ABOVE, bannerId)
        binding.llPermissionAlert.layoutParams = alertParams
        binding.btnGetPermission.setOnClickListener {
            permissionApi.requestUsageStats(this)
        }

        // List and Adapter
        adapter = AppUsageStatsAdapter(
                dataBindingComponent, viewApi, dateTimeHelper,appExecutors, eventListener)
        val preCachingLayoutManager = PreCachingLayoutManager(activity)
        binding.rvAppUsageStats.apply {
            layoutManager = preCachingLayoutManager
            // Keeps five off-screen item views cached on top of the layout manager's pre-caching.
            setItemViewCacheSize(5)
            adapter = this@AppUsageStatsFragment.adapter
        }

        // Observe
        viewModel.resource.observe(viewLifecycleOwner) { resource ->
            if (!resource.isLoading) {
                // Emissions that are still loading are ignored, so the list keeps its old contents
                // until data arrives.
                adapter.submitList(resource.data)
                // isRefreshing is true only after a pull gesture, so only a pull scrolls back to
                // the top; loads from resume or a range change keep the scroll position.
                if (binding.srRefresh.isRefreshing) {
                    binding.rvAppUsageStats.smoothScrollToPosition(0)
                    binding.srRefresh.isRefreshing = false
                    binding.refresh = false
                }
            }
        }

        // Initial load. Later loads come from a pull, a range change, or resuming after a pause.
        viewModel.load()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.app_usage_stats_fragment, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Maps the menu item to a usage-stats interval: action_day gives INTERVAL_DAILY,
        // action_month gives INTERVAL_MONTHLY, and any other item id falls back to
        // INTERVAL_WEEKLY.
        viewModel.setRangeUnit(when(item.itemId) {
            R.id.action_day -> UsageStatsManager.INTERVAL_DAILY
            R.id.action_month -> UsageStatsManager.INTERVAL_MONTHLY
            else -> UsageStatsManager.INTERVAL_WEEKLY
        })
        // Returns the superclass result rather than true, even though the selection was already
        // handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            viewModel.load()
            paused = false
        }
    }

    /**
     * A property initializer, so it is created with the fragment and already exists when
     * onViewCreated passes it to the adapter.
     */
    private val eventListener = object: AppUsageStatsAdapter.EventListener {
        override fun onClickAdd(item: RestrictionRelatedInfoAndInstalledAppInfo) {
            val intent = Intent(activity, RestrictionFormActivity::class.java)
            // 新規作成の場合:idのdefaultは-1の為に新規作成となる
            val restrictionId = item.restrictionAndRelatedInfo?.restriction?.id ?: -1
            // Only a new restriction needs a package name, taken from the first installed app, or
            // empty if there is none. An existing id such as 7 sends an empty name.
            val packageName = if (restrictionId == -1) {
                item.installedAppInfo?.firstOrNull()?.packageName ?: ""
            } else {
                ""
            }

            val args = RestrictionFormFragmentArgs(restrictionId, packageName, 1).toBundle()
            intent.putExtras(args)
            startActivity(intent)
        }
    }
}
