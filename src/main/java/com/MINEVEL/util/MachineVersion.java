/*
 * Reports the device model string that Android's Build class holds.
 */
package com.MINEVEL.util;

import android.os.Build;

public class MachineVersion {

	/**
	 * The terminal's model, e.g. "T001(Q)".
	 */
	public static String getMachineVersion() {
		return Build.MODEL;
	}
}
