package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.aus.AppUsageStatsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that installs the AppUsageStatsFragment subcomponent and binds its injector
 * factory into the Android injector map.
 */
@dagger.Module(subcomponents = AppUsageStatsActivityModule_ContributeAppUsageStatsFragment.AppUsageStatsFragmentSubcomponent.class)
public abstract class AppUsageStatsActivityModule_ContributeAppUsageStatsFragment {

    private AppUsageStatsActivityModule_ContributeAppUsageStatsFragment() {}

    /**
     * Binds the subcomponent factory as the injector factory for AppUsageStatsFragment.
     */
    @Binds
    @ClassKey(AppUsageStatsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AppUsageStatsFragmentSubcomponent.Factory builder);

    /**
     * Subcomponent that injects AppUsageStatsFragment instances.
     */
    @Subcomponent
    public interface AppUsageStatsFragmentSubcomponent
            extends AndroidInjector<AppUsageStatsFragment> {

        /**
         * Factory Dagger uses to create the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppUsageStatsFragment> {
        }
    }
}
