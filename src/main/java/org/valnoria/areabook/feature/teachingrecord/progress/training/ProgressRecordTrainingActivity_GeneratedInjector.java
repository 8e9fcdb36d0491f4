/*
 * Declares the single method inject() calls on the cast component to fill the activity.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.training;

public interface ProgressRecordTrainingActivity_GeneratedInjector {
  void injectProgressRecordTrainingActivity(
      ProgressRecordTrainingActivity progressRecordTrainingActivity);
}
