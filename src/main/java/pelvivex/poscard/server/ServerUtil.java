/*
 * Client for a line-based request/reply protocol carried over a MINA TCP connection. connectServer
 * builds a connector with the framing codec, and sendMessage sends a command code and its
 * parameter lines inside a six-digit length prefix and a trailing CRC8 byte. Each request method
 * stores its callback in a field and sends one command. When onReceiveMessage is called with a
 * reply, the command code picks a parser that copies fields by index into a result object and
 * passes it to the stored callback. Nothing is sent until setServerIoSession has supplied a
 * session.
 */
package pelvivex.poscard.server;

import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.ByteArrayBuffer;
import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

import pelvivex.poscard.server.entry.GongGuanInfoParam;
import pelvivex.poscard.server.entry.GongGuanInfoResult;
import pelvivex.poscard.server.entry.YKTConsumeParam;
import pelvivex.poscard.server.entry.YKTConsumeRecord;
import pelvivex.poscard.server.entry.YKTConsumeResult;
import pelvivex.poscard.server.entry.YKTMsgResult;
import pelvivex.poscard.server.entry.YKTTotalReportResult;

public class ServerUtil implements MessageListener{
	private NioSocketConnector connector;
	private IoSession serverIoSession;
	/**
	 * Command codes: each is written as the first line of a request, and the same value picks the
	 * reply parser in onReceiveMessage.
	 */
	public static final int rtGetClerkInfo = 102;
	public static final int rtYKT_Consume = 148;
	public static final int rtYKT_InitParameters = 154;
	public static final int rtYKT_TotalReport = 165;

	/**
	 * Shared instance, so every caller that uses it shares one connection and one callback per
	 * command.
	 */
	public static ServerUtil instance = new ServerUtil();

	/**
	 * Blocks until the connect attempt finishes or the 6000 ms timeout runs out. Any earlier
	 * connector is disposed first. On failure the new connector is disposed and onConnectTimeOut
	 * is called; the session is not stored here.
	 */
	public void connectServer(String host, int port, final ConnectListener listener) {  
		System.setProperty("java.net.preferIPv6Addresses", "false");
		IoSession session = null;  
		if (null != connector) {
			connector.dispose();
		}
		connector = new NioSocketConnector();  
		connector.setConnectTimeoutMillis(6000);  
		DefaultIoFilterChainBuilder chainBuilder = new DefaultIoFilterChainBuilder();  
		// 设置过滤器  
		ProtocolCodecFilter codecFilter = new ProtocolCodecFilter(  
				new SyCodecFactory(Charset.forName("GB18030"))
				);  
		chainBuilder.addLast("codec", codecFilter);  
		connector.setFilterChainBuilder(chainBuilder);  
		ServerIoHandler ioHandler = new ServerIoHandler(listener, this);
		connector.setHandler(ioHandler);  
		connector.getSessionConfig().setReadBufferSize(4 * 1024);  
		//10秒钟未读写，则此链接无效。  
		connector.getSessionConfig().setIdleTime(IdleStatus.BOTH_IDLE, 10);  
		// Make a new connection  
		try {  
			// If getSession throws, the catch leaves session null, which is handled as a timeout
			// below.
			ConnectFuture connectFuture = connector.connect(new InetSocketAddress(host, port));  
			connectFuture.awaitUninterruptibly();  
			session = connectFuture.getSession();  
		} catch (Exception e) {  
			e.printStackTrace();  
		}  
		if(null==session){
			connector.dispose();
			listener.onConnectTimeOut();  
		}
	}

	public void setServerIoSession(IoSession serverIoSession){
		this.serverIoSession = serverIoSession;
	}

