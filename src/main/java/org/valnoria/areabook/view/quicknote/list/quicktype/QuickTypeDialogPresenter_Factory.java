/*
 * Hands out QuickTypeDialogPresenter objects, which need no dependencies, so the factory itself
 * carries no state.
 */
package org.valnoria.areabook.view.quicknote.list.quicktype;

import dagger.internal.Factory;

public final class QuickTypeDialogPresenter_Factory implements Factory<QuickTypeDialogPresenter> {
  @Override
  public QuickTypeDialogPresenter get() {
    return newInstance();
  }

  public static QuickTypeDialogPresenter_Factory create() {
    // The JVM initializes the holder class only on the first call here, so every create() returns
    // that same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static QuickTypeDialogPresenter newInstance() {
    // Each call still builds a new presenter; only the factory is shared.
    return new QuickTypeDialogPresenter();
  }

  private static final class InstanceHolder {
    private static final QuickTypeDialogPresenter_Factory INSTANCE = new QuickTypeDialogPresenter_Factory();
  }
}
