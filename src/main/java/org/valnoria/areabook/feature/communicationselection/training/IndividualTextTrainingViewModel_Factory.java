/*
 * Dagger provider for IndividualTextTrainingViewModel, which takes no dependencies. One shared
 * factory instance therefore serves every caller.
 */
package org.valnoria.areabook.feature.communicationselection.training;

import dagger.internal.Provider;

public final class IndividualTextTrainingViewModel_Factory implements Provider<IndividualTextTrainingViewModel> {
  @Override
  public IndividualTextTrainingViewModel get() {
    // The factory is shared, but each get() still constructs a new view model.
    return newInstance();
  }

  public static IndividualTextTrainingViewModel_Factory create() {
    // The JVM initializes InstanceHolder on first access, so the shared factory is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static IndividualTextTrainingViewModel newInstance() {
    return new IndividualTextTrainingViewModel();
  }

  public static final class InstanceHolder {
    static final IndividualTextTrainingViewModel_Factory INSTANCE = new IndividualTextTrainingViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
