/*
 * Builds MemberPhotoService objects for Dagger from seven dependency providers. The constructor
 * only stores them. Each get() call asks every provider for a value and hands all seven to
 * newInstance, which runs the MemberPhotoService constructor. Of the two static create overloads,
 * one adapts javax.inject providers with Providers.asDaggerProvider, and the other uses
 * dagger.internal providers as given.
 */
package org.valnoria.areabook.core.domain.cmis;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.api.NetworkUtil;
import org.valnoria.areabook.core.domain.sync.SyncPreferences;
import org.valnoria.mobile.util.LdsZipUtil;

/**
 * Implements dagger.internal.Provider, which lets MemberPhotosWorker_Factory take this factory as
 * its MemberPhotoService provider.
 */
public final class MemberPhotoService_Factory implements Provider<MemberPhotoService> {
  /**
   * The seven provider fields pair one-to-one with MemberPhotoService's constructor parameters.
   * Each dependency is fetched only when get() runs.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LdsZipUtil> ldsZipUtilProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  /**
   * Stores the providers without calling any of them and without null checks. A null provider
   * therefore surfaces only later, as a NullPointerException in get().
   */
  public MemberPhotoService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Application> applicationProvider, Provider<LdsZipUtil> ldsZipUtilProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.applicationProvider = applicationProvider;
    this.ldsZipUtilProvider = ldsZipUtilProvider;
    this.workManagerProvider = workManagerProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public MemberPhotoService get() {
    // Calls get() on all seven providers in constructor order, on every call. Whether separate
    // MemberPhotoService objects share, for example, the same WorkManager or database wrapper
    // depends on those providers, not on this factory.
    return newInstance(apiServiceProvider.get(), applicationProvider.get(), ldsZipUtilProvider.get(), workManagerProvider.get(), syncPreferencesProvider.get(), networkUtilProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static MemberPhotoService_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<LdsZipUtil> ldsZipUtilProvider,
      javax.inject.Provider<WorkManager> workManagerProvider,
      javax.inject.Provider<SyncPreferences> syncPreferencesProvider,
      javax.inject.Provider<NetworkUtil> networkUtilProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Each javax.inject provider is adapted on its own, in the same order as the constructor's
    // parameters.
    return new MemberPhotoService_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(ldsZipUtilProvider), Providers.asDaggerProvider(workManagerProvider), Providers.asDaggerProvider(syncPreferencesProvider), Providers.asDaggerProvider(networkUtilProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Passes the dagger.internal providers to the constructor without any wrapping.
   */
  public static MemberPhotoService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<Application> applicationProvider, Provider<LdsZipUtil> ldsZipUtilProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<SyncPreferences> syncPreferencesProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new MemberPhotoService_Factory(apiServiceProvider, applicationProvider, ldsZipUtilProvider, workManagerProvider, syncPreferencesProvider, networkUtilProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Builds a MemberPhotoService straight from ready objects. Since get() also goes through here,
   * this is the only call that must track the MemberPhotoService constructor's signature.
   */
  public static MemberPhotoService newInstance(ApiService apiService, Application application,
      LdsZipUtil ldsZipUtil, WorkManager workManager, SyncPreferences syncPreferences,
      NetworkUtil networkUtil, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new MemberPhotoService(apiService, application, ldsZipUtil, workManager, syncPreferences, networkUtil, areaBookDatabaseWrapper);
  }
}
