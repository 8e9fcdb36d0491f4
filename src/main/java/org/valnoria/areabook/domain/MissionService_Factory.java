/*
 * Builds MissionService objects from nine Provider handles, one for each MissionService
 * constructor argument. The constructor and create only store those providers and resolve nothing.
 * get then asks each provider for a value in declared order and passes the nine values to
 * newInstance. newInstance is the one place that calls the MissionService constructor, so a caller
 * that already holds the dependencies can skip the providers. Because get ends in a plain
 * constructor call, each call yields a new MissionService, and this class never keeps one.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.CountryRepository;
import org.valnoria.areabook.data.repositories.MissionaryPhotoRepository;
import org.valnoria.areabook.data.repositories.MissionaryRepository;
import org.valnoria.areabook.data.repositories.ProsAreaPhoneNumberRepository;
import org.valnoria.areabook.data.repositories.ProsAreaRepository;
import org.valnoria.areabook.domain.analytics.AnalyticsService;
import org.valnoria.areabook.domain.user.UserService;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so an instance can be
 * passed wherever a Provider<MissionService> is expected.
 */
public final class MissionService_Factory implements Factory<MissionService> {
  /**
   * The fields hold providers, not the repositories and services themselves, so each get fetches
   * the dependencies again instead of reusing earlier ones.
   */
  private final Provider<MissionaryRepository> missionaryRepositoryProvider;

  private final Provider<ProsAreaRepository> prosAreaRepositoryProvider;

  private final Provider<ProsAreaPhoneNumberRepository> prosAreaPhoneNumberRepositoryProvider;

  private final Provider<MissionaryPhotoRepository> missionaryPhotoRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public MissionService_Factory(Provider<MissionaryRepository> missionaryRepositoryProvider,
      Provider<ProsAreaRepository> prosAreaRepositoryProvider,
      Provider<ProsAreaPhoneNumberRepository> prosAreaPhoneNumberRepositoryProvider,
      Provider<MissionaryPhotoRepository> missionaryPhotoRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider, Provider<UserService> userServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // The providers are stored without null checks, so a null provider is accepted here and fails
    // with a NullPointerException only when get calls it.
    this.missionaryRepositoryProvider = missionaryRepositoryProvider;
    this.prosAreaRepositoryProvider = prosAreaRepositoryProvider;
    this.prosAreaPhoneNumberRepositoryProvider = prosAreaPhoneNumberRepositoryProvider;
    this.missionaryPhotoRepositoryProvider = missionaryPhotoRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public MissionService get() {
    // Calls the nine providers once each, left to right, and passes the values in newInstance's
    // parameter order; all nine types differ, so swapping two would not compile.
    return newInstance(missionaryRepositoryProvider.get(), prosAreaRepositoryProvider.get(), prosAreaPhoneNumberRepositoryProvider.get(), missionaryPhotoRepositoryProvider.get(), countryRepositoryProvider.get(), userServiceProvider.get(), apiServiceProvider.get(), syncServiceProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameters in the same order; it adds no
   * checks and no caching.
   */
  public static MissionService_Factory create(
      Provider<MissionaryRepository> missionaryRepositoryProvider,
      Provider<ProsAreaRepository> prosAreaRepositoryProvider,
      Provider<ProsAreaPhoneNumberRepository> prosAreaPhoneNumberRepositoryProvider,
      Provider<MissionaryPhotoRepository> missionaryPhotoRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<UserService> userServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MissionService_Factory(missionaryRepositoryProvider, prosAreaRepositoryProvider, prosAreaPhoneNumberRepositoryProvider, missionaryPhotoRepositoryProvider, countryRepositoryProvider, userServiceProvider, apiServiceProvider, syncServiceProvider, analyticsServiceProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers and forwards them unchanged to the
   * MissionService constructor.
   */
  public static MissionService newInstance(MissionaryRepository missionaryRepository,
      ProsAreaRepository prosAreaRepository,
      ProsAreaPhoneNumberRepository prosAreaPhoneNumberRepository,
      MissionaryPhotoRepository missionaryPhotoRepository, CountryRepository countryRepository,
      UserService userService, ApiService apiService, SyncService syncService,
      AnalyticsService analyticsService) {
    return new MissionService(missionaryRepository, prosAreaRepository, prosAreaPhoneNumberRepository, missionaryPhotoRepository, countryRepository, userService, apiService, syncService, analyticsService);
  }
}
