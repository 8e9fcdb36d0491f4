/*
 * Single-method contract that Hilt_TeachingRecordActivity casts its component to when injecting
 * TeachingRecordActivity.
 */
package org.valnoria.areabook.feature.teachingrecord;

public interface TeachingRecordActivity_GeneratedInjector {
    void injectTeachingRecordActivity(TeachingRecordActivity teachingRecordActivity);
}
