/*
 * Lets TimeZoneListActivity be injected through dagger.android: a subcomponent using
 * TimeZoneListActivityModule is declared, and its factory is bound into the class-keyed map of
 * AndroidInjector factories.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.tl.TimeZoneListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeTimeZoneListActivity.TimeZoneListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTimeZoneListActivity {
    private ActivityModule_ContributeTimeZoneListActivity() {}

    @Binds
    @IntoMap
    @ClassKey(TimeZoneListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeZoneListActivitySubcomponent.Factory builder);

    @Subcomponent(modules = TimeZoneListActivityModule.class)
    public interface TimeZoneListActivitySubcomponent extends AndroidInjector<TimeZoneListActivity> {

        /**
         * The empty Factory interface inherits create(instance) from AndroidInjector.Factory, so
         * it adds nothing but the concrete activity type that Dagger needs to build the
         * subcomponent.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TimeZoneListActivity> {
        }
    }
}
