/*
 * Creates MoveService instances from five providers: the user service, the sync-action service,
 * the toggle-online repository, the local-info household service and the household repository. The
 * constructor and create only store the providers. get resolves all five in that order and passes
 * the values to newInstance, which calls the MoveService constructor, so every get returns a newly
 * built MoveService.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.HouseholdRepository;
import org.valnoria.areabook.data.repositories.ToggleOnlineRepository;
import org.valnoria.areabook.domain.localinfo.LocalInfoHouseholdService;
import org.valnoria.areabook.domain.user.UserService;

/**
 * Can stand in for a Provider<MoveService>, because Factory extends javax.inject.Provider.
 */
public final class MoveService_Factory implements Factory<MoveService> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<ToggleOnlineRepository> toggleOnlineRepositoryProvider;

  private final Provider<LocalInfoHouseholdService> localInfoHouseholdServiceProvider;

  private final Provider<HouseholdRepository> householdRepositoryProvider;

  public MoveService_Factory(Provider<UserService> userServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<ToggleOnlineRepository> toggleOnlineRepositoryProvider,
      Provider<LocalInfoHouseholdService> localInfoHouseholdServiceProvider,
      Provider<HouseholdRepository> householdRepositoryProvider) {
    // The providers are stored unchecked, so a null one shows up only on the first get.
    this.userServiceProvider = userServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.toggleOnlineRepositoryProvider = toggleOnlineRepositoryProvider;
    this.localInfoHouseholdServiceProvider = localInfoHouseholdServiceProvider;
    this.householdRepositoryProvider = householdRepositoryProvider;
  }

  @Override
  public MoveService get() {
    // Each provider is asked once per call, from left to right, so any side effects of resolving
    // the dependencies happen in that order.
    return newInstance(userServiceProvider.get(), syncActionServiceProvider.get(), toggleOnlineRepositoryProvider.get(), localInfoHouseholdServiceProvider.get(), householdRepositoryProvider.get());
  }

  public static MoveService_Factory create(Provider<UserService> userServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<ToggleOnlineRepository> toggleOnlineRepositoryProvider,
      Provider<LocalInfoHouseholdService> localInfoHouseholdServiceProvider,
      Provider<HouseholdRepository> householdRepositoryProvider) {
    return new MoveService_Factory(userServiceProvider, syncActionServiceProvider, toggleOnlineRepositoryProvider, localInfoHouseholdServiceProvider, householdRepositoryProvider);
  }

  /**
   * Lets callers pass concrete dependencies straight to the MoveService constructor without going
   * through any provider.
   */
  public static MoveService newInstance(UserService userService,
      SyncActionService syncActionService, ToggleOnlineRepository toggleOnlineRepository,
      LocalInfoHouseholdService localInfoHouseholdService, HouseholdRepository householdRepository) {
    return new MoveService(userService, syncActionService, toggleOnlineRepository, localInfoHouseholdService, householdRepository);
  }
}
