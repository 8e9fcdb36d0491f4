/*
 * Builds NurtureService for Dagger from four providers: the message type repository, the message
 * template repository, the list-person repository and NurturePreferences. create stores the
 * providers. Each get resolves all four in that order and passes them to newInstance, which runs
 * the service constructor. NurturePreferences is itself a dependency here, so its provider may run
 * the NurturePreferences factory in this package every time get is called. Only the providers
 * decide whether that preferences object is shared.
 */
package org.valnoria.areabook.domain.nurture;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.ListPersonRepository;
import org.valnoria.areabook.data.repositories.NurtureMessageTemplateRepository;
import org.valnoria.areabook.data.repositories.NurtureMessageTypeRepository;

public final class NurtureService_Factory implements Factory<NurtureService> {
  private final Provider<NurtureMessageTypeRepository> nurtureMessageTypeRepositoryProvider;

  private final Provider<NurtureMessageTemplateRepository> nurtureMessageTemplateRepositoryProvider;

  private final Provider<ListPersonRepository> listPersonRepositoryProvider;

  /**
   * This is the one dependency here that is built by a sibling factory rather than taken from the
   * data layer.
   */
  private final Provider<NurturePreferences> nurturePreferencesProvider;

  public NurtureService_Factory(
      Provider<NurtureMessageTypeRepository> nurtureMessageTypeRepositoryProvider,
      Provider<NurtureMessageTemplateRepository> nurtureMessageTemplateRepositoryProvider,
      Provider<ListPersonRepository> listPersonRepositoryProvider,
      Provider<NurturePreferences> nurturePreferencesProvider) {
    this.nurtureMessageTypeRepositoryProvider = nurtureMessageTypeRepositoryProvider;
    this.nurtureMessageTemplateRepositoryProvider = nurtureMessageTemplateRepositoryProvider;
    this.listPersonRepositoryProvider = listPersonRepositoryProvider;
    this.nurturePreferencesProvider = nurturePreferencesProvider;
  }

  @Override
  public NurtureService get() {
    // Each call resolves every provider afresh and returns a new service, and the factory caches
    // nothing between calls.
    return newInstance(nurtureMessageTypeRepositoryProvider.get(), nurtureMessageTemplateRepositoryProvider.get(), listPersonRepositoryProvider.get(), nurturePreferencesProvider.get());
  }

  public static NurtureService_Factory create(
      Provider<NurtureMessageTypeRepository> nurtureMessageTypeRepositoryProvider,
      Provider<NurtureMessageTemplateRepository> nurtureMessageTemplateRepositoryProvider,
      Provider<ListPersonRepository> listPersonRepositoryProvider,
      Provider<NurturePreferences> nurturePreferencesProvider) {
    return new NurtureService_Factory(nurtureMessageTypeRepositoryProvider, nurtureMessageTemplateRepositoryProvider, listPersonRepositoryProvider, nurturePreferencesProvider);
  }

  /**
   * The argument order must match the NurtureService constructor. The two repository parameters
   * are different types, so swapping them would fail to compile rather than mix them up silently.
   */
  public static NurtureService newInstance(
      NurtureMessageTypeRepository nurtureMessageTypeRepository,
      NurtureMessageTemplateRepository nurtureMessageTemplateRepository,
      ListPersonRepository listPersonRepository, NurturePreferences nurturePreferences) {
    return new NurtureService(nurtureMessageTypeRepository, nurtureMessageTemplateRepository, listPersonRepository, nurturePreferences);
  }
}
