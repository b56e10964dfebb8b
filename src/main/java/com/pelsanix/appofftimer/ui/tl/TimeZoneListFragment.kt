/*
 * Shows the time zones of one restriction detail as a list, opens a form screen to add or edit an
 * entry, and lets the user reorder entries by dragging or delete one with a left swipe. The view
 * model comes from the hosting activity: its timeZoneList feeds the adapter, and its result shows
 * a toast when it reports failure. Each drag step or swipe resubmits an edited copy of the
 * adapter's items. When the gesture ends, clearView passes the final list to viewModel.save.
 */
package com.pelsanix.appofftimer.ui.tl

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.databinding.TimeZoneListFragmentBinding
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.ext.autoCleared
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.ui.common.PreCachingLayoutManager
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormActivity
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormFragmentArgs
import javax.inject.Inject

class TimeZoneListFragment : Fragment(), Injectable {

    /**
     * Set on the binding in onViewCreated so the layout can reach onClickAdd.
     */
    interface ActionListener {
        fun onClickAdd(view: View)
    }

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var restrictionHelper: RestrictionHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: TimeZoneListViewModel

    private val dataBindingComponent: DataBindingComponent by lazy { AppDataBindingComponent(this) }

    private var binding by autoCleared<TimeZoneListFragmentBinding>()

    private val args: TimeZoneListFragmentArgs by navArgs()

    internal var adapter by autoCleared<TimeZoneListAdapter>()
        private set

    private val actionListener = object : ActionListener {
        override fun onClickAdd(view: View) {
            startActivity(
                Intent(activity, TimeZoneFormActivity::class.java).apply {
                    // Passes -1 where the edit path passes the list index found for the tapped id.
                    putExtras(TimeZoneFormFragmentArgs(args.restrictionDetailId, -1).toBundle())
                }
            )
        }
    }

    private val eventListener = object : TimeZoneListAdapter.EventListener {
        override fun onClick(id: Int) {
            // Only an index of zero or more opens the form; any negative result leaves the tap
            // without effect.
            val index = viewModel.findIndexById(id)
            if (index > -1) {
                startActivity(
                    Intent(activity, TimeZoneFormActivity::class.java).apply {
                        putExtras(TimeZoneFormFragmentArgs(args.restrictionDetailId, index).toBundle())
                    }
                )
            }
        }
    }

    private val itemTouchHelper = ItemTouchHelper(
        object : ItemTouchHelper.Callback() {

            // Per-gesture state: swiped is set by onSwiped, dragFrom keeps the first position of a
            // drag and dragTo the latest; clearView reads all three and then resets them.
            var swiped = false
            var dragFrom: Int = NO_POSITION
            var dragTo: Int = NO_POSITION

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Items drag only vertically and swipe only to the left, so a right swipe is not
                // handled.
                val dragFlags =
                    ItemTouchHelper.UP or
                        ItemTouchHelper.DOWN
                val swipeFlags =
                    ItemTouchHelper.LEFT
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                // onMove runs once per step, so only the first call records the start. Dragging 1
                // to 3 gives (1→2) then (2→3), leaving dragFrom 1 and dragTo 3, so a save follows;
                // dragging 1→2→1 ends with both at 1, so nothing is saved.
                if (dragFrom == NO_POSITION) {
                    dragFrom = from
                }
                dragTo = to
                val list = adapter.items.toMutableList()
                list.add(to, list.removeAt(from))
                logger.d(this) { "On move $list" }
                adapter.submitList(list)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                swiped = true
                val list = adapter.items.toMutableList()
                // Only the displayed list changes here; the save happens in clearView once the
                // swipe finishes.
                list.removeAt(viewHolder.bindingAdapterPosition)
                logger.d(this) { "On swiped $list" }
                adapter.submitList(list)
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG || actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    // Dims the held item while it is dragged or swiped; clearView sets the alpha
                    // back to 1.
                    viewHolder?.itemView?.alpha = 0.7f
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                logger.d(this) { "On clear view: ${adapter.items}" }
                viewHolder.itemView.alpha = 1.0f
                // Persist only after a swipe or a drag that actually changed the position
                if (swiped || (dragFrom != NO_POSITION && dragTo != NO_POSITION && dragFrom != dragTo)) {
                    viewModel.save(adapter.items)
                }
                // Resetting here keeps a stale start position from triggering a save on the next
                // drag.
                dragFrom = NO_POSITION
                dragTo = NO_POSITION
                swiped = false
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.time_zone_list_fragment,
            container,
            false,
            dataBindingComponent
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        val activity = requireActivity()

        // Scoping to the activity gives the same view model instance to anything else that
        // requests it from that activity.
        viewModel = ViewModelProvider(activity, viewModelFactory).get(TimeZoneListViewModel::class.java)
        binding.actionListener = actionListener
        binding.resource = viewModel.resource
        viewModel.id = args.restrictionDetailId

        val adapter = TimeZoneListAdapter(dataBindingComponent, appExecutors, restrictionHelper, eventListener)
        // The field is auto-cleared with the view, and the touch callbacks read the adapter
        // through it.
        this.adapter = adapter

        binding.rvTimeZoneList.apply {
            layoutManager = PreCachingLayoutManager(activity)
            // Keeps up to five off-screen item views ready before they are recycled.
            setItemViewCacheSize(5)
            this.adapter = adapter
        }

        viewModel.timeZoneList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // Only failures give feedback; a successful result does nothing visible.
        viewModel.result.observe(viewLifecycleOwner) {
            if (it.isFailure) {
                Toast.makeText(activity, R.string.err_message_001, Toast.LENGTH_LONG).show()
            }
        }

        // Attached last, after the adapter field is set, because the touch callbacks read it.
        itemTouchHelper.attachToRecyclerView(binding.rvTimeZoneList)
    }
}
