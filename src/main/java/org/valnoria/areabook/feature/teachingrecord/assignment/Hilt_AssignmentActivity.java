/*
 * Injects AssignmentActivity's dependencies at most once: the constructor registers a
 * context-available listener, and when androidx fires it during activity creation, inject casts
 * generatedComponent() to AssignmentActivity_GeneratedInjector and passes this activity cast to
 * AssignmentActivity.
 */
package org.valnoria.areabook.feature.teachingrecord.assignment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_AssignmentActivity extends BaseComposeDrawerActivity {
    private boolean injected = false;

    public Hilt_AssignmentActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so any later call, from the listener or elsewhere,
        // does nothing and leaves injected fields as they are.
        if (!injected) {
            injected = true;
            ((AssignmentActivity_GeneratedInjector) generatedComponent()).injectAssignmentActivity((AssignmentActivity) this);
        }
    }
}
