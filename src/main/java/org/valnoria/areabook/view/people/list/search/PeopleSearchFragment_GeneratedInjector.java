/*
 * Declares the one method that injects a PeopleSearchFragment's dependencies.
 */
package org.valnoria.areabook.view.people.list.search;

public interface PeopleSearchFragment_GeneratedInjector {
  void injectPeopleSearchFragment(PeopleSearchFragment peopleSearchFragment);
}
