/*
 * Produces synthetic step, heart-rate, temperature, pressure, sleep and sport readings filled with
 * random values. The step, heart-rate, temperature and pressure generators share one pattern. Each
 * reads the time of the last sample it emitted from a private SharedPreferences file and emits
 * samples every five minutes from that point, or from today's start if that is later, up to the
 * current time. Each batch is capped at ten, and the new last time is saved so the next call
 * continues rather than repeats. Sleep uses the same stored cursor with random-length segments,
 * while sport keeps no state.
 */
package com.pritezo.melritec.pro.shared.data.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity;
import com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity;
import com.pritezo.melritec.pro.shared.data.entity.data.StepItemEntity;
import com.pritezo.melritec.pro.shared.data.entity.data.TemperatureItemEntity;
import com.pritezo.melritec.pro.shared.utils.DateTimeUtils;
import com.pritezo.melritec.sdk.v2.model.data.FcSleepData;
import com.pritezo.melritec.sdk.v2.model.data.FcSleepItem;
import com.pritezo.melritec.sdk.v2.model.data.FcSportData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

public class AppFakeDataProvider {

    public static final boolean ENABLED = false;

    /**
     * All generators share this one file, each under its own key, so clearing it sends every
     * generator back to its default starting point.
     */
    private static SharedPreferences openSp(Context context) {
        return context.getSharedPreferences(AppFakeDataProvider.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public static List<StepItemEntity> provideStepItems(Context context, long userId, String from) {
        SharedPreferences sp = openSp(context);
        long lastTime = sp.getLong("step_fake_time", 0);
        Calendar calendar = Calendar.getInstance();
        long now = new Date().getTime();
        long start = DateTimeUtils.INSTANCE.getDayStartTime(calendar, new Date(), 0).getTime();
        // The first item falls one step after the later of the saved cursor and today's start. A
        // new day therefore resets to start plus five minutes, and a saved time ahead of now
        // yields no items. Example: cursor 10:00 and now 11:03 give the ten items 10:05 through
        // 10:50, and 10:50 is saved.
        long time = Math.max(lastTime, start) + 5 * 60 * 1000;
        List<StepItemEntity> items = new ArrayList<>();
        Random random = new Random();
        while (time < now) {
            // lastTime follows the newest emitted item. If the loop never runs, it keeps the
            // loaded value and the stored cursor is rewritten unchanged.
            lastTime = time;
            // Each item gets a constant 1000, nextInt(1000)/1000f in 0 to 0.999, and
            // nextInt(1000)/100f in 0 to 9.99.
            StepItemEntity item = new StepItemEntity(
                    userId,
                    new Date(time),
                    from,
                    1000,
                    random.nextInt(1000) / 1000f,
                    random.nextInt(1000) / 100f,
                    0);
            items.add(item);
            time += 5 * 60 * 1000;
            // The cap of ten stops one call from back-filling a whole day. The remaining slots are
            // emitted by later calls.
            if (items.size() >= 10) {
                break;
            }
        }
        sp.edit().putLong("step_fake_time", lastTime).apply();
        return items;
    }

    public static List<HeartRateItemEntity> provideHeartRateItems(Context context, long userId) {
        SharedPreferences sp = openSp(context);
        long lastTime = sp.getLong("heart_rate_fake_time", 0);
        Calendar calendar = Calendar.getInstance();
        long now = new Date().getTime();
        long start = DateTimeUtils.INSTANCE.getDayStartTime(calendar, new Date(), 0).getTime();
        long time = Math.max(lastTime, start) + 5 * 60 * 1000;
        List<HeartRateItemEntity> items = new ArrayList<>();
        Random random = new Random();
        while (time < now) {
            lastTime = time;
            // Heart rate ranges from 40 to 99 via nextInt(60) + 40, and the other fields are
            // fixed.
            HeartRateItemEntity item = new HeartRateItemEntity(userId, new Date(time), random.nextInt(60) + 40, 0, 1, 0);
            items.add(item);
            time += 5 * 60 * 1000;
            if (items.size() >= 10) {
                break;
            }
        }
        sp.edit().putLong("heart_rate_fake_time", lastTime).apply();
        return items;
    }

    public static List<TemperatureItemEntity> provideTemperatureItems(Context context, long userId) {
        SharedPreferences sp = openSp(context);
        long lastTime = sp.getLong("temperature_fake_time", 0);
        Calendar calendar = Calendar.getInstance();
        long now = new Date().getTime();
        long start = DateTimeUtils.INSTANCE.getDayStartTime(calendar, new Date(), 0).getTime();
        long time = Math.max(lastTime, start) + 5 * 60 * 1000;
        List<TemperatureItemEntity> items = new ArrayList<>();
        Random random = new Random();
        int sumWrist = 0;
        int sumBody = 0;
        while (time < now) {
            lastTime = time;
            // Both temperature values range from 37 to 41, from 37 + nextInt(5).
            TemperatureItemEntity item = new TemperatureItemEntity(userId, new Date(time), 37 + random.nextInt(5), 37 + random.nextInt(5), 0, 1, 0);
            items.add(item);
            sumWrist += item.getWrist();
            sumBody += item.getBody();
            time += 5 * 60 * 1000;
            if (items.size() >= 10) {
                break;
            }
        }

        // Skips averaging an empty batch, where the float division would produce NaN.
        if (items.size() > 0) {
            float avgWrist = sumWrist / (float) items.size();
            float avgBody = sumBody / (float) items.size();
            Timber.e("create TemperatureItems fake data: size " + items.size() + ", avgWrist " + avgWrist + ", avgBody " + avgBody);
        }

        sp.edit().putLong("temperature_fake_time", lastTime).apply();
        return items;
    }

    public static List<PressureItemEntity> providePressureItems(Context context, long userId) {
        SharedPreferences sp = openSp(context);
        long lastTime = sp.getLong("pressure_fake_time", 0);
        Calendar calendar = Calendar.getInstance();
        long now = new Date().getTime();
        long start = DateTimeUtils.INSTANCE.getDayStartTime(calendar, new Date(), 0).getTime();
        long time = Math.max(lastTime, start) + 5 * 60 * 1000;
        List<PressureItemEntity> items = new ArrayList<>();
        Random random = new Random();
        int sum = 0;
        while (time < now) {
            lastTime = time;
            // Pressure values range from 0 to 99.
            PressureItemEntity item = new PressureItemEntity(userId, new Date(time), random.nextInt(100), 0, 1, 0);
            items.add(item);
            sum += item.getPressure();
            time += 5 * 60 * 1000;
            if (items.size() >= 10) {
                break;
            }
        }

        // This guard matters because integer division by zero throws ArithmeticException. The
        // average truncates, so a sum of 455 over 10 items logs 45.
        if (items.size() > 0) {
            int avg = sum / items.size();
            Timber.e("create PressureItems fake data: size " + items.size() + ", avg " + avg);
        }

        sp.edit().putLong("pressure_fake_time", lastTime).apply();
        return items;
    }

    public static FcSleepData provideFcSleepData(Context context) {
        SharedPreferences sp = openSp(context);
        long lastTime = sp.getLong("sleep_fake_time", 0);
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();

        Date start = DateTimeUtils.INSTANCE.getDayStartTime(calendar, date, 0);
        calendar.setTime(start);
        // Fake sleep begins three hours before the day start
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) - 3);
        // Once the saved end of the last segment passes that point it wins, so later calls append
        // after sleep already emitted.
        long fakeStart = Math.max(calendar.getTime().getTime(), lastTime);

        Random random = new Random();

        int count = 0;
        List<FcSleepItem> sleepItems = new ArrayList<>();
        long time = fakeStart;
        while (time < date.getTime()) {
            // At most three segments per call.
            if (count >= 3) {
                break;
            }
            // Mode is 1, 2 or 3.
            int mode = 1 + random.nextInt(3);

            long startTime = time;
            // Each segment lasts 20 to 59 minutes. The 1000L keeps the product in long arithmetic.
            long endTime = time + (20 + random.nextInt(40)) * 60 * 1000L;

            // A segment that would end after now is dropped, not shortened, and nothing is saved
            // for it, so the next call retries from the same time.
            if (endTime > date.getTime()) {
                break;
            }
            sleepItems.add(new FcSleepItem(
                    mode,
                    startTime,
                    endTime
            ));
            time = endTime;
            count++;
        }

        // The cursor is stored only when something was emitted. For example, segments ending
        // 21:35, 22:20 and 22:45 store 22:45.
        if (sleepItems.size() > 0) {
            long endTime = sleepItems.get(sleepItems.size() - 1).getEndTime();
            sp.edit().putLong("sleep_fake_time", endTime).apply();
        }

        // The result is keyed by today's start, not by fakeStart, even though its segments may
        // begin the previous evening.
        return new FcSleepData(start.getTime(), sleepItems);
    }

    public static FcSportData provideFcSportData() {
        // Keeps no state. It uses the current time, fixed 13, 0.7f and 61.5f, a random 500 to 999
        // and 1000 to 1999 from separate Random instances, and two nulls.
        return new FcSportData(System.currentTimeMillis(), 13, 500 + new Random().nextInt(500),
                0.7f, 61.5f, 1000 + new Random().nextInt(1000), null, null);
    }

}
