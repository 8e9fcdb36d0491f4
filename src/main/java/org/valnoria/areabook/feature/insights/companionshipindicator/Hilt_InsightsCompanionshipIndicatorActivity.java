/*
 * Injects the companionship indicator activity's dependencies once, the first time its context
 * becomes available. The constructor registers the listener, and inject() casts the object from
 * generatedComponent() to the activity's injector interface and passes itself as the concrete
 * activity.
 */
package org.valnoria.areabook.feature.insights.companionshipindicator;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_InsightsCompanionshipIndicatorActivity extends BaseComposeDrawerActivity {
    /**
     * Makes inject() idempotent, so a second call, from the listener or from the base activity,
     * does nothing.
     */
    private boolean injected = false;

    public Hilt_InsightsCompanionshipIndicatorActivity() {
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
        if (!injected) {
            injected = true;
            ((InsightsCompanionshipIndicatorActivity_GeneratedInjector) this.generatedComponent()).injectInsightsCompanionshipIndicatorActivity(
                    (InsightsCompanionshipIndicatorActivity) this);
        }
    }
}
