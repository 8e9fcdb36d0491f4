/*
 * Supplies MergePendingPresenter objects that need no dependencies; get and newInstance each
 * return a new presenter from the no-argument constructor.
 */
package org.valnoria.areabook.view.people.mergepending;

import dagger.internal.Factory;

public final class MergePendingPresenter_Factory implements Factory<MergePendingPresenter> {
  @Override
  public MergePendingPresenter get() {
    return newInstance();
  }

  public static MergePendingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MergePendingPresenter newInstance() {
    return new MergePendingPresenter();
  }

  /**
   * Class initialization creates the single shared factory lazily, on the first call to create,
   * and only once.
   */
  private static final class InstanceHolder {
    private static final MergePendingPresenter_Factory INSTANCE = new MergePendingPresenter_Factory();
  }
}
