package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.web.WebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WebActivityModule_ContributeWebFragment.WebFragmentSubcomponent.class)
public abstract class WebActivityModule_ContributeWebFragment {
    private WebActivityModule_ContributeWebFragment() {}

    /**
     * Registers the WebFragment injector factory under its class. It is looked up through the
     * WebActivity injector.
     */
    @Binds
    @IntoMap
    @ClassKey(WebFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebFragmentSubcomponent.Factory builder);

    /**
     * There are no modules, so WebFragment receives only bindings from the parent graphs.
     */
    @Subcomponent
    public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WebFragment> {
        }
    }
}
