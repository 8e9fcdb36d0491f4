/*
 * Contract the activity base class calls to inject a PrivacyNoticeActivity.
 */
package org.valnoria.areabook.feature.dataprivacy.privacynotice;

public interface PrivacyNoticeActivity_GeneratedInjector {
    void injectPrivacyNoticeActivity(PrivacyNoticeActivity privacyNoticeActivity);
}
