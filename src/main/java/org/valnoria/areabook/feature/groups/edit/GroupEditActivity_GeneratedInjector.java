/*
 * Declares the single call that fills a GroupEditActivity's injected members.
 */
package org.valnoria.areabook.feature.groups.edit;

public interface GroupEditActivity_GeneratedInjector {
  void injectGroupEditActivity(GroupEditActivity groupEditActivity);
}
