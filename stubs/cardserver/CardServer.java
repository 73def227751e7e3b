package cardserver;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

import pelvivex.poscard.server.ServerIoHandler;
import pelvivex.poscard.server.ServerUtil;
import pelvivex.poscard.server.SyCodecFactory;

/**
 * Replacement for the card ("YKT") server, which cannot be had here. It listens on loopback,
 * decodes with the app's SyCodecFactory, answers in the frame of ServerUtil.sendMessage, and keeps
 * its data in memory, read from a UTF-8 properties file (see stubs/cardserver.properties):
 * LocalName, the five YKTM_ values, and one line per clerk keyed by card or ID number.
 * Usage: CardServer port dataFile
 */
public class CardServer extends IoHandlerAdapter {
	private final Properties data = new Properties();
	// clerk fields: DangAnID,YuanGongBianHao,YiMing,XingMing,GroupName,State,YKT_Balance,YKT_ShiTang_Balance,PassWord
	private final Map<String, String[]> clerks = new HashMap<String, String[]>();
	// the amounts charged, by terminal UDID
	private final Map<String, List<BigDecimal>> charges = new HashMap<String, List<BigDecimal>>();
	private int bills;

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), args[1]);
	}

	public static NioSocketAcceptor start(int port, String dataFile) throws Exception {
		CardServer server = new CardServer();
		try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
			server.data.load(reader);
		}
		for (String key : server.data.stringPropertyNames()) {
			if (server.data.getProperty(key).contains(",")) {
				server.clerks.put(key, server.data.getProperty(key).split(",", -1));
			}
		}
		NioSocketAcceptor acceptor = new NioSocketAcceptor();
		acceptor.getFilterChain().addLast("codec",
				new ProtocolCodecFilter(new SyCodecFactory(Charset.forName("GB18030"))));
		acceptor.setHandler(server);
		acceptor.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
		return acceptor;
	}

	@Override
	public void messageReceived(IoSession session, Object message) {
		List<String> request = ServerIoHandler.split((String) message);
		int cmd = Integer.parseInt(request.remove(0));
		List<String> reply = answer(cmd, request);
		ServerUtil out = new ServerUtil();
		out.setServerIoSession(session);
		out.sendMessage(cmd, reply.toArray(new String[0]));
	}

	private synchronized List<String> answer(int cmd, List<String> request) {
		switch (cmd) {
		case ServerUtil.rtGetClerkInfo:
			return clerkInfo(request.get(1), request.get(2), request.get(3));
		case ServerUtil.rtYKT_Consume:
			return consume(request.get(0), request.get(1), request.get(3));
		case ServerUtil.rtYKT_InitParameters:
			return Arrays.asList("0", "", data.getProperty("YKTM_GuanLianKaoQin"), data.getProperty("YKTM_NeedJiShi"),
					data.getProperty("YKTM_ZiDongKouKuan"), data.getProperty("YKTM_ZiDongKouKuanJinE"),
					data.getProperty("YKTM_NeedPrintBill"));
		case ServerUtil.rtYKT_TotalReport:
			return totalReport(request.get(0));
		default:
			return error("unknown command " + cmd);
		}
	}

	private List<String> clerkInfo(String cardIDOrUDID, String needPassWord, String passWord) {
		String[] clerk = clerks.get(cardIDOrUDID);
		if (clerk == null) {
			return error("unknown card " + cardIDOrUDID);
		}
		if ("1".equals(needPassWord) && !clerk[8].equals(passWord)) {
			return error("wrong password");
		}
		List<String> reply = new ArrayList<String>();
		for (int i = 0; i < 41; i++) {
			reply.add("");
		}
		reply.set(0, "0");
		reply.set(2, clerk[0]);
		reply.set(3, clerk[2]);
		reply.set(4, clerk[5]);
		reply.set(34, clerk[6]);
		reply.set(35, clerk[7]);
		reply.set(38, clerk[1]);
		reply.set(39, clerk[3]);
		reply.set(40, clerk[4]);
		return reply;
	}

	private List<String> consume(String udid, String dangAnID, String money) {
		String[] clerk = null;
		for (String[] each : clerks.values()) {
			if (each[0].equals(dangAnID)) {
				clerk = each;
			}
		}
		if (clerk == null) {
			return error("unknown clerk " + dangAnID);
		}
		BigDecimal amount;
		try {
			amount = new BigDecimal(money).setScale(2, RoundingMode.HALF_UP);
		} catch (NumberFormatException e) {
			return error("money is not a number: " + money);
		}
		BigDecimal balance = new BigDecimal(clerk[6]);
		if (amount.signum() <= 0 || amount.compareTo(balance) > 0) {
			return error("money must be above 0 and not above the balance " + clerk[6]);
		}
		clerk[6] = balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
		charges.computeIfAbsent(udid, k -> new ArrayList<BigDecimal>()).add(amount);
		bills++;
		return Arrays.asList("0", "", String.valueOf(bills), String.format("XF%06d", bills), clerk[6], clerk[7]);
	}

	private List<String> totalReport(String udid) {
		List<BigDecimal> amounts = charges.getOrDefault(udid, new ArrayList<BigDecimal>());
		BigDecimal total = BigDecimal.ZERO.setScale(2);
		TreeMap<BigDecimal, Integer> rows = new TreeMap<BigDecimal, Integer>();
		for (BigDecimal amount : amounts) {
			total = total.add(amount);
			rows.merge(amount, 1, Integer::sum);
		}
		List<String> reply = new ArrayList<String>(Arrays.asList("0", "", data.getProperty("LocalName"),
				new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
				String.valueOf(amounts.size()), total.toPlainString(), String.valueOf(rows.size())));
		for (Map.Entry<BigDecimal, Integer> row : rows.entrySet()) {
			reply.add(row.getKey().toPlainString());
			reply.add(String.valueOf(row.getValue()));
		}
		return reply;
	}

	private static List<String> error(String errorMsg) {
		return Arrays.asList("1", errorMsg);
	}
}
