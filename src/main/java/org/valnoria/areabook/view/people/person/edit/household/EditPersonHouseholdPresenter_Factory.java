/*
 * Builds EditPersonHouseholdPresenter objects from a PersonService provider and a SettingsService
 * provider. get() draws one value from each and passes them to newInstance, which calls the
 * constructor; create just stores the providers.
 */
package org.valnoria.areabook.view.people.person.edit.household;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.person.PersonService;

public final class EditPersonHouseholdPresenter_Factory implements Factory<EditPersonHouseholdPresenter> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  public EditPersonHouseholdPresenter_Factory(Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public EditPersonHouseholdPresenter get() {
    // Provider order matches the constructor, with the person service first; a new presenter comes
    // back on each call.
    return newInstance(personServiceProvider.get(), settingsServiceProvider.get());
  }

  public static EditPersonHouseholdPresenter_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new EditPersonHouseholdPresenter_Factory(personServiceProvider, settingsServiceProvider);
  }

  /**
   * Usable without providers, for example when both services are already in hand.
   */
  public static EditPersonHouseholdPresenter newInstance(PersonService personService,
      SettingsService settingsService) {
    return new EditPersonHouseholdPresenter(personService, settingsService);
  }
}
