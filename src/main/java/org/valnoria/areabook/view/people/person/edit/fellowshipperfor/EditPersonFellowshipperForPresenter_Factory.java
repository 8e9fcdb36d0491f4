/*
 * Builds EditPersonFellowshipperForPresenter objects for the injection framework from three
 * service providers. get() asks each provider once and passes the results to newInstance, which
 * calls the constructor. create only wraps the providers, so no service is requested until get()
 * runs.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipperfor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.FellowshipperService;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.person.PersonService;

public final class EditPersonFellowshipperForPresenter_Factory implements Factory<EditPersonFellowshipperForPresenter> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<FellowshipperService> fellowshipperServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  public EditPersonFellowshipperForPresenter_Factory(Provider<PersonService> personServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.personServiceProvider = personServiceProvider;
    this.fellowshipperServiceProvider = fellowshipperServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public EditPersonFellowshipperForPresenter get() {
    // Each call constructs a new presenter; whether the three services are fresh or shared depends
    // on the providers passed in.
    return newInstance(personServiceProvider.get(), fellowshipperServiceProvider.get(), settingsServiceProvider.get());
  }

  public static EditPersonFellowshipperForPresenter_Factory create(
      Provider<PersonService> personServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new EditPersonFellowshipperForPresenter_Factory(personServiceProvider, fellowshipperServiceProvider, settingsServiceProvider);
  }

  /**
   * Arguments follow the constructor's order: person, fellowshipper, then settings service.
   * Because all three types differ, a swapped argument fails to compile.
   */
  public static EditPersonFellowshipperForPresenter newInstance(PersonService personService,
      FellowshipperService fellowshipperService, SettingsService settingsService) {
    return new EditPersonFellowshipperForPresenter(personService, fellowshipperService, settingsService);
  }
}
