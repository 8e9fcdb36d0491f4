/*
 * Supplies Uncontacted24HourTrainingViewModel instances, which need no dependencies; get() and
 * newInstance both build a new view model on each call.
 */
package org.valnoria.areabook.feature.referrals.training;

import dagger.internal.Provider;

public final class Uncontacted24HourTrainingViewModel_Factory implements Provider<Uncontacted24HourTrainingViewModel> {
  @Override
  public Uncontacted24HourTrainingViewModel get() {
    return newInstance();
  }

  public static Uncontacted24HourTrainingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Uncontacted24HourTrainingViewModel newInstance() {
    return new Uncontacted24HourTrainingViewModel();
  }

  /**
   * The JVM creates INSTANCE when InstanceHolder is first used, so every create() call returns
   * that same shared factory.
   */
  public static final class InstanceHolder {
    static final Uncontacted24HourTrainingViewModel_Factory INSTANCE = new Uncontacted24HourTrainingViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
