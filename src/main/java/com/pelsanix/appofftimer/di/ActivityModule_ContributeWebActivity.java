/*
 * Makes WebActivity injectable via dagger.android by declaring a subcomponent that uses
 * WebActivityModule and binding its factory into the injector-factory map keyed by
 * WebActivity.class.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.web.WebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeWebActivity.WebActivitySubcomponent.class)
public abstract class ActivityModule_ContributeWebActivity {
    private ActivityModule_ContributeWebActivity() {}

    @Binds
    @IntoMap
    @ClassKey(WebActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebActivitySubcomponent.Factory builder);

    /**
     * Injecting a WebActivity creates a new instance of this subcomponent with that activity bound
     * in it.
     */
    @Subcomponent(modules = WebActivityModule.class)
    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WebActivity> {
        }
    }
}
