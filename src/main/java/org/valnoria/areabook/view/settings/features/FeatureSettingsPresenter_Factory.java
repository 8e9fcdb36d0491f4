/*
 * Supplies FeatureSettingsPresenter instances for Dagger. The presenter takes no dependencies, so
 * the factory holds no state. create() always returns one shared factory, held in a lazily loaded
 * nested class, while get() builds a new presenter on every call.
 */
package org.valnoria.areabook.view.settings.features;

import dagger.internal.Factory;

public final class FeatureSettingsPresenter_Factory implements Factory<FeatureSettingsPresenter> {
  @Override
  public FeatureSettingsPresenter get() {
    return newInstance();
  }

  public static FeatureSettingsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureSettingsPresenter newInstance() {
    return new FeatureSettingsPresenter();
  }

  private static final class InstanceHolder {
    private static final FeatureSettingsPresenter_Factory INSTANCE = new FeatureSettingsPresenter_Factory();
  }
}
