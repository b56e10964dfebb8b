package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.stop.StopMessageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StopMessageActivityModule_ContributeStopMessageFragment.StopMessageFragmentSubcomponent.class)
public abstract class StopMessageActivityModule_ContributeStopMessageFragment {
    private StopMessageActivityModule_ContributeStopMessageFragment() {}

    /**
     * Registers the StopMessageFragment injector factory under its class. It is looked up through
     * the StopMessageActivity injector.
     */
    @Binds
    @IntoMap
    @ClassKey(StopMessageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StopMessageFragmentSubcomponent.Factory builder);

    /**
     * There are no modules, so StopMessageFragment receives only bindings from the parent graphs.
     */
    @Subcomponent
    public interface StopMessageFragmentSubcomponent extends AndroidInjector<StopMessageFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StopMessageFragment> {
        }
    }
}
