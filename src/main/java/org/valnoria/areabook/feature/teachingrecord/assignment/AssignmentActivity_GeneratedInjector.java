/*
 * Single-method contract that Hilt_AssignmentActivity casts its component to when injecting
 * AssignmentActivity.
 */
package org.valnoria.areabook.feature.teachingrecord.assignment;

public interface AssignmentActivity_GeneratedInjector {
    void injectAssignmentActivity(AssignmentActivity assignmentActivity);
}
