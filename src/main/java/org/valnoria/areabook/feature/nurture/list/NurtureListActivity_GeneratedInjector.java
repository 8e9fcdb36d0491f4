/*
 * Declares the one call a component implements to inject a NurtureListActivity.
 */
package org.valnoria.areabook.feature.nurture.list;

public interface NurtureListActivity_GeneratedInjector {
  void injectNurtureListActivity(NurtureListActivity nurtureListActivity);
}
