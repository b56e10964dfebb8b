/*
 * Lets Dagger generate an injector subcomponent for WebFragment, so it can receive its
 * dependencies.
 */
package com.pelsanix.appofftimer.di

import com.pelsanix.appofftimer.ui.web.WebFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WebActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeWebFragment() : WebFragment
}
