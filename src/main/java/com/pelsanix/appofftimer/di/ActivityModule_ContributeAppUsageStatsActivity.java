/*
 * Lets AppUsageStatsActivity receive member injection through dagger.android. A subcomponent is
 * declared for the activity, and its factory is bound into a map keyed by the activity's class,
 * where dagger.android's dispatching injector looks it up.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.aus.AppUsageStatsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAppUsageStatsActivity.AppUsageStatsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAppUsageStatsActivity {
    /**
     * The module holds only abstract bindings, so it is never instantiated.
     */
    private ActivityModule_ContributeAppUsageStatsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(AppUsageStatsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppUsageStatsActivitySubcomponent.Factory builder);

    @Subcomponent(modules = AppUsageStatsActivityModule.class)
    public interface AppUsageStatsActivitySubcomponent extends AndroidInjector<AppUsageStatsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AppUsageStatsActivity> {
        }
    }
}
