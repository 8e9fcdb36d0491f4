/*
 * Assembles AutoUpdateStep for Dagger from eight providers: ApiService, SyncService,
 * SyncPreferencesService, SyncActionMessageService, SyncOverriddenIdsService, BaptismFormService,
 * RemovedPersonService and the database wrapper. The constructor and create only store the
 * providers; get draws one value from each and forwards all eight, in declaration order, through
 * newInstance to the step's constructor. Nothing is shared between calls beyond the stored
 * providers.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService;
import org.valnoria.areabook.core.domain.person.RemovedPersonService;
import org.valnoria.areabook.core.domain.sync.SyncActionMessageService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.sync.SyncService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoUpdateStep_Factory implements Provider<AutoUpdateStep> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  private final javax.inject.Provider<SyncService> syncServiceProvider;

  // Unlike AutoReadStep, which takes SyncPreferences, this step receives SyncPreferencesService.
  private final javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final javax.inject.Provider<SyncActionMessageService> syncActionMessageServiceProvider;

  // SyncOverriddenIdsService comes from the core.domain package, one level above the sync
  // subpackage that holds the other two sync services.
  private final javax.inject.Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider;

  private final javax.inject.Provider<BaptismFormService> baptismFormServiceProvider;

  private final javax.inject.Provider<RemovedPersonService> removedPersonServiceProvider;

  // Last in every parameter list here, as it is in AutoReadStep_Factory.
  private final javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  // Keeps the providers as given; none is called here, so building the factory never causes any of
  // the services to be created.
  public AutoUpdateStep_Factory(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      javax.inject.Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider,
      javax.inject.Provider<BaptismFormService> baptismFormServiceProvider,
      javax.inject.Provider<RemovedPersonService> removedPersonServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.syncActionMessageServiceProvider = syncActionMessageServiceProvider;
    this.syncOverriddenIdsServiceProvider = syncOverriddenIdsServiceProvider;
    this.baptismFormServiceProvider = baptismFormServiceProvider;
    this.removedPersonServiceProvider = removedPersonServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  // All eight providers are asked on each call, in field order; an exception from any of them
  // propagates and leaves no step created. Every successful call builds a new AutoUpdateStep.
  @Override
  public AutoUpdateStep get() {
    return newInstance(apiServiceProvider.get(), syncServiceProvider.get(), syncPreferencesServiceProvider.get(), syncActionMessageServiceProvider.get(), syncOverriddenIdsServiceProvider.get(), baptismFormServiceProvider.get(), removedPersonServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  // Wraps the providers without resolving any of them, so dependencies are only looked up later
  // when get runs.
  public static AutoUpdateStep_Factory create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<SyncActionMessageService> syncActionMessageServiceProvider,
      javax.inject.Provider<SyncOverriddenIdsService> syncOverriddenIdsServiceProvider,
      javax.inject.Provider<BaptismFormService> baptismFormServiceProvider,
      javax.inject.Provider<RemovedPersonService> removedPersonServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new AutoUpdateStep_Factory(apiServiceProvider, syncServiceProvider, syncPreferencesServiceProvider, syncActionMessageServiceProvider, syncOverriddenIdsServiceProvider, baptismFormServiceProvider, removedPersonServiceProvider, areaBookDatabaseWrapperProvider);
  }

  // Parameter order mirrors the AutoUpdateStep constructor; because every type is distinct,
  // passing two arguments in swapped positions is a compile error, not a silent mix-up.
  public static AutoUpdateStep newInstance(ApiService apiService, SyncService syncService,
      SyncPreferencesService syncPreferencesService,
      SyncActionMessageService syncActionMessageService,
      SyncOverriddenIdsService syncOverriddenIdsService, BaptismFormService baptismFormService,
      RemovedPersonService removedPersonService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new AutoUpdateStep(apiService, syncService, syncPreferencesService, syncActionMessageService, syncOverriddenIdsService, baptismFormService, removedPersonService, areaBookDatabaseWrapper);
  }
}
