/*
 * Builds PersonItemViewModel objects: get() asks the stored provider for a
 * PersonItemFieldLoaderFactory and hands it to newInstance, which calls the view model's
 * constructor. The two create overloads differ only in the provider interface they accept.
 */
package org.valnoria.areabook.core.person.item;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.person.item.fields.PersonItemFieldLoaderFactory;

public final class PersonItemViewModel_Factory implements Provider<PersonItemViewModel> {
  /**
   * Read on every get(), so each view model receives whatever this provider returns at that
   * moment.
   */
  private final Provider<PersonItemFieldLoaderFactory> personItemFieldLoaderFactoryProvider;

  public PersonItemViewModel_Factory(
      Provider<PersonItemFieldLoaderFactory> personItemFieldLoaderFactoryProvider) {
    this.personItemFieldLoaderFactoryProvider = personItemFieldLoaderFactoryProvider;
  }

  @Override
  public PersonItemViewModel get() {
    return newInstance(personItemFieldLoaderFactoryProvider.get());
  }

  public static PersonItemViewModel_Factory create(
      javax.inject.Provider<PersonItemFieldLoaderFactory> personItemFieldLoaderFactoryProvider) {
    // Each javax.inject.Provider passes through Providers.asDaggerProvider so it fits the
    // dagger.internal.Provider field.
    return new PersonItemViewModel_Factory(Providers.asDaggerProvider(personItemFieldLoaderFactoryProvider));
  }

  public static PersonItemViewModel_Factory create(
      Provider<PersonItemFieldLoaderFactory> personItemFieldLoaderFactoryProvider) {
    return new PersonItemViewModel_Factory(personItemFieldLoaderFactoryProvider);
  }

  /**
   * Calls the constructor directly with the given loader factory and touches no provider; each
   * call yields a distinct view model.
   */
  public static PersonItemViewModel newInstance(
      PersonItemFieldLoaderFactory personItemFieldLoaderFactory) {
    return new PersonItemViewModel(personItemFieldLoaderFactory);
  }
}
