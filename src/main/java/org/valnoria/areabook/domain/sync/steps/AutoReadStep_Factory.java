/*
 * Builds AutoReadStep objects for Dagger from ten dependency providers: the ApiService, the
 * Preferences and SyncPreferences objects, the SyncService, five summary and factor repositories,
 * and the FilterSettingsService. The constructor only stores the providers and resolves nothing.
 * get() pulls one value from each provider and passes them to newInstance, which calls the
 * AutoReadStep constructor. Each get() call therefore yields a new AutoReadStep. Whether its
 * dependencies are shared across calls depends on how each provider is bound.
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

public final class AutoReadStep_Factory implements Factory<AutoReadStep> {
  /**
   * Each provider field is final and set once in the constructor. The factory holds providers
   * rather than instances, so each dependency is looked up only when a step is actually built.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<PersonFactorRepository> personFactorRepositoryProvider;

  private final Provider<PrincipleSummaryRepository> principleSummaryRepositoryProvider;

  private final Provider<CommitmentSummaryRepository> commitmentSummaryRepositoryProvider;

  private final Provider<SacramentAttendanceSummaryRepository> sacramentAttendanceSummaryRepositoryProvider;

  private final Provider<LessonSummaryRepository> lessonSummaryRepositoryProvider;

  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  /**
   * Stores the ten providers without calling any of them. A null provider is therefore not
   * detected here; it surfaces as a NullPointerException at the first get().
   */
  public AutoReadStep_Factory(Provider<ApiService> apiServiceProvider,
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
  public AutoReadStep get() {
    // Java evaluates these arguments left to right, so providers are queried in
    // constructor-parameter order. If, say, the fourth one (syncPreferencesProvider) throws, the
    // six after it are never called and no step is created. The argument order must match
    // newInstance's parameter list, which mirrors AutoReadStep's constructor.
    return newInstance(apiServiceProvider.get(), preferencesProvider.get(), syncServiceProvider.get(), syncPreferencesProvider.get(), personFactorRepositoryProvider.get(), principleSummaryRepositoryProvider.get(), commitmentSummaryRepositoryProvider.get(), sacramentAttendanceSummaryRepositoryProvider.get(), lessonSummaryRepositoryProvider.get(), filterSettingsServiceProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor directly. It returns a new factory on
   * every call and performs no validation or caching.
   */
  public static AutoReadStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<SyncService> syncServiceProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<PersonFactorRepository> personFactorRepositoryProvider,
      Provider<PrincipleSummaryRepository> principleSummaryRepositoryProvider,
      Provider<CommitmentSummaryRepository> commitmentSummaryRepositoryProvider,
      Provider<SacramentAttendanceSummaryRepository> sacramentAttendanceSummaryRepositoryProvider,
      Provider<LessonSummaryRepository> lessonSummaryRepositoryProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider) {
    return new AutoReadStep_Factory(apiServiceProvider, preferencesProvider, syncServiceProvider, syncPreferencesProvider, personFactorRepositoryProvider, principleSummaryRepositoryProvider, commitmentSummaryRepositoryProvider, sacramentAttendanceSummaryRepositoryProvider, lessonSummaryRepositoryProvider, filterSettingsServiceProvider);
  }

  /**
   * Builds a step from already-resolved dependencies and bypasses the providers entirely, so
   * callers such as tests can pass concrete objects. get() also routes through here, so both paths
   * construct the step the same way.
   */
  public static AutoReadStep newInstance(ApiService apiService, Preferences preferences,
      SyncService syncService, SyncPreferences syncPreferences,
      PersonFactorRepository personFactorRepository,
      PrincipleSummaryRepository principleSummaryRepository,
      CommitmentSummaryRepository commitmentSummaryRepository,
      SacramentAttendanceSummaryRepository sacramentAttendanceSummaryRepository,
      LessonSummaryRepository lessonSummaryRepository,
      FilterSettingsService filterSettingsService) {
    return new AutoReadStep(apiService, preferences, syncService, syncPreferences, personFactorRepository, principleSummaryRepository, commitmentSummaryRepository, sacramentAttendanceSummaryRepository, lessonSummaryRepository, filterSettingsService);
  }
}
