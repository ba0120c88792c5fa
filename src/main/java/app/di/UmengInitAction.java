package app.di;

import com.pritezo.melritec.pro.MyApplication;
import com.umeng.commonsdk.UMConfigure;

/**
 * The flag picks the behaviour. Flag 0 initialises UMConfigure when true is emitted; any other
 * flag calls initMap for every emitted value.
 */
public final class UmengInitAction implements Sf.j_2 {
    public final int flag;
    public final MyApplication application;

    public UmengInitAction(MyApplication application, int i) {
        this.flag = i;
        this.application = application;
    }

    @Override
    public final Object e(Object value, vf.e_2 continuation) {
        switch (this.flag) {
            case 0:
                boolean boolValue = ((Boolean) value).booleanValue();
                qf.o_2 unit = qf.o_2.a;
                // The isInit check keeps UMConfigure from being initialised again if true is
                // emitted more than once.
                if (boolValue && !UMConfigure.isInit) {
                    pg.b_2 logger = pg.d_2.a;
                    logger.t("MyApplication");
                    logger.g("UMConfigure init");
                    UMConfigure.init(this.application, 1, "");
                }
                return unit;
            default:
                ((Boolean) value).getClass();
                MyApplication.initMap(this.application);
                return qf.o_2.a;
        }
    }
}
