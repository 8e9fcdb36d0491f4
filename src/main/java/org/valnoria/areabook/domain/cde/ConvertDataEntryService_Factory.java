/*
 * Supplies ConvertDataEntryService instances for Dagger by holding one provider per constructor
 * dependency and resolving all eleven whenever get() is called. The static create method wraps the
 * providers in a new factory, and newInstance performs the actual constructor call, so get() and
 * callers that already hold ready objects both go through one path. Nothing is cached here; each
 * get() constructs a new service, and whether repeated calls share dependencies depends on how
 * each provider is bound.
 */
package org.valnoria.areabook.domain.cde;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.CDESignatureRepository;
import org.valnoria.areabook.data.repositories.ConvertDataEntryChildRepository;
import org.valnoria.areabook.data.repositories.ConvertDataEntryRepository;
import org.valnoria.areabook.data.repositories.SyncActionRepository;
import org.valnoria.areabook.domain.BaptismFormTrainingPreferences;
import org.valnoria.areabook.domain.SignatureService;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.domain.person.PersonService;

/**
 * Implementing Dagger's Factory lets this object stand wherever a Provider of the service is
 * expected, including CleanSuccessfulBaptismFormsWorker_Factory.
 */
public final class ConvertDataEntryService_Factory implements Factory<ConvertDataEntryService> {
  /**
   * The fields follow the constructor's parameter order, which keeps the argument list in get()
   * easy to check against newInstance.
   */
  private final Provider<ConvertDataEntryRepository> convertDataEntryRepositoryProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<SyncActionRepository> syncActionRepositoryProvider;

  private final Provider<SignatureService> signatureServiceProvider;

  private final Provider<CDESignatureRepository> cdeSignatureRepositoryProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<ConvertDataEntryChildRepository> convertDataEntryChildRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The service receives a WorkManager handle directly, in addition to the repositories and the
   * API service.
   */
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<BaptismFormTrainingPreferences> baptismFormTrainingPreferencesProvider;

  public ConvertDataEntryService_Factory(
      Provider<ConvertDataEntryRepository> convertDataEntryRepositoryProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<SignatureService> signatureServiceProvider,
      Provider<CDESignatureRepository> cdeSignatureRepositoryProvider,
      Provider<PersonService> personServiceProvider,
      Provider<ConvertDataEntryChildRepository> convertDataEntryChildRepositoryProvider,
      Provider<ApiService> apiServiceProvider, Provider<WorkManager> workManagerProvider,
      Provider<BaptismFormTrainingPreferences> baptismFormTrainingPreferencesProvider) {
    // Only stores the providers; no dependency is created until get() runs, so building the
    // factory costs nothing and cannot fail on a dependency.
    this.convertDataEntryRepositoryProvider = convertDataEntryRepositoryProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.syncActionRepositoryProvider = syncActionRepositoryProvider;
    this.signatureServiceProvider = signatureServiceProvider;
    this.cdeSignatureRepositoryProvider = cdeSignatureRepositoryProvider;
    this.personServiceProvider = personServiceProvider;
    this.convertDataEntryChildRepositoryProvider = convertDataEntryChildRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.baptismFormTrainingPreferencesProvider = baptismFormTrainingPreferencesProvider;
  }

  @Override
  public ConvertDataEntryService get() {
    // Java evaluates these arguments left to right, so the providers are resolved in parameter
    // order and the eleven results go to newInstance; an exception from any provider stops
    // construction and propagates to the caller, and no service is built.
    return newInstance(convertDataEntryRepositoryProvider.get(), personDataLoadServiceProvider.get(), syncActionServiceProvider.get(), syncActionRepositoryProvider.get(), signatureServiceProvider.get(), cdeSignatureRepositoryProvider.get(), personServiceProvider.get(), convertDataEntryChildRepositoryProvider.get(), apiServiceProvider.get(), workManagerProvider.get(), baptismFormTrainingPreferencesProvider.get());
  }

  public static ConvertDataEntryService_Factory create(
      Provider<ConvertDataEntryRepository> convertDataEntryRepositoryProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<SignatureService> signatureServiceProvider,
      Provider<CDESignatureRepository> cdeSignatureRepositoryProvider,
      Provider<PersonService> personServiceProvider,
      Provider<ConvertDataEntryChildRepository> convertDataEntryChildRepositoryProvider,
      Provider<ApiService> apiServiceProvider, Provider<WorkManager> workManagerProvider,
      Provider<BaptismFormTrainingPreferences> baptismFormTrainingPreferencesProvider) {
    // Same as calling the constructor; offered as a static entry point for code that assembles
    // factories from providers.
    return new ConvertDataEntryService_Factory(convertDataEntryRepositoryProvider, personDataLoadServiceProvider, syncActionServiceProvider, syncActionRepositoryProvider, signatureServiceProvider, cdeSignatureRepositoryProvider, personServiceProvider, convertDataEntryChildRepositoryProvider, apiServiceProvider, workManagerProvider, baptismFormTrainingPreferencesProvider);
  }

  public static ConvertDataEntryService newInstance(
      ConvertDataEntryRepository convertDataEntryRepository,
      PersonDataLoadService personDataLoadService, SyncActionService syncActionService,
      SyncActionRepository syncActionRepository, SignatureService signatureService,
      CDESignatureRepository cdeSignatureRepository, PersonService personService,
      ConvertDataEntryChildRepository convertDataEntryChildRepository, ApiService apiService,
      WorkManager workManager, BaptismFormTrainingPreferences baptismFormTrainingPreferences) {
    // Every parameter has a distinct type, so passing arguments out of order fails to compile
    // instead of silently swapping two dependencies.
    return new ConvertDataEntryService(convertDataEntryRepository, personDataLoadService, syncActionService, syncActionRepository, signatureService, cdeSignatureRepository, personService, convertDataEntryChildRepository, apiService, workManager, baptismFormTrainingPreferences);
  }
}
