/*
 * Registers SpecialAppAccessDialogFragment with dagger.android, binding the factory of its
 * subcomponent into the class-keyed map of AndroidInjector factories so the fragment can be
 * injected by its type.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.sp.SpecialAppAccessDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeSpecialAppAccessDialogFragment.SpecialAppAccessDialogFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeSpecialAppAccessDialogFragment {
    private ActivityModule_ContributeSpecialAppAccessDialogFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SpecialAppAccessDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SpecialAppAccessDialogFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent lists no modules, so the fragment can only receive bindings inherited from
     * the parent component plus the fragment instance itself.
     */
    @Subcomponent()
    public interface SpecialAppAccessDialogFragmentSubcomponent extends AndroidInjector<SpecialAppAccessDialogFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SpecialAppAccessDialogFragment> {
        }
    }
}
