/*
 * Declares the one entry point that fills a PersonAvailabilityFragment's injected fields.
 */
package org.valnoria.areabook.view.people.availability;

public interface PersonAvailabilityFragment_GeneratedInjector {
  void injectPersonAvailabilityFragment(PersonAvailabilityFragment personAvailabilityFragment);
}
