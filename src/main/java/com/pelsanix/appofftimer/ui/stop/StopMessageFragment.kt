/*
 * Renders the stop message by building a StopMessageView from its navigation arguments and the
 * injected services. All of the Inject fields are passed to that view, so they must be populated
 * before onCreateView runs.
 */
package com.pelsanix.appofftimer.ui.stop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.media.Player

import javax.inject.Inject

class StopMessageFragment : Fragment(), Injectable {
    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var deviceApi: DeviceApi

    @Inject
    lateinit var resourceApi: ResourceApi

    @Inject
    lateinit var storeApi: StoreApi

    @Inject
    lateinit var dateTimeHelper: DateTimeHelper

    @Inject
    lateinit var player: Player

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws IllegalArgumentException if the bundle lacks packageName, message or mediaType;
        // requireArguments throws if there are no arguments at all.
        val args = StopMessageFragmentArgs.fromBundle(requireArguments())
        // Close events go to the host activity only if it implements StopMessageView.EventHandler;
        // otherwise the view gets null.
        return StopMessageView(
            requireContext(),
            logger,
            deviceApi,
            resourceApi,
            storeApi,
            dateTimeHelper,
            player,
            args.packageName,
            args.message,
            args.mediaType,
            activity as? StopMessageView.EventHandler
        )
    }
}
