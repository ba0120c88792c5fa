/*
 * Shows the latest location fix and weather report as text, each as a timestamp view plus a
 * multi-line message view. onViewCreated starts a coroutine on the view lifecycle scope and
 * attaches a handler to the refresh button. The two static update methods take the fragment and a
 * model that may be null, and clear their pair of views on null. Every view access goes through
 * getViewBind, which asks the binding delegate for the value tied to the property reference in
 * PROPERTIES, and both update methods format timestamps with the one shared dateFormat.
 */
package com.pritezo.melritec.pro.ui.settings.assist;

import com.pritezo.melritec.pro.R;

import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate;

import app.spans.ClickBinder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.device2.DeviceManager;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import lambdas.WeatherFragmentCoroutine;
import assist.WeatherFragmentLambda;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.View;

import com.pritezo.melritec.pro.databinding.FragmentWeatherBinding;
import com.pritezo.melritec.pro.model.location.LocationInfo;
import com.pritezo.melritec.pro.model.weather.WeatherInfo;

import com.pritezo.melritec.pro.shared.data.location.LocationRepository;

import com.pritezo.melritec.pro.shared.data.work.WeatherRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class WeatherFragment extends Hilt_WeatherFragment {

    public final FragmentViewBindingDelegate viewBindDelegate = new FragmentViewBindingDelegate(FragmentWeatherBinding.class, this);
    /**
     * The pattern keeps milliseconds, so a time 45 ms past the second ends in ":045". Locale.US
     * fixes the formatting locale regardless of the device language, while the default time zone
     * still applies.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);

    public LocationRepository locationRepository;
    public DeviceManager deviceManager;
    public WeatherRepository weatherRepository;

    public WeatherFragment() {
        super(R.layout.fragment_weather);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The coroutine is tied to the view lifecycle scope, so it stops when that scope is
        // cancelled.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new WeatherFragmentCoroutine(this, null));

        // The binding is read only after super.onViewCreated has run, so it is read from the view
        // that has already been created.
        ClickBinder.bind(new WeatherFragmentLambda(this, 1),
                getViewBind().btnRefresh);
    }

    /**
     * On null both location views get null text and show empty, so values from an earlier fix
     * don't stay visible. Otherwise the time goes through dateFormat and the message is built one
     * line per field.
     */
    public static final void updateLocationInfo(WeatherFragment fragment, LocationInfo locationInfo) {
        if (locationInfo == null) {
            fragment.getViewBind().tvLocationTime.setText(null);
            fragment.getViewBind().tvLocationMsg.setText(null);
        } else {
            fragment.getViewBind().tvLocationTime.setText(fragment.dateFormat.format(new Date(locationInfo.getTime())));
            StringBuilder builder = new StringBuilder();
            builder.append("lng:").append(locationInfo.getLongitude()).append('\n');// 经度
            builder.append("lat:").append(locationInfo.getLatitude()).append('\n');// 纬度
            // The non-null parts from country down to town are appended with no separator, so
            // country "X", city "Y" and the rest null give "locality:XY".
            builder.append("locality:");
            String country = locationInfo.getCountry();
            if (country != null) builder.append(country);
            String province = locationInfo.getProvince();
            if (province != null) builder.append(province);
            String city = locationInfo.getCity();
            if (city != null) builder.append(city);
            String district = locationInfo.getDistrict();
            if (district != null) builder.append(district);
            String town = locationInfo.getTown();
            if (town != null) builder.append(town);
            builder.append('\n');
            builder.append("address:").append(locationInfo.getAddress());
            fragment.getViewBind().tvLocationMsg.setText(builder.toString());
        }
    }

    /**
     * The same null rule as updateLocationInfo applies. Otherwise each field is read into a local
     * and written one per line as "name:value", with no newline after the last line.
     */
    public static final void updateWeatherInfo(WeatherFragment fragment, WeatherInfo weatherInfo) {
        if (weatherInfo == null) {
            fragment.getViewBind().tvWeatherTime.setText(null);
            fragment.getViewBind().tvWeatherMsg.setText(null);
        } else {
            fragment.getViewBind().tvWeatherTime.setText(fragment.dateFormat.format(new Date(weatherInfo.getTime())));
            double lat = weatherInfo.getLat();
            double lng = weatherInfo.getLng();
            String locality = weatherInfo.getLocality();
            int temperature = weatherInfo.getTmp();
            int code = weatherInfo.getCode();
            String text = weatherInfo.getText();
            int pressure = weatherInfo.getPressure();
            int windScale = weatherInfo.getWindScale();
            int vis = weatherInfo.getVis();
            fragment.getViewBind().tvWeatherMsg.setText(
                    "lat:" + lat + '\n' +
                            "lng:" + lng + "\n" +
                            "locality:" + locality + "\n" +
                            "temperature:" + temperature + "\u2103\n" +  // 摄氏度
                            "code:" + code + "\n" +
                            "text:" + text + "\n" +
                            "pressure:" + pressure + "\n" +
                            "windScale:" + windScale + "\n" +
                            "vis:" + vis
            );
        }
    }

    /**
     * The binding comes from the delegate, given this fragment and the "viewBind" property
     * reference, so callers never hold the binding themselves.
     */
    public final FragmentWeatherBinding getViewBind() {
        return (FragmentWeatherBinding) this.viewBindDelegate.getValue(this,
                PROPERTIES[0]);
    }

    /**
     * This single-entry array holds the property reference that getViewBind hands to the delegate.
     * Its index 0 must match the lookup there.
     */
    public static final KProperty[] PROPERTIES = new KProperty[]
            {Reflection.property1(new PropertyReference1Impl(WeatherFragment.class, "viewBind", "getViewBind()Lcom/pritezo/melritec/pro/databinding/FragmentWeatherBinding;", 0))};
}
