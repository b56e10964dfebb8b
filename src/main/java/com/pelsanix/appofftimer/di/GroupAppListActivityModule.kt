/*
 * Lets Dagger generate an injector subcomponent for GroupAppListFragment, so the fragment can
 * receive its dependencies.
 */
package com.pelsanix.appofftimer.di

import com.pelsanix.appofftimer.ui.gal.GroupAppListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GroupAppListActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeGroupAppListFragment() : GroupAppListFragment

}
