/*
 * Drives SensorManger with hand-made watch samples inside a Robolectric activity and records what
 * reaches a logging game view. In keyboard mode, a tilt past the threshold releases the opposite
 * D-pad key and presses the one tilted toward, and levelling releases both keys. In mouse mode, a
 * still phase after slow turning produces a touch click. No events arrive once the activity is
 * paused.
 */
package com.brinotor.smlibrary.browser.lib.utils.sensor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.brinotor.smlibrary.browser.lib.utils.SensorBean;
import com.brinotor.smlibrary.browser.lib.widgets.MockTouchView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Motion games in keyboard mode: tilting the watch presses and releases the D-pad keys. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensorMangerKeyboardTest {

    /** The game view: records the key events and touch actions it is sent. */
    static final class KeyLog extends View {
        final List<String> keys = new ArrayList<>();
        final List<Integer> actions = new ArrayList<>();

        KeyLog(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            keys.add((event.getAction() == KeyEvent.ACTION_DOWN ? "down " : "up ")
                    + event.getKeyCode());
            return true;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            actions.add(event.getAction());
            return true;
        }
    }

    /**
     * Each press is preceded by a release of the opposite horizontal key, so this up event appears
     * before the first down.
     */
    private static final String UP_LEFT = "up " + KeyEvent.KEYCODE_DPAD_LEFT;
    private static final String DOWN_RIGHT = "down " + KeyEvent.KEYCODE_DPAD_RIGHT;

    /** A sample as the watch sends it; the default (swapped) axes turn raw -accY into a right tilt. */
    private static SensorBean sample(float accY) {
        return new SensorBean(0f, accY, 0f, 0f, 0f, 0f);
    }

    @Test
    public void tiltRightPressesRightAndLevellingReleasesIt() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        KeyLog game = new KeyLog(controller.get());
        SensorManger sensor = new SensorManger();
        // Keyboard mode runs with null as the first argument, while the mouse test passes a
        // MockTouchView there.
        sensor.initListener(null, controller.get(), game);
        sensor.setMotionType(MotionType.KEYBOARD);

        sensor.sensorData(sample(-40f));
        sensor.sensorData(sample(-45f));   // still tilted: no repeat
        assertEquals(List.of(UP_LEFT, DOWN_RIGHT), game.keys);

        sensor.sensorData(sample(-20f));   // between the thresholds: the key stays held
        sensor.sensorData(sample(0f));
        // Levelling to 0 releases left again and then right, so both horizontal keys end up
        // released.
        assertEquals(List.of(UP_LEFT, DOWN_RIGHT, UP_LEFT, "up " + KeyEvent.KEYCODE_DPAD_RIGHT), game.keys);

        // a paused game gets nothing
        controller.pause();
        // controller.pause() moves the activity to paused, so this sample past the threshold adds
        // no key events.
        sensor.sensorData(sample(-40f));
        assertEquals(4, game.keys.size());
    }

    @Test
    public void mouseModeHoldingStillAfterSlowMovesClicks() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        KeyLog game = new KeyLog(controller.get());
        SensorManger sensor = new SensorManger();
        sensor.initListener(new MockTouchView(controller.get()), controller.get(), game);
        sensor.setMotionType(MotionType.MOUSE);

        // two windows of slow turning (below the move threshold, above the still one), then still
        for (int i = 0; i < 20; i++) {
            // The fourth SensorBean value is the only non-zero input in this phase, so the turning
            // comes from it alone.
            sensor.sensorData(new SensorBean(0f, 0f, 0f, 150f, 0f, 0f));
        }
        for (int i = 0; i < 10; i++) {
            sensor.sensorData(new SensorBean(0f, 0f, 0f, 0f, 0f, 0f));
        }
        // The click is checked only after the paused main looper has run every task due within 3 s
        // of simulated time, including delayed posts.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The click reaches the game view, not the MockTouchView, as one ACTION_DOWN followed by
        // one ACTION_UP.
        assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), game.actions);
    }
}
