/*
 * Dagger provider that builds a PrivacyNoticeListViewModel from a SavedStateHandle and a
 * PersonService, each taken from its own provider. The constructor only stores the providers, and
 * get() queries them, so each get() returns a new view model. The javax.inject overload of create
 * wraps each argument with Providers.asDaggerProvider before reaching the same constructor.
 */
package org.valnoria.areabook.feature.dataprivacy.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;
import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.PersonService;

public final class PrivacyNoticeListViewModel_Factory implements Provider<PrivacyNoticeListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  public PrivacyNoticeListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public PrivacyNoticeListViewModel get() {
    // The savedStateHandle provider is queried before the personService one; if either throws, no
    // view model is built.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get());
  }

  public static PrivacyNoticeListViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    return new PrivacyNoticeListViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  public static PrivacyNoticeListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider) {
    return new PrivacyNoticeListViewModel_Factory(savedStateHandleProvider, personServiceProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static PrivacyNoticeListViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService) {
    return new PrivacyNoticeListViewModel(savedStateHandle, personService);
  }
}
