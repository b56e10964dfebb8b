/*
 * Lets Dagger generate an injector subcomponent for StopMessageFragment, so the fragment can
 * receive its dependencies.
 */
package com.pelsanix.appofftimer.di

import com.pelsanix.appofftimer.ui.stop.StopMessageFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class StopMessageActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeStopMessageFragment() : StopMessageFragment

}
