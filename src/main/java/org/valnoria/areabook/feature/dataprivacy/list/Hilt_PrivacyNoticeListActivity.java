/*
 * Base activity that injects PrivacyNoticeListActivity's members once its context becomes
 * available. It does this by casting the result of generatedComponent() to the matching injector
 * interface.
 */
package org.valnoria.areabook.feature.dataprivacy.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_PrivacyNoticeListActivity extends BaseComposeDrawerActivity {

    /**
     * Makes sure the injector runs at most once per instance, even if inject() is called again
     * after the listener fires.
     */
    private boolean injected = false;
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PrivacyNoticeListActivity.this.inject();
            }
        });
    }

    public Hilt_PrivacyNoticeListActivity() {
        _initHiltInternal();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((PrivacyNoticeListActivity_GeneratedInjector) generatedComponent()).injectPrivacyNoticeListActivity((PrivacyNoticeListActivity) this);
        }
    }
}
