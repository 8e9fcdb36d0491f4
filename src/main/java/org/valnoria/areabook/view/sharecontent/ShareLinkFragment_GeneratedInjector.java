/*
 * Declares the one method a Dagger component uses to inject a ShareLinkFragment.
 */
package org.valnoria.areabook.view.sharecontent;

public interface ShareLinkFragment_GeneratedInjector {
  void injectShareLinkFragment(ShareLinkFragment shareLinkFragment);
}
