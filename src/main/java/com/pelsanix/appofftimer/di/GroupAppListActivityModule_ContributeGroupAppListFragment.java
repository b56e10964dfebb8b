package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.gal.GroupAppListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GroupAppListActivityModule_ContributeGroupAppListFragment.GroupAppListFragmentSubcomponent.class)
public abstract class GroupAppListActivityModule_ContributeGroupAppListFragment {
    private GroupAppListActivityModule_ContributeGroupAppListFragment() {}

    /**
     * Registers the GroupAppListFragment injector factory under its class. It is looked up through
     * the GroupAppListActivity injector.
     */
    @Binds
    @IntoMap
    @ClassKey(GroupAppListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupAppListFragmentSubcomponent.Factory builder);

    /**
     * There are no modules, so GroupAppListFragment receives only bindings from the parent graphs.
     */
    @Subcomponent
    public interface GroupAppListFragmentSubcomponent extends AndroidInjector<GroupAppListFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<GroupAppListFragment> {
        }
    }
}
