/*
 * Produces CommitmentsFilterService instances whose only dependency is a
 * CommitmentsFilterPreferences object. get() pulls that object from the stored provider each time
 * it is called and hands it to newInstance. The preferences object is therefore resolved lazily,
 * not when the factory is created.
 */
package org.valnoria.areabook.core.domain.commitments;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class CommitmentsFilterService_Factory implements Provider<CommitmentsFilterService> {
  /**
   * Resolved on each get(); the factory never keeps a built CommitmentsFilterPreferences of its
   * own.
   */
  private final Provider<CommitmentsFilterPreferences> commitmentsFilterPreferencesProvider;

  public CommitmentsFilterService_Factory(
      Provider<CommitmentsFilterPreferences> commitmentsFilterPreferencesProvider) {
    this.commitmentsFilterPreferencesProvider = commitmentsFilterPreferencesProvider;
  }

  @Override
  public CommitmentsFilterService get() {
    return newInstance(commitmentsFilterPreferencesProvider.get());
  }

  public static CommitmentsFilterService_Factory create(
      javax.inject.Provider<CommitmentsFilterPreferences> commitmentsFilterPreferencesProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new CommitmentsFilterService_Factory(Providers.asDaggerProvider(commitmentsFilterPreferencesProvider));
  }

  /**
   * Stores the dagger.internal.Provider as passed, without adapting it.
   */
  public static CommitmentsFilterService_Factory create(
      Provider<CommitmentsFilterPreferences> commitmentsFilterPreferencesProvider) {
    return new CommitmentsFilterService_Factory(commitmentsFilterPreferencesProvider);
  }

  public static CommitmentsFilterService newInstance(
      CommitmentsFilterPreferences commitmentsFilterPreferences) {
    return new CommitmentsFilterService(commitmentsFilterPreferences);
  }
}
