/*
 * A coroutine state machine in which label records which suspending call is in flight; each resume
 * re-enters invokeSuspend with that call's result. It first reads the cached location and passes
 * it to the fragment. It then reads the cached weather with a flag derived from that location,
 * passes that on, and returns Unit. Each invoke builds a fresh instance through create, so two
 * runs never share a label.
 */
package lambdas;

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
 * Started when the weather screen's view is created: shows the cached location, then the cached
 * weather (the one of an IP location when the cached location came from the IP lookup, whose
 * accuracy is negative).
 */
public final class WeatherFragmentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the first call, 1 while the location read is pending, 2 while the weather read is
     * pending; any other value means resume came without invoke.
     */
    public int label;
    public final WeatherFragment fragment;

    public WeatherFragmentCoroutine(WeatherFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WeatherFragmentCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WeatherFragmentCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = fragment.locationRepository.getCacheLocation(this);
                if (result == suspended) {
                    return suspended;
                }
                // When the location read returns at once, control falls through to the shared code
                // below exactly as a resume with label 1 would.
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                WeatherFragment.updateWeatherInfo(fragment, (WeatherInfo) result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        LocationInfo location = (LocationInfo) result;
        WeatherFragment.updateLocationInfo(fragment, location);
        label = 2;
        // The flag is true only for a non-null location whose accuracy is below zero; a null
        // location gives false.
        result = fragment.weatherRepository.getCacheWeather(location != null && location.getAccuracy() < 0, this);
        if (result == suspended) {
            return suspended;
        }
        WeatherFragment.updateWeatherInfo(fragment, (WeatherInfo) result);
        return Unit.INSTANCE;
    }
}
