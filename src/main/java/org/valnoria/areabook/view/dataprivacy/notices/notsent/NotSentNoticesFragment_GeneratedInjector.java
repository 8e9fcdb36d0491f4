/*
 * Declares one method a component calls to inject a NotSentNoticesFragment.
 */
package org.valnoria.areabook.view.dataprivacy.notices.notsent;

public interface NotSentNoticesFragment_GeneratedInjector {
  void injectNotSentNoticesFragment(NotSentNoticesFragment notSentNoticesFragment);
}
