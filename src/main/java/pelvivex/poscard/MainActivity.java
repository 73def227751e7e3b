/*
 * Drives one sale at a time. onCreate wires the keypad and connects, and onResume opens the reader
 * and laser and starts a one-second poll. A newly read ID number triggers a clerk lookup, and a
 * successful reply becomes the clerk that OK charges. Every request goes through the
 * ServerUtil.instance singleton with a callback that hops to the UI thread, so all fields and
 * views except serverIoSession change only there. The session is written by MINA's thread in
 * onConnected and cleared on the UI thread in onDisConnect. The first reply after connecting, the
 * YKT message, sets the amount the keypad falls back to.
 */
package pelvivex.poscard;

import org.apache.mina.core.session.IoSession;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.MINEVEL.controllers.IDcardController;
import com.MINEVEL.controllers.LaserlightController;
import com.ivsign.android.IDCReader.UserIDCardInfo;

import pelvivex.poscard.server.ConnectListener;
import pelvivex.poscard.server.ServerUtil;
import pelvivex.poscard.server.entry.GongGuanInfoParam;
import pelvivex.poscard.server.entry.GongGuanInfoResult;
import pelvivex.poscard.server.entry.YKTConsumeParam;
import pelvivex.poscard.server.entry.YKTConsumeRecord;
import pelvivex.poscard.server.entry.YKTConsumeResult;
import pelvivex.poscard.server.entry.YKTMsgResult;
import pelvivex.poscard.server.entry.YKTTotalReportResult;

/**
 * The terminal's screen: the clerk whose card lies on the reader, the amount typed on the keypad,
 * and a message box. Server replies arrive on MINA's threads and change the views on the UI thread.
 */
public class MainActivity extends Activity implements ConnectListener {
	/**
	 * readCard is posted and removed through this one main-looper handler, so the removeCallbacks
	 * in onPause really stops the poll.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private SharedPreferences settings;
	/**
	 * Volatile because onConnected writes it on a MINA thread, while showSettings and onDestroy
	 * read it on the UI thread.
	 */
	private volatile IoSession serverIoSession;
	private String udid;
	private IDcardController idcardController;
	/**
	 * This is the ID number of the previous poll, or null when no card lay there. A card taken off
	 * and put back therefore differs from null and is looked up again.
	 */
	private String lastIdNumber;
	/**
	 * This holds the last successful lookup and is null after a failed one, which makes consume
	 * refuse. Taking the card away does not clear it, since showClerk runs only on a lookup reply.
	 */
	private GongGuanInfoResult clerk;
	/**
	 * The amount the keypad is reset to after a charge. It stays empty unless the YKT message
	 * turns automatic deduction on.
	 */
	private String defaultCost = "";
	private TextView txtCardNo, txtName, txtBalance, txtBalanceShiTang, txtCost, txtMsgValue;
	private View layoutMsg;

