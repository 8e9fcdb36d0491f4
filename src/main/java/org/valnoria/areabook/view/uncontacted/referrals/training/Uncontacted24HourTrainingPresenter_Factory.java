/*
 * Builds Uncontacted24HourTrainingPresenter objects, which take no dependencies. One shared
 * factory is held in a nested holder class, while get() still creates a new presenter on each
 * call.
 */
package org.valnoria.areabook.view.uncontacted.referrals.training;

import dagger.internal.Factory;

public final class Uncontacted24HourTrainingPresenter_Factory implements Factory<Uncontacted24HourTrainingPresenter> {
  @Override
  public Uncontacted24HourTrainingPresenter get() {
    return newInstance();
  }

  public static Uncontacted24HourTrainingPresenter_Factory create() {
    // Returns the same factory object every time, which works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static Uncontacted24HourTrainingPresenter newInstance() {
    return new Uncontacted24HourTrainingPresenter();
  }

  /**
   * Java loads this class only when INSTANCE is first read, so the single factory is created
   * lazily, and class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final Uncontacted24HourTrainingPresenter_Factory INSTANCE = new Uncontacted24HourTrainingPresenter_Factory();
  }
}
