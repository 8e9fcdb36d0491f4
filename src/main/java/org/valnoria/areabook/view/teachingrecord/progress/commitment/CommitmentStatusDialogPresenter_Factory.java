/*
 * Creates CommitmentStatusDialogPresenter objects, which take no dependencies. get builds a new
 * presenter on each call through newInstance.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitment;

import dagger.internal.Factory;

public final class CommitmentStatusDialogPresenter_Factory implements Factory<CommitmentStatusDialogPresenter> {
  @Override
  public CommitmentStatusDialogPresenter get() {
    return newInstance();
  }

  public static CommitmentStatusDialogPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommitmentStatusDialogPresenter newInstance() {
    return new CommitmentStatusDialogPresenter();
  }

  /**
   * Holder idiom: the shared factory is made on the first create call, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommitmentStatusDialogPresenter_Factory INSTANCE = new CommitmentStatusDialogPresenter_Factory();
  }
}
