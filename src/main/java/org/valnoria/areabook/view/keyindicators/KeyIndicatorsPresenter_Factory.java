/*
 * Builds KeyIndicatorsPresenter objects for Dagger from two providers, one for KeyIndicatorService
 * and one for PersonService. get() takes one value from each, key-indicator service first, and
 * passes both to newInstance. newInstance constructs the presenter and can also be called directly
 * with services already at hand.
 */
package org.valnoria.areabook.view.keyindicators;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.KeyIndicatorService;
import org.valnoria.areabook.domain.person.PersonService;

public final class KeyIndicatorsPresenter_Factory implements Factory<KeyIndicatorsPresenter> {
  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  public KeyIndicatorsPresenter_Factory(
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<PersonService> personServiceProvider) {
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public KeyIndicatorsPresenter get() {
    // Both providers are queried on every call, and newInstance always uses new, so two get()
    // calls yield two distinct presenters even if the services are shared.
    return newInstance(keyIndicatorServiceProvider.get(), personServiceProvider.get());
  }

  public static KeyIndicatorsPresenter_Factory create(
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<PersonService> personServiceProvider) {
    return new KeyIndicatorsPresenter_Factory(keyIndicatorServiceProvider, personServiceProvider);
  }

  /**
   * The argument order must match the KeyIndicatorsPresenter constructor: key-indicator service
   * first, person service second.
   */
  public static KeyIndicatorsPresenter newInstance(KeyIndicatorService keyIndicatorService,
      PersonService personService) {
    return new KeyIndicatorsPresenter(keyIndicatorService, personService);
  }
}
