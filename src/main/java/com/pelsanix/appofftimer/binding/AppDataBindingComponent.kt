package com.pelsanix.appofftimer.binding

import androidx.databinding.DataBindingComponent
import com.pelsanix.appofftimer.App
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.api.ViewApi
import com.pelsanix.appofftimer.container.AppContainer
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.helper.ViewHelper
import javax.inject.Inject

/**
 * Supplies the binding adapters to the layouts of one screen. context is the Fragment, Activity
 * or View that owns the binding; RestrictionBindingAdapters resolves its theme from it.
 */
class AppDataBindingComponent(private val context: Any) : DataBindingComponent {
    @Inject
    lateinit var resourceApi: ResourceApi

    @Inject
    lateinit var viewApi: ViewApi

    @Inject
    lateinit var dateTimeHelper: DateTimeHelper

    @Inject
    lateinit var restrictionHelper: RestrictionHelper

    @Inject
    lateinit var viewHelper: ViewHelper

    @Inject
    lateinit var appContainer: AppContainer

    init {
        App.appComponent.inject(this)
    }

    // Built once on first use, after the fields above are injected. The names differ from the
    // getters so the delegated properties' private accessors do not clash with them.
    private val appAdapters by lazy { AppBindingAdapters(dateTimeHelper) }

    private val restrictionAdapters by lazy {
        RestrictionBindingAdapters(
            context,
            resourceApi,
            viewApi,
            dateTimeHelper,
            restrictionHelper,
            viewHelper,
            appContainer
        )
    }

    override fun getAppBindingAdapters(): AppBindingAdapters = appAdapters

    override fun getRestrictionBindingAdapters(): RestrictionBindingAdapters = restrictionAdapters
}
