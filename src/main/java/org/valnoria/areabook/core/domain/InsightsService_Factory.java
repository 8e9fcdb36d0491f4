/*
 * Produces InsightsService objects by resolving six dependencies: the mission, key indicator,
 * event and user services, the auto-update scheduler and the database wrapper. The providers are
 * fixed in the constructor and never replaced. Each get() call asks every provider for a value,
 * then passes the results in a fixed order to newInstance. Static create methods accept either
 * javax.inject or dagger.internal providers and normalise both to the dagger.internal type.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler;

/**
 * Holding providers instead of values defers building each dependency until an InsightsService is
 * actually requested.
 */
public final class InsightsService_Factory implements Provider<InsightsService> {
  private final Provider<MissionService> missionServiceProvider;

  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  private final Provider<AutoUpdateServiceScheduler> autoUpdateServiceSchedulerProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * No provider is checked here; a null one is accepted and only fails when get() dereferences it.
   */
  public InsightsService_Factory(Provider<MissionService> missionServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<AutoUpdateServiceScheduler> autoUpdateServiceSchedulerProvider,
      Provider<EventService> eventServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<UserService> userServiceProvider) {
    this.missionServiceProvider = missionServiceProvider;
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
    this.autoUpdateServiceSchedulerProvider = autoUpdateServiceSchedulerProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public InsightsService get() {
    // The six get() calls run left to right in this order, so the mission service is resolved
    // first and the user service last. An exception from any of them aborts the build before the
    // InsightsService constructor runs.
    return newInstance(missionServiceProvider.get(), keyIndicatorServiceProvider.get(), autoUpdateServiceSchedulerProvider.get(), eventServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), userServiceProvider.get());
  }

  public static InsightsService_Factory create(
      javax.inject.Provider<MissionService> missionServiceProvider,
      javax.inject.Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      javax.inject.Provider<AutoUpdateServiceScheduler> autoUpdateServiceSchedulerProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    // Each of the six arguments is wrapped by Providers.asDaggerProvider before it reaches the
    // constructor.
    return new InsightsService_Factory(Providers.asDaggerProvider(missionServiceProvider), Providers.asDaggerProvider(keyIndicatorServiceProvider), Providers.asDaggerProvider(autoUpdateServiceSchedulerProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  public static InsightsService_Factory create(Provider<MissionService> missionServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<AutoUpdateServiceScheduler> autoUpdateServiceSchedulerProvider,
      Provider<EventService> eventServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<UserService> userServiceProvider) {
    return new InsightsService_Factory(missionServiceProvider, keyIndicatorServiceProvider, autoUpdateServiceSchedulerProvider, eventServiceProvider, areaBookDatabaseWrapperProvider, userServiceProvider);
  }

  /**
   * Bypasses the providers entirely. The parameter list mirrors the InsightsService constructor
   * one to one, so any change to that constructor has to be reflected here and in get().
   */
  public static InsightsService newInstance(MissionService missionService,
      KeyIndicatorService keyIndicatorService,
      AutoUpdateServiceScheduler autoUpdateServiceScheduler, EventService eventService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper, UserService userService) {
    return new InsightsService(missionService, keyIndicatorService, autoUpdateServiceScheduler, eventService, areaBookDatabaseWrapper, userService);
  }
}
