/*
 * Drives device LEDs and the beeper, either by writing values to sysfs files or through
 * MaxqManager indicator LEDs. setLight and beer are static and go through setBrightness, which
 * opens, writes and closes the file on each call. A lazily created shared instance holds two flash
 * flags that a background blink thread reads.
 */
package com.lib.utils;

import android.device.MaxqManager;

import java.io.FileOutputStream;

public class PdaHelper_Beer {

    MaxqManager mMaxqManager = new MaxqManager();
    public static final int LEDLightConstrants_All = 0;
    public static final int LEDLightConstrants_RED = 1;
    public static final int LEDLightConstrants_GREEN = 2;
    public static final int LEDLightConstrants_YELLOW = 3;
    public static final int LEDLightConstrants_BLUE = 4;
    public static final int LEDLightConstrants_GREEN_Flash = 5;
    public static final int LEDLightConstrants_RED_Flash = 6;

    /**
     * Read by the blink thread on every cycle; it keeps blinking while the flag matching its
     * device is true.
     */
    private boolean isFlashGreen = false;
    private boolean isFlashRed = false;

    private static final String GREEN = "/sys/class/leds/sys/brightness";
    private static final String RED = "/sys/class/leds/chg/brightness";
    private static final String BEEP = "/sys/class/ugp_ctrl/gp_beeper_ctrl/enable";

    /**
     * 设置灯光
     * @param lightId
     * @param open
     */
    public static void setLight(int lightId,boolean open) {
        try {
            MaxqManager maxqManager = new MaxqManager();
            // Red and green are sysfs files written "1" or "0"; yellow and blue are indicators 2
            // and 3; any other id, including All and both flash constants, switches all four.
            if (lightId == LEDLightConstrants_RED) {
                setBrightness(RED, open ? "1".getBytes():"0".getBytes());
            } else if (lightId == LEDLightConstrants_GREEN) {
                setBrightness(GREEN,open ? "1".getBytes():"0".getBytes());
            } else if (lightId == LEDLightConstrants_YELLOW) {
                maxqManager.setIndicatorLED(2,open ? 1 : 0);
            } else if (lightId == LEDLightConstrants_BLUE) {
                maxqManager.setIndicatorLED(3,open ? 1 : 0);
            } else {
                maxqManager.setIndicatorLED(2,open ? 1 : 0);
                maxqManager.setIndicatorLED(3,open ? 1 : 0);
                setBrightness(RED,open ? "1".getBytes() : "0".getBytes());
                setBrightness(GREEN,open ? "1".getBytes() : "0".getBytes());
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    /**
     * 蜂鸣器
     */
    public static void beer() {
        // Writes "255" to the beeper enable file; nothing here writes it back to off.
        setBrightness(BEEP, "255".getBytes());
    }

    /**
     * 设置灯
     * @param dev
     * @param value
     */
	private synchronized static void setBrightness(String dev, byte[] value) {
		// Exceptions and Errors are swallowed, so a missing or read-only file leaves the device
		// unchanged with no signal to the caller.
		try {
			FileOutputStream fos = new FileOutputStream(dev);
			fos.write(value);
			fos.close();
		} catch (Exception e) {
		} catch (Error e) {
		}
	}

    /**
     * 获得一个唯一的实例
     * @return
     */
    private static PdaHelper_Beer pdaHelper_Beer;
	public static PdaHelper_Beer getinstance() {
        // Created on first call and returned on every later call.
        if (pdaHelper_Beer == null) {
            pdaHelper_Beer = new PdaHelper_Beer();
        }
        return pdaHelper_Beer;
    }

    public void cardLight(final int val) {
    }

    private synchronized void flashtLight(final String ledDev) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FileOutputStream fos = new FileOutputStream(ledDev);
                    // Which flag applies depends on whether the path ends with the red path; each
                    // cycle is 250 ms on then 150 ms off through one open stream, closed once the
                    // flag turns false.
                    while (ledDev.endsWith(RED) ? isFlashRed : isFlashGreen) {
                        fos.write("1".getBytes());
                        Thread.sleep(250);
                        fos.write("0".getBytes());
                        Thread.sleep(150);
                    }
                    fos.close();
                } catch (Exception e) {
                    System.out.print(e);
                }catch(Error e){}
            }
        }).start();
    }

}
