/*
 * Builds FollowupViewModel instances for Dagger from a PersonService provider and a
 * LastPersonDropResetService provider. Each get call pulls one value from each provider and hands
 * both to newInstance, which invokes the constructor. The two create overloads accept either
 * javax.inject or Dagger providers. They wrap the javax ones and otherwise match the public
 * constructor.
 */
package org.valnoria.areabook.feature.followup;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService;

public final class FollowupViewModel_Factory implements Provider<FollowupViewModel> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  public FollowupViewModel_Factory(Provider<PersonService> personServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
  }

  @Override
  public FollowupViewModel get() {
    // Both providers are asked on each call, in constructor argument order. Because newInstance
    // always calls new, every get returns a fresh FollowupViewModel.
    return newInstance(personServiceProvider.get(), lastPersonDropResetServiceProvider.get());
  }

  public static FollowupViewModel_Factory create(
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider) {
    // Wrapping with asDaggerProvider lets javax.inject callers share the single constructor.
    return new FollowupViewModel_Factory(Providers.<PersonService>asDaggerProvider(personServiceProvider), Providers.<LastPersonDropResetService>asDaggerProvider(lastPersonDropResetServiceProvider));
  }

  public static FollowupViewModel_Factory create(Provider<PersonService> personServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider) {
    return new FollowupViewModel_Factory(personServiceProvider, lastPersonDropResetServiceProvider);
  }

  public static FollowupViewModel newInstance(PersonService personService,
      LastPersonDropResetService lastPersonDropResetService) {
    return new FollowupViewModel(personService, lastPersonDropResetService);
  }
}
