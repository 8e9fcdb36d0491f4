/*
 * Declares the injection hook that Hilt_DeletePersonActivity calls after casting its component to
 * this type.
 */
package org.valnoria.areabook.feature.teachingrecord.deleteperson;

public interface DeletePersonActivity_GeneratedInjector {
  void injectDeletePersonActivity(DeletePersonActivity deletePersonActivity);
}
