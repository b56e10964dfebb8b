package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.rf.RestrictionFormFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RestrictionFormActivityModule_ContributeRestrictionFormFragment.RestrictionFormFragmentSubcomponent.class)
public abstract class RestrictionFormActivityModule_ContributeRestrictionFormFragment {
    private RestrictionFormActivityModule_ContributeRestrictionFormFragment() {}

    /**
     * Registers the RestrictionFormFragment injector factory under its class. It is looked up
     * through the RestrictionFormActivity injector.
     */
    @Binds
    @IntoMap
    @ClassKey(RestrictionFormFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestrictionFormFragmentSubcomponent.Factory builder);

    /**
     * There are no modules, so RestrictionFormFragment receives only bindings from the parent
     * graphs.
     */
    @Subcomponent
    public interface RestrictionFormFragmentSubcomponent extends AndroidInjector<RestrictionFormFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RestrictionFormFragment> {
        }
    }
}
