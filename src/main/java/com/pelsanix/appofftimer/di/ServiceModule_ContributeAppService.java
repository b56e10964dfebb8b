package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.AppService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_ContributeAppService.AppServiceSubcomponent.class)
public abstract class ServiceModule_ContributeAppService {
    private ServiceModule_ContributeAppService() {}

    /**
     * Registers the AppService injector factory under its class. Without this entry, injecting
     * AppService fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(AppService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppServiceSubcomponent.Factory builder);

    /**
     * There are no modules, so the service receives only app-level bindings.
     */
    @Subcomponent
    public interface AppServiceSubcomponent extends AndroidInjector<AppService> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AppService> {
        }
    }
}
