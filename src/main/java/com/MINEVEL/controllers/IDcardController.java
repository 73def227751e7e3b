/*
 * Drives an ID card reader on serial port /dev/ttyS1 at 115200 baud through a TTLHandler.
 * getInstance creates one shared instance and stores only the first Context it receives. Open must
 * run before Read, because Read uses the Settings object that Open builds.
 */
package com.MINEVEL.controllers;

import android.content.Context;
import android.util.Log;

import com.MINEVEL.util.MachineVersion;
import com.ctrl.gpio.Ioctl;
import com.imagpay.MessageHandler;
import com.imagpay.Settings;
import com.imagpay.ttl.TTLHandler;
import com.ivsign.android.IDCReader.UserIDCardInfo;

public class IDcardController {

	private static IDcardController idcardController = null;
	private static Context context;
	private static String TAG = "IDcardController";
	private MessageHandler _msg;
	/**
	 * TTLHandler implement Connection, and read and write data. Define in API
	 * MessageHandler.
	 */
	private TTLHandler _handler;
	/**
	 * Settings includes some commands, eg. read info of ID Card.
	 */
	private Settings _setting;
	private final String PORT = "/dev/ttyS1";
	private String version;

	public IDcardController() {
		version = MachineVersion.getMachineVersion();
	}

	public static IDcardController getInstance(Context con) {
		Log.i(TAG, "getInstance");
		if (idcardController == null) {
			idcardController = new IDcardController();
			context = con;
		}
		return idcardController;
	}

	public int IDcardController_Open() {
		int result = -1;
		try {
			_handler = new TTLHandler(context);
			// Only the "T001(Q)" version, or a null version, switches to scanner mode; every other
			// version uses ID card mode.
			if ("T001(Q)".equals(version)) {
				Ioctl.convertScanner();// 将IO口切换成扫描模式
			} else {
				Ioctl.convertRfid();// 将IO口切换成user卡和ID卡读卡模式
			}
			_handler.setParameters(PORT, 115200);
			_setting = new Settings(_handler);
			// The result stays -1 if connect fails or any step throws.
			if(_handler.connect()){
				result = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public UserIDCardInfo IDcardController_Read() {

		String result = _setting.writeIDReset();//start to read ID Card
		UserIDCardInfo userIDCardInfo = null;
		// A null reply or a status other than "00" returns null.
		if (result != null && result.startsWith("00")) {
			userIDCardInfo = _setting.writeIDRead();//read info of ID Card
		}
		return userIDCardInfo;
	}

	public int IDcardController_Close() {
		int result = -1;
		// Returns -1 if Open never created both objects.
		if(_setting != null && _handler != null){
			_handler.close();
			result = 0;
		}
		
		return result;
	}

}
