/*
 * Lets Dagger generate an injector subcomponent for AppUsageStatsFragment, so the fragment can
 * receive its dependencies.
 */
package com.pelsanix.appofftimer.di

import com.pelsanix.appofftimer.ui.aus.AppUsageStatsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AppUsageStatsActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeAppUsageStatsFragment() : AppUsageStatsFragment

}
