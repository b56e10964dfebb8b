package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.group.GroupNameFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GroupNameActivityModule_ContributeGroupNameFragment.GroupNameFragmentSubcomponent.class)
public abstract class GroupNameActivityModule_ContributeGroupNameFragment {
    private GroupNameActivityModule_ContributeGroupNameFragment() {}

    /**
     * Registers the GroupNameFragment injector factory under its class. It is looked up through the
     * GroupNameActivity injector.
     */
    @Binds
    @IntoMap
    @ClassKey(GroupNameFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupNameFragmentSubcomponent.Factory builder);

    /**
     * There are no modules, so GroupNameFragment receives only bindings from the parent graphs.
     */
    @Subcomponent
    public interface GroupNameFragmentSubcomponent extends AndroidInjector<GroupNameFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<GroupNameFragment> {
        }
    }
}
