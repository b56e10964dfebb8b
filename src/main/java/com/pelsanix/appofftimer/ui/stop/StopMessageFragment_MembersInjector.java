/*
 * Fills six dependency fields of a StopMessageFragment after the fragment already exists. The
 * injector keeps one provider per field. injectMembers resolves each provider in turn and passes
 * the value to a static method that assigns the matching field. Those static methods can also be
 * used on their own to set a single field. Nothing here runs when the fragment is constructed, so
 * the fragment must be injected before it touches any of these fields.
 */
package com.pelsanix.appofftimer.ui.stop;

import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.api.StoreApi;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.logging.Logger;
import com.pelsanix.appofftimer.media.Player;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets six fields on StopMessageFragment.
 */
public final class StopMessageFragment_MembersInjector implements MembersInjector<StopMessageFragment> {
  /**
   * Held as providers, so each value is looked up when injectMembers runs, not when the injector
   * is built.
   */
  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  /**
   * The Player provider is resolved last, so a failure in any earlier provider leaves the player
   * field unchanged.
   */
  private final Provider<Player> playerProvider;

  /**
   * Every parameter has a distinct type, so swapped arguments fail to compile rather than setting
   * the wrong field.
   */
  public StopMessageFragment_MembersInjector(Provider<DeviceApi> deviceApiProvider,
      Provider<ResourceApi> resourceApiProvider, Provider<StoreApi> storeApiProvider,
      Provider<Logger> loggerProvider, Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<Player> playerProvider) {
    this.deviceApiProvider = deviceApiProvider;
    this.resourceApiProvider = resourceApiProvider;
    this.storeApiProvider = storeApiProvider;
    this.loggerProvider = loggerProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.playerProvider = playerProvider;
  }

  /**
   * Builds a new injector on every call and returns it as the MembersInjector interface.
   */
  public static MembersInjector<StopMessageFragment> create(Provider<DeviceApi> deviceApiProvider,
      Provider<ResourceApi> resourceApiProvider, Provider<StoreApi> storeApiProvider,
      Provider<Logger> loggerProvider, Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<Player> playerProvider) {
    return new StopMessageFragment_MembersInjector(deviceApiProvider, resourceApiProvider, storeApiProvider, loggerProvider, dateTimeHelperProvider, playerProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(StopMessageFragment instance) {
    // Calling injectMembers again on the same fragment replaces all six fields with fresh provider
    // results.
    injectDeviceApi(instance, deviceApiProvider.get());
    injectResourceApi(instance, resourceApiProvider.get());
    injectStoreApi(instance, storeApiProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectDateTimeHelper(instance, dateTimeHelperProvider.get());
    injectPlayer(instance, playerProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the StopMessageFragment
   * fields must stay visible from this package.
   */
  public static void injectDeviceApi(StopMessageFragment instance, DeviceApi deviceApi) {
    instance.deviceApi = deviceApi;
  }

  public static void injectResourceApi(StopMessageFragment instance, ResourceApi resourceApi) {
    instance.resourceApi = resourceApi;
  }

  public static void injectStoreApi(StopMessageFragment instance, StoreApi storeApi) {
    instance.storeApi = storeApi;
  }

  public static void injectLogger(StopMessageFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectDateTimeHelper(StopMessageFragment instance,
      DateTimeHelper dateTimeHelper) {
    instance.dateTimeHelper = dateTimeHelper;
  }

  public static void injectPlayer(StopMessageFragment instance, Player player) {
    // Stores the given Player reference unchanged; this class never starts, stops or releases it.
    instance.player = player;
  }
}
