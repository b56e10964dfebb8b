/*
 * Connects PreferenceActivity to dagger.android member injection through a subcomponent dedicated
 * to that activity, whose factory is added to the map of injector factories under
 * PreferenceActivity.class.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.preference.PreferenceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributePreferenceActivity.PreferenceActivitySubcomponent.class)
public abstract class ActivityModule_ContributePreferenceActivity {
    private ActivityModule_ContributePreferenceActivity() {}

    @Binds
    @IntoMap
    @ClassKey(PreferenceActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PreferenceActivitySubcomponent.Factory builder);

    @Subcomponent(modules = PreferenceActivityModule.class)
    public interface PreferenceActivitySubcomponent extends AndroidInjector<PreferenceActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PreferenceActivity> {
        }
    }
}
