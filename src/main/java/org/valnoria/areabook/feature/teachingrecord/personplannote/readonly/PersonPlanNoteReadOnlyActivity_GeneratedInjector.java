/*
 * Contract through which PersonPlanNoteReadOnlyActivity receives its dependencies, called from
 * Hilt_PersonPlanNoteReadOnlyActivity.inject().
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.readonly;

public interface PersonPlanNoteReadOnlyActivity_GeneratedInjector {
  void injectPersonPlanNoteReadOnlyActivity(PersonPlanNoteReadOnlyActivity personPlanNoteReadOnlyActivity);
}
