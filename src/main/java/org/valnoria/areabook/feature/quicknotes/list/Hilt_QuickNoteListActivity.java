/*
 * Base activity for QuickNoteListActivity. It runs member injection once, when the activity's
 * context first becomes available, through the component returned by generatedComponent().
 */
package org.valnoria.areabook.feature.quicknotes.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_QuickNoteListActivity extends BaseComposeDrawerActivity {
    public Hilt_QuickNoteListActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener is registered in the constructor so that injection runs when the context
        // becomes available, before code that relies on injected members.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag turns repeated calls into no-ops, so a second callback or a direct inject()
        // call cannot inject twice.
        if (!injected) {
            injected = true;
            ((QuickNoteListActivity_GeneratedInjector) generatedComponent()).injectQuickNoteListActivity((QuickNoteListActivity) this);
        }
    }

    private boolean injected = false;
}
