/*
 * Declares the one method through which a component fills in the dependencies of a
 * BaptismDatesFragment.
 */
package org.valnoria.areabook.view.teachingrecord.progress.baptismdates;

public interface BaptismDatesFragment_GeneratedInjector {
  void injectBaptismDatesFragment(BaptismDatesFragment baptismDatesFragment);
}
