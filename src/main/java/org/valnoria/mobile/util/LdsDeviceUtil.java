/*
 * Holds the Application passed to its constructor in a public final field.
 */
package org.valnoria.mobile.util;

import android.app.Application;

public final class LdsDeviceUtil {
    public final Application application;
    public LdsDeviceUtil(Application application) {
        this.application = application;
    }
}
