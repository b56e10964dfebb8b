package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.tf.TimeZoneFormFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TimeZoneFormActivityModule_ContributeTimeZoneFormFragment.TimeZoneFormFragmentSubcomponent.class)
public abstract class TimeZoneFormActivityModule_ContributeTimeZoneFormFragment {
    private TimeZoneFormActivityModule_ContributeTimeZoneFormFragment() {}

    /**
     * Registers the TimeZoneFormFragment injector factory under its class. It is looked up through
     * the TimeZoneFormActivity injector.
     */
    @Binds
    @IntoMap
    @ClassKey(TimeZoneFormFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeZoneFormFragmentSubcomponent.Factory builder);

    /**
     * There are no modules, so TimeZoneFormFragment receives only bindings from the parent graphs.
     */
    @Subcomponent
    public interface TimeZoneFormFragmentSubcomponent extends AndroidInjector<TimeZoneFormFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TimeZoneFormFragment> {
        }
    }
}
