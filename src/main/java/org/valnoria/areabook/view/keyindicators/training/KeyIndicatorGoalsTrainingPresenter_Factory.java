/*
 * Supplies KeyIndicatorGoalsTrainingPresenter, which needs no dependencies, so this factory holds
 * no state and create always returns one shared factory.
 */
package org.valnoria.areabook.view.keyindicators.training;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KeyIndicatorGoalsTrainingPresenter_Factory implements Factory<KeyIndicatorGoalsTrainingPresenter> {
  @Override
  public KeyIndicatorGoalsTrainingPresenter get() {
    return newInstance();
  }

  public static KeyIndicatorGoalsTrainingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyIndicatorGoalsTrainingPresenter newInstance() {
    return new KeyIndicatorGoalsTrainingPresenter();
  }

  // The holder class delays building the shared factory until create first touches it, and class
  // initialization makes that step thread-safe.
  private static final class InstanceHolder {
    private static final KeyIndicatorGoalsTrainingPresenter_Factory INSTANCE = new KeyIndicatorGoalsTrainingPresenter_Factory();
  }
}
