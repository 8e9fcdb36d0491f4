/*
 * Declares the one method a component uses to inject a PeopleFragment.
 */
package org.valnoria.areabook.view.people;

public interface PeopleFragment_GeneratedInjector {
  void injectPeopleFragment(PeopleFragment peopleFragment);
}
