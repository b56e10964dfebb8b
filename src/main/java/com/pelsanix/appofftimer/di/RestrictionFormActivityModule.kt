/*
 * Lets Dagger generate an injector subcomponent for RestrictionFormFragment, so the fragment can
 * receive its dependencies.
 */
package com.pelsanix.appofftimer.di

import com.pelsanix.appofftimer.ui.rf.RestrictionFormFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RestrictionFormActivityModule {
    @ContributesAndroidInjector
    abstract fun contributeRestrictionFormFragment(): RestrictionFormFragment
}
