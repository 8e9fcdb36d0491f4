/*
 * Builds EditPersonFellowshippersPresenter instances from three providers: person, fellowshipper
 * and settings services. The constructor and create only store the providers, and nothing is
 * resolved while the factory is built. Each get() resolves all three providers and passes them to
 * newInstance, which calls the presenter's constructor with the same argument order. newInstance
 * can also be used directly when the three services are already available.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.FellowshipperService;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.person.PersonService;

public final class EditPersonFellowshippersPresenter_Factory implements Factory<EditPersonFellowshippersPresenter> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<FellowshipperService> fellowshipperServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * The providers are stored unresolved here and read only inside get().
   */
  public EditPersonFellowshippersPresenter_Factory(Provider<PersonService> personServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.fellowshipperServiceProvider = fellowshipperServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public EditPersonFellowshippersPresenter get() {
    // The arguments are evaluated left to right: PersonService first, then FellowshipperService,
    // then SettingsService. Their order must match newInstance's parameters.
    return newInstance(personServiceProvider.get(), fellowshipperServiceProvider.get(), settingsServiceProvider.get());
  }

  public static EditPersonFellowshippersPresenter_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new EditPersonFellowshippersPresenter_Factory(personServiceProvider, fellowshipperServiceProvider, settingsServiceProvider);
  }

  public static EditPersonFellowshippersPresenter newInstance(PersonService personService,
      FellowshipperService fellowshipperService, SettingsService settingsService) {
    // The constructor receives the services in the order newInstance declares them.
    return new EditPersonFellowshippersPresenter(personService, fellowshipperService, settingsService);
  }
}
