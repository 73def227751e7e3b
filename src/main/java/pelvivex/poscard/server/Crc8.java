/*
 * Computes the CRC byte ending each frame over any byte range, most significant bit first.
 */
package pelvivex.poscard.server;

/**
 * CRC-8 of a frame: polynomial 0x07, initial value 0, no reflection.
 */
public class Crc8 {

	public static int compute(byte[] data) {
		return compute(data, 0, data.length);
	}

	public static int compute(byte[] data, int offset, int len) {
		int crc = 0;
		for (int i = offset; i < offset + len; i++) {
			crc ^= data[i] & 0xff;
			for (int bit = 0; bit < 8; bit++) {
				// The 0xff mask keeps crc within 0..255 after each shift.
				crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xff : (crc << 1) & 0xff;
			}
		}
		return crc;
	}
}
