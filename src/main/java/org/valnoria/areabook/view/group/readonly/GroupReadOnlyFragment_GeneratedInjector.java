/*
 * Declares the one method through which a component fills in a GroupReadOnlyFragment's fields.
 */
package org.valnoria.areabook.view.group.readonly;

public interface GroupReadOnlyFragment_GeneratedInjector {
  void injectGroupReadOnlyFragment(GroupReadOnlyFragment groupReadOnlyFragment);
}
