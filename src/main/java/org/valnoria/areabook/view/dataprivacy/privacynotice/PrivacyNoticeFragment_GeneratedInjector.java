/*
 * Declares one method a component calls to inject a PrivacyNoticeFragment.
 */
package org.valnoria.areabook.view.dataprivacy.privacynotice;

public interface PrivacyNoticeFragment_GeneratedInjector {
  void injectPrivacyNoticeFragment(PrivacyNoticeFragment privacyNoticeFragment);
}
