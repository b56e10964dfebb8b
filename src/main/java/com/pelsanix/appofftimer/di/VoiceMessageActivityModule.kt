/*
 * Lets Dagger generate an injector subcomponent for VoiceMessageFragment, so the fragment can
 * receive its dependencies.
 */
package com.pelsanix.appofftimer.di

import com.pelsanix.appofftimer.ui.vm.VoiceMessageFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class VoiceMessageActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeVoiceMessageFragment() : VoiceMessageFragment

}
