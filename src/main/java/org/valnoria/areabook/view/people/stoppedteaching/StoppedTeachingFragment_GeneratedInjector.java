/*
 * Declares one method that injects dependencies into a StoppedTeachingFragment instance.
 */
package org.valnoria.areabook.view.people.stoppedteaching;

public interface StoppedTeachingFragment_GeneratedInjector {
  void injectStoppedTeachingFragment(StoppedTeachingFragment stoppedTeachingFragment);
}
