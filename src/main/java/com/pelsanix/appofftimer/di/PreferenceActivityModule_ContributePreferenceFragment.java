package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.preference.PreferenceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PreferenceActivityModule_ContributePreferenceFragment.PreferenceFragmentSubcomponent.class)
public abstract class PreferenceActivityModule_ContributePreferenceFragment {
    private PreferenceActivityModule_ContributePreferenceFragment() {}

    /**
     * Registers the PreferenceFragment injector factory under its class. It is looked up through
     * the PreferenceActivity injector.
     */
    @Binds
    @IntoMap
    @ClassKey(PreferenceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreferenceFragmentSubcomponent.Factory builder);

    /**
     * There are no modules, so PreferenceFragment receives only bindings from the parent graphs.
     */
    @Subcomponent
    public interface PreferenceFragmentSubcomponent extends AndroidInjector<PreferenceFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PreferenceFragment> {
        }
    }
}
