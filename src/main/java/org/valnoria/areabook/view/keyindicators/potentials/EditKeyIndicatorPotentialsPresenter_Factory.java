/*
 * Builds EditKeyIndicatorPotentialsPresenter instances for Dagger from providers of its three
 * services. get resolves each provider at call time and passes the results to newInstance.
 * newInstance calls the constructor with the person, key indicator and settings services in that
 * order. create only wraps the constructor, so each factory holds its own provider references.
 */
package org.valnoria.areabook.view.keyindicators.potentials;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.KeyIndicatorService;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.person.PersonService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditKeyIndicatorPotentialsPresenter_Factory implements Factory<EditKeyIndicatorPotentialsPresenter> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  public EditKeyIndicatorPotentialsPresenter_Factory(Provider<PersonService> personServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public EditKeyIndicatorPotentialsPresenter get() {
    // Each call builds a new presenter. The providers are resolved in argument order, so a failure
    // in an earlier one stops the rest.
    return newInstance(personServiceProvider.get(), keyIndicatorServiceProvider.get(), settingsServiceProvider.get());
  }

  public static EditKeyIndicatorPotentialsPresenter_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new EditKeyIndicatorPotentialsPresenter_Factory(personServiceProvider, keyIndicatorServiceProvider, settingsServiceProvider);
  }

  // Builds the presenter directly when the three services are already at hand, with no providers
  // involved.
  public static EditKeyIndicatorPotentialsPresenter newInstance(PersonService personService,
      KeyIndicatorService keyIndicatorService, SettingsService settingsService) {
    return new EditKeyIndicatorPotentialsPresenter(personService, keyIndicatorService, settingsService);
  }
}
