/*
 * Shows a searchable, refreshable list of restrictions of one type, each paired with installed app
 * info. From the list the user can toggle rules, open the restriction form or the time zone list,
 * sort, and, for type 2 only, swipe left to delete. The view model's resource LiveData feeds the
 * adapter and a cached itemList, and swipe positions are looked up in that cache. Toggling a rule
 * on a row that has no restriction first asks the view model to create one. It then goes through
 * transitionOrSave, which either saves the change, opens the time zone list or opens the form.
 * Data is reloaded on each resume that follows a pause.
 */
package com.pelsanix.appofftimer.ui.rl

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.api.ViewApi
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo
import com.pelsanix.appofftimer.databinding.RestrictionListFragmentBinding
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.ext.autoCleared
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.ui.common.PreCachingLayoutManager
import com.pelsanix.appofftimer.ui.rf.RestrictionFormActivity
import com.pelsanix.appofftimer.ui.rf.RestrictionFormFragmentArgs
import com.pelsanix.appofftimer.ui.tl.TimeZoneListActivity
import com.pelsanix.appofftimer.ui.tl.TimeZoneListFragmentArgs

import javax.inject.Inject

/**
 * Also serves as the adapter's event listener, so row clicks and rule toggles from the list arrive
 * in the overrides below.
 */
class RestrictionListFragment : Fragment(), Injectable, RestrictionListAdapter.EventListener {

    @Inject
    lateinit var appExecutors: AppExecutors
    @Inject
    lateinit var container: RestrictionContainer
    @Inject
    lateinit var dateTimeHelper: DateTimeHelper
    @Inject
    lateinit var deviceApi: DeviceApi
    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var restrictionHelper: RestrictionHelper
    @Inject
    lateinit var viewApi: ViewApi
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Kept so the close listener can dismiss the keyboard from it, and so a recreated menu can
     * collapse the previous one.
     */
    private var searchView: SearchView? = null

    private val args by navArgs<RestrictionListFragmentArgs>()
    private var binding by autoCleared<RestrictionListFragmentBinding>()
    /**
     * Lazy, so one component instance is shared by the layout inflation and the adapter.
     */
    private val dataBindingComponent by lazy { AppDataBindingComponent(this) }
    private var adapter by autoCleared<RestrictionListAdapter>()
    /**
     * Last successfully loaded list, null until the first success; swipe positions index into it,
     * so it is replaced together with the adapter's list.
     */
    private var itemList: List<RestrictionRelatedInfoAndInstalledAppInfo>? = null
    /**
     * True only between onPause and the next onResume, so the very first onResume does not reload.
     */
    private var paused = false

