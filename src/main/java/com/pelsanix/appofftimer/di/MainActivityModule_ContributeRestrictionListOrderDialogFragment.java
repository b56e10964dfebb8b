package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.rl.RestrictionListOrderDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeRestrictionListOrderDialogFragment.RestrictionListOrderDialogFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeRestrictionListOrderDialogFragment {
    private MainActivityModule_ContributeRestrictionListOrderDialogFragment() {}

    /**
     * Registers the RestrictionListOrderDialogFragment injector factory under its class. It is
     * looked up through the MainActivity injector.
     */
    @Binds
    @IntoMap
    @ClassKey(RestrictionListOrderDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestrictionListOrderDialogFragmentSubcomponent.Factory builder);

    /**
     * There are no modules, so RestrictionListOrderDialogFragment receives only bindings from the
     * parent graphs.
     */
    @Subcomponent
    public interface RestrictionListOrderDialogFragmentSubcomponent extends AndroidInjector<RestrictionListOrderDialogFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RestrictionListOrderDialogFragment> {
        }
    }
}
