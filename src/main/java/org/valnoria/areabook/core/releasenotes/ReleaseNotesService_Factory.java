/*
 * Creates ReleaseNotesService instances from the Application, the ReleaseNotesPreferences and the
 * database wrapper. The factory keeps one provider per dependency; get() resolves all three and
 * passes them to newInstance, which calls the service constructor. Because the preferences come
 * through their own provider, a ReleaseNotesPreferences_Factory fits that slot, which links the
 * two release-notes factories.
 */
package org.valnoria.areabook.core.releasenotes;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class ReleaseNotesService_Factory implements Provider<ReleaseNotesService> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReleaseNotesPreferences> releaseNotesPreferencesProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public ReleaseNotesService_Factory(Provider<Application> applicationProvider,
      Provider<ReleaseNotesPreferences> releaseNotesPreferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.releaseNotesPreferencesProvider = releaseNotesPreferencesProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public ReleaseNotesService get() {
    // The three providers are asked in constructor order: application, then preferences, then
    // database wrapper. Each call builds a new service, even if the providers return shared
    // objects.
    return newInstance(applicationProvider.get(), releaseNotesPreferencesProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static ReleaseNotesService_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ReleaseNotesPreferences> releaseNotesPreferencesProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Wraps each javax.inject provider so that the fields receive Dagger providers whichever
    // overload was used.
    return new ReleaseNotesService_Factory(Providers.asDaggerProvider(applicationProvider),
        Providers.asDaggerProvider(releaseNotesPreferencesProvider),
        Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static ReleaseNotesService_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReleaseNotesPreferences> releaseNotesPreferencesProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ReleaseNotesService_Factory(applicationProvider, releaseNotesPreferencesProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Lets callers build the service directly from objects they have already resolved, skipping the
   * providers.
   */
  public static ReleaseNotesService newInstance(Application application,
      ReleaseNotesPreferences releaseNotesPreferences,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new ReleaseNotesService(application, releaseNotesPreferences, areaBookDatabaseWrapper);
  }
}
