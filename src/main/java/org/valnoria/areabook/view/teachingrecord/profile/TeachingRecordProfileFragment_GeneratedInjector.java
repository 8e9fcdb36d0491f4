/*
 * Declares the single method through which a TeachingRecordProfileFragment receives its injected
 * dependencies.
 */
package org.valnoria.areabook.view.teachingrecord.profile;

public interface TeachingRecordProfileFragment_GeneratedInjector {
  void injectTeachingRecordProfileFragment(TeachingRecordProfileFragment teachingRecordProfileFragment);
}
