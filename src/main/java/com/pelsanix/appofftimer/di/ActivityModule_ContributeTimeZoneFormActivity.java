/*
 * Registers TimeZoneFormActivity with dagger.android by declaring a subcomponent for it and
 * binding that subcomponent's factory into the injector-factory map under the activity's class.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.tf.TimeZoneFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeTimeZoneFormActivity.TimeZoneFormActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTimeZoneFormActivity {
    private ActivityModule_ContributeTimeZoneFormActivity() {}

    /**
     * Without this map entry, injecting a TimeZoneFormActivity through dagger.android would find
     * no factory for its class and fail.
     */
    @Binds
    @IntoMap
    @ClassKey(TimeZoneFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeZoneFormActivitySubcomponent.Factory builder);

    @Subcomponent(modules = TimeZoneFormActivityModule.class)
    public interface TimeZoneFormActivitySubcomponent extends AndroidInjector<TimeZoneFormActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TimeZoneFormActivity> {
        }
    }
}
