/*
 * Lets Dagger generate an injector subcomponent for AuthenticationFragment, so the fragment can
 * receive its dependencies.
 */
package com.pelsanix.appofftimer.di

import com.pelsanix.appofftimer.ui.auth.AuthenticationFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AuthenticationActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeAuthenticationFragment() : AuthenticationFragment

}
