/*
 * Declares the hook a component implements to inject an AssignmentFragment's members.
 */
package org.valnoria.areabook.view.teachingrecord.assignment;

public interface AssignmentFragment_GeneratedInjector {
  void injectAssignmentFragment(AssignmentFragment assignmentFragment);
}
