/*
 * Contract the activity base class calls to inject a PrivacyNoticeListActivity.
 */
package org.valnoria.areabook.feature.dataprivacy.list;

public interface PrivacyNoticeListActivity_GeneratedInjector {
    void injectPrivacyNoticeListActivity(PrivacyNoticeListActivity privacyNoticeListActivity);
}
