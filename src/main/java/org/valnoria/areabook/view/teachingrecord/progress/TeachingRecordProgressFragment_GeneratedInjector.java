/*
 * Declares the single method through which a TeachingRecordProgressFragment receives its injected
 * dependencies.
 */
package org.valnoria.areabook.view.teachingrecord.progress;

public interface TeachingRecordProgressFragment_GeneratedInjector {
  void injectTeachingRecordProgressFragment(TeachingRecordProgressFragment teachingRecordProgressFragment);
}
