/*
 * Declares the one method that fills an EventTypeDialogFragment's dependencies.
 */
package org.valnoria.areabook.view.calendar.eventtype;

public interface EventTypeDialogFragment_GeneratedInjector {
  void injectEventTypeDialogFragment(EventTypeDialogFragment eventTypeDialogFragment);
}
