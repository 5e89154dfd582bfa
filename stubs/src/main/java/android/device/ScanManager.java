/*
 * Stand-in for the handheld vendor's barcode scanner API android.device.ScanManager (part of the
 * device firmware). The device supplies the real class; this one keeps the scanner's state in
 * memory (shared by every instance, as there is one scanner per device; started afresh for each new
 * Application object, i.e. each host run or test) so the app runs on its host. The scanner delivers a decoded barcode as a broadcast whose action and extra key are the
 * scanner parameters 200000 and 200002 (see getParameterString); on the host a test or the start
 * script plays the scanner by sending that broadcast.
 */
package android.device;

import java.util.HashMap;
import java.util.Map;

public class ScanManager {

    /** Parameter id: action of the broadcast that carries a decoded barcode. */
    private static final int WEDGE_INTENT_ACTION_NAME = 200000;
    /** Parameter id: extra key of the barcode text in that broadcast. */
    private static final int WEDGE_INTENT_DATA_STRING_TAG = 200002;

    /** Default broadcast action of the scanner. */
    private static final String ACTION_DECODE = "android.intent.ACTION_DECODE_DATA";
    /** Default extra key of the barcode text. */
    private static final String BARCODE_STRING_TAG = "barcode_string";

    private static final Object LOCK = new Object();
    private static final Map<Integer, String> PARAMETERS = new HashMap<>();
    private static Object owner = new Object();
    private static boolean scannerOpen;
    /** 0 = results as broadcast (intent output), 1 = results typed into the focused field. */
    private static int outputMode;

    public ScanManager() {
    }

    /** Starts the scanner state afresh when the application changed (call with LOCK held). */
    private static void checkState() {
        Object app = DeviceManager.currentApplication();
        if (owner != app) {
            owner = app;
            scannerOpen = false;
            outputMode = 1;
            PARAMETERS.clear();
            PARAMETERS.put(WEDGE_INTENT_ACTION_NAME, ACTION_DECODE);
            PARAMETERS.put(WEDGE_INTENT_DATA_STRING_TAG, BARCODE_STRING_TAG);
        }
    }

    /** Powers the scanner on; true when it is open. */
    public boolean openScanner() {
        synchronized (LOCK) {
            checkState();
            scannerOpen = true;
            return true;
        }
    }

    public int getOutputMode() {
        synchronized (LOCK) {
            checkState();
            return outputMode;
        }
    }

    /** Sets the output mode (0 broadcast, 1 keyboard); true when the mode is known. */
    public boolean switchOutputMode(int mode) {
        synchronized (LOCK) {
            checkState();
            if (mode != 0 && mode != 1) {
                return false;
            }
            outputMode = mode;
            return true;
        }
    }

    /**
     * Reads scanner parameters: one value per id, "" for an id the scanner does not know; null when
     * ids is null.
     */
    public String[] getParameterString(int[] ids) {
        if (ids == null) {
            return null;
        }
        synchronized (LOCK) {
            checkState();
            String[] values = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                String value = PARAMETERS.get(ids[i]);
                values[i] = value == null ? "" : value;
            }
            return values;
        }
    }

    /** Ends the current decode session (the trigger is released); false while closed. */
    public boolean stopDecode() {
        synchronized (LOCK) {
            checkState();
            return scannerOpen;
        }
    }
}
