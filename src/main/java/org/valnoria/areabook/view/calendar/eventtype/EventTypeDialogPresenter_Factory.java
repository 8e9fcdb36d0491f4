/*
 * Supplies EventTypeDialogPresenter objects for Dagger; the presenter takes no constructor
 * arguments, so get() delegates to newInstance and builds a fresh presenter on every call.
 */
package org.valnoria.areabook.view.calendar.eventtype;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventTypeDialogPresenter_Factory implements Factory<EventTypeDialogPresenter> {
  @Override
  public EventTypeDialogPresenter get() {
    return newInstance();
  }

  public static EventTypeDialogPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventTypeDialogPresenter newInstance() {
    return new EventTypeDialogPresenter();
  }

  // The holder class delays building the shared factory until create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final EventTypeDialogPresenter_Factory INSTANCE = new EventTypeDialogPresenter_Factory();
  }
}
