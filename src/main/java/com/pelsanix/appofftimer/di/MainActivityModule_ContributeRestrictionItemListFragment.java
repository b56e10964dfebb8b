package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.rl.RestrictionListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeRestrictionItemListFragment.RestrictionListFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeRestrictionItemListFragment {
    private MainActivityModule_ContributeRestrictionItemListFragment() {}

    /**
     * Registers the RestrictionListFragment injector factory under its class. It is looked up
     * through the MainActivity injector.
     */
    @Binds
    @IntoMap
    @ClassKey(RestrictionListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestrictionListFragmentSubcomponent.Factory builder);

    /**
     * There are no modules, so RestrictionListFragment receives only bindings from the parent
     * graphs.
     */
    @Subcomponent
    public interface RestrictionListFragmentSubcomponent extends AndroidInjector<RestrictionListFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RestrictionListFragment> {
        }
    }
}
