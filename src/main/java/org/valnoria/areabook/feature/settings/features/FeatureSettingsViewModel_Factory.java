/*
 * Builds FeatureSettingsViewModel instances, which need no dependencies. create() therefore hands
 * out one shared factory, and each get() calls the no-argument constructor.
 */
package org.valnoria.areabook.feature.settings.features;

import dagger.internal.Provider;

public final class FeatureSettingsViewModel_Factory implements Provider<FeatureSettingsViewModel> {
  @Override
  public FeatureSettingsViewModel get() {
    return newInstance();
  }

  public static FeatureSettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureSettingsViewModel newInstance() {
    return new FeatureSettingsViewModel();
  }

  /**
   * This holder creates the shared factory lazily, on the first create() call.
   */
  public static final class InstanceHolder {
    static final FeatureSettingsViewModel_Factory INSTANCE = new FeatureSettingsViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
