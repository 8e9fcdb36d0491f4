/*
 * Declares the one method a component uses to inject a PeopleActivity.
 */
package org.valnoria.areabook.view.people;

public interface PeopleActivity_GeneratedInjector {
  void injectPeopleActivity(PeopleActivity peopleActivity);
}
