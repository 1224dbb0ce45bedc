// Stand-in for Firebase data transport's TransportBackendDiscovery: a service that only carries
// the backend meta-data in the manifest.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
