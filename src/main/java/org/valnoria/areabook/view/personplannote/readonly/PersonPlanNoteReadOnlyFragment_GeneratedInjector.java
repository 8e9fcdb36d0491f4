/*
 * Declares the one method an injector uses to fill a PersonPlanNoteReadOnlyFragment's
 * dependencies.
 */
package org.valnoria.areabook.view.personplannote.readonly;

public interface PersonPlanNoteReadOnlyFragment_GeneratedInjector {
  void injectPersonPlanNoteReadOnlyFragment(PersonPlanNoteReadOnlyFragment personPlanNoteReadOnlyFragment);
}