	// Polls the reader about once a second while in front; a card is looked up once while it lies there.
	private final Runnable readCard = new Runnable() {
		public void run() {
			UserIDCardInfo card = idcardController.IDcardController_Read();
			final String idNumber = card == null ? null : card.getIdNumber();
			if (idNumber != null && !idNumber.equals(lastIdNumber)) {
				GongGuanInfoParam params = new GongGuanInfoParam();
				params.ClerkMode = "2";
				params.CardIDOrUDID = idNumber;
				params.NeedPassWord = "0";
				params.PassWord = "";
				// idNumber is captured here, so the reply shows the number that was looked up even
				// if later polls have moved lastIdNumber on.
				ServerUtil.instance.getClerkInfo(result -> runOnUiThread(() -> showClerk(idNumber, result)), params);
			}
			// This is set on every poll, including null, so "no card" resets the change check.
			lastIdNumber = idNumber;
			// Reschedules itself; only onPause stops the loop.
			handler.postDelayed(this, 1000);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		settings = getSharedPreferences("poscard", MODE_PRIVATE);
		// This ANDROID_ID is the terminal id that the YKT message, consume and report requests all
		// send.
		udid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		txtCardNo = findViewById(R.id.txt_cardNo);
		txtName = findViewById(R.id.txt_name);
		txtBalance = findViewById(R.id.txt_balance);
		txtBalanceShiTang = findViewById(R.id.txt_balance_ShiTang);
		txtCost = findViewById(R.id.txt_cost);
		txtMsgValue = findViewById(R.id.txt_msgValue);
		layoutMsg = findViewById(R.id.layout_msg);
		int[] digits = { R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6,
				R.id.btn_7, R.id.btn_8, R.id.btn_9 };
		// The array lists the buttons in digit order, so index i is the digit typed. The amount is
		// plain text with no length or leading-zero check.
		for (int i = 0; i < digits.length; i++) {
			final String digit = String.valueOf(i);
			findViewById(digits[i]).setOnClickListener(v -> txtCost.append(digit));
		}
		findViewById(R.id.btn_delete).setOnClickListener(v -> {
			CharSequence cost = txtCost.getText();
			// Math.max keeps an empty amount empty; "25" becomes "2".
			txtCost.setText(cost.subSequence(0, Math.max(0, cost.length() - 1)));
		});
		findViewById(R.id.btn_clear).setOnClickListener(v -> txtCost.setText(""));
		findViewById(R.id.btn_ok).setOnClickListener(v -> consume());
		findViewById(R.id.btn_msgOk).setOnClickListener(v -> layoutMsg.setVisibility(View.GONE));
		// This runs once per activity; later connections come from onDisConnect and the settings
		// dialog.
		connect();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Opened on each resume and closed in reverse order in onPause.
		idcardController = IDcardController.getInstance(this);
		idcardController.IDcardController_Open();
		LaserlightController.getInstance().LaserlightController_Open();
		// The first read runs at once, and later reads follow every second.
		handler.post(readCard);
	}

	@Override
	protected void onPause() {
		// The poll is removed before the reader closes, so no read runs against a closed reader.
		handler.removeCallbacks(readCard);
		LaserlightController.getInstance().LaserlightController_Close();
		idcardController.IDcardController_Close();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Closing fires onDisConnect, whose isDestroyed check keeps it from reconnecting.
		if (serverIoSession != null) {
			serverIoSession.closeNow();
		}
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.item_set:
			showSettings();
			return true;
		case R.id.item_print:
			// The report covers this terminal's udid only.
			ServerUtil.instance.getYKTTotalReport(result -> runOnUiThread(() -> showReport(result)), udid);
			return true;
		case R.id.item_exit:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/** Connects to the server in the settings off the main thread; asks for it when none is set. */
	private void connect() {
		final String host = settings.getString("ServerIP", "");
		final String port = settings.getString("ServerPort", "");
		// With no host or port the dialog opens instead, and its OK calls connect again.
		if (host.isEmpty() || port.isEmpty()) {
			showSettings();
			return;
		}
		new Thread(() -> ServerUtil.instance.connectServer(host, Integer.parseInt(port), this)).start();
	}

	private void showSettings() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.fragment_set);
		final EditText edtServerIP = dialog.findViewById(R.id.edt_ServerIP);
		final EditText edtServerPort = dialog.findViewById(R.id.edt_ServerPort);
		edtServerIP.setText(settings.getString("ServerIP", ""));
		edtServerPort.setText(settings.getString("ServerPort", ""));
		dialog.findViewById(R.id.btn_SetOk).setOnClickListener(v -> {
			settings.edit().putString("ServerIP", edtServerIP.getText().toString().trim())
					.putString("ServerPort", edtServerPort.getText().toString().trim()).apply();
			dialog.dismiss();
			// A closed session connects again with the new settings (onDisConnect).
			if (serverIoSession != null) {
				serverIoSession.closeNow();
			} else {
				// When there is no session to close, connecting runs at once with the values just
				// saved.
				connect();
			}
		});
		dialog.findViewById(R.id.btn_SetCancel).setOnClickListener(v -> dialog.dismiss());
		dialog.show();
	}

