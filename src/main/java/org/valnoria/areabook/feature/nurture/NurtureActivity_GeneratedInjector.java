/*
 * Declares the single call a component implements to fill a NurtureActivity's injected members.
 */
package org.valnoria.areabook.feature.nurture;

public interface NurtureActivity_GeneratedInjector {
  void injectNurtureActivity(NurtureActivity nurtureActivity);
}
