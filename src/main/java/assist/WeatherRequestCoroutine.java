/*
 * Suspendable state machine that the weather screen runs to refresh. label records which
 * suspension point the next resumption continues from. address is kept in a field because it is
 * needed again after the location request resumes. Each result goes to WeatherFragment's update
 * methods as it arrives.
 */
package assist;

import com.pritezo.melritec.pro.model.device.ConnectorDevice;
import com.pritezo.melritec.pro.model.location.LocationInfo;
import com.pritezo.melritec.pro.model.weather.WeatherInfo;
import com.pritezo.melritec.pro.ui.settings.assist.WeatherFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The refresh button's job: requests a location the way the weather sync does (at most 30 minutes
 * old, 60 seconds to get a system fix, the connected watch's address for the IP lookup) and shows
 * it, then requests the weather for it and shows that. Without a location no weather is requested.
 */
public final class WeatherRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 30 × 60 × 1000 = 1,800,000 ms; the timeout below is 60,000 ms.
     */
    public static final long LOCATION_MAX_AGE = 30 * 60 * 1000L;
    public static final long LOCATION_TIMEOUT = 60 * 1000L;

    public int label;
    public String address;
    public final WeatherFragment fragment;

    public WeatherRequestCoroutine(WeatherFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each invoke builds a fresh instance through create, so every refresh starts at label 0
        // with no address left from an earlier run.
        return new WeatherRequestCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WeatherRequestCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ConnectorDevice device = fragment.deviceManager.getFlowDevice().getValue();
                // With no connected watch the address is null, and it is passed on as null to both
                // requests.
                address = device != null ? device.getAddress() : null;
                label = 1;
                result = fragment.locationRepository.request(LOCATION_MAX_AGE, LOCATION_TIMEOUT, address, this);
                // An immediate result skips the suspension and continues below exactly like a
                // resumed one.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // This is the resumption after the location request. A failed request is rethrown
                // here, so neither update runs.
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                WeatherFragment.updateWeatherInfo(fragment, (WeatherInfo) result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Immediate and resumed location results meet here. A null location is still passed to
        // updateLocationInfo, and then the run ends without a weather request.
        LocationInfo location = (LocationInfo) result;
        WeatherFragment.updateLocationInfo(fragment, location);
        if (location == null) {
            return Unit.INSTANCE;
        }
        label = 2;
        result = fragment.weatherRepository.requestWeather(location, false, address, this);
        if (result == suspended) {
            return suspended;
        }
        WeatherFragment.updateWeatherInfo(fragment, (WeatherInfo) result);
        return Unit.INSTANCE;
    }
}
