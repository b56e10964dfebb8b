package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.auth.AuthenticationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuthenticationActivityModule_ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent.class)
public abstract class AuthenticationActivityModule_ContributeAuthenticationFragment {
    private AuthenticationActivityModule_ContributeAuthenticationFragment() {}

    /**
     * Registers the AuthenticationFragment injector factory under its class. It is looked up
     * through the AuthenticationActivity injector.
     */
    @Binds
    @IntoMap
    @ClassKey(AuthenticationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthenticationFragmentSubcomponent.Factory builder);

    /**
     * There are no modules, so AuthenticationFragment receives only bindings from the parent
     * graphs.
     */
    @Subcomponent
    public interface AuthenticationFragmentSubcomponent extends AndroidInjector<AuthenticationFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AuthenticationFragment> {
        }
    }
}
