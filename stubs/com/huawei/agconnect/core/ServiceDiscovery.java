// Stand-in for Huawei AGConnect's com.huawei.agconnect.core.ServiceDiscovery (not served): the manifest service whose meta-data lists service registrars.
package com.huawei.agconnect.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ServiceDiscovery extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
