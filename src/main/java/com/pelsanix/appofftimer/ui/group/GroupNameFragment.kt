/*
 * Shows the group-name editor inside the activity's navigation host and turns the save menu action
 * into a create or update call on GroupNameViewModel. The view model comes from the hosting
 * activity, so the result it publishes is observed there rather than here. onViewCreated copies
 * restriction_id from the navigation arguments into the view model and binds it to the layout.
 * Save reads the entered name from viewModel.name. onResume schedules focusing the name field, and
 * onPause cancels that task.
 */
package com.pelsanix.appofftimer.ui.group

import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.databinding.GroupNameFragmentBinding
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.ext.autoCleared
import javax.inject.Inject

class GroupNameFragment : Fragment(), Injectable {

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var deviceApi: DeviceApi

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first use, which is the inflate call in onCreateView.
     */
    private val dataBindingComponent: DataBindingComponent by lazy { AppDataBindingComponent(this) }

    private var binding by autoCleared<GroupNameFragmentBinding>()

    private lateinit var viewModel: GroupNameViewModel

    private val args by navArgs<GroupNameFragmentArgs>()

    /**
     * A handler on the main looper owns the delayed keyboard task, so onPause can remove it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate<GroupNameFragmentBinding>(inflater,
            R.layout.group_name_fragment,
            container,
            false,
            dataBindingComponent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel =
            ViewModelProvider(requireActivity(),
                viewModelFactory).get(GroupNameViewModel::class.java)
        // -1 marks a new group; the save handler branches on the same value.
        viewModel.id = args.restrictionId
        binding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        // Delayed so the keyboard opens once the view is ready
        handler.postDelayed({
            // onPause removes this callback, so it runs only if the fragment stays resumed for the
            // full 200 ms.
            deviceApi.showKeyboard(binding.teGroupName)
            binding.teGroupName.selectAll()
        }, 200)
    }

    override fun onPause() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.group_name_fragment, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // Null and empty names are both rejected: the error shows on the input layout and no
            // view model call is made.
            if (viewModel.name.value.isNullOrEmpty()) {
                binding.tlGroupName.error = getString(R.string.err_message_011)
            } else {
                // Clears an error left from an earlier empty save.
                binding.tlGroupName.error = null
                viewModel.name.value?.let {
                    // For example, restrictionId -1 calls create(name), while 7 calls
                    // update(name).
                    if (args.restrictionId == -1) {
                        viewModel.create(it)
                    } else {
                        viewModel.update(it)
                    }
                }
            }
            // The save item returns false here without passing through super.
            return false
        }
        return super.onOptionsItemSelected(item)
    }

}