    private lateinit var viewModel: RestrictionListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The component is passed so binding adapters used by the layout get it; attachToParent is
        // false because the fragment manager adds the returned root itself.
        val binding = DataBindingUtil.inflate<RestrictionListFragmentBinding>(
                inflater,
                R.layout.restriction_list_fragment,
                container,
                false,
                dataBindingComponent
        )
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needed so LiveData bound in the layout, such as resource, updates the views.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this, viewModelFactory)[RestrictionListViewModel::class.java]
        // The type from the navigation arguments reaches the view model before anything observes
        // its resource.
        viewModel.setRestrictionType(args.restrictionType)

        val rvAdapter = RestrictionListAdapter(
                dataBindingComponent,
                appExecutors,
                viewApi,
                dateTimeHelper,
                this
        )

        this.adapter = rvAdapter
        binding.resource = viewModel.resource
        binding.restrictionType = args.restrictionType
        binding.rvRestrictionList.layoutManager = PreCachingLayoutManager(activity)
        binding.rvRestrictionList.setItemViewCacheSize(5)
        (binding.rvRestrictionList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.rvRestrictionList.adapter = rvAdapter
        binding.srRefresh.setColorSchemeResources(R.color.colorAccent)
        binding.srRefresh.setOnRefreshListener {
            // The layout's refresh flag stays true until the observer below receives a non-loading
            // result.
            binding.refresh = true
            viewModel.refresh()
        }
        // Swipe to delete is only enabled for this restriction type
        if (args.restrictionType == 2) {
            setItemTouchHelper()
        }
        viewModel
                .resource
                .observe(viewLifecycleOwner) { resource: Resource<List<RestrictionRelatedInfoAndInstalledAppInfo>>? ->
                    if (resource == null || resource.isLoading) {
                        return@observe
                    }

                    if (resource.isSuccess) {
                        val data = resource.data
                        if (data != null) {
                            // Stored before submitting so swipe lookups see the same list as the
                            // adapter.
                            itemList = data
                            rvAdapter.submitList(data)
                            logger.d(this) { data.joinToString("\n") { it.installedAppInfo?.firstOrNull()?.label ?: "NO LABEL" } }
                        }
                    } else if (resource.isFailure) {
                        logger.e(this, resource.error)
                    }
                    // Runs after both success and failure, so the refresh spinner stops either
                    // way; the scroll to the top is posted 200 ms later rather than run inside
                    // this callback.
                    with(binding) {
                        if (srRefresh.isRefreshing) {
                            srRefresh.isRefreshing = false
                            refresh = false
                            Handler(Looper.getMainLooper()).postDelayed({
                                rvRestrictionList.smoothScrollToPosition(0)
                            }, 200)
                        }
                    }
                }

        viewModel.createResult
                .observe(viewLifecycleOwner) { resource: Resource<RestrictionRelatedInfoAndInstalledAppInfo> ->
                    if (resource.isFailure) {
                        logger.e(this, resource.error)
                        Toast.makeText(requireActivity(), R.string.err_message_001, Toast.LENGTH_SHORT).show()
                    }
                }

        viewModel.updateResult
                .observe(viewLifecycleOwner) { resource: Resource<Int> ->
                    if (resource.isFailure) {
                        logger.e(this, resource.error)
                        Toast.makeText(requireActivity(), R.string.err_message_001, Toast.LENGTH_SHORT).show()
                    }
                }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.restriction_item_list_fragment, menu)
        try {
            val searchItem = menu.findItem(R.id.action_search)
            // When the menu is recreated, the previous search view is collapsed before it is
            // replaced.
            searchView?.isIconified = true
            searchView = (searchItem.actionView as SearchView).apply {
                // Lets the expanded search field take the full toolbar width.
                maxWidth = Int.MAX_VALUE
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Every keystroke updates the view model's query; null becomes an empty
                        // string, which clears the filter.
                        viewModel.setQuery(newText ?: "")
                        return true
                    }

                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Returning false leaves the submit to SearchView's default handling.
                        return false
                    }
                })
                setOnCloseListener {
                    searchView?.let {
                        viewModel.setQuery("")
                        deviceApi.dismissKeyboard(it)
                    }
                    // Returning false lets SearchView finish its normal close after the query is
                    // cleared and the keyboard dismissed.
                    false
                }
            }
        } catch (e: Throwable) {
            logger.e(this, e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_sort -> {
                val fragmentManager = parentFragmentManager
                val orderDialogFragment = RestrictionListOrderDialogFragment()
                // The sort dialog receives the restriction type through its arguments.
                orderDialogFragment.arguments = RestrictionListOrderDialogFragmentArgs(args.restrictionType).toBundle()
                orderDialogFragment.show(fragmentManager, RestrictionListOrderDialogFragment::class.java.name)
                // Returns false even though the dialog was shown.
                false
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    // region implement RestrictionListAdapter.EventListener

    override fun onClickRootView(item: RestrictionRelatedInfoAndInstalledAppInfo) {
        transitionRestrictionForm(item)
    }

    override fun onChangeRuleEnabled(
            restrictionRule: Int,
            enabled: Boolean,
            item: RestrictionRelatedInfoAndInstalledAppInfo
    ) {
        // Rows that already have a restriction go straight to transitionOrSave; others need one
        // created first.
        item.restrictionAndRelatedInfo?.let {
            transitionOrSave(restrictionRule, enabled, item)
        } ?: run {
            // The package name comes from the first installed app entry; a blank name means
            // nothing can be created, so an error toast is shown instead.
            val packageName = item.installedAppInfo?.firstOrNull()?.packageName ?: ""
            if (packageName.isNotBlank()) {
                // create returns its own LiveData, which is observed only until a final result
                // arrives.
                val createResult = viewModel.create(packageName)
                createResult
                        .observe(viewLifecycleOwner) { resource: Resource<RestrictionRelatedInfoAndInstalledAppInfo> ->
                            if (resource.isSuccess) {
                                resource.data?.let {
                                    transitionOrSave(restrictionRule, enabled, it)
                                } ?: run {
                                    Toast.makeText(activity, R.string.err_message_003, Toast.LENGTH_SHORT).show()
                                }
                                // Triggered after every successful create, whether or not data
                                // came back.
                                viewModel.resultRefresh()
                            }
                            // Both success and failure end the observation, so repeated toggles do
                            // not pile up observers.
                            if (!resource.isLoading) {
                                createResult.removeObservers(viewLifecycleOwner)
                            }
                        }
            } else {
                Toast.makeText(activity, R.string.err_message_003, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // endregion

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when returning from a pause, for example after the form or time zone screen
        // closes, so edits made there appear.
        if (paused) {
            viewModel.load()
            paused = false
        }
    }

    private fun transitionRestrictionForm(item: RestrictionRelatedInfoAndInstalledAppInfo) {
        val intent = Intent(activity, RestrictionFormActivity::class.java)
        // An id of -1 marks a row with no restriction yet; only then is the package name passed so
        // the form can create one, and the type defaults to 1.
        val id = item.restrictionAndRelatedInfo?.restriction?.id ?: -1
        val restrictionType = item.restrictionAndRelatedInfo?.restriction?.type ?: 1
        val packageName = item.installedAppInfo?.firstOrNull()?.packageName ?: ""
        val extras = RestrictionFormFragmentArgs(id, if (id == -1) packageName else "", restrictionType).toBundle()
        intent.putExtras(extras)
        startActivity(intent)
    }

    private fun transitionTimeZoneList(item: RestrictionDetail) {
        // Rows whose detail has no id open nothing.
        item.id?.let {
            val intent = Intent(activity, TimeZoneListActivity::class.java)
            val extras = TimeZoneListFragmentArgs(it).toBundle()
            intent.putExtras(extras)
            startActivity(intent)
        }
    }

    private fun transitionOrSave(
            restrictionRule: Int,
            enabled: Boolean,
            item: RestrictionRelatedInfoAndInstalledAppInfo
    ) {
        // Only enabling rule 4 needs a time zone. For example, rule 4 with enabled true and a
        // blank timeZone opens the time zone list, while rule 4 with enabled false is saved
        // directly.
        val transitionFlag = restrictionRule == 4 && enabled
        // If there is no detail for the current day of the week, the full form is opened instead
        // of saving.
        val restrictionDetail = restrictionHelper.findDetailByCurrentDayOfWeek(item)
        restrictionDetail?.let {
            if (transitionFlag && it.timeZone.isBlank()) {
                transitionTimeZoneList(it)
            } else {
                viewModel.update(args.restrictionType, restrictionRule, enabled, item)
            }
        } ?: run {
            transitionRestrictionForm(item)
        }
    }

    private fun setItemTouchHelper() {
        // Zero drag flags disable moving rows; only a left swipe is handled.
        val simpleItemTouchCallBack = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The adapter position is used as an index into the cached itemList; rows whose
                // item has no restriction are not deleted.
                val item = itemList?.get(viewHolder.bindingAdapterPosition)?.restrictionAndRelatedInfo
                if (item != null) {
                    viewModel.delete(item)
                }
            }
        }

        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallBack)
        itemTouchHelper.attachToRecyclerView(binding.rvRestrictionList)
    }

}
