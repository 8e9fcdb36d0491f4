/*
 * Declares the method a Dagger component uses to fill the injected fields of an
 * UnreportedLessonsFragment.
 */
package org.valnoria.areabook.view.unreported.lessons;

public interface UnreportedLessonsFragment_GeneratedInjector {
  void injectUnreportedLessonsFragment(UnreportedLessonsFragment unreportedLessonsFragment);
}
