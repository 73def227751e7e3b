/*
 * Both listeners are called on MINA's I/O threads, so what they touch runs off the UI thread.
 * split is static, and the test card server parses its requests with it too.
 */
package pelvivex.poscard.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

/**
 * Hands the connection events to the ConnectListener and each decoded frame, as its command code
 * and fields, to the MessageListener.
 */
public class ServerIoHandler extends IoHandlerAdapter {
	private ConnectListener connectListener;
	private MessageListener messageListener;

	public ServerIoHandler(ConnectListener connectListener, MessageListener messageListener) {
		this.connectListener = connectListener;
		this.messageListener = messageListener;
	}

	/**
	 * The decoder gives the six length digits, "\r\ncmd\r\n", each field followed by "\r\n", and
	 * maybe the CRC byte as a char. Returns the cmd followed by the fields, empty ones kept.
	 */
	public static List<String> split(String frame) {
		// This skips the six length digits and the first CRLF (8 chars) and cuts at the last CRLF,
		// which also drops the CRC char. So "000018\r\n154\r\nAB\r\n" plus the CRC gives the body
		// "154\r\nAB".
		String body = frame.substring(6 + 2, frame.lastIndexOf("\r\n"));
		// Limit -1 keeps trailing empty fields: "148\r\n\r\n1001\r\n" gives "148", "", "1001", "".
		// Wrapping the result in an ArrayList lets remove(0) work.
		return new ArrayList<String>(Arrays.asList(body.split("\r\n", -1)));
	}

	@Override
	public void sessionOpened(IoSession session) throws Exception {
		connectListener.onConnected(session);
	}

	@Override
	public void sessionClosed(IoSession session) throws Exception {
		connectListener.onDisConnect();
	}

	@Override
	public void messageReceived(IoSession session, Object message) throws Exception {
		List<String> fields = split((String) message);
		int cmd = Integer.parseInt(fields.remove(0));
		messageListener.onReceiveMessage(cmd, fields);
	}
}
