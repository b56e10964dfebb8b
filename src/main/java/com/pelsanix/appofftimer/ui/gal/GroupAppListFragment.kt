/*
 * Lists installed apps for the restriction id from the navigation arguments, with a search field
 * and pull-to-refresh. The list data comes from the activity-scoped GroupAppListViewModel's
 * resource LiveData, which feeds both the layout binding and the adapter. Typing a search term
 * sets viewModel.query. Tapping a row calls updateGroupRestriction. Swiping to refresh sets a flag
 * and calls load, and the resource observer then scrolls to the top and clears the spinner. The
 * observer is registered before id and query are set, so results caused by those assignments are
 * not missed.
 */
package com.pelsanix.appofftimer.ui.gal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.data.InstalledAppInfoAndInGroup
import com.pelsanix.appofftimer.databinding.GroupAppListFragmentBinding
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.ext.autoCleared
import com.pelsanix.appofftimer.ui.common.PreCachingLayoutManager
import javax.inject.Inject

/**
 * グループに含めるアプリを選択する画面.
 */
class GroupAppListFragment : Fragment(), Injectable {

    @Inject lateinit var deviceApi: DeviceApi

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var appExecutors: AppExecutors

    /**
     * Lateinit and assigned in onViewCreated, while the row, search and refresh callbacks below
     * read it.
     */
    lateinit var viewModel: GroupAppListViewModel

    private val args by navArgs<GroupAppListFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Passing dataBindingComponent lets the layout's binding adapters use this fragment's
        // component.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.group_app_list_fragment,
            container,
            false,
            dataBindingComponent
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        // Scoped to the activity, so the same ViewModel, together with its id and query, outlives
        // this fragment's view.
        viewModel = ViewModelProvider(activity, viewModelFactory)[GroupAppListViewModel::class.java]

        binding.run {
            // The layout observes resource itself, which needs a lifecycle owner.
            lifecycleOwner = viewLifecycleOwner
            resource = viewModel.resource
        }

        adapter = GroupAppListAdapter(dataBindingComponent, appExecutors, eventListener)
        binding.rvGroupAppList.run {
            setHasFixedSize(true)
            layoutManager = PreCachingLayoutManager(activity)
            // Keeps up to five off-screen rows ready for reuse without rebinding.
            this.setItemViewCacheSize(5)
            // アイテム更新時に点滅させないようにする
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
        binding.rvGroupAppList.adapter = adapter

        // Loading states are ignored. A swipe-triggered load ends with a scroll to the top and the
        // spinner stopped, while other loads, such as from search, only update the list.
        viewModel.resource.observe(viewLifecycleOwner, Observer{
            if (!it.isLoading) {
                adapter.submitList(it.data)
                if (binding.srRefresh.isRefreshing) {
                    binding.rvGroupAppList.smoothScrollToPosition(0)
                    binding.srRefresh.isRefreshing = false
                    binding.refresh = false
                }
            }
        })

        // The id comes from the arguments the activity forwarded. The query is reset to empty on
        // every view creation, even though the activity-scoped ViewModel may hold an older value.
        viewModel.id = args.restrictionId
        viewModel.query = ""
        binding.srRefresh.run {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener {
                // Setting the flag before loading lets the observer tell a swipe refresh apart
                // from other loads.
                binding.refresh = true
                viewModel.load()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.group_app_list, menu)

        val searchItem: MenuItem = menu.findItem(R.id.action_search)

        // Collapses any search view from a previous menu creation, and it is null on the first
        // call.
        searchView?.setIconified(true)

        (searchItem.actionView as SearchView).also { search ->
            search.maxWidth = Integer.MAX_VALUE

            search.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Filters on every keystroke, with a null text treated as empty.
                    viewModel.query = newText ?: ""
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Filtering already happened as the text changed, so submit is left to the
                    // SearchView's default handling.
                    return false
                }
            })

            // Clears the filter and hides the keyboard. Returning false lets the SearchView finish
            // its own close behaviour.
            search.setOnCloseListener {
                searchView?.let {
                    viewModel.query = ""
                    deviceApi.dismissKeyboard(it)
                }
                false
            }

            // Kept so the close listener and the next menu creation can reach it.
            searchView = search
        }
    }

    private var searchView: SearchView? = null

    // region field
    private val dataBindingComponent by lazy { AppDataBindingComponent(this) }

    /**
     * Fires only from row clicks, which means by then onViewCreated has assigned viewModel.
     */
    private val eventListener = object: GroupAppListAdapter.EventListener {
        override fun addInGroup(item: InstalledAppInfoAndInGroup) {
            viewModel.updateGroupRestriction(item)
        }
    }

    /**
     * Tied to the view lifecycle by autoCleared, so a new adapter and binding are set for each
     * view.
     */
    private var adapter: GroupAppListAdapter by autoCleared()

    private var binding: GroupAppListFragmentBinding by autoCleared()
    // endregion
}
