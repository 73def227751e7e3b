package com.imagpay;

import com.ivsign.android.IDCReader.UserIDCardInfo;

/**
 * Stand-in for the terminal SDK's reader commands. The card on the simulated reader is set with
 * putCard; a reader whose handler is not connected answers nothing.
 */
public class Settings {
	private static UserIDCardInfo card;
	private MessageHandler handler;

	public Settings(MessageHandler handler) {
		this.handler = handler;
	}

	/** Lays a card on the simulated reader; null takes it off. */
	public static void putCard(UserIDCardInfo userIDCardInfo) {
		card = userIDCardInfo;
	}

	/** "0000" while a card lies on the reader, "8000" when none. */
	public String writeIDReset() {
		if (!handler.connected) {
			return null;
		}
		return card != null ? "0000" : "8000";
	}

	public UserIDCardInfo writeIDRead() {
		return handler.connected ? card : null;
	}
}
