/*
 * Shows one restriction and its list of details, and lets the user edit them. onViewCreated takes
 * the activity-scoped view model and points it at the restriction id from the navigation
 * arguments, creating the restriction if needed. It then builds the adapter, adds swipe-to-delete
 * and observes the view model's resource. Each successful emission is converted into itemList and
 * submitted to the adapter. Row edits come back through the EventListener callbacks and are either
 * saved through the view model or open another activity with the restriction id.
 */
package com.pelsanix.appofftimer.ui.rf

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.databinding.RestrictionFormFragmentBinding
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.ext.autoCleared
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.ui.common.PreCachingLayoutManager
import com.pelsanix.appofftimer.ui.gal.GroupAppListActivity
import com.pelsanix.appofftimer.ui.gal.GroupAppListFragmentArgs
import com.pelsanix.appofftimer.ui.group.GroupNameActivity
import com.pelsanix.appofftimer.ui.group.GroupNameFragmentArgs
import com.pelsanix.appofftimer.ui.rl.RestrictionContainer
import com.pelsanix.appofftimer.ui.tl.TimeZoneListActivity
import com.pelsanix.appofftimer.ui.tl.TimeZoneListFragmentArgs
import com.pelsanix.appofftimer.ui.web.WebActivity
import com.pelsanix.appofftimer.ui.web.WebFragmentArgs
import javax.inject.Inject

/**
 * Implements the adapter's EventListener, passed to the adapter as this, so that row toggles, time
 * edits and clicks all end up in the callbacks below.
 */
class RestrictionFormFragment : Fragment(), Injectable, RestrictionFormDetailListAdapter.EventListener {

    /**
     * Used with requireActivity() in onViewCreated, so this fragment shares its
     * RestrictionFormViewModel with everything else scoped to the same activity.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var resourceApi: ResourceApi

    @Inject
    lateinit var dateTimeHelper: DateTimeHelper

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var container: RestrictionContainer

    /**
     * dataBindingComponent
     */
    private val dataBindingComponent: DataBindingComponent by lazy { AppDataBindingComponent(this) }

    /**
     * binding
     */
    private var binding by autoCleared<RestrictionFormFragmentBinding>()

    /**
     * args
     */
    private val args: RestrictionFormFragmentArgs by navArgs()

    /**
     * adapter
     */
    private var adapter by autoCleared<RestrictionFormDetailListAdapter>()

    /**
     * layoutManager
     */
    private var layoutManager by autoCleared<LinearLayoutManager>()

    /**
     * viewModel
     */
    private lateinit var viewModel: RestrictionFormViewModel

