/*
 * Builds a GoalPresenter from seven domain services. A factory is made through create, with one
 * provider per service. Each get call asks every provider for its current value and passes the
 * values to newInstance, which runs the GoalPresenter constructor. newInstance is static, so code
 * that already holds the services can build a presenter without any providers.
 */
package org.valnoria.areabook.view.goal;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.KeyIndicatorService;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.commitments.CommitmentService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.domain.goal.GoalService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.domain.person.PersonService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GoalPresenter_Factory implements Factory<GoalPresenter> {
  // Only the providers are stored, so no service is obtained until get runs. A service created
  // late is therefore picked up by the next get.
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<GoalService> goalServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  public GoalPresenter_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<GoalService> goalServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.goalServiceProvider = goalServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
  }

  // Returns a new GoalPresenter on every call, because newInstance always runs the constructor and
  // this factory caches nothing. Any sharing of one presenter has to come from whatever wraps this
  // factory.
  @Override
  public GoalPresenter get() {
    // The provider values are passed in the constructor's parameter order: settings, goal, person,
    // person data load, commitment, data privacy, key indicator. Each parameter has a distinct
    // type, so passing them in the wrong order would not compile.
    return newInstance(settingsServiceProvider.get(), goalServiceProvider.get(), personServiceProvider.get(), personDataLoadServiceProvider.get(), commitmentServiceProvider.get(), dataPrivacyServiceProvider.get(), keyIndicatorServiceProvider.get());
  }

  // Static entry point that does the same as the constructor, so callers can build the factory
  // without using new.
  public static GoalPresenter_Factory create(Provider<SettingsService> settingsServiceProvider,
      Provider<GoalService> goalServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider) {
    return new GoalPresenter_Factory(settingsServiceProvider, goalServiceProvider, personServiceProvider, personDataLoadServiceProvider, commitmentServiceProvider, dataPrivacyServiceProvider, keyIndicatorServiceProvider);
  }

  // Skips the providers entirely, so it gives callers that pass services directly the same wiring
  // that get uses.
  public static GoalPresenter newInstance(SettingsService settingsService,
      GoalService goalService, PersonService personService,
      PersonDataLoadService personDataLoadService, CommitmentService commitmentService,
      DataPrivacyService dataPrivacyService, KeyIndicatorService keyIndicatorService) {
    return new GoalPresenter(settingsService, goalService, personService, personDataLoadService, commitmentService, dataPrivacyService, keyIndicatorService);
  }
}
