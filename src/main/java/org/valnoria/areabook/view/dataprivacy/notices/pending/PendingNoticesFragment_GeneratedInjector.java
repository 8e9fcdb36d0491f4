/*
 * Declares one method a component calls to inject a PendingNoticesFragment.
 */
package org.valnoria.areabook.view.dataprivacy.notices.pending;

public interface PendingNoticesFragment_GeneratedInjector {
  void injectPendingNoticesFragment(PendingNoticesFragment pendingNoticesFragment);
}
