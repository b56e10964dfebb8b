package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.tl.TimeZoneListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TimeZoneListActivityModule_ContributeTimeZoneListFragment.TimeZoneListFragmentSubcomponent.class)
public abstract class TimeZoneListActivityModule_ContributeTimeZoneListFragment {
    private TimeZoneListActivityModule_ContributeTimeZoneListFragment() {}

    /**
     * Registers the TimeZoneListFragment injector factory under its class. It is looked up through
     * the TimeZoneListActivity injector.
     */
    @Binds
    @IntoMap
    @ClassKey(TimeZoneListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeZoneListFragmentSubcomponent.Factory builder);

    /**
     * There are no modules, so TimeZoneListFragment receives only bindings from the parent graphs.
     */
    @Subcomponent
    public interface TimeZoneListFragmentSubcomponent extends AndroidInjector<TimeZoneListFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TimeZoneListFragment> {
        }
    }
}