	/**
	 * Frame: six decimal digits giving the whole frame length, then CRLF, the command, CRLF, each
	 * parameter followed by CRLF, then one CRC8 byte over everything before it. Example: command
	 * 148 with no parameters has the 7-byte body CRLF148CRLF, so the prefix is 000014 and the
	 * frame is 6+7+1 = 14 bytes.
	 */
	public void sendMessage(int cmd, String... msg) {
		if (null!=serverIoSession) {
			StringBuilder stringBuilder = new StringBuilder(String.format("\r\n%d\r\n", cmd));
			for (String params : msg) {
				stringBuilder.append(params + "\r\n");
			}
			try {
				// The length counts GB18030 bytes, not characters, to match the decoder, which
				// reads the prefix as a byte count.
				byte[] bs = stringBuilder.toString().getBytes("GB18030");
				
				byte[] tmpBs = (String.format("%06d", (bs.length+1+6)) + stringBuilder.toString()).getBytes("GB18030");
				byte b = (byte) Crc8.compute(tmpBs);
				ByteArrayBuffer arrayBuffer = new ByteArrayBuffer(bs.length + 1+6);
				arrayBuffer.append(tmpBs, 0, tmpBs.length);
				arrayBuffer.append(b);
				serverIoSession.write(arrayBuffer);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A new request replaces the earlier callback for its command, so a reply goes to whichever
	 * listener was stored last.
	 */
	private GongGuanInfoListener gongGuanInfoListener;
	private YKTConsumeListener yktConsumeListener;
	private YKTMsgListener yktMsgListener;
	private YKTTotalReportListener yktTotalReportListener;

	/**
	 * Seven fields are sent in this order, and the last three are always empty strings.
	 */
	public void getClerkInfo(final GongGuanInfoListener listener, GongGuanInfoParam params) {
		try {
			gongGuanInfoListener = listener;
			sendMessage(rtGetClerkInfo, params.ClerkMode, params.CardIDOrUDID, params.NeedPassWord, params.PassWord, "", "", "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sendYKTConsume(final YKTConsumeListener listener, YKTConsumeParam params) {
		try {
			yktConsumeListener = listener;
			sendMessage(rtYKT_Consume, params.UDID, params.DangAnID, params.JiShiCardID, params.Money);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void getYKTMsg(final YKTMsgListener listener, String udid) {
		try {
			yktMsgListener = listener;
			sendMessage(rtYKT_InitParameters, udid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void getYKTTotalReport(final YKTTotalReportListener listener, String udid) {
		try {
			yktTotalReportListener = listener;
			sendMessage(rtYKT_TotalReport, udid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fields 0 and 1 are always read; clerk details are filled only when there are more than 40
	 * fields, so that index 40 exists.
	 */
	private void processGongGuanInfo(List<String> msgList){
		GongGuanInfoResult result = new GongGuanInfoResult();
		result.setErrorCode(msgList.get(0));
		result.setErrorMsg(msgList.get(1));
		if (msgList.size()>40) {
			result.setDangAnID(msgList.get(2));
			result.setYuanGongBianHao(msgList.get(38));
			result.setYiMing(msgList.get(3));
			result.setXingMing(msgList.get(39));
			result.setGroupName(msgList.get(40));
			result.setState(msgList.get(4));
			result.setYKT_Balance(msgList.get(34));//34(员工卡余额)|35(食堂卡余额)
			result.setYKT_ShiTang_Balance(msgList.get(35));
		}
		gongGuanInfoListener.onResult(result);
	}

	/**
	 * Bill and balance fields (indices 2 to 5) are set only when the reply has more than five
	 * fields.
	 */
	private void processYKTConsume(List<String> msgList){
		YKTConsumeResult result = new YKTConsumeResult();
		result.setErrorCode(msgList.get(0));
		result.setErrorMsg(msgList.get(1));
		if (msgList.size()>5) {
			result.setXFBillID(msgList.get(2));
			result.setXFBillNo(msgList.get(3));
			result.setCurBlance(msgList.get(4));
			result.setCurBlance_ShiTang(msgList.get(5));
		}
		yktConsumeListener.onResult(result);
	}
	
	/**
	 * The settings at indices 2 to 6 are set only when there are more than six fields.
	 */
	private void processYKTMsg(List<String> msgList){
		YKTMsgResult result = new YKTMsgResult();
		result.setErrorCode(msgList.get(0));
		result.setErrorMsg(msgList.get(1));
		if (msgList.size()>6) {
			result.setYKTM_GuanLianKaoQin(msgList.get(2));
			result.setYKTM_NeedJiShi(msgList.get(3));
			result.setYKTM_ZiDongKouKuan(msgList.get(4));
			result.setYKTM_ZiDongKouKuanJinE(msgList.get(5));
			result.setYKTM_NeedPrintBill(msgList.get(6));
		}
		yktMsgListener.onResult(result);
	}
	
	/**
	 * Records are price/count pairs starting at index 7, stepping by two while both exist; the
	 * loop never reads index 6. Example: 11 fields give records from (7,8) and (9,10); 8 fields
	 * give an empty list.
	 */
	private void processYKTTotalReport(List<String> msgList){
		YKTTotalReportResult result = new YKTTotalReportResult();
		List<YKTConsumeRecord> records = new ArrayList<YKTConsumeRecord>();
		result.setErrorCode(msgList.get(0));
		result.setErrorMsg(msgList.get(1));
		result.setLocalName(msgList.get(2));
		result.setSysDate(msgList.get(3));
		result.setTotalCount(msgList.get(4));
		result.setTotalMoney(msgList.get(5));
		if (msgList.size()>7) {
			for (int i = 6; i+2 < msgList.size(); i+=2) {
				YKTConsumeRecord record = new YKTConsumeRecord();
				record.setPrice(msgList.get(i+1));
				record.setCount(msgList.get(i+2));
				records.add(record);
			}
		}
		result.setYktConsumeRecords(records);
		yktTotalReportListener.onResult(result);
	}

	@Override
	public void onReceiveMessage(int cmd, List<String> msgList) {
		System.out.println("cmd-"+cmd+":"+msgList);
		switch (cmd) {
		case rtGetClerkInfo:
			processGongGuanInfo(msgList);
			break;
		case rtYKT_Consume:
			processYKTConsume(msgList);
			break;
		case rtYKT_InitParameters:
			processYKTMsg(msgList);
			break;
		case rtYKT_TotalReport:
			processYKTTotalReport(msgList);
			break;
		default:
			break;
		}
	}

	public interface GongGuanInfoListener{
		void onResult(GongGuanInfoResult result);
	}

	public interface YKTConsumeListener{
		void onResult(YKTConsumeResult result);
	}
	
	public interface YKTMsgListener{
		void onResult(YKTMsgResult result);
	}
	
	public interface YKTTotalReportListener{
		void onResult(YKTTotalReportResult result);
	}
}
