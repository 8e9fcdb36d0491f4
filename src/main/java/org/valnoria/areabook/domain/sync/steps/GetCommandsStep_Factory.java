/*
 * Supplies GetCommandsStep objects to a Dagger graph. Ten providers, one for each constructor
 * argument of the step, are held in final fields. get() resolves each of them and hands the values
 * to newInstance, which calls the step's constructor. create wraps providers without resolving
 * any, so no dependency is built until get() is called. The fields, the constructor, get, create
 * and newInstance all list the dependencies in the same order, so a change to the step's
 * constructor has to be repeated in each of them.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.CommitmentSummaryRepository;
import org.valnoria.areabook.data.repositories.LessonSummaryRepository;
import org.valnoria.areabook.data.repositories.PersonFactorRepository;
import org.valnoria.areabook.data.repositories.PrincipleSummaryRepository;
import org.valnoria.areabook.data.repositories.SacramentAttendanceSummaryRepository;
import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.filter.FilterSettingsService;
import org.valnoria.areabook.domain.sync.SyncPreferences;
import org.valnoria.areabook.util.preferences.Preferences;

public final class GetCommandsStep_Factory implements Factory<GetCommandsStep> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Preferences and SyncPreferences are separate types with separate providers, so the step
   * receives both. Putting one where the other belongs does not compile.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  /**
   * The five repository providers below all have distinct types, so a wrong order in get, create
   * or newInstance is caught as a type error rather than passed on silently.
   */
  private final Provider<PersonFactorRepository> personFactorRepositoryProvider;

  private final Provider<PrincipleSummaryRepository> principleSummaryRepositoryProvider;

  private final Provider<CommitmentSummaryRepository> commitmentSummaryRepositoryProvider;

  private final Provider<SacramentAttendanceSummaryRepository> sacramentAttendanceSummaryRepositoryProvider;

  private final Provider<LessonSummaryRepository> lessonSummaryRepositoryProvider;

  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  /**
   * Only stores the providers. None of them is called or checked for null here, so a null provider
   * shows up as a NullPointerException at the first get() and not at construction.
   */
  public GetCommandsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<PersonFactorRepository> personFactorRepositoryProvider,
      Provider<PrincipleSummaryRepository> principleSummaryRepositoryProvider,
      Provider<CommitmentSummaryRepository> commitmentSummaryRepositoryProvider,
      Provider<SacramentAttendanceSummaryRepository> sacramentAttendanceSummaryRepositoryProvider,
      Provider<LessonSummaryRepository> lessonSummaryRepositoryProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.personFactorRepositoryProvider = personFactorRepositoryProvider;
    this.principleSummaryRepositoryProvider = principleSummaryRepositoryProvider;
    this.commitmentSummaryRepositoryProvider = commitmentSummaryRepositoryProvider;
    this.sacramentAttendanceSummaryRepositoryProvider = sacramentAttendanceSummaryRepositoryProvider;
    this.lessonSummaryRepositoryProvider = lessonSummaryRepositoryProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
  }

  @Override
  public GetCommandsStep get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order listed,
    // from apiService to filterSettingsService. If one throws, the providers after it are never
    // called and no step is built. Every call yields a new GetCommandsStep.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), syncServiceProvider.get(), syncPreferencesProvider.get(), personFactorRepositoryProvider.get(), principleSummaryRepositoryProvider.get(), commitmentSummaryRepositoryProvider.get(), sacramentAttendanceSummaryRepositoryProvider.get(), lessonSummaryRepositoryProvider.get(), filterSettingsServiceProvider.get());
  }

  /**
   * Static way to build the factory from providers. It is a plain constructor call and resolves
   * nothing.
   */
  public static GetCommandsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<PersonFactorRepository> personFactorRepositoryProvider,
      Provider<PrincipleSummaryRepository> principleSummaryRepositoryProvider,
      Provider<CommitmentSummaryRepository> commitmentSummaryRepositoryProvider,
      Provider<SacramentAttendanceSummaryRepository> sacramentAttendanceSummaryRepositoryProvider,
      Provider<LessonSummaryRepository> lessonSummaryRepositoryProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    return new GetCommandsStep_Factory(apiServiceProvider, preferencesProvider, syncServiceProvider, syncPreferencesProvider, personFactorRepositoryProvider, principleSummaryRepositoryProvider, commitmentSummaryRepositoryProvider, sacramentAttendanceSummaryRepositoryProvider, lessonSummaryRepositoryProvider, filterSettingsServiceProvider);
  }

  /**
   * Builds the step directly from instances the caller already holds, skipping the providers, for
   * example when a test passes its own objects. The values go to the step's constructor in the
   * same positional order.
   */
  public static GetCommandsStep newInstance(ApiService apiService, Preferences preferences,
      SyncService syncService, SyncPreferences syncPreferences,
      PersonFactorRepository personFactorRepository,
      PrincipleSummaryRepository principleSummaryRepository,
      CommitmentSummaryRepository commitmentSummaryRepository,
      SacramentAttendanceSummaryRepository sacramentAttendanceSummaryRepository,
      LessonSummaryRepository lessonSummaryRepository,
      FilterSettingsService filterSettingsService) {
    return new GetCommandsStep(apiService, preferences, syncService, syncPreferences, personFactorRepository, principleSummaryRepository, commitmentSummaryRepository, sacramentAttendanceSummaryRepository, lessonSummaryRepository, filterSettingsService);
  }
}
