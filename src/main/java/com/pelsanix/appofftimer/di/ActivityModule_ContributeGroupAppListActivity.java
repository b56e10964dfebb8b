/*
 * Registers GroupAppListActivity with dagger.android: the abstract module names a subcomponent for
 * the activity, and the @Binds method exposes that subcomponent's factory as an
 * AndroidInjector.Factory in a map keyed by GroupAppListActivity.class.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.gal.GroupAppListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeGroupAppListActivity.GroupAppListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeGroupAppListActivity {
    private ActivityModule_ContributeGroupAppListActivity() {}

    @Binds
    @IntoMap
    @ClassKey(GroupAppListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupAppListActivitySubcomponent.Factory builder);

    /**
     * Each injection of the activity builds a new subcomponent instance whose bindings come from
     * GroupAppListActivityModule and the parent graph.
     */
    @Subcomponent(modules = GroupAppListActivityModule.class)
    public interface GroupAppListActivitySubcomponent extends AndroidInjector<GroupAppListActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<GroupAppListActivity> {
        }
    }
}
