/*
 * Makes StopMessageActivity injectable by dagger.android. The nested subcomponent, configured with
 * StopMessageActivityModule, is declared here, and its factory is bound into the map of
 * AndroidInjector factories keyed by StopMessageActivity.class.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.stop.StopMessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeStopMessageActivity.StopMessageActivitySubcomponent.class)
public abstract class ActivityModule_ContributeStopMessageActivity {
    /**
     * The class carries no state and only abstract bindings, so the private constructor keeps it
     * from being created.
     */
    private ActivityModule_ContributeStopMessageActivity() {}

    @Binds
    @IntoMap
    @ClassKey(StopMessageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StopMessageActivitySubcomponent.Factory builder);

    @Subcomponent(modules = StopMessageActivityModule.class)
    public interface StopMessageActivitySubcomponent extends AndroidInjector<StopMessageActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StopMessageActivity> {
        }
    }
}
