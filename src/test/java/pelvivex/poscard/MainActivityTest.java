/*
 * Each test starts the test card server on a free loopback port with its properties file. It then
 * saves that server in the app's preferences and builds the activity through resume, waiting on
 * the views while real MINA threads answer. Expected texts such as the default amount, the name
 * and the balances come from that data file.
 */
package pelvivex.poscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.MINEVEL.controllers.IDcardController;
import com.ctrl.gpio.Ioctl;
import com.ivsign.android.IDCReader.UserIDCardInfo;

import cardserver.CardServer;

/** The jobs from the app's start, against the card server replacement on loopback. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private NioSocketAcceptor server;
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the OS choose a free port, and port() reads it back.
		server = CardServer.start(0, "stubs/cardserver.properties");
		// A fixed ANDROID_ID gives every request the same udid, which the server groups charges
		// by.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
				"POS1");
	}

	@After
	public void stop() {
		com.imagpay.Settings.putCard(null);
		// Pause stops polling and closes the reader, and destroy closes the session, all before
		// the server goes away.
		controller.pause().stop().destroy();
		server.dispose();
	}

	private String port() {
		return String.valueOf(((InetSocketAddress) server.getLocalAddress()).getPort());
	}

	private void start(String serverPort) {
		// Passing null leaves the settings empty, so onCreate opens the settings dialog instead of
		// connecting.
		if (serverPort != null) {
			// commit writes synchronously, so onCreate finds the values.
			RuntimeEnvironment.getApplication().getSharedPreferences("poscard", Context.MODE_PRIVATE)
					.edit().putString("ServerIP", "127.0.0.1").putString("ServerPort", serverPort).commit();
		}
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/** Runs the main looper, its clock included, until the replies from MINA's threads have landed. */
	private void await(BooleanSupplier done) throws InterruptedException {
		// The sleep gives MINA's threads real time to answer. idleFor advances Robolectric's
		// paused clock, so posted replies and the one-second card poll run. The limit is 10 s of
		// real time.
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		}
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void awaitText(int id, String text) throws InterruptedException {
		await(() -> text.equals(text(id)));
	}

	private void click(int... ids) {
		for (int id : ids) {
			activity.findViewById(id).performClick();
		}
	}

	private void startWithClerk() throws InterruptedException {
		start(port());
		// Waiting for the default amount first proves the connection and the YKT message have
		// completed before a card is placed.
		awaitText(R.id.txt_cost, "10");
		com.imagpay.Settings.putCard(new UserIDCardInfo("110101199001011234"));
		awaitText(R.id.txt_name, "张三");
	}

	@Test
	public void connectsAndLoadsTheDefaultAmount() throws Exception {
		start(port());
		awaitText(R.id.txt_cost, "10");
		assertEquals(View.GONE, activity.findViewById(R.id.layout_msg).getVisibility());
	}

	@Test
	public void showsTheClerkOfTheCardOnTheReader() throws Exception {
		startWithClerk();
		assertEquals("110101199001011234", text(R.id.txt_cardNo));
		assertEquals("100.00", text(R.id.txt_balance));
		assertEquals("50.00", text(R.id.txt_balance_ShiTang));
	}

	@Test
	public void chargesTheTypedAmountOnceAClerkIsShown() throws Exception {
		start(port());
		awaitText(R.id.txt_cost, "10");
		click(R.id.btn_ok);
		// Without a clerk, OK shows the prompt at once without asking the server.
		assertEquals(activity.getString(R.string.Please_input_card_information), text(R.id.txt_msgValue));

		com.imagpay.Settings.putCard(new UserIDCardInfo("110101199001011234"));
		awaitText(R.id.txt_name, "张三");
		// Clear, 2, 5, 5 and delete give "25", so 25.00 is charged from 100.00 to reach 75.00, and
		// the keypad returns to the default "10".
		click(R.id.btn_clear, R.id.btn_2, R.id.btn_5, R.id.btn_5, R.id.btn_delete, R.id.btn_ok);
		awaitText(R.id.txt_balance, "75.00");
		assertEquals(activity.getString(R.string.success) + " XF000001", text(R.id.txt_msgValue));
		assertEquals("10", text(R.id.txt_cost));

		// btn_msgOk hides the box first, so the wait sees it reappear. 99 is above the 75.00
		// balance, so the reply is an error whose text names the balance, and the balance stays
		// unchanged.
		click(R.id.btn_msgOk, R.id.btn_clear, R.id.btn_9, R.id.btn_9, R.id.btn_ok);
		await(() -> activity.findViewById(R.id.layout_msg).getVisibility() == View.VISIBLE);
		assertTrue(text(R.id.txt_msgValue).contains("75.00"));
		assertEquals("75.00", text(R.id.txt_balance));
	}

	@Test
	public void showsTheTotalReportFromTheMenu() throws Exception {
		startWithClerk();
		click(R.id.btn_ok);
		// OK with the default 10 takes 100.00 to 90.00, so the report that follows has one charge
		// of 10.00.
		awaitText(R.id.txt_balance, "90.00");
		shadowOf(activity).clickMenuItem(R.id.item_print);
		await(() -> text(R.id.txt_msgValue).startsWith("第一食堂"));
		assertTrue(text(R.id.txt_msgValue).endsWith("\n1 / 10.00\n10.00 x 1"));
	}

	@Test
	public void asksForTheServerAndConnectsToTheOneSet() throws Exception {
		// A port that was just bound and closed gives a connection that fails.
		ServerSocket nothing = new ServerSocket(0);
		String deadPort = String.valueOf(nothing.getLocalPort());
		nothing.close();
		start(null);
		setServer(deadPort);
		awaitText(R.id.txt_msgValue, activity.getString(R.string.connect_error));

		// serverIoSession is null after the failure, so OK in the dialog connects at once.
		shadowOf(activity).clickMenuItem(R.id.item_set);
		setServer(port());
		awaitText(R.id.txt_cost, "10");
	}

	private void setServer(String serverPort) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(R.id.edt_ServerIP)).setText("127.0.0.1");
		((EditText) dialog.findViewById(R.id.edt_ServerPort)).setText(serverPort);
		dialog.findViewById(R.id.btn_SetOk).performClick();
	}

	@Test
	public void laserIsOnInFrontAndExitClosesLaserAndReader() throws Exception {
		start(port());
		// After resume the test expects pin 22 at level 1 in the Ioctl stub, and expects 0 after
		// pause.
		assertEquals(1, Ioctl.level(22));
		shadowOf(activity).clickMenuItem(R.id.item_exit);
		assertTrue(activity.isFinishing());
		// Exit only finishes the activity. The test drives pause itself, after which the closed
		// reader returns null even with a card placed.
		controller.pause();
		assertEquals(0, Ioctl.level(22));
		com.imagpay.Settings.putCard(new UserIDCardInfo("110101199001011234"));
		assertNull(IDcardController.getInstance(activity).IDcardController_Read());
	}
}
