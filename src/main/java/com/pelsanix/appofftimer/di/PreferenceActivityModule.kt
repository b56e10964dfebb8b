/*
 * Lets Dagger generate injector subcomponents for three fragments: DarkThemeDialogFragment,
 * PasswordInputDialogFragment and PreferenceFragment. Each @ContributesAndroidInjector method
 * yields its own subcomponent, so adding another preference screen fragment means adding another
 * method of the same shape.
 */
package com.pelsanix.appofftimer.di

import com.pelsanix.appofftimer.ui.preference.DarkThemeDialogFragment
import com.pelsanix.appofftimer.ui.preference.PasswordInputDialogFragment
import com.pelsanix.appofftimer.ui.preference.PreferenceFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PreferenceActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeDarkThemeDialogFragment() : DarkThemeDialogFragment

    @ContributesAndroidInjector
    abstract fun contributePasswordInputDialogFragment() : PasswordInputDialogFragment

    @ContributesAndroidInjector
    abstract fun contributePreferenceFragment() : PreferenceFragment
}
