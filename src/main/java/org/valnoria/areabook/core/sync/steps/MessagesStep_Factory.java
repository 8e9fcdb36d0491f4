/*
 * Creates MessagesStep objects from three providers: a sync mode service, the database wrapper and
 * a release notes service. get() resolves them in that order and hands them through newInstance to
 * the step constructor, so each call returns a new step. The constructor only stores the providers
 * and calls none of them.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.SyncModeService;
import org.valnoria.areabook.core.releasenotes.ReleaseNotesService;

public final class MessagesStep_Factory implements Provider<MessagesStep> {
  private final Provider<SyncModeService> syncModeServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  private final Provider<ReleaseNotesService> releaseNotesServiceProvider;

  public MessagesStep_Factory(Provider<SyncModeService> syncModeServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<ReleaseNotesService> releaseNotesServiceProvider) {
    // The fields are final and set once. Nothing checks for null, so a null provider shows up as a
    // NullPointerException only in get().
    this.syncModeServiceProvider = syncModeServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
    this.releaseNotesServiceProvider = releaseNotesServiceProvider;
  }

  @Override
  public MessagesStep get() {
    // If the sync mode provider throws, the other two are never asked, because Java evaluates the
    // arguments left to right.
    return newInstance(syncModeServiceProvider.get(), areaBookDatabaseWrapperProvider.get(), releaseNotesServiceProvider.get());
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider. The Dagger-provider overload
   * stores them as given.
   */
  public static MessagesStep_Factory create(
      javax.inject.Provider<SyncModeService> syncModeServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      javax.inject.Provider<ReleaseNotesService> releaseNotesServiceProvider) {
    return new MessagesStep_Factory(Providers.asDaggerProvider(syncModeServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider), Providers.asDaggerProvider(releaseNotesServiceProvider));
  }

  public static MessagesStep_Factory create(Provider<SyncModeService> syncModeServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider,
      Provider<ReleaseNotesService> releaseNotesServiceProvider) {
    // Stores the Dagger providers as given, in the same order as the constructor.
    return new MessagesStep_Factory(syncModeServiceProvider, areaBookDatabaseWrapperProvider, releaseNotesServiceProvider);
  }

  public static MessagesStep newInstance(SyncModeService syncModeService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper,
      ReleaseNotesService releaseNotesService) {
    // Builds a step straight from the three instances, with no providers involved.
    return new MessagesStep(syncModeService, areaBookDatabaseWrapper, releaseNotesService);
  }
}
