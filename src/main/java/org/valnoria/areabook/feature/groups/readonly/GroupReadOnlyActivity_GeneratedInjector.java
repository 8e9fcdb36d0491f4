/*
 * Declares the single call that fills a GroupReadOnlyActivity's injected members.
 */
package org.valnoria.areabook.feature.groups.readonly;

public interface GroupReadOnlyActivity_GeneratedInjector {
  void injectGroupReadOnlyActivity(GroupReadOnlyActivity groupReadOnlyActivity);
}
