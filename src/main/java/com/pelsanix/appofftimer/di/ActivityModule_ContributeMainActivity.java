/*
 * Gives MainActivity its own Dagger subcomponent. The bound factory goes into the class-keyed map
 * of injector factories, and dagger.android looks it up there when MainActivity is injected.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it inherits that graph's bindings.
 */
@Module(subcomponents = ActivityModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity {
    private ActivityModule_ContributeMainActivity() {}

    /**
     * Registers the MainActivity injector factory under its class.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    /**
     * MainActivityModule supplies the fragment injectors, which stay local to this subcomponent.
     */
    @Subcomponent(modules = MainActivityModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        /**
         * Dagger generates the implementation of this factory, and the map binding above receives
         * that implementation.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
