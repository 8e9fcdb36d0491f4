/*
 * Declares one method that injects dependencies into a PersonPlanNoteFragment instance.
 */
package org.valnoria.areabook.view.personplannote;

public interface PersonPlanNoteFragment_GeneratedInjector {
  void injectPersonPlanNoteFragment(PersonPlanNoteFragment personPlanNoteFragment);
}
