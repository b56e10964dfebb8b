/*
 * Wires AuthenticationActivity into dagger.android injection by installing a subcomponent for that
 * activity and putting its factory into the class-keyed map of AndroidInjector factories.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.auth.AuthenticationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAuthenticationActivity {
    private ActivityModule_ContributeAuthenticationActivity() {}

    /**
     * The ClassKey must be the exact activity class, because lookup uses the runtime class of the
     * instance being injected, so a subclass would not find this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthenticationActivitySubcomponent.Factory builder);

    @Subcomponent(modules = AuthenticationActivityModule.class)
    public interface AuthenticationActivitySubcomponent extends AndroidInjector<AuthenticationActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AuthenticationActivity> {
        }
    }
}
