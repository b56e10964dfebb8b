/*
 * Puts GroupNameActivity into dagger.android's injection map: the factory of the nested
 * subcomponent is bound under the activity's class key, so injecting a GroupNameActivity creates
 * that subcomponent with the activity instance and injects its members.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.group.GroupNameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeGroupNameActivity.GroupNameActivitySubcomponent.class)
public abstract class ActivityModule_ContributeGroupNameActivity {
    private ActivityModule_ContributeGroupNameActivity() {}

    @Binds
    @IntoMap
    @ClassKey(GroupNameActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupNameActivitySubcomponent.Factory builder);

    /**
     * Bindings specific to this screen come from GroupNameActivityModule.
     */
    @Subcomponent(modules = GroupNameActivityModule.class)
    public interface GroupNameActivitySubcomponent extends AndroidInjector<GroupNameActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<GroupNameActivity> {
        }
    }
}
