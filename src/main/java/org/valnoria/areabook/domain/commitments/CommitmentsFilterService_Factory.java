/*
 * Supplies CommitmentsFilterService by taking a CommitmentsFilterPreferences from its provider and
 * passing it to the service constructor, with create and newInstance as the static entry points.
 */
package org.valnoria.areabook.domain.commitments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitmentsFilterService_Factory implements Factory<CommitmentsFilterService> {
  private final Provider<CommitmentsFilterPreferences> commitmentsFilterPreferencesProvider;

  public CommitmentsFilterService_Factory(
      Provider<CommitmentsFilterPreferences> commitmentsFilterPreferencesProvider) {
    this.commitmentsFilterPreferencesProvider = commitmentsFilterPreferencesProvider;
  }

  @Override
  public CommitmentsFilterService get() {
    // Each call builds a new service and asks the provider for preferences again, so whether
    // services share one preferences object depends on that provider's binding.
    return newInstance(commitmentsFilterPreferencesProvider.get());
  }

  public static CommitmentsFilterService_Factory create(
      Provider<CommitmentsFilterPreferences> commitmentsFilterPreferencesProvider) {
    return new CommitmentsFilterService_Factory(commitmentsFilterPreferencesProvider);
  }

  /**
   * Direct constructor call for callers that already hold a preferences object.
   */
  public static CommitmentsFilterService newInstance(
      CommitmentsFilterPreferences commitmentsFilterPreferences) {
    return new CommitmentsFilterService(commitmentsFilterPreferences);
  }
}
