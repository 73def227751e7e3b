/*
 * Checks IDcardController against the SDK classes under stubs. Opening sets the Ioctl mode from
 * the Build model. Reading returns the card placed through com.imagpay.Settings, or null when none
 * is placed.
 */
package com.MINEVEL.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import com.ctrl.gpio.Ioctl;
import com.imagpay.Settings;
import com.ivsign.android.IDCReader.UserIDCardInfo;

@RunWith(RobolectricTestRunner.class)
public class IDcardControllerTest {

	@Test
	public void switchesTheIoModeByModel() {
		ShadowBuild.setModel("T001(Q)");
		// Model T001(Q) gives scanner mode and T002 gives rfid. Each model gets a fresh controller
		// that is opened again.
		assertEquals(0, new IDcardController().IDcardController_Open());
		assertEquals("scanner", Ioctl.mode());
		ShadowBuild.setModel("T002");
		new IDcardController().IDcardController_Open();
		assertEquals("rfid", Ioctl.mode());
	}

	@Test
	public void readsTheCardOnlyWhileOneLies() {
		IDcardController controller = new IDcardController();
		controller.IDcardController_Open();
		Settings.putCard(null);
		assertNull(controller.IDcardController_Read());
		Settings.putCard(new UserIDCardInfo("110101199001011234"));
		assertEquals("110101199001011234", controller.IDcardController_Read().getIdNumber());
		// The card is static and shared, so it is cleared to leave an empty reader for later
		// tests.
		Settings.putCard(null);
	}
}
