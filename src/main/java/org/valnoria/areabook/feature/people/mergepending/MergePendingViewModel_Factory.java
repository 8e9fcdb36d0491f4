/*
 * Supplies MergePendingViewModel, which needs no dependencies, so get simply calls newInstance.
 * create returns one shared factory held in a lazily initialised holder class, but each get still
 * builds a new view model.
 */
package org.valnoria.areabook.feature.people.mergepending;

import dagger.internal.Provider;

public final class MergePendingViewModel_Factory implements Provider<MergePendingViewModel> {
  @Override
  public MergePendingViewModel get() {
    return newInstance();
  }

  public static MergePendingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MergePendingViewModel newInstance() {
    return new MergePendingViewModel();
  }

  public static final class InstanceHolder {
    static final MergePendingViewModel_Factory INSTANCE = new MergePendingViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
