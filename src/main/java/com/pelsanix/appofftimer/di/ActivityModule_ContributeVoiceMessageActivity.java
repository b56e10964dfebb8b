/*
 * Registers VoiceMessageActivity for dagger.android injection: the module declares the activity's
 * subcomponent and contributes its factory to the map of injector factories under
 * VoiceMessageActivity.class.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.vm.VoiceMessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeVoiceMessageActivity.VoiceMessageActivitySubcomponent.class)
public abstract class ActivityModule_ContributeVoiceMessageActivity {
    private ActivityModule_ContributeVoiceMessageActivity() {}

    /**
     * The parameter is the subcomponent's own factory, and binding it to the wildcard type lets it
     * sit in one map with the other screens' factories.
     */
    @Binds
    @IntoMap
    @ClassKey(VoiceMessageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VoiceMessageActivitySubcomponent.Factory builder);

    @Subcomponent(modules = VoiceMessageActivityModule.class)
    public interface VoiceMessageActivitySubcomponent extends AndroidInjector<VoiceMessageActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<VoiceMessageActivity> {
        }
    }
}
