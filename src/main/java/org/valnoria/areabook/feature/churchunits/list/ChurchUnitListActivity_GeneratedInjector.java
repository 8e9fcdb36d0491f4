/*
 * Declares the one method through which a ChurchUnitListActivity is handed its injected
 * dependencies.
 */
package org.valnoria.areabook.feature.churchunits.list;

public interface ChurchUnitListActivity_GeneratedInjector {
  void injectChurchUnitListActivity(ChurchUnitListActivity churchUnitListActivity);
}
