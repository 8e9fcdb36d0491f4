/*
 * Contract a component implements to inject an existing EditPersonHouseholdFragment's fields.
 */
package org.valnoria.areabook.view.people.person.edit.household;

public interface EditPersonHouseholdFragment_GeneratedInjector {
  void injectEditPersonHouseholdFragment(EditPersonHouseholdFragment editPersonHouseholdFragment);
}
