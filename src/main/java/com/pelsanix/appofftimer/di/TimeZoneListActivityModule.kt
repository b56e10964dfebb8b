/*
 * Lets Dagger generate an injector subcomponent for TimeZoneListFragment, so the fragment can
 * receive its dependencies.
 */
package com.pelsanix.appofftimer.di

import com.pelsanix.appofftimer.ui.tl.TimeZoneListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TimeZoneListActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeTimeZoneListFragment() : TimeZoneListFragment

}
