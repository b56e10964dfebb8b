/*
 * Registers RestrictionFormActivity for injection via dagger.android by declaring its subcomponent
 * and binding the subcomponent's factory into the class-keyed map of AndroidInjector factories.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.rf.RestrictionFormActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeRestrictionFormActivity.RestrictionFormActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRestrictionFormActivity {
    private ActivityModule_ContributeRestrictionFormActivity() {}

    @Binds
    @IntoMap
    @ClassKey(RestrictionFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestrictionFormActivitySubcomponent.Factory builder);

    /**
     * The factory's create method receives the activity instance, which becomes available as a
     * binding inside this subcomponent alongside those from RestrictionFormActivityModule.
     */
    @Subcomponent(modules = RestrictionFormActivityModule.class)
    public interface RestrictionFormActivitySubcomponent extends AndroidInjector<RestrictionFormActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RestrictionFormActivity> {
        }
    }
}
