/*
 * MINA codec for length-prefixed frames. The encoder copies a ByteArrayBuffer's bytes into an
 * IoBuffer. The decoder gathers incoming bytes per session, splits them into frames whose first
 * six bytes give the total length in decimal, and checks each frame's trailing CRC8 byte. It then
 * emits the frame as a String in the configured charset. The same encoder and decoder objects
 * serve every session, and each session's pending bytes are kept in a Context stored as a session
 * attribute.
 */
package pelvivex.poscard.server;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

import org.apache.http.util.ByteArrayBuffer;
import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.AttributeKey;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

public class SyCodecFactory implements ProtocolCodecFactory {

	public Charset getCharset() {
		return charset;
	}

	public void setCharset(Charset charset) {
		this.charset = charset;
	}

	public SyDecoderAdapter getDecoderAdapter() {
		return decoderAdapter;
	}

	public void setDecoderAdapter(SyDecoderAdapter decoderAdapter) {
		this.decoderAdapter = decoderAdapter;
	}

	public SyEncoderAdapter getEncoderAdapter() {
		return encoderAdapter;
	}

	public void setEncoderAdapter(SyEncoderAdapter encoderAdapter) {
		this.encoderAdapter = encoderAdapter;
	}

	private Charset charset;

	private SyDecoderAdapter decoderAdapter;

	private SyEncoderAdapter encoderAdapter;

	public SyCodecFactory(Charset charset) {
		this.charset = charset;
		decoderAdapter = new SyDecoderAdapter(charset);
		encoderAdapter = new SyEncoderAdapter();
	}	

	public ProtocolEncoder getEncoder(IoSession session) throws Exception {
		return this.encoderAdapter;
	}

	public ProtocolDecoder getDecoder(IoSession session) throws Exception {
		return this.decoderAdapter;
	}

	public class SyDecoderAdapter extends CumulativeProtocolDecoder {
		private Charset charset;

		public SyDecoderAdapter(Charset charset) {
			this.charset = charset;
		}

		public Charset getCharset() {
			return charset;
		}
		
		public void setCharset(Charset charset) {
			this.charset = charset;
		}

		private final AttributeKey CONTEXT = new AttributeKey(getClass(),
				"context");

		/**
		 * Creates the Context on first use and stores it on the session, so later calls reuse that
		 * session's buffer.
		 */
		private Context getContext(IoSession session) {
			Context ctx = (Context) session.getAttribute(CONTEXT);
			if (ctx == null) {
				ctx = new Context();
				session.setAttribute(CONTEXT, ctx);
			}
			return ctx;
		}

		public class Context {
			private int matchCount = 0;
			private int overflowPosition = 0;
			private final CharsetDecoder decoder = charset.newDecoder();
			/**
			 * Holds received bytes that do not yet form a complete frame; it grows past 80 bytes
			 * as needed.
			 */
			private IoBuffer buf = IoBuffer.allocate(80).setAutoExpand(true);

			private Context() {
				/*
				 * do nothing
				 */
			}

			public CharsetDecoder getDecoder() {
				return decoder;
			}

			public IoBuffer getBuffer() {
				return buf;
			}

			public int getOverflowPosition() {
				return overflowPosition;
			}

			public int getMatchCount() {
				return matchCount;
			}

			public void setMatchCount(int matchCount) {
				this.matchCount = matchCount;
			}

			public void reset() {
				overflowPosition = 0;
				matchCount = 0;
				this.decoder.reset();
			}

			public void append(IoBuffer in) {
				getBuffer().put(in);
			}
		}

		
		public byte[] subBytes(byte[] src, int begin, int count){
			byte[] bs = new byte[count];
			for (int i=begin; i<begin+count; i++) {
				bs[i-begin]=src[i];
			}
			return bs;
		}

		/**
		 * Reads without moving the position. Example: for len 14, the CRC8 of bytes 0 to 12 is
		 * compared with byte 13.
		 */
		public Boolean checkIfVaildMsg(IoBuffer buffer, int len){
			byte expected = buffer.get(buffer.position() + len-1);
			byte actual = (byte) Crc8.compute(buffer.array(), buffer.position() , len-1);
			return expected==actual;
		}
		
		@Override
		protected boolean doDecode(IoSession session, IoBuffer in,
				ProtocolDecoderOutput out) throws Exception {
			Context ctx = getContext(session);
			// Draining in here leaves the base decoder's input empty, so its loop ends after this
			// call.
			ctx.append(in);
			IoBuffer tmpBuffer = ctx.getBuffer();
			tmpBuffer.flip();
			while (tmpBuffer.remaining() >= 6) {
				// Marks the frame start so an incomplete frame can be rewound and kept.
				tmpBuffer.mark();
				// the first six bytes hold the total frame length as decimal digits
				byte[] lenBuf = subBytes(tmpBuffer.array(), tmpBuffer.position(), 6);
				int len;
				try {
					len = Integer.parseInt(new String(lenBuf));
				} catch (NumberFormatException e) {
					len = -1;
				}
				// a frame holds at least the six length digits and the CRC byte
				if (len < 7) {
					// All buffered bytes are dropped and nothing is emitted.
					tmpBuffer.clear();
					return false;
				}
				if(tmpBuffer.remaining() >= len){
					if (checkIfVaildMsg(tmpBuffer, len)) {
						String msg = "";
						// The first attempt decodes all len bytes, check byte included; if that
						// throws, it decodes len-1 bytes and consumes the check byte on its own.
						try {
							msg = tmpBuffer.getString(len, charset
									.newDecoder());							
						} catch (Exception e) {
							msg = tmpBuffer.getString(len-1, charset
									.newDecoder());
							tmpBuffer.get();
						}
						out.write(msg);
					}else {
						// A CRC mismatch drops everything buffered, including any frames after
						// this one.
						tmpBuffer.clear();
						return false;
					}
				}else{
					tmpBuffer.reset();
					break;
				}
			}

			// Moves a leftover partial frame to the start of the buffer through a temporary copy,
			// so the next call appends after it.
			if (tmpBuffer.hasRemaining()) {
				IoBuffer temp = IoBuffer.allocate(100).setAutoExpand(true);
				temp.put(tmpBuffer);
				temp.flip();
				tmpBuffer.clear();
				tmpBuffer.put(temp);
			} else {
				tmpBuffer.clear();
			}
			return true;
		}
	}

	public class SyEncoderAdapter extends ProtocolEncoderAdapter {
		public void encode(IoSession session, Object message,
				ProtocolEncoderOutput out) throws Exception {
			// The message must be a ByteArrayBuffer; its first length() bytes are sent.
			IoBuffer buffer = IoBuffer.allocate(
					((ByteArrayBuffer) message).length()).setAutoExpand(true);
			buffer.put(((ByteArrayBuffer) message).buffer(), 0, ((ByteArrayBuffer) message).length());
			buffer.flip();
			out.write(buffer);
		}
	}
}
