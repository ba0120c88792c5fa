/*
 * Flow collector whose flag picks the action for each emitted Boolean. Flag 0 starts UMConfigure
 * when the value is true and it is not yet initialized; any other flag calls
 * MyApplication.initBaiduMap.
 */
package app.di;

import com.pritezo.melritec.pro.MyApplication;
import com.umeng.commonsdk.UMConfigure;

public final class UmengInitAction implements kotlinx.coroutines.flow.FlowCollector {
    public final int flag;
    public final MyApplication application;

    public UmengInitAction(MyApplication application, int flag) {
        this.flag = flag;
        this.application = application;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.flag) {
            case 0:
                boolean boolValue = ((Boolean) value).booleanValue();
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                if (boolValue && !UMConfigure.isInit) {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("MyApplication");
                    logger.i("UMConfigure init");
                    UMConfigure.init(this.application, 1, "");
                }
                return unit;
            default:
                ((Boolean) value).getClass();
                MyApplication.initBaiduMap(this.application);
                return kotlin.Unit.INSTANCE;
        }
    }
}
