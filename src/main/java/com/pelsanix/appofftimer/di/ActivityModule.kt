/*
 * Registers screens with dagger.android. For the return type of each @ContributesAndroidInjector
 * method, Dagger generates a subcomponent, which lets AndroidInjection inject that activity or
 * fragment. The listed module adds bindings that are visible only inside that subcomponent.
 * Because AppComponent installs this module, every subcomponent can also use the application-wide
 * bindings. The methods are never called; only their return types and annotations matter.
 */
package com.pelsanix.appofftimer.di

import com.pelsanix.appofftimer.ui.aus.AppUsageStatsActivity
import com.pelsanix.appofftimer.ui.auth.AuthenticationActivity
import com.pelsanix.appofftimer.ui.gal.GroupAppListActivity
import com.pelsanix.appofftimer.ui.group.GroupNameActivity
import com.pelsanix.appofftimer.ui.main.MainActivity
import com.pelsanix.appofftimer.ui.preference.PreferenceActivity
import com.pelsanix.appofftimer.ui.rf.RestrictionFormActivity
import com.pelsanix.appofftimer.ui.sp.SpecialAppAccessDialogFragment
import com.pelsanix.appofftimer.ui.stop.StopMessageActivity
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormActivity
import com.pelsanix.appofftimer.ui.tl.TimeZoneListActivity
import com.pelsanix.appofftimer.ui.vm.VoiceMessageActivity
import com.pelsanix.appofftimer.ui.web.WebActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Activity模块Module
 */
@Module
abstract class ActivityModule {

    /**
     * 贡献StopMessageActivity
     */
    @ContributesAndroidInjector(
        modules = [
            StopMessageActivityModule::class
        ]
    )
    /**
     * Its subcomponent combines StopMessageActivityModule with the bindings from AppComponent.
     */
    abstract fun contributeStopMessageActivity(): StopMessageActivity

    /**
     * 贡献MainActivity
     */
    @ContributesAndroidInjector(
        modules = [
            MainActivityModule::class
        ]
    )
    /**
     * An activity without a method like this has no registered injector factory, so injecting it
     * fails at runtime.
     */
    abstract fun contributeMainActivity(): MainActivity

    /**
     * 贡献AuthenticationActivity
     */
    @ContributesAndroidInjector(
        modules = [
            AuthenticationActivityModule::class
        ]
    )
    /**
     * A fresh subcomponent is created for each activity instance that is injected, so anything
     * scoped inside it lives no longer than that activity.
     */
    abstract fun contributeAuthenticationActivity(): AuthenticationActivity

    /**
     * 贡献TimeZoneListActivity
     */
    @ContributesAndroidInjector(
        modules = [
            TimeZoneListActivityModule::class
        ]
    )
    /**
     * Each activity's module is private to its own subcomponent, so its bindings cannot be
     * injected into the other screens.
     */
    abstract fun contributeTimeZoneListActivity(): TimeZoneListActivity

    /**
     * 贡献TimeZoneFormActivity
     */
    @ContributesAndroidInjector(
        modules = [
            TimeZoneFormActivityModule::class
        ]
    )
    abstract fun contributeTimeZoneFormActivity(): TimeZoneFormActivity

    /**
     * 贡献GroupNameActivity
     */
    @ContributesAndroidInjector(
        modules = [
            GroupNameActivityModule::class
        ]
    )
    abstract fun contributeGroupNameActivity(): GroupNameActivity

    /**
     * 贡献GroupAppListActivity
     */
    @ContributesAndroidInjector(
        modules = [
            GroupAppListActivityModule::class
        ]
    )
    abstract fun contributeGroupAppListActivity(): GroupAppListActivity

    /**
     * 贡献AppUsageStatsActivity
     */
    @ContributesAndroidInjector(
        modules = [
            AppUsageStatsActivityModule::class
        ]
    )
    /**
     * Removing this method while the activity still requests injection turns into a runtime
     * failure, not a compile error.
     */
    abstract fun contributeAppUsageStatsActivity(): AppUsageStatsActivity

    /**
     * 贡献RestrictionFormActivity
     */
    @ContributesAndroidInjector(
        modules = [
            RestrictionFormActivityModule::class
        ]
    )
    abstract fun contributeRestrictionFormActivity(): RestrictionFormActivity

    /**
     * 贡献VoiceMessageActivity
     */
    @ContributesAndroidInjector(
        modules = [
            VoiceMessageActivityModule::class
        ]
    )
    abstract fun contributeVoiceMessageActivity(): VoiceMessageActivity

    /**
     * 贡献WebActivity
     */
    @ContributesAndroidInjector(
        modules = [
            WebActivityModule::class
        ]
    )
    /**
     * The dialog fragment contributed next lists no modules, so its injector sees only the
     * bindings from AppComponent.
     */
    abstract fun contributeWebActivity(): WebActivity

    /**
     * 贡献SpecialAppAccessDialogFragment
     */
    @ContributesAndroidInjector
    abstract fun contributeSpecialAppAccessDialogFragment(): SpecialAppAccessDialogFragment

    /**
     * 贡献PreferenceActivity
     */
    @ContributesAndroidInjector(
        modules = [
            PreferenceActivityModule::class
        ]
    )
    /**
     * As with the others, the return type must be the concrete activity class that calls
     * AndroidInjection.
     */
    abstract fun contributePreferenceActivity(): PreferenceActivity

}
