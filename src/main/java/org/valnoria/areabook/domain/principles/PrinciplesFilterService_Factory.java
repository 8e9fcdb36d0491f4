/*
 * Creates PrinciplesFilterService objects whose only dependency is a PrinciplesFilterPreferences.
 * get() fetches that dependency from the stored provider on each call and passes it to
 * newInstance, which calls the constructor. create() just wraps the provider, so nothing is
 * resolved until get() runs.
 */
package org.valnoria.areabook.domain.principles;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrinciplesFilterService_Factory implements Factory<PrinciplesFilterService> {
  private final Provider<PrinciplesFilterPreferences> principlesFilterPreferencesProvider;

  public PrinciplesFilterService_Factory(
      Provider<PrinciplesFilterPreferences> principlesFilterPreferencesProvider) {
    this.principlesFilterPreferencesProvider = principlesFilterPreferencesProvider;
  }

  @Override
  public PrinciplesFilterService get() {
    return newInstance(principlesFilterPreferencesProvider.get());
  }

  public static PrinciplesFilterService_Factory create(
      Provider<PrinciplesFilterPreferences> principlesFilterPreferencesProvider) {
    return new PrinciplesFilterService_Factory(principlesFilterPreferencesProvider);
  }

  public static PrinciplesFilterService newInstance(
      PrinciplesFilterPreferences principlesFilterPreferences) {
    return new PrinciplesFilterService(principlesFilterPreferences);
  }
}
