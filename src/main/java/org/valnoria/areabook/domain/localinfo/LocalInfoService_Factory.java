/*
 * Builds LocalInfoService objects for Dagger from 22 providers: the API service, the delete
 * service, the local info and unit repositories, a Clock, person, user and settings services, and
 * WorkManager. The constructor and create only store the providers. get() resolves all of them in
 * order and forwards the results to newInstance, which calls the LocalInfoService constructor.
 * LocalInfoWorker_Factory holds a Provider<LocalInfoService>, so if this factory fills that role,
 * each worker built runs get() once and resolves every dependency again, unless the provider in
 * between caches the service.
 */
package org.valnoria.areabook.domain.localinfo;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.BishopRepository;
import org.valnoria.areabook.data.repositories.ChurchUnitDetailRepository;
import org.valnoria.areabook.data.repositories.LocalInfoAreaDetailRepository;
import org.valnoria.areabook.data.repositories.LocalInfoAreaOrgRepository;
import org.valnoria.areabook.data.repositories.LocalInfoAreaPhoneRepository;
import org.valnoria.areabook.data.repositories.LocalInfoAreaRepository;
import org.valnoria.areabook.data.repositories.LocalInfoMissionRepository;
import org.valnoria.areabook.data.repositories.LocalInfoMissionaryRepository;
import org.valnoria.areabook.data.repositories.LocalInfoOrgRepository;
import org.valnoria.areabook.data.repositories.LocalInfoPersonAreaRepository;
import org.valnoria.areabook.data.repositories.LocalInfoPersonMissionRepository;
import org.valnoria.areabook.data.repositories.LocalInfoPersonOrgRepository;
import org.valnoria.areabook.data.repositories.LocalInfoPersonToDateUpdatedRepository;
import org.valnoria.areabook.data.repositories.LocalInfoStewardRepository;
import org.valnoria.areabook.data.repositories.WardMissionLeaderRepository;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.domain.user.UserService;

public final class LocalInfoService_Factory implements Factory<LocalInfoService> {
  /**
   * The network-facing dependency. Like every field here, it is a Provider, so no API service
   * instance exists until get() is called.
   */
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Can be filled by LocalInfoDeleteService_Factory. In that case each LocalInfoService built here
   * gets its own delete service, unless a caching provider sits in between.
   */
  private final Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider;

  private final Provider<LocalInfoPersonOrgRepository> localInfoPersonOrgRepositoryProvider;

  private final Provider<LocalInfoPersonAreaRepository> localInfoPersonAreaRepositoryProvider;

  private final Provider<LocalInfoPersonMissionRepository> localInfoPersonMissionRepositoryProvider;

  private final Provider<LocalInfoAreaDetailRepository> localInfoAreaDetailRepositoryProvider;

  private final Provider<LocalInfoAreaPhoneRepository> localInfoAreaPhoneRepositoryProvider;

  private final Provider<LocalInfoAreaOrgRepository> localInfoAreaOrgRepositoryProvider;

  /**
   * BishopRepository, ChurchUnitDetailRepository and WardMissionLeaderRepository are the three
   * repositories here without the LocalInfo prefix; they follow the same deferred resolution as
   * the rest.
   */
  private final Provider<BishopRepository> bishopRepositoryProvider;

  private final Provider<LocalInfoMissionRepository> localInfoMissionRepositoryProvider;

  private final Provider<LocalInfoMissionaryRepository> localInfoMissionaryRepositoryProvider;

  private final Provider<ChurchUnitDetailRepository> churchUnitDetailRepositoryProvider;

  private final Provider<LocalInfoOrgRepository> localInfoOrgRepositoryProvider;

  private final Provider<LocalInfoAreaRepository> localInfoAreaRepositoryProvider;

  private final Provider<LocalInfoPersonToDateUpdatedRepository> localInfoPersonToDateUpdatedRepositoryProvider;

  private final Provider<LocalInfoStewardRepository> localInfoStewardRepositoryProvider;

  private final Provider<WardMissionLeaderRepository> wardMissionLeaderRepositoryProvider;

