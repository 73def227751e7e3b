package com.imagpay;

/**
 * Stand-in for the terminal SDK's MessageHandler: the reader's connection. This one is a
 * simulated device with no serial port behind it.
 */
public class MessageHandler {
	boolean connected;

	public boolean connect() {
		connected = true;
		return true;
	}

	public void close() {
		connected = false;
	}
}
