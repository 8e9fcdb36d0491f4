/*
 * Fills an EventTypeDialogFragment's presenter field from a Dagger Provider. The provider is
 * stored at construction, and each injectMembers call asks it for a presenter and writes the
 * result straight into the field.
 */
package org.valnoria.areabook.view.calendar.eventtype;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventTypeDialogFragment_MembersInjector implements MembersInjector<EventTypeDialogFragment> {
  private final Provider<EventTypeDialogPresenter> presenterProvider;

  public EventTypeDialogFragment_MembersInjector(Provider<EventTypeDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventTypeDialogFragment> create(
      Provider<EventTypeDialogPresenter> presenterProvider) {
    return new EventTypeDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EventTypeDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly, so the fragment's presenter field must be visible in this package;
  // callers can use this without any provider.
  public static void injectPresenter(EventTypeDialogFragment instance,
      EventTypeDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
