/*
 * Supplies CallingService instances from two providers, one for MemberPhotoService and one for
 * AreaBookDatabaseWrapper. Either create overload builds the factory. Each get() then pulls one
 * value from each provider and hands both to newInstance, which calls the CallingService
 * constructor, so every get() yields a new CallingService.
 */
package org.valnoria.areabook.core.domain.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService;

public final class CallingService_Factory implements Provider<CallingService> {
  private final Provider<MemberPhotoService> memberPhotoServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public CallingService_Factory(Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.memberPhotoServiceProvider = memberPhotoServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * Java evaluates arguments left to right, so memberPhotoServiceProvider.get() runs before
   * areaBookDatabaseWrapperProvider.get(). If the first throws, the second provider is never asked
   * and no service is built.
   */
  @Override
  public CallingService get() {
    return newInstance(memberPhotoServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static CallingService_Factory create(
      javax.inject.Provider<MemberPhotoService> memberPhotoServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new CallingService_Factory(Providers.asDaggerProvider(memberPhotoServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Takes dagger.internal.Provider values and stores them unchanged, without the wrapping done by
   * the javax.inject overload above.
   */
  public static CallingService_Factory create(Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new CallingService_Factory(memberPhotoServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static CallingService newInstance(MemberPhotoService memberPhotoService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new CallingService(memberPhotoService, areaBookDatabaseWrapper);
  }
}
