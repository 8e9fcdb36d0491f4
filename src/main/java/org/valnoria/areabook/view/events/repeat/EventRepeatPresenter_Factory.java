/*
 * Builds EventRepeatPresenter objects, which take no dependencies, through one factory object
 * shared by every caller of create.
 */
package org.valnoria.areabook.view.events.repeat;

import dagger.internal.Factory;

public final class EventRepeatPresenter_Factory implements Factory<EventRepeatPresenter> {
  @Override
  public EventRepeatPresenter get() {
    // Each call returns a new presenter; only the factory itself is shared.
    return newInstance();
  }

  public static EventRepeatPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventRepeatPresenter newInstance() {
    return new EventRepeatPresenter();
  }

  /**
   * The nested holder class delays making the shared factory until create first touches it, and
   * class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final EventRepeatPresenter_Factory INSTANCE = new EventRepeatPresenter_Factory();
  }
}
