/*
 * Constructs LocalInfoService from the widest dependency set among these factories: an ApiService,
 * a LocalInfoDeleteService, a java.time.Clock, a PersonService, a UserService, a SettingsService
 * and the AreaBookDatabaseWrapper. All seven providers are captured at creation and resolved on
 * each get() call, in constructor parameter order, before a single constructor call. Because the
 * Clock arrives through a provider, the service reads time from whatever Clock the binding
 * supplies, such as one made with Clock.fixed.
 */
package org.valnoria.areabook.core.domain.localinfo;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.user.UserService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalInfoService_Factory implements Provider<LocalInfoService> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  // Arguments are matched by position. Every parameter has a distinct type, so passing providers
  // in the wrong order fails to compile rather than wiring the wrong dependency.
  public LocalInfoService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      Provider<Clock> clockProvider, Provider<PersonService> personServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.localInfoDeleteServiceProvider = localInfoDeleteServiceProvider;
    this.clockProvider = clockProvider;
    this.personServiceProvider = personServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public LocalInfoService get() {
    // Resolution runs left to right, from ApiService first to AreaBookDatabaseWrapper last. A
    // provider that throws stops the sequence, so later providers are never called and no service
    // is created.
    return newInstance(apiServiceProvider.get(), localInfoDeleteServiceProvider.get(), clockProvider.get(), personServiceProvider.get(), userServiceProvider.get(), settingsServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static LocalInfoService_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Each of the seven javax.inject providers is wrapped separately with
    // Providers.asDaggerProvider. Adding a dependency means extending this call, the other create
    // overload, the constructor, get() and newInstance together.
    return new LocalInfoService_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(localInfoDeleteServiceProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static LocalInfoService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      Provider<Clock> clockProvider, Provider<PersonService> personServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new LocalInfoService_Factory(apiServiceProvider, localInfoDeleteServiceProvider, clockProvider, personServiceProvider, userServiceProvider, settingsServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static LocalInfoService newInstance(ApiService apiService,
      LocalInfoDeleteService localInfoDeleteService, Clock clock, PersonService personService,
      UserService userService, SettingsService settingsService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Hands the values straight to the constructor with no checks, so a LocalInfoService can be
    // built from plain objects without any providers.
    return new LocalInfoService(apiService, localInfoDeleteService, clock, personService, userService, settingsService, areaBookDatabaseWrapper);
  }
}
