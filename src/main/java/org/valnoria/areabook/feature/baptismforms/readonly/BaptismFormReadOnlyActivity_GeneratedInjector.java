/*
 * Declares the one method that supplies BaptismFormReadOnlyActivity's dependencies into an
 * existing instance.
 */
package org.valnoria.areabook.feature.baptismforms.readonly;

public interface BaptismFormReadOnlyActivity_GeneratedInjector {
  void injectBaptismFormReadOnlyActivity(BaptismFormReadOnlyActivity baptismFormReadOnlyActivity);
}
