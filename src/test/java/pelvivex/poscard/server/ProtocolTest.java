/*
 * Exercises the wire protocol in memory. ProtocolCodecSession hands each write to its handler's
 * messageSent, so frame() captures what ServerUtil.sendMessage writes and runs it through
 * SyCodecFactory's encoder. decode() feeds byte chunks to the decoder and returns everything
 * queued so far. The session is shared, so tests clear its queue between runs.
 */
package pelvivex.poscard.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.util.ByteArrayBuffer;
import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecSession;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.junit.Test;

import pelvivex.poscard.server.entry.YKTConsumeRecord;
import pelvivex.poscard.server.entry.YKTTotalReportResult;

public class ProtocolTest {
	/**
	 * This charset is also the one the test card server uses.
	 */
	private final SyCodecFactory factory = new SyCodecFactory(Charset.forName("GB18030"));
	private final ProtocolCodecSession session = new ProtocolCodecSession();

	/** The bytes that ServerUtil.sendMessage puts on the wire through the frame encoder. */
	private byte[] frame(int cmd, String... fields) throws Exception {
		final List<Object> sent = new ArrayList<Object>();
		// Each call replaces the handler, so sent holds only this frame's message.
		session.setHandler(new IoHandlerAdapter() {
			@Override
			public void messageSent(IoSession session, Object message) {
				sent.add(message);
			}
		});
		ServerUtil serverUtil = new ServerUtil();
		serverUtil.setServerIoSession(session);
		serverUtil.sendMessage(cmd, fields);
		factory.getEncoder(session).encode(session, sent.get(0), session.getEncoderOutput());
		IoBuffer buffer = (IoBuffer) session.getEncoderOutputQueue().poll();
		byte[] bytes = new byte[buffer.remaining()];
		buffer.get(bytes);
		return bytes;
	}

	private List<Object> decode(byte[]... reads) throws Exception {
		ProtocolDecoder decoder = factory.getDecoder(session);
		for (byte[] read : reads) {
			decoder.decode(session, IoBuffer.wrap(read), session.getDecoderOutput());
		}
		return new ArrayList<Object>(session.getDecoderOutputQueue());
	}

	@Test
	public void sendMessageWritesLengthBodyAndCrc() throws Exception {
		// This is the check value of this CRC-8 for the bytes "123456789".
		assertEquals(0xF4, Crc8.compute("123456789".getBytes("US-ASCII")));
		byte[] bytes = frame(154, "AB");
		// The length is 6 digits + CRLF + "154" + CRLF + "AB" + CRLF = 17, plus the CRC byte = 18.
		// The digits count the whole frame.
		assertEquals(18, bytes.length);
		assertEquals("000018\r\n154\r\nAB\r\n", new String(bytes, 0, 17, "GB18030"));
		// The CRC covers the first 17 bytes, including the length digits.
		assertEquals((byte) Crc8.compute(bytes, 0, 17), bytes[17]);
		// The buffer's capacity is 64 but it holds 18 bytes, and only those 18 are encoded.
		ByteArrayBuffer roomy = new ByteArrayBuffer(64);
		roomy.append(bytes, 0, bytes.length);
		factory.getEncoder(session).encode(session, roomy, session.getEncoderOutput());
		assertEquals(18, ((IoBuffer) session.getEncoderOutputQueue().poll()).remaining());
	}

	@Test
	public void connectingAgainReleasesTheLastConnector() throws Exception {
		ServerSocket server = new ServerSocket(0);
		ServerSocket nothing = new ServerSocket(0);
		nothing.close();
		ConnectListener listener = new ConnectListener() {
			public void onConnected(IoSession serverIoSession) {
			}

			public void onDisConnect() {
			}

			public void onConnectTimeOut() {
			}
		};
		// A first connect to the closed port warms up classes and threads, so the baseline count
		// already includes them. /proc/self/fd exists on Linux only.
		new ServerUtil().connectServer("127.0.0.1", nothing.getLocalPort(), listener);
		Thread.sleep(200);
		int open = new File("/proc/self/fd").list().length;
		ServerUtil serverUtil = new ServerUtil();
		// Two connects go through one ServerUtil, and the new descriptors must stay below 4.
		serverUtil.connectServer("127.0.0.1", server.getLocalPort(), listener);
		serverUtil.connectServer("127.0.0.1", nothing.getLocalPort(), listener);
		Thread.sleep(200);
		assertTrue(new File("/proc/self/fd").list().length < open + 4);
		server.close();
	}

	@Test
	public void decoderJoinsSplitReadsAndSeparatesFrames() throws Exception {
		byte[] one = frame(154, "AB");
		byte[] two = frame(102, "第一", "");
		// The frame is split after 10 bytes, so the decoder must keep the partial bytes across
		// calls and emit one frame at the end.
		List<Object> split = decode(Arrays.copyOfRange(one, 0, 10), Arrays.copyOfRange(one, 10, one.length));
		assertEquals(1, split.size());
		assertTrue(((String) split.get(0)).startsWith("000018\r\n154\r\nAB\r\n"));
		session.getDecoderOutputQueue().clear();

		byte[] both = new byte[one.length + two.length];
		System.arraycopy(one, 0, both, 0, one.length);
		System.arraycopy(two, 0, both, one.length, two.length);
		// Two frames in one read give two outputs, and the empty last field survives as a double
		// CRLF.
		List<Object> frames = decode(both);
		assertEquals(2, frames.size());
		assertTrue(((String) frames.get(1)).contains("\r\n102\r\n第一\r\n\r\n"));
	}

	@Test
	public void decoderDropsFrameWithBadCrc() throws Exception {
		byte[] bad = frame(154, "AB");
		// Flipping the CRC's low bit yields no frame, and a good frame afterwards still decodes.
		bad[bad.length - 1] ^= 0x01;
		assertEquals(0, decode(bad).size());
		assertEquals(1, decode(frame(154, "AB")).size());
	}

	@Test
	public void handlerGivesCmdAndFieldsKeepingEmptyOnes() throws Exception {
		final List<Object> received = new ArrayList<Object>();
		// The ConnectListener is null because only messageReceived is called.
		ServerIoHandler handler = new ServerIoHandler(null, (cmd, fields) -> {
			received.add(cmd);
			received.add(fields);
		});
		handler.messageReceived(session, decode(frame(148, "", "1001", "")).get(0));
		assertEquals(Arrays.asList(148, Arrays.asList("", "1001", "")), received);
	}

	@Test
	public void totalReportReadsPriceCountPairsAfterRowCount() {
		final List<YKTTotalReportResult> results = new ArrayList<YKTTotalReportResult>();
		ServerUtil serverUtil = new ServerUtil();
		// One registration receives both replies, as results.get(1) shows.
		serverUtil.getYKTTotalReport(results::add, "POS1");
		serverUtil.onReceiveMessage(ServerUtil.rtYKT_TotalReport,
				Arrays.asList("0", "", "Canteen", "2026-12-15", "3", "35.00", "2", "10.00", "2", "15.00", "1"));
		serverUtil.onReceiveMessage(ServerUtil.rtYKT_TotalReport,
				Arrays.asList("0", "", "Canteen", "2026-12-15", "0", "0.00", "0"));
		List<YKTConsumeRecord> rows = results.get(0).getYktConsumeRecords();
		assertEquals(2, rows.size());
		assertArrayEquals(new String[] { "10.00", "2", "15.00", "1" }, new String[] { rows.get(0).getPrice(),
				rows.get(0).getCount(), rows.get(1).getPrice(), rows.get(1).getCount() });
		assertEquals(0, results.get(1).getYktConsumeRecords().size());
	}
}
