/*
 * Builds BaptismFormService objects for Dagger from eleven dependency providers. The constructor
 * only stores the providers. Each get() call asks every provider for a value and passes the values
 * to newInstance, which runs the BaptismFormService constructor. The two static create overloads
 * build the factory itself. One takes javax.inject providers and adapts them first. The other
 * takes dagger.internal providers as they are.
 */
package org.valnoria.areabook.core.domain.baptismforms;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.BaptismFormTrainingPreferences;
import org.valnoria.areabook.core.domain.SignatureService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.api.RetrofitUtil;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.user.UserService;

/**
 * Implements dagger.internal.Provider, so this factory can itself be handed to any code that
 * expects a provider of BaptismFormService. That includes the worker factory in this package.
 */
public final class BaptismFormService_Factory implements Provider<BaptismFormService> {
  /**
   * Each field holds a provider rather than a built object, so a dependency is fetched only when
   * get() runs. The eleven fields pair one-to-one with the eleven BaptismFormService constructor
   * parameters.
   */
  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<SignatureService> signatureServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<BaptismFormTrainingPreferences> baptismFormTrainingPreferencesProvider;

  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * Stores the providers and fetches nothing, so building the factory touches none of the
   * dependencies. No argument is checked for null, so a null provider only fails later, with a
   * NullPointerException inside get().
   */
  public BaptismFormService_Factory(Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SignatureService> signatureServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<BaptismFormTrainingPreferences> baptismFormTrainingPreferencesProvider,
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<UserService> userServiceProvider, Provider<NetworkUtil> networkUtilProvider) {
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.signatureServiceProvider = signatureServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.baptismFormTrainingPreferencesProvider = baptismFormTrainingPreferencesProvider;
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.userServiceProvider = userServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public BaptismFormService get() {
    // Calls get() once on each of the eleven providers, in the constructor's parameter order,
    // every time this method runs. The factory keeps no reference to the result. Whether two calls
    // share a dependency depends only on what each provider returns.
    return newInstance(personDataLoadServiceProvider.get(), syncActionServiceProvider.get(), signatureServiceProvider.get(), personServiceProvider.get(), apiServiceProvider.get(), workManagerProvider.get(), baptismFormTrainingPreferencesProvider.get(), retrofitUtilProvider.get(), areaBookDatabaseWrapperProvider.get(), userServiceProvider.get(), networkUtilProvider.get());
  }

  /**
   * This overload takes javax.inject providers. It wraps each with Providers.asDaggerProvider into
   * the dagger.internal type the constructor needs, then behaves like the other overload.
   */
  public static BaptismFormService_Factory create(
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<SignatureService> signatureServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<BaptismFormTrainingPreferences> baptismFormTrainingPreferencesProvider,
      javax.inject.Provider<RetrofitUtil> retrofitUtilProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider) {
    return new BaptismFormService_Factory(Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(signatureServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(baptismFormTrainingPreferencesProvider), Providers.asDaggerProvider(retrofitUtilProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(networkUtilProvider));
  }

  /**
   * Hands the dagger.internal providers straight to the constructor with no wrapping. Callers that
   * already hold that type skip the adapter step taken by the other overload.
   */
  public static BaptismFormService_Factory create(
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SignatureService> signatureServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<BaptismFormTrainingPreferences> baptismFormTrainingPreferencesProvider,
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<UserService> userServiceProvider, Provider<NetworkUtil> networkUtilProvider) {
    return new BaptismFormService_Factory(personDataLoadServiceProvider, syncActionServiceProvider, signatureServiceProvider, personServiceProvider, apiServiceProvider, workManagerProvider, baptismFormTrainingPreferencesProvider, retrofitUtilProvider, areaBookDatabaseWrapperProvider, userServiceProvider, networkUtilProvider);
  }

  /**
   * Builds a BaptismFormService from ready objects, with no providers involved. get() goes through
   * here, so there is a single place where the constructor's argument order must be kept in step
   * with BaptismFormService.
   */
  public static BaptismFormService newInstance(PersonDataLoadService personDataLoadService,
      SyncActionService syncActionService, SignatureService signatureService,
      PersonService personService, ApiService apiService, WorkManager workManager,
      BaptismFormTrainingPreferences baptismFormTrainingPreferences, RetrofitUtil retrofitUtil,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper, UserService userService,
      NetworkUtil networkUtil) {
    return new BaptismFormService(personDataLoadService, syncActionService, signatureService, personService, apiService, workManager, baptismFormTrainingPreferences, retrofitUtil, areaBookDatabaseWrapper, userService, networkUtil);
  }
}
