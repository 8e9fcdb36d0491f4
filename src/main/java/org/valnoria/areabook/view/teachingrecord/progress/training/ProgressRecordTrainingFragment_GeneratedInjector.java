/*
 * Declares the single method a component calls to inject a ProgressRecordTrainingFragment.
 */
package org.valnoria.areabook.view.teachingrecord.progress.training;

public interface ProgressRecordTrainingFragment_GeneratedInjector {
  void injectProgressRecordTrainingFragment(ProgressRecordTrainingFragment progressRecordTrainingFragment);
}