  /**
   * Supplies the java.time.Clock that LocalInfoService receives, so the source of the current time
   * comes from the injection graph and can be swapped by binding a different Clock.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * The androidx.work WorkManager handed to the service comes from this provider. The worker side
   * of this package, LocalInfoWorker, in turn receives a LocalInfoService through
   * LocalInfoWorker_Factory.
   */
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * The parameter list is long and positional, so any added or removed dependency has to change
   * this constructor, the field list, get(), create and newInstance together, keeping the same
   * order in each.
   */
  public LocalInfoService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      Provider<LocalInfoPersonOrgRepository> localInfoPersonOrgRepositoryProvider,
      Provider<LocalInfoPersonAreaRepository> localInfoPersonAreaRepositoryProvider,
      Provider<LocalInfoPersonMissionRepository> localInfoPersonMissionRepositoryProvider,
      Provider<LocalInfoAreaDetailRepository> localInfoAreaDetailRepositoryProvider,
      Provider<LocalInfoAreaPhoneRepository> localInfoAreaPhoneRepositoryProvider,
      Provider<LocalInfoAreaOrgRepository> localInfoAreaOrgRepositoryProvider,
      Provider<BishopRepository> bishopRepositoryProvider,
      Provider<LocalInfoMissionRepository> localInfoMissionRepositoryProvider,
      Provider<LocalInfoMissionaryRepository> localInfoMissionaryRepositoryProvider,
      Provider<ChurchUnitDetailRepository> churchUnitDetailRepositoryProvider,
      Provider<LocalInfoOrgRepository> localInfoOrgRepositoryProvider,
      Provider<LocalInfoAreaRepository> localInfoAreaRepositoryProvider,
      Provider<LocalInfoPersonToDateUpdatedRepository> localInfoPersonToDateUpdatedRepositoryProvider,
      Provider<LocalInfoStewardRepository> localInfoStewardRepositoryProvider,
      Provider<WardMissionLeaderRepository> wardMissionLeaderRepositoryProvider,
      Provider<Clock> clockProvider, Provider<PersonService> personServiceProvider,
      Provider<UserService> userServiceProvider, Provider<WorkManager> workManagerProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.localInfoDeleteServiceProvider = localInfoDeleteServiceProvider;
    this.localInfoPersonOrgRepositoryProvider = localInfoPersonOrgRepositoryProvider;
    this.localInfoPersonAreaRepositoryProvider = localInfoPersonAreaRepositoryProvider;
    this.localInfoPersonMissionRepositoryProvider = localInfoPersonMissionRepositoryProvider;
    this.localInfoAreaDetailRepositoryProvider = localInfoAreaDetailRepositoryProvider;
    this.localInfoAreaPhoneRepositoryProvider = localInfoAreaPhoneRepositoryProvider;
    this.localInfoAreaOrgRepositoryProvider = localInfoAreaOrgRepositoryProvider;
    this.bishopRepositoryProvider = bishopRepositoryProvider;
    this.localInfoMissionRepositoryProvider = localInfoMissionRepositoryProvider;
    this.localInfoMissionaryRepositoryProvider = localInfoMissionaryRepositoryProvider;
    this.churchUnitDetailRepositoryProvider = churchUnitDetailRepositoryProvider;
    this.localInfoOrgRepositoryProvider = localInfoOrgRepositoryProvider;
    this.localInfoAreaRepositoryProvider = localInfoAreaRepositoryProvider;
    this.localInfoPersonToDateUpdatedRepositoryProvider = localInfoPersonToDateUpdatedRepositoryProvider;
    this.localInfoStewardRepositoryProvider = localInfoStewardRepositoryProvider;
    this.wardMissionLeaderRepositoryProvider = wardMissionLeaderRepositoryProvider;
    this.clockProvider = clockProvider;
    this.personServiceProvider = personServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public LocalInfoService get() {
    // Arguments are evaluated left to right, from apiServiceProvider to settingsServiceProvider.
    // Any exception stops resolution at that point and no LocalInfoService is created. Every call
    // returns a new LocalInfoService, while the 22 dependencies inside it are new or shared
    // according to each provider's scope.
    return newInstance(apiServiceProvider.get(), localInfoDeleteServiceProvider.get(), localInfoPersonOrgRepositoryProvider.get(), localInfoPersonAreaRepositoryProvider.get(), localInfoPersonMissionRepositoryProvider.get(), localInfoAreaDetailRepositoryProvider.get(), localInfoAreaPhoneRepositoryProvider.get(), localInfoAreaOrgRepositoryProvider.get(), bishopRepositoryProvider.get(), localInfoMissionRepositoryProvider.get(), localInfoMissionaryRepositoryProvider.get(), churchUnitDetailRepositoryProvider.get(), localInfoOrgRepositoryProvider.get(), localInfoAreaRepositoryProvider.get(), localInfoPersonToDateUpdatedRepositoryProvider.get(), localInfoStewardRepositoryProvider.get(), wardMissionLeaderRepositoryProvider.get(), clockProvider.get(), personServiceProvider.get(), userServiceProvider.get(), workManagerProvider.get(), settingsServiceProvider.get());
  }

