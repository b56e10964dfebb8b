package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.preference.DarkThemeDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PreferenceActivityModule_ContributeDarkThemeDialogFragment.DarkThemeDialogFragmentSubcomponent.class)
public abstract class PreferenceActivityModule_ContributeDarkThemeDialogFragment {
    private PreferenceActivityModule_ContributeDarkThemeDialogFragment() {}

    /**
     * Registers the DarkThemeDialogFragment injector factory under its class. It is looked up
     * through the PreferenceActivity injector.
     */
    @Binds
    @IntoMap
    @ClassKey(DarkThemeDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DarkThemeDialogFragmentSubcomponent.Factory builder);

    /**
     * There are no modules, so DarkThemeDialogFragment receives only bindings from the parent
     * graphs.
     */
    @Subcomponent
    public interface DarkThemeDialogFragmentSubcomponent extends AndroidInjector<DarkThemeDialogFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DarkThemeDialogFragment> {
        }
    }
}
