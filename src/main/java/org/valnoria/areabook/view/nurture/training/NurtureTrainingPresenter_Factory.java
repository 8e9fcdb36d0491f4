/*
 * Supplies NurtureTrainingPresenter objects that need no dependencies: get builds a new presenter
 * on every call, while create returns one shared factory.
 */
package org.valnoria.areabook.view.nurture.training;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NurtureTrainingPresenter_Factory implements Factory<NurtureTrainingPresenter> {
  @Override
  public NurtureTrainingPresenter get() {
    return newInstance();
  }

  public static NurtureTrainingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NurtureTrainingPresenter newInstance() {
    return new NurtureTrainingPresenter();
  }

  // The shared factory is built only when create first loads this holder class.
  private static final class InstanceHolder {
    private static final NurtureTrainingPresenter_Factory INSTANCE = new NurtureTrainingPresenter_Factory();
  }
}
