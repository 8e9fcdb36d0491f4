/*
 * Declares the one method through which a ChurchUnitActivity is handed its dependencies.
 */
package org.valnoria.areabook.feature.churchunits.unit;

public interface ChurchUnitActivity_GeneratedInjector {
  void injectChurchUnitActivity(ChurchUnitActivity churchUnitActivity);
}
