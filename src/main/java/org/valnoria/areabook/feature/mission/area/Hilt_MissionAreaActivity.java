/*
 * Delays field injection for the mission-area activity until a context is available: the
 * constructor registers a listener that calls inject, and a flag makes injection run at most once
 * per instance.
 */
package org.valnoria.areabook.feature.mission.area;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_MissionAreaActivity extends BaseComposeDrawerActivity {
    private boolean injected = false;

    public Hilt_MissionAreaActivity() {
        super();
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
        // Set before injecting, so any later call, from the listener or elsewhere, does nothing.
        if (!injected) {
            injected = true;
            ((MissionAreaActivity_GeneratedInjector) generatedComponent()).injectMissionAreaActivity((MissionAreaActivity) this);
        }
    }
}
