/*
 * Receives Baidu location SDK callbacks and passes one result to the stored callback through
 * AsrClient.deliver. The result is a LocationInfo built from the fix when the fix's type code is
 * one of four accepted codes, and null otherwise.
 */
package app.location;

import app.download.AsrClient;
import app.util.result.CoroutineScopeSong;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.pritezo.melritec.pro.model.location.LocationInfo;

public final class BaiduLocationListener extends BDAbstractLocationListener {
    public final BaiduLocationProvider owner;
    public final CoroutineScopeSong callback;

    public BaiduLocationListener(BaiduLocationProvider baiduLocationProvider, CoroutineScopeSong coroutineScopeSong) {
        this.owner = baiduLocationProvider;
        this.callback = coroutineScopeSong;
    }

    @Override // com.baidu.location.BDLocationListener
    public final void onReceiveLocation(BDLocation location) {
        CoroutineScopeSong callback = this.callback;
        if (location != null) {
            this.owner.getClass();
            // Only type codes 61, 160, 161 and 66 are accepted. Any other code, or a null
            // location, falls through to delivering null, so the receiving side must handle a
            // missing fix.
            if (location.getLocType() == 61 || location.getLocType() == 160 || location.getLocType() == 161 || location.getLocType() == 66) {
                // A timestamp of -1 is replaced by the wall-clock time at receipt, so the
                // LocationInfo always carries a usable time; address parts are copied field by
                // field from the fix.
                AsrClient.deliver(callback, new LocationInfo(location.getLatitude(), location.getLongitude(), location.getTimeStamp() == -1L ? System.currentTimeMillis() : location.getTimeStamp(), location.getRadius(), location.getAddress().country, location.getAddress().province, location.getAddress().city, location.getAddress().district, location.getAddress().town, location.getAddress().address, 0, 1024, null));
                return;
            }
        }
        // Reached on rejection as well as on a null location, so exactly one deliver call happens
        // per callback.
        AsrClient.deliver(callback, null);
    }
}
