/*
 * Stand-in for the handheld vendor's android.device.MaxqManager (part of the device firmware),
 * of which the app uses only the indicator LEDs. The device supplies the real class; this one
 * keeps the LED states in memory (shared by every instance; started afresh for each new Application
 * object, i.e. each host run or test) so the app runs on its host.
 */
package android.device;

import java.util.HashMap;
import java.util.Map;

public class MaxqManager {

    private static final Map<Integer, Integer> LEDS = new HashMap<>();
    private static Object owner = new Object();

    public MaxqManager() {
    }

    /** Switches every LED off when the application changed (call with LEDS held). */
    private static void checkState() {
        Object app = DeviceManager.currentApplication();
        if (owner != app) {
            owner = app;
            LEDS.clear();
        }
    }

    /**
     * Switches indicator LED index on (onOff != 0) or off (0).
     */
    public void setIndicatorLED(int index, int onOff) {
        synchronized (LEDS) {
            checkState();
            LEDS.put(index, onOff != 0 ? 1 : 0);
        }
    }

    /** 1 when indicator LED index is on, 0 when off or never set. */
    public int getIndicatorLED(int index) {
        synchronized (LEDS) {
            checkState();
            Integer state = LEDS.get(index);
            return state == null ? 0 : state;
        }
    }
}
