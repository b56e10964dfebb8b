/*
 * Lets Dagger generate injector subcomponents for two fragments, RestrictionListFragment and
 * RestrictionListOrderDialogFragment, so each can receive its dependencies through dagger.android
 * rather than building them itself.
 */
package com.pelsanix.appofftimer.di

import com.pelsanix.appofftimer.ui.rl.RestrictionListFragment
import com.pelsanix.appofftimer.ui.rl.RestrictionListOrderDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeRestrictionItemListFragment() : RestrictionListFragment

    @ContributesAndroidInjector
    abstract fun contributeRestrictionListOrderDialogFragment() : RestrictionListOrderDialogFragment
}