    /**
     * itemList
     */
    private lateinit var itemList: List<RestrictionFormItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true)
    }

    /**
     * onCreateView
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<RestrictionFormFragmentBinding>(
            inflater,
            R.layout.restriction_form_fragment,
            container,
            false,
            dataBindingComponent
        )

        // The local binding shadows the property, so this explicit assignment is what makes the
        // binding reachable from onViewCreated and the swipe callback.
        this.binding = binding
        return binding.root
    }

    /**
     * onViewCreated
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the LiveData values bound to the layout, resource and result, update the views only
        // while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        /**
         * initialize viewModel
         */
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RestrictionFormViewModel::class.java)
        // actionListener is a property initialised when the fragment is constructed, so it is
        // already non-null here even though it is declared further down.
        binding.actionListener = actionListener

        /**
         * resource
         */
        binding.resource = viewModel.resource
        binding.result = viewModel.result

        // viewModel
        viewModel.id = args.restrictionId
        // The view model belongs to the activity and may already hold this restriction, so a new
        // one is created from the package name argument only when exists() reports none.
        if (!viewModel.exists()) {
            viewModel.create(args.packageName)
        }

        // layoutManager
        layoutManager = PreCachingLayoutManager(activity)

        // adapter
        adapter = RestrictionFormDetailListAdapter(
            requireActivity(),
            dataBindingComponent,
            appExecutors,
            dateTimeHelper,
            this,
            args.restrictionType
        )

        // Change animations are switched off so rows that rebind after an edit update in place.
        binding.rvRestrictionDetailList.apply {
            layoutManager = this@RestrictionFormFragment.layoutManager
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter = this@RestrictionFormFragment.adapter
        }

        // Swipe is allowed in both directions and drag is not, matching onMove returning false.
        val callback = object : ItemTouchHelper.SimpleCallback(
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ) {
            // Header rows cannot be swiped. For type 1 only position 0 is fixed, and for type 2
            // positions 0 and 1 are fixed. For example, with type 2 position 1 returns 0 while
            // position 2 returns the swipe flags. Any other restriction type makes every row
            // unswipeable.
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // does not support ITEM_HEADER
                return when {
                    (args.restrictionType == 1) && (viewHolder.bindingAdapterPosition > 0) -> {
                        makeFlag(
                            ItemTouchHelper.ACTION_STATE_SWIPE,
                            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                        )
                    }
                    (args.restrictionType == 2) && (viewHolder.bindingAdapterPosition > 1) -> {
                        makeFlag(
                            ItemTouchHelper.ACTION_STATE_SWIPE,
                            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                        )
                    }
                    else -> 0
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ) = false

            // Reads itemList, which is set only by the resource observer. Only rows of type Item
            // are sent to deleteDetail. Nothing is removed from the adapter here, so the list
            // changes only when a new list is submitted.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                if (itemList[viewHolder.bindingAdapterPosition].type == RestrictionFormItem.Type.Item) {
                    viewModel.deleteDetail(
                        itemList[viewHolder.bindingAdapterPosition].restrictionDetail
                    )
                }
            }
        }
        ItemTouchHelper(callback).attachToRecyclerView(binding.rvRestrictionDetailList)

        // Only the success case is handled. Any other state leaves the current list on screen.
        viewModel.resource.observe(viewLifecycleOwner) {
            when {
                /**
                 * Success
                 */
                it.isSuccess -> {
                    // itemList
                    it.data?.let { data ->
                        itemList = viewModel.convertRestrictionFormItemList(data, args.restrictionType)
                        // The previous adapter count is compared with the new list size to spot a
                        // newly added detail. The outer check skips the first load, when the
                        // adapter is still empty.
                        adapter.submitList(itemList)
                        // scroll to the newly added detail when the list has grown
                        if (adapter.itemCount > 0) {
                            // Example: the adapter reports 3 rows and the new list has 4, so the
                            // list scrolls to position 3, which is the last row of the new list.
                            if (itemList.size > adapter.itemCount) {
                                binding.rvRestrictionDetailList.smoothScrollToPosition(
                                    adapter.itemCount
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * onCreateOptionsMenu
     *
     * @param menu
     * @param inflater
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The delete and help items handled in onOptionsItemSelected come from this menu resource.
        inflater.inflate(R.menu.restriction_form_fragment, menu)

        /**
         * Hide action_delete
         */
        if (args.restrictionType == 1) {
            // Type 1 restrictions cannot be deleted from this screen, so the action is hidden.
            menu.findItem(R.id.action_delete).isVisible = false
        }
    }

    /**
     * onOptionsItemSelected
     *
     * @param item
     * @return
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Delete goes to the view model. Help opens the web screen with a page id that depends on
        // the restriction type.
        when (item.itemId) {
            /**
             * action_delete
             */
            R.id.action_delete -> {
                /**
                 * delete
                 */
                viewModel.delete()
            }

            /**
             * action_help
             */
            R.id.action_help -> {
                /**
                 * web
                 */
                val intent = Intent(activity, WebActivity::class.java)
                // Type 2 uses page 5, and every other type uses page 4.
                val htmlId = if (args.restrictionType == 2) 5 else 4
                intent.putExtras(WebFragmentArgs(htmlId).toBundle())
                startActivity(intent)
            }
        }
        // The superclass result is returned even for the items handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * onChangeEnabled
     *
     * @param id
     * @param rule
     * @param enabled
     */
    override fun onChangeEnabledRule(id: Int, rule: Int, enabled: Boolean) {
        // Rule 4 needs a time zone. If the detail has none, the user is sent to pick one and the
        // toggle is not saved.
        when (rule) {
            4 -> {
                /**
                 * transitionToTimeZoneList
                 */
                if (!viewModel.hasTimeZoneRule(id))  {
                    transitionToTimeZoneList(id)
                    return
                }
            }

            else -> {
                // nop
            }
        }
        // Reached for every other rule, and for rule 4 once a time zone exists.
        viewModel.saveEnabledRule(id, rule, enabled)
    }

    /**
     * onChangeEnabledDayOfWeek
     *
     * @param id
     * @param dayOfWeek
     * @param enabled
     */
    override fun onChangeEnabledDayOfWeek(id: Int, dayOfWeek: Int, enabled: Boolean) {
        viewModel.saveEnabledDayOfWeek(id, dayOfWeek, enabled)
    }

    /**
     * onChangeTime
     *
     * @param id
     * @param key
     * @param value
     */
    override fun onChangeTime(id: Int, key: String, value: Int) {
        // A single view model call both stores the time under the given key and updates the
        // enabled rule.
        viewModel.saveTimeAndEnabledRule(id, key, value)
    }

    /**
     * onClickTimeZone
     *
     * @param id
     */
    override fun onClickTimeZone(id: Int) {
        transitionToTimeZoneList(id)
    }

    /**
     * onClickName
     *
     * @param item
     */
    override fun onClickName(item: RestrictionFormItem) {
        // -1 is passed when the item has no restriction attached.
        val id = item.restriction?.id ?: -1

        /**
         * transitionToName
         */
        transitionToName(id)
    }

    /**
     * onClickAppList
     *
     * @param item
     */
    override fun onClickAppList(item: RestrictionFormItem) {
        val id = item.restriction?.id ?: -1

        /**
         * transitionToAppList
         */
        transitionToAppList(id)
    }

    /**
     * actionListener
     */
    private val actionListener = object : ActionListener {
        // Bound through the layout's actionListener. The added detail makes the list grow, which
        // triggers the scroll in the resource observer.
        override fun onClickAdd(view: View) {
            viewModel.addDetail()
        }
    }

    /**
     * transitionToTimeZoneList
     *
     * @param id
     */
    private fun transitionToTimeZoneList(id: Int) {
        // The detail id travels as a generated navigation-args bundle, so the target fragment
        // reads it with the same argument type.
        val intent = Intent(activity, TimeZoneListActivity::class.java)
        intent.putExtras(TimeZoneListFragmentArgs(id).toBundle())
        startActivity(intent)
    }


    /**
     * transitionToName
     *
     * @param id
     */
    private fun transitionToName(id: Int) {
        val intent = Intent(activity, GroupNameActivity::class.java)
        intent.putExtras(GroupNameFragmentArgs(id).toBundle())
        startActivity(intent)
    }

    /**
     * transitionToAppList
     *
     * @param id
     */
    private fun transitionToAppList(id: Int) {
        val intent = Intent(activity, GroupAppListActivity::class.java)
        intent.putExtras(GroupAppListFragmentArgs(id).toBundle())
        startActivity(intent)
    }

    /**
     * ActionListener
     */
    interface ActionListener {
        /**
         * Called by the layout's add control through the binding variable set in onViewCreated.
         */
        fun onClickAdd(view: View)
    }
}
