/*
 * Declares one void method that takes a TeachingRecordTimelineFragment, for an injection component
 * to implement.
 */
package org.valnoria.areabook.view.teachingrecord.timeline;

public interface TeachingRecordTimelineFragment_GeneratedInjector {
  void injectTeachingRecordTimelineFragment(TeachingRecordTimelineFragment teachingRecordTimelineFragment);
}
