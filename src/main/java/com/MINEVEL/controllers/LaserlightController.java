package com.MINEVEL.controllers;

import android.util.Log;

import com.ctrl.gpio.Ioctl;

public class LaserlightController {
	private static LaserlightController laserlightController = null;
	private final static String TAG = "LaserlightController";

	public static LaserlightController getInstance() {
		Log.i(TAG, "getInstance");
		if (null == laserlightController) {
			laserlightController = new LaserlightController();
		}
		return laserlightController;
	}

	public int LaserlightController_Open() {
		Log.i(TAG,"LaserlightController_Open");
		// Go to open the laserlight
		// return -1:open failed; return 0:open success
		int ret = Ioctl.activate(22, 1);
		if (ret != 0) {
			return -1;
		}
		return 0;
	}

	public int LaserlightController_Close() {
		Log.i(TAG,"LaserlightController_Close");
		// Go to close the laserlight
		// return -1:close failed; return 0:close success
		int ret = Ioctl.activate(22, 0);
		if (ret != 0) {
			return -1;
		}
		return 0;
	}

}
