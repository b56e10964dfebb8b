/*
 * Registers twelve ViewModel classes in a Dagger multibinding map and binds AppViewModelFactory as
 * the ViewModelProvider.Factory. Each @Binds @IntoMap method adds one entry, keyed by the class
 * named in @ViewModelKey, with the concrete ViewModel as its value. Dagger then assembles a map
 * from ViewModel class to ViewModel binding for whoever requests it. AppModule includes this
 * module, so the map and the factory live in the same component as the app-wide singletons.
 */
package com.pelsanix.appofftimer.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelsanix.appofftimer.ui.aus.AppUsageStatsViewModel
import com.pelsanix.appofftimer.ui.auth.AuthenticationViewModel
import com.pelsanix.appofftimer.ui.gal.GroupAppListViewModel
import com.pelsanix.appofftimer.ui.group.GroupNameViewModel
import com.pelsanix.appofftimer.ui.main.MainViewModel
import com.pelsanix.appofftimer.ui.preference.PreferenceViewModel
import com.pelsanix.appofftimer.ui.rf.RestrictionFormViewModel
import com.pelsanix.appofftimer.ui.rl.RestrictionListViewModel
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormViewModel
import com.pelsanix.appofftimer.ui.tl.TimeZoneListViewModel
import com.pelsanix.appofftimer.ui.vm.VoiceMessageViewModel
import com.pelsanix.appofftimer.ui.web.WebViewModel
import com.pelsanix.appofftimer.viewmodel.AppViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AppUsageStatsViewModel::class)
    abstract fun bindAppUsageStatsViewModel(appUsageStatsViewModel: AppUsageStatsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuthenticationViewModel::class)
    abstract fun bindAuthenticationViewModel(authenticationViewModel: AuthenticationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupAppListViewModel::class)
    abstract fun bindGroupAppListViewModel(groupAppListViewModel: GroupAppListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupNameViewModel::class)
    abstract fun bindGroupNameViewModel(groupNameViewModel: GroupNameViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(mainViewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PreferenceViewModel::class)
    abstract fun bindPreferenceViewModel(preferenceViewModel: PreferenceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestrictionFormViewModel::class)
    abstract fun bindRestrictionFormViewModel(restrictionFormViewModel: RestrictionFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestrictionListViewModel::class)
    abstract fun bindRestrictionListViewModel(restrictionListViewModel: RestrictionListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TimeZoneFormViewModel::class)
    abstract fun bindTimeZoneFormViewModel(timeZoneFormViewModel: TimeZoneFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TimeZoneListViewModel::class)
    abstract fun bindTimeZoneListViewModel(timeZoneListViewModel: TimeZoneListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VoiceMessageViewModel::class)
    abstract fun bindVoiceMessageViewModel(voiceMessageViewModel: VoiceMessageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebViewModel::class)
    abstract fun bindWebViewModel(webViewModel: WebViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: AppViewModelFactory): ViewModelProvider.Factory

}
