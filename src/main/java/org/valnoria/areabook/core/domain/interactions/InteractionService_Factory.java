/*
 * Creates InteractionService objects for the Dagger graph from seven providers: Firebase
 * interactions, an interaction API service, settings, the general API service, a Retrofit helper,
 * person data loading and a send service. The constructor captures the providers in final fields.
 * get() asks each provider for a value, left to right in constructor order, and then calls
 * newInstance, which constructs the service. The static create overloads return a new factory each
 * time, built either from Dagger providers directly or from javax.inject providers wrapped by
 * Providers.asDaggerProvider.
 */
package org.valnoria.areabook.core.domain.interactions;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.RetrofitUtil;
import org.valnoria.areabook.core.domain.firebase.interactions.FirebaseInteractionsService;
import org.valnoria.areabook.core.domain.firebase.interactions.InteractionApiService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.referrals.SendService;

public final class InteractionService_Factory implements Factory<InteractionService> {
  private final Provider<FirebaseInteractionsService> firebaseInteractionsServiceProvider;

  private final Provider<InteractionApiService> interactionApiServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RetrofitUtil> retrofitUtilProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<SendService> sendServiceProvider;

  /**
   * Holds providers rather than services, so each dependency is fetched only when get() is called,
   * not when the factory is built.
   */
  public InteractionService_Factory(
      Provider<FirebaseInteractionsService> firebaseInteractionsServiceProvider,
      Provider<InteractionApiService> interactionApiServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<SendService> sendServiceProvider) {
    this.firebaseInteractionsServiceProvider = firebaseInteractionsServiceProvider;
    this.interactionApiServiceProvider = interactionApiServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.sendServiceProvider = sendServiceProvider;
  }

  @Override
  public InteractionService get() {
    // A new InteractionService is built on every call. This factory caches nothing, so reuse of a
    // single service or dependency must come from the providers themselves.
    return newInstance(firebaseInteractionsServiceProvider.get(), interactionApiServiceProvider.get(), settingsServiceProvider.get(), apiServiceProvider.get(), retrofitUtilProvider.get(), personDataLoadServiceProvider.get(), sendServiceProvider.get());
  }

  public static InteractionService_Factory create(
      javax.inject.Provider<FirebaseInteractionsService> firebaseInteractionsServiceProvider,
      javax.inject.Provider<InteractionApiService> interactionApiServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<RetrofitUtil> retrofitUtilProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<SendService> sendServiceProvider) {
    // Each javax.inject provider is converted with Providers.asDaggerProvider and passed in the
    // position it was given. The resulting factory acts like one made by the overload below.
    return new InteractionService_Factory(Providers.asDaggerProvider(firebaseInteractionsServiceProvider), Providers.asDaggerProvider(interactionApiServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(retrofitUtilProvider), Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(sendServiceProvider));
  }

  public static InteractionService_Factory create(
      Provider<FirebaseInteractionsService> firebaseInteractionsServiceProvider,
      Provider<InteractionApiService> interactionApiServiceProvider,
      Provider<SettingsService> settingsServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<SendService> sendServiceProvider) {
    // Dagger-typed providers need no adapting and are stored as given.
    return new InteractionService_Factory(firebaseInteractionsServiceProvider, interactionApiServiceProvider, settingsServiceProvider, apiServiceProvider, retrofitUtilProvider, personDataLoadServiceProvider, sendServiceProvider);
  }

  /**
   * Direct constructor entry point for callers that already hold all seven dependencies. get()
   * also goes through here, so a change to the InteractionService constructor needs edits only
   * here and in the provider list.
   */
  public static InteractionService newInstance(
      FirebaseInteractionsService firebaseInteractionsService,
      InteractionApiService interactionApiService, SettingsService settingsService,
      ApiService apiService, RetrofitUtil retrofitUtil,
      PersonDataLoadService personDataLoadService, SendService sendService) {
    return new InteractionService(firebaseInteractionsService, interactionApiService, settingsService, apiService, retrofitUtil, personDataLoadService, sendService);
  }
}
