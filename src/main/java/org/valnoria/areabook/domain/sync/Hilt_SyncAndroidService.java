/*
 * Injects SyncAndroidService's dependencies through Hilt. One ServiceComponentManager is created
 * on first use and kept. Its component injects the service once, and onCreate runs that injection
 * before the Service's own setup.
 */
package org.valnoria.areabook.domain.sync;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * This is a generated class for providing Hilt members injection for {@link SyncAndroidService}.
 */
public abstract class Hilt_SyncAndroidService extends Service implements GeneratedComponentManager {
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManager();
    }

    public final ServiceComponentManager getComponentManager() {
        // This check is made both outside and inside the lock, so threads racing here build only
        // one manager. The volatile field makes the finished manager visible to them all.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Can be overridden; getComponentManager calls it only while no manager is held yet.
     */
    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        // The flag is set before injecting and is not guarded by a lock. A later call does
        // nothing, even if the first injection threw.
        if (!injected) {
            injected = true;
            ((SyncAndroidService_GeneratedInjector) generatedComponent()).injectSyncAndroidService(
                    (SyncAndroidService) this);
        }
    }

    @Override
    public void onCreate() {
        // Injecting first ensures the @Inject fields are set before the service handles a start.
        inject();
        super.onCreate();
    }
}