  public static LocalInfoService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      Provider<LocalInfoPersonOrgRepository> localInfoPersonOrgRepositoryProvider,
      Provider<LocalInfoPersonAreaRepository> localInfoPersonAreaRepositoryProvider,
      Provider<LocalInfoPersonMissionRepository> localInfoPersonMissionRepositoryProvider,
      Provider<LocalInfoAreaDetailRepository> localInfoAreaDetailRepositoryProvider,
      Provider<LocalInfoAreaPhoneRepository> localInfoAreaPhoneRepositoryProvider,
      Provider<LocalInfoAreaOrgRepository> localInfoAreaOrgRepositoryProvider,
      Provider<BishopRepository> bishopRepositoryProvider,
      Provider<LocalInfoMissionRepository> localInfoMissionRepositoryProvider,
      Provider<LocalInfoMissionaryRepository> localInfoMissionaryRepositoryProvider,
      Provider<ChurchUnitDetailRepository> churchUnitDetailRepositoryProvider,
      Provider<LocalInfoOrgRepository> localInfoOrgRepositoryProvider,
      Provider<LocalInfoAreaRepository> localInfoAreaRepositoryProvider,
      Provider<LocalInfoPersonToDateUpdatedRepository> localInfoPersonToDateUpdatedRepositoryProvider,
      Provider<LocalInfoStewardRepository> localInfoStewardRepositoryProvider,
      Provider<WardMissionLeaderRepository> wardMissionLeaderRepositoryProvider,
      Provider<Clock> clockProvider, Provider<PersonService> personServiceProvider,
      Provider<UserService> userServiceProvider, Provider<WorkManager> workManagerProvider,
      Provider<SettingsService> settingsServiceProvider) {
    // A static entry point that does the same as the constructor, storing the 22 providers without
    // calling them.
    return new LocalInfoService_Factory(apiServiceProvider, localInfoDeleteServiceProvider, localInfoPersonOrgRepositoryProvider, localInfoPersonAreaRepositoryProvider, localInfoPersonMissionRepositoryProvider, localInfoAreaDetailRepositoryProvider, localInfoAreaPhoneRepositoryProvider, localInfoAreaOrgRepositoryProvider, bishopRepositoryProvider, localInfoMissionRepositoryProvider, localInfoMissionaryRepositoryProvider, churchUnitDetailRepositoryProvider, localInfoOrgRepositoryProvider, localInfoAreaRepositoryProvider, localInfoPersonToDateUpdatedRepositoryProvider, localInfoStewardRepositoryProvider, wardMissionLeaderRepositoryProvider, clockProvider, personServiceProvider, userServiceProvider, workManagerProvider, settingsServiceProvider);
  }

  public static LocalInfoService newInstance(ApiService apiService,
      LocalInfoDeleteService localInfoDeleteService,
      LocalInfoPersonOrgRepository localInfoPersonOrgRepository,
      LocalInfoPersonAreaRepository localInfoPersonAreaRepository,
      LocalInfoPersonMissionRepository localInfoPersonMissionRepository,
      LocalInfoAreaDetailRepository localInfoAreaDetailRepository,
      LocalInfoAreaPhoneRepository localInfoAreaPhoneRepository,
      LocalInfoAreaOrgRepository localInfoAreaOrgRepository, BishopRepository bishopRepository,
      LocalInfoMissionRepository localInfoMissionRepository,
      LocalInfoMissionaryRepository localInfoMissionaryRepository,
      ChurchUnitDetailRepository churchUnitDetailRepository,
      LocalInfoOrgRepository localInfoOrgRepository,
      LocalInfoAreaRepository localInfoAreaRepository,
      LocalInfoPersonToDateUpdatedRepository localInfoPersonToDateUpdatedRepository,
      LocalInfoStewardRepository localInfoStewardRepository,
      WardMissionLeaderRepository wardMissionLeaderRepository, Clock clock,
      PersonService personService, UserService userService, WorkManager workManager,
      SettingsService settingsService) {
    // Every parameter has a distinct type, so a misordered call fails to compile. Passing a null
    // value is not caught here; what happens then depends on the LocalInfoService constructor.
    return new LocalInfoService(apiService, localInfoDeleteService, localInfoPersonOrgRepository, localInfoPersonAreaRepository, localInfoPersonMissionRepository, localInfoAreaDetailRepository, localInfoAreaPhoneRepository, localInfoAreaOrgRepository, bishopRepository, localInfoMissionRepository, localInfoMissionaryRepository, churchUnitDetailRepository, localInfoOrgRepository, localInfoAreaRepository, localInfoPersonToDateUpdatedRepository, localInfoStewardRepository, wardMissionLeaderRepository, clock, personService, userService, workManager, settingsService);
  }
}
