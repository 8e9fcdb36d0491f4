/*
 * Builds RealTimeSyncService objects from seventeen dependency providers. These cover the database
 * wrapper, the sync, sync API and sync commands services, sync preferences and their service, the
 * WorkManager, the user service, AutoUpdateService, and services for baptism forms, key
 * indicators, sync actions, area notes, groups and persons. The constructor only stores the
 * providers; get asks each one once and passes the results to newInstance, the only caller of the
 * RealTimeSyncService constructor here. The worker factory in this package takes both a
 * RealTimeSyncService and an AutoUpdateService, and this service takes an AutoUpdateService too.
 * Whether the worker and its service share one AutoUpdateService therefore depends on the
 * providers wired in, not on this class.
 */
package org.valnoria.areabook.core.sync.realtime;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.AreaNoteService;
import org.valnoria.areabook.core.domain.api.SyncApiService;
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService;
import org.valnoria.areabook.core.domain.group.GroupService;
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService;
import org.valnoria.areabook.core.domain.person.FollowPersonService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.person.RemovedPersonService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.sync.SyncCommandsService;
import org.valnoria.areabook.core.sync.SyncService;
import org.valnoria.areabook.core.sync.autoupdate.AutoUpdateService;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RealTimeSyncService_Factory implements Provider<RealTimeSyncService> {
  // Fields are declared in the same order as the constructor parameters, the get calls and the
  // newInstance arguments; keeping these lists aligned makes a misplaced dependency easy to spot.
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<SyncService> syncServiceProvider;

  // WorkManager, UserService, SyncPreferences and SyncPreferencesService are also dependencies of
  // AutoUpdateService_Factory. Whether both services see the same objects is decided by the
  // providers handed to each factory.
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<SyncApiService> syncApiServiceProvider;

  private final Provider<SyncCommandsService> syncCommandsServiceProvider;

  private final Provider<BaptismFormService> baptismFormServiceProvider;

  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  // The AutoUpdateService given to this service comes from this provider, separately from the one
  // RealTimeSyncCommandsWorker_Factory hands to the worker.
  private final Provider<AutoUpdateService> autoUpdateServiceProvider;

  private final Provider<AreaNoteService> areaNoteServiceProvider;

  private final Provider<GroupService> groupServiceProvider;

  private final Provider<RemovedPersonService> removedPersonServiceProvider;

  // The removed-person, person and follow-person services each come from their own provider and
  // are fetched independently in get.
  private final Provider<PersonService> personServiceProvider;

  private final Provider<FollowPersonService> followPersonServiceProvider;

  // Performs no lookups and no checks; a null provider is stored as is and fails only when get
  // calls it.
  public RealTimeSyncService_Factory(Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<SyncService> syncServiceProvider, Provider<WorkManager> workManagerProvider,
      Provider<UserService> userServiceProvider, Provider<SyncPreferences> syncPreferencesProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SyncApiService> syncApiServiceProvider,
      Provider<SyncCommandsService> syncCommandsServiceProvider,
      Provider<BaptismFormService> baptismFormServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<AreaNoteService> areaNoteServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.syncApiServiceProvider = syncApiServiceProvider;
    this.syncCommandsServiceProvider = syncCommandsServiceProvider;
    this.baptismFormServiceProvider = baptismFormServiceProvider;
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.autoUpdateServiceProvider = autoUpdateServiceProvider;
    this.areaNoteServiceProvider = areaNoteServiceProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.removedPersonServiceProvider = removedPersonServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.followPersonServiceProvider = followPersonServiceProvider;
  }

  // Providers are resolved left to right in parameter order, and all seventeen are resolved before
  // the constructor runs. If one throws, the providers before it have already been asked and no
  // service is created. Every call builds a new RealTimeSyncService, while its dependencies are
  // whatever the providers return on that call.
  @Override
  public RealTimeSyncService get() {
    return newInstance(areaBookDatabaseWrapperProvider.get(), syncServiceProvider.get(), workManagerProvider.get(), userServiceProvider.get(), syncPreferencesProvider.get(), syncPreferencesServiceProvider.get(), syncApiServiceProvider.get(), syncCommandsServiceProvider.get(), baptismFormServiceProvider.get(), keyIndicatorServiceProvider.get(), syncActionServiceProvider.get(), autoUpdateServiceProvider.get(), areaNoteServiceProvider.get(), groupServiceProvider.get(), removedPersonServiceProvider.get(), personServiceProvider.get(), followPersonServiceProvider.get());
  }

  // Overload for javax.inject providers. Each is passed through Providers.asDaggerProvider so it
  // fits the dagger.internal.Provider fields. The wrapping happens once here, not on every get().
  public static RealTimeSyncService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<SyncService> syncServiceProvider,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<SyncApiService> syncApiServiceProvider,
      javax.inject.Provider<SyncCommandsService> syncCommandsServiceProvider,
      javax.inject.Provider<BaptismFormService> baptismFormServiceProvider,
      javax.inject.Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AutoUpdateService> autoUpdateServiceProvider,
      javax.inject.Provider<AreaNoteService> areaNoteServiceProvider,
      javax.inject.Provider<GroupService> groupServiceProvider,
      javax.inject.Provider<RemovedPersonService> removedPersonServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<FollowPersonService> followPersonServiceProvider) {
    return new RealTimeSyncService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(syncServiceProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(syncApiServiceProvider), Providers.asDaggerProvider(syncCommandsServiceProvider), Providers.asDaggerProvider(baptismFormServiceProvider), Providers.asDaggerProvider(keyIndicatorServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(autoUpdateServiceProvider), Providers.asDaggerProvider(areaNoteServiceProvider), Providers.asDaggerProvider(groupServiceProvider), Providers.asDaggerProvider(removedPersonServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(followPersonServiceProvider));
  }

  // Overload for callers that already hold dagger.internal providers; they are stored directly, so
  // no adapter sits between get and the supplied providers.
  public static RealTimeSyncService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<SyncService> syncServiceProvider, Provider<WorkManager> workManagerProvider,
      Provider<UserService> userServiceProvider, Provider<SyncPreferences> syncPreferencesProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<SyncApiService> syncApiServiceProvider,
      Provider<SyncCommandsService> syncCommandsServiceProvider,
      Provider<BaptismFormService> baptismFormServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AutoUpdateService> autoUpdateServiceProvider,
      Provider<AreaNoteService> areaNoteServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<RemovedPersonService> removedPersonServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<FollowPersonService> followPersonServiceProvider) {
    return new RealTimeSyncService_Factory(areaBookDatabaseWrapperProvider, syncServiceProvider, workManagerProvider, userServiceProvider, syncPreferencesProvider, syncPreferencesServiceProvider, syncApiServiceProvider, syncCommandsServiceProvider, baptismFormServiceProvider, keyIndicatorServiceProvider, syncActionServiceProvider, autoUpdateServiceProvider, areaNoteServiceProvider, groupServiceProvider, removedPersonServiceProvider, personServiceProvider, followPersonServiceProvider);
  }

  // Being static, it can build a service from ready values without any provider. Arguments go to
  // the RealTimeSyncService constructor in declared order. Adding or removing a dependency means
  // changing this method, the field, the factory constructor, get and both create overloads
  // together.
  public static RealTimeSyncService newInstance(AreaBookDatabaseWrapper areaBookDatabaseWrapper,
      SyncService syncService, WorkManager workManager, UserService userService,
      SyncPreferences syncPreferences, SyncPreferencesService syncPreferencesService,
      SyncApiService syncApiService, SyncCommandsService syncCommandsService,
      BaptismFormService baptismFormService, KeyIndicatorService keyIndicatorService,
      SyncActionService syncActionService, AutoUpdateService autoUpdateService,
      AreaNoteService areaNoteService, GroupService groupService,
      RemovedPersonService removedPersonService, PersonService personService,
      FollowPersonService followPersonService) {
    return new RealTimeSyncService(areaBookDatabaseWrapper, syncService, workManager, userService, syncPreferences, syncPreferencesService, syncApiService, syncCommandsService, baptismFormService, keyIndicatorService, syncActionService, autoUpdateService, areaNoteService, groupService, removedPersonService, personService, followPersonService);
  }
}
