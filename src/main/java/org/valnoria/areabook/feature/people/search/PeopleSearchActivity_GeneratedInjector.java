/*
 * Declares the one call through which Hilt_PeopleSearchActivity.inject passes its activity for
 * injection.
 */
package org.valnoria.areabook.feature.people.search;

public interface PeopleSearchActivity_GeneratedInjector {
  void injectPeopleSearchActivity(PeopleSearchActivity peopleSearchActivity);
}
