/*
 * Declares one method through which injection code fills a TeachingRecordGoalsFragment's members.
 */
package org.valnoria.areabook.view.teachingrecord.goals;

public interface TeachingRecordGoalsFragment_GeneratedInjector {
  void injectTeachingRecordGoalsFragment(TeachingRecordGoalsFragment teachingRecordGoalsFragment);
}
