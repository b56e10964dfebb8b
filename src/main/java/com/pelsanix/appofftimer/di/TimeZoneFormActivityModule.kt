/*
 * Lets Dagger generate an injector subcomponent for TimeZoneFormFragment, so the fragment can
 * receive its dependencies.
 */
package com.pelsanix.appofftimer.di

import com.pelsanix.appofftimer.ui.tf.TimeZoneFormFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TimeZoneFormActivityModule {
    @ContributesAndroidInjector
    abstract fun contributeTimeZoneFormFragment(): TimeZoneFormFragment
}
