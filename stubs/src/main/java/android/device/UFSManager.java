/*
 * Stand-in for the handheld vendor's android.device.UFSManager (part of the device firmware),
 * of which the app uses only the boot animation setter. The device supplies the real class; this
 * one checks the file and keeps the chosen animation in memory (started afresh for each new
 * Application object, i.e. each host run or test) so the app runs on its host.
 */
package android.device;

import java.io.File;

public class UFSManager {

    private static final Object LOCK = new Object();
    private static Object owner = new Object();
    private static String bootAnimation;

    public UFSManager() {
    }

    /** Forgets the animation when the application changed (call with LOCK held). */
    private static void checkState() {
        Object app = DeviceManager.currentApplication();
        if (owner != app) {
            owner = app;
            bootAnimation = null;
        }
    }

    /**
     * Sets the boot animation to the zip at path.
     *
     * @return 0 on success, -1 when path is empty or no readable file
     */
    public int setBootanimation(String path) {
        if (path == null || path.isEmpty()) {
            return -1;
        }
        File file = new File(path);
        if (!file.isFile() || !file.canRead()) {
            return -1;
        }
        synchronized (LOCK) {
            checkState();
            bootAnimation = file.getAbsolutePath();
        }
        return 0;
    }

    /** The path last set by setBootanimation, or null. */
    public String getBootanimation() {
        synchronized (LOCK) {
            checkState();
            return bootAnimation;
        }
    }
}
