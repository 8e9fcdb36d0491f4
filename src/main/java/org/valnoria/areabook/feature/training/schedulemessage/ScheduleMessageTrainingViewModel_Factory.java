/*
 * Dagger provider for ScheduleMessageTrainingViewModel, which takes no dependencies, so get() just
 * builds a fresh view model through newInstance.
 */
package org.valnoria.areabook.feature.training.schedulemessage;

import dagger.internal.Provider;

public final class ScheduleMessageTrainingViewModel_Factory implements Provider<ScheduleMessageTrainingViewModel> {
  @Override
  public ScheduleMessageTrainingViewModel get() {
    return newInstance();
  }

  public static ScheduleMessageTrainingViewModel_Factory create() {
    // Every caller gets the same factory, created when InstanceHolder is first loaded; sharing
    // works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleMessageTrainingViewModel newInstance() {
    return new ScheduleMessageTrainingViewModel();
  }

  public static final class InstanceHolder {
    static final ScheduleMessageTrainingViewModel_Factory INSTANCE = new ScheduleMessageTrainingViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