	@Override
	public void onConnected(IoSession session) {
		serverIoSession = session;
		// ServerUtil gets the session before the first request, because requests are written
		// through it.
		ServerUtil.instance.setServerIoSession(session);
		ServerUtil.instance.getYKTMsg(result -> runOnUiThread(() -> showYKTMsg(result)), udid);
	}

	@Override
	public void onDisConnect() {
		// The whole body runs on the UI thread. A dropped session and one closed by the settings
		// dialog both reconnect with the current settings, but a finishing activity does not.
		runOnUiThread(() -> {
			serverIoSession = null;
			showMessage(getString(R.string.connect_error));
			if (!isFinishing() && !isDestroyed()) {
				connect();
			}
		});
	}

	@Override
	public void onConnectTimeOut() {
		// A timeout only shows the error and does not retry; the user retries through the
		// settings.
		runOnUiThread(() -> showMessage(getString(R.string.connect_error)));
	}

	private void consume() {
		if (clerk == null) {
			showMessage(getString(R.string.Please_input_card_information));
			return;
		}
		YKTConsumeParam params = new YKTConsumeParam();
		params.UDID = udid;
		// The charge names the clerk by DangAnID. Money is the typed text as is and may be empty,
		// so the server decides whether it is valid.
		params.DangAnID = clerk.getDangAnID();
		params.JiShiCardID = "";
		params.Money = txtCost.getText().toString();
		ServerUtil.instance.sendYKTConsume(result -> runOnUiThread(() -> showConsume(result)), params);
	}

	private void showYKTMsg(YKTMsgResult result) {
		if (isDone(result.getErrorCode(), result.getErrorMsg())) {
			// When the flag is "1" and the amount is "10", the keypad shows 10; any other flag
			// gives an empty default.
			defaultCost = "1".equals(result.getYKTM_ZiDongKouKuan()) ? result.getYKTM_ZiDongKouKuanJinE() : "";
			txtCost.setText(defaultCost);
		}
	}

	private void showClerk(String idNumber, GongGuanInfoResult result) {
		boolean done = isDone(result.getErrorCode(), result.getErrorMsg());
		// On failure clerk becomes null and the card number is blanked. Name and balances still
		// show whatever the failed reply carries.
		clerk = done ? result : null;
		txtCardNo.setText(done ? idNumber : "");
		txtName.setText(result.getXingMing());
		txtBalance.setText(result.getYKT_Balance());
		txtBalanceShiTang.setText(result.getYKT_ShiTang_Balance());
	}

	private void showConsume(YKTConsumeResult result) {
		if (isDone(result.getErrorCode(), result.getErrorMsg())) {
			txtBalance.setText(result.getCurBlance());
			txtBalanceShiTang.setText(result.getCurBlance_ShiTang());
			// On success the keypad returns to the default. On failure isDone shows the error and
			// the typed amount stays.
			txtCost.setText(defaultCost);
			showMessage(getString(R.string.success) + " " + result.getXFBillNo());
		}
	}

	private void showReport(YKTTotalReportResult result) {
		if (isDone(result.getErrorCode(), result.getErrorMsg())) {
			// The text has the local name, the date, then "count / money", then one "price x
			// count" line per record, such as "1 / 10.00" followed by "10.00 x 1".
			StringBuilder report = new StringBuilder(result.getLocalName() + "\n" + result.getSysDate() + "\n"
					+ result.getTotalCount() + " / " + result.getTotalMoney());
			for (YKTConsumeRecord record : result.getYktConsumeRecords()) {
				report.append("\n" + record.getPrice() + " x " + record.getCount());
			}
			showMessage(report.toString());
		}
	}

	/** ErrorCode "0" is done; any other shows ErrorMsg. */
	private boolean isDone(String errorCode, String errorMsg) {
		// The error is shown here as a side effect, so the callers only check the result.
		if (!"0".equals(errorCode)) {
			showMessage(errorMsg);
		}
		return "0".equals(errorCode);
	}

	/**
	 * The box stays until btn_msgOk hides it, and a newer message overwrites the text.
	 */
	private void showMessage(String text) {
		txtMsgValue.setText(text);
		layoutMsg.setVisibility(View.VISIBLE);
	}
}
