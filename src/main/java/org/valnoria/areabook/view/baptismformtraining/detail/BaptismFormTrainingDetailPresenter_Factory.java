/*
 * Supplies BaptismFormTrainingDetailPresenter objects, which need no dependencies, so one shared
 * factory serves every caller of create.
 */
package org.valnoria.areabook.view.baptismformtraining.detail;

import dagger.internal.Factory;

public final class BaptismFormTrainingDetailPresenter_Factory implements Factory<BaptismFormTrainingDetailPresenter> {
  @Override
  public BaptismFormTrainingDetailPresenter get() {
    // Each get still builds a new presenter; only the factory is shared.
    return newInstance();
  }

  public static BaptismFormTrainingDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaptismFormTrainingDetailPresenter newInstance() {
    return new BaptismFormTrainingDetailPresenter();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE when create first touches this class, once, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final BaptismFormTrainingDetailPresenter_Factory INSTANCE = new BaptismFormTrainingDetailPresenter_Factory();
  }
}
