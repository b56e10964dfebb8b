/*
 * Lets Dagger generate an injector subcomponent for GroupNameFragment, so it can receive its
 * dependencies.
 */
package com.pelsanix.appofftimer.di

import com.pelsanix.appofftimer.ui.group.GroupNameFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GroupNameActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeGroupNameFragment() : GroupNameFragment

}
