/*
 * Declares the single hook through which a TeachingRecordActivity receives its dependencies.
 */
package org.valnoria.areabook.view.teachingrecord;

public interface TeachingRecordActivity_GeneratedInjector {
  void injectTeachingRecordActivity(TeachingRecordActivity teachingRecordActivity);
}
