/*
 * Declares the one method that injects dependencies into a PeopleActivity.
 */
package org.valnoria.areabook.feature.people;

public interface PeopleActivity_GeneratedInjector {
  void injectPeopleActivity(PeopleActivity peopleActivity);
}
