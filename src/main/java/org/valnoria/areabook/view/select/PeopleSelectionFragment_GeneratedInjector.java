/*
 * Declares one method that takes a PeopleSelectionFragment to inject its dependencies.
 */
package org.valnoria.areabook.view.select;

public interface PeopleSelectionFragment_GeneratedInjector {
  void injectPeopleSelectionFragment(PeopleSelectionFragment peopleSelectionFragment);
}
