package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.preference.PasswordInputDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PreferenceActivityModule_ContributePasswordInputDialogFragment.PasswordInputDialogFragmentSubcomponent.class)
public abstract class PreferenceActivityModule_ContributePasswordInputDialogFragment {
    private PreferenceActivityModule_ContributePasswordInputDialogFragment() {}

    /**
     * Registers the PasswordInputDialogFragment injector factory under its class. It is looked up
     * through the PreferenceActivity injector.
     */
    @Binds
    @IntoMap
    @ClassKey(PasswordInputDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordInputDialogFragmentSubcomponent.Factory builder);

    /**
     * There are no modules, so PasswordInputDialogFragment receives only bindings from the parent
     * graphs.
     */
    @Subcomponent
    public interface PasswordInputDialogFragmentSubcomponent extends AndroidInjector<PasswordInputDialogFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PasswordInputDialogFragment> {
        }
    }
}
