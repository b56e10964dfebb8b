/*
 * Supplies VoiceMessageViewModel instances. get() resolves the resource API, player and recorder
 * providers in that order and passes the results to newInstance, which calls the constructor.
 * create() wraps three providers in a new factory, and newInstance() takes objects that are
 * already built and skips the providers.
 */
package com.pelsanix.appofftimer.ui.vm;

import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.media.Player;
import com.pelsanix.appofftimer.media.Recorder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds VoiceMessageViewModel from the resource API, the player and the recorder.
 */
public final class VoiceMessageViewModel_Factory implements Factory<VoiceMessageViewModel> {
  private final Provider<ResourceApi> resourceApiProvider;

  /**
   * Player and recorder are fetched for each view model built, so whether two view models share
   * one player depends on how this provider is scoped.
   */
  private final Provider<Player> playerProvider;

  private final Provider<Recorder> recorderProvider;

  public VoiceMessageViewModel_Factory(Provider<ResourceApi> resourceApiProvider,
      Provider<Player> playerProvider, Provider<Recorder> recorderProvider) {
    this.resourceApiProvider = resourceApiProvider;
    this.playerProvider = playerProvider;
    this.recorderProvider = recorderProvider;
  }

  @Override
  public VoiceMessageViewModel get() {
    // A new VoiceMessageViewModel on every call; the argument order must match its constructor.
    return newInstance(resourceApiProvider.get(), playerProvider.get(), recorderProvider.get());
  }

  public static VoiceMessageViewModel_Factory create(Provider<ResourceApi> resourceApiProvider,
      Provider<Player> playerProvider, Provider<Recorder> recorderProvider) {
    return new VoiceMessageViewModel_Factory(resourceApiProvider, playerProvider, recorderProvider);
  }

  public static VoiceMessageViewModel newInstance(ResourceApi resourceApi, Player player,
      Recorder recorder) {
    return new VoiceMessageViewModel(resourceApi, player, recorder);
  }
}
