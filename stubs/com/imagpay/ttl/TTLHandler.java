package com.imagpay.ttl;

import android.content.Context;

import com.imagpay.MessageHandler;

/**
 * Stand-in for the terminal SDK's serial (TTL) handler of the ID-card reader: the simulated
 * reader has no serial port, so the port and baud rate are taken and not used.
 */
public class TTLHandler extends MessageHandler {

	public TTLHandler(Context context) {
	}

	public void setParameters(String port, int baud) {
	}
}
