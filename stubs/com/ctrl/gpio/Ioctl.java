package com.ctrl.gpio;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the terminal SDK's GPIO control: it keeps the pin levels and the IO mode that were
 * set, instead of driving the hardware.
 */
public class Ioctl {
	private static final Map<Integer, Integer> levels = new HashMap<Integer, Integer>();
	private static String mode = "";

	/** Sets the pin to the value; 0 = done. */
	public static int activate(int pin, int value) {
		levels.put(pin, value);
		return 0;
	}

	public static void convertScanner() {
		mode = "scanner";
	}

	public static void convertRfid() {
		mode = "rfid";
	}

	public static int level(int pin) {
		Integer level = levels.get(pin);
		return level == null ? 0 : level;
	}

	public static String mode() {
		return mode;
	}
}
