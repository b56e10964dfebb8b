package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.ui.vm.VoiceMessageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VoiceMessageActivityModule_ContributeVoiceMessageFragment.VoiceMessageFragmentSubcomponent.class)
public abstract class VoiceMessageActivityModule_ContributeVoiceMessageFragment {
    private VoiceMessageActivityModule_ContributeVoiceMessageFragment() {}

    /**
     * Registers the VoiceMessageFragment injector factory under its class. It is looked up through
     * the VoiceMessageActivity injector.
     */
    @Binds
    @IntoMap
    @ClassKey(VoiceMessageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VoiceMessageFragmentSubcomponent.Factory builder);

    /**
     * There are no modules, so VoiceMessageFragment receives only bindings from the parent graphs.
     */
    @Subcomponent
    public interface VoiceMessageFragmentSubcomponent extends AndroidInjector<VoiceMessageFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<VoiceMessageFragment> {
        }
    }
}
