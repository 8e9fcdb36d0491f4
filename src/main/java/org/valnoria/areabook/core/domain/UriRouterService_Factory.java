/*
 * Builds UriRouterService objects from four injected providers: a navigator, a person referral
 * service, a person service and preferences. The factory is set up through either create overload
 * or the constructor, and each of these only stores the providers. Each later get() asks every
 * provider for a value and hands the four results to newInstance, which calls the UriRouterService
 * constructor. No instance is cached here, so every get() yields a new object.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.referrals.PersonReferralService;
import org.valnoria.areabook.core.navigation.Navigator;
import org.valnoria.areabook.core.preferences.Preferences;

public final class UriRouterService_Factory implements Provider {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  public UriRouterService_Factory(Provider<Navigator> navigatorProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<Preferences> preferencesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the navigator provider is queried first and the
   * preferences provider last. A provider that throws stops construction before the later
   * providers are asked.
   */
  @Override
  public UriRouterService get() {
    return newInstance(navigatorProvider.get(), personReferralServiceProvider.get(), personServiceProvider.get(), preferencesProvider.get());
  }

  public static UriRouterService_Factory create(
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    // Overload for javax.inject providers. Each one goes through Providers.asDaggerProvider so it
    // fits the constructor's parameter type.
    return new UriRouterService_Factory(Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(personReferralServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  /**
   * Dagger-typed overload: the providers reach the constructor unchanged, with no adapter between
   * them and the factory.
   */
  public static UriRouterService_Factory create(
      Provider<Navigator> navigatorProvider, Provider<PersonReferralService> personReferralServiceProvider,
      Provider<PersonService> personServiceProvider, Provider<Preferences> preferencesProvider) {
    return new UriRouterService_Factory(navigatorProvider, personReferralServiceProvider, personServiceProvider, preferencesProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the providers. get() routes through
   * it too, so both paths build the object the same way.
   */
  public static UriRouterService newInstance(Navigator navigator,
      PersonReferralService personReferralService, PersonService personService,
      Preferences preferences) {
    return new UriRouterService(navigator, personReferralService, personService, preferences);
  }
}
