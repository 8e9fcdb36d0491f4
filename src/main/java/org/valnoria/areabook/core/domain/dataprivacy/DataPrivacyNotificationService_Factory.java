/*
 * Creates DataPrivacyNotificationService objects from three providers: sync actions, social media
 * and the database wrapper. Construction happens in two steps. First, create or the constructor
 * makes a factory that just keeps the providers. Then each later get() resolves all three in order
 * and calls newInstance. Because newInstance always uses new, two get() calls never return the
 * same service object.
 */
package org.valnoria.areabook.core.domain.dataprivacy;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.SocialMediaService;
import org.valnoria.areabook.core.domain.sync.SyncActionService;

public final class DataPrivacyNotificationService_Factory implements Provider<DataPrivacyNotificationService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<SocialMediaService> socialMediaServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  /**
   * Keeps the providers in final fields and invokes none of them here.
   */
  public DataPrivacyNotificationService_Factory(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.socialMediaServiceProvider = socialMediaServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public DataPrivacyNotificationService get() {
    // Arguments are resolved left to right: sync actions, then social media, then the database
    // wrapper. If one of them fails, the rest are never requested.
    return newInstance(syncActionServiceProvider.get(), socialMediaServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped by Providers.asDaggerProvider, because the constructor
   * accepts only dagger.internal.Provider.
   */
  public static DataPrivacyNotificationService_Factory create(
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<SocialMediaService> socialMediaServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new DataPrivacyNotificationService_Factory(Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(socialMediaServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Used when the caller already has dagger.internal.Provider values; they go into the fields
   * unwrapped.
   */
  public static DataPrivacyNotificationService_Factory create(
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SocialMediaService> socialMediaServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new DataPrivacyNotificationService_Factory(syncActionServiceProvider, socialMediaServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Its parameter order matches both the DataPrivacyNotificationService constructor and the order
   * in which get() resolves its providers.
   */
  public static DataPrivacyNotificationService newInstance(SyncActionService syncActionService,
      SocialMediaService socialMediaService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new DataPrivacyNotificationService(syncActionService, socialMediaService, areaBookDatabaseWrapper);
  }
}
