package com.pelsanix.appofftimer.ui.vm;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model factory on VoiceMessageFragment.
 */
public final class VoiceMessageFragment_MembersInjector implements MembersInjector<VoiceMessageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VoiceMessageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VoiceMessageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VoiceMessageFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(VoiceMessageFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the VoiceMessageFragment
   * fields must stay visible from this package.
   */
  public static void injectViewModelFactory(VoiceMessageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
