/*
 * Declares the entry point that fills in a BaptismFormActionListActivity's dependencies.
 */
package org.valnoria.areabook.feature.baptismforms.list;

public interface BaptismFormActionListActivity_GeneratedInjector {
  void injectBaptismFormActionListActivity(BaptismFormActionListActivity baptismFormActionListActivity);
}
