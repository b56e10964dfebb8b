/*
 * Lets Dagger generate an injector subcomponent for AppService, so the service can receive its
 * dependencies.
 */
package com.pelsanix.appofftimer.di

import com.pelsanix.appofftimer.AppService
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Service Module
 *
 */
@Module
abstract class ServiceModule {
    @ContributesAndroidInjector
    abstract fun contributeAppService() : AppService
}
