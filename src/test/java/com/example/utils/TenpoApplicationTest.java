/*
 * Checks what the application sets up when it starts: crash reports sent by mail, a host log line
 * only when debuggable, beacon background mode and the static values in Utils.
 */
package com.example.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import org.acra.ACRA;
import org.altbeacon.beacon.BeaconManager;
import org.junit.*;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

// ACRA.init binds once per JVM to the first app: the crash test must sort first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class TenpoApplicationTest {
	/**
	 * Robolectric's application for the current test.
	 */
	Application app = RuntimeEnvironment.getApplication();

	@Test
	public void crashIsMailed() throws Exception {
		// The exception is reported without crashing the test thread.
		ACRA.getErrorReporter().handleSilentException(new RuntimeException("boom"));
		Intent mail = null;
		// The mail intent may arrive late, so this polls up to 100 times at 100 ms, about 10
		// seconds in all; if nothing arrives, mail stays null and the next line throws.
		for (int i = 0; mail == null && i < 100; i++) {
			Thread.sleep(100);
			mail = shadowOf(app).getNextStartedActivity();
		}
		assertEquals("crash-reports@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("RuntimeException: boom"));
	}

	@Test
	public void debugLog() {
		// The flag is set before onCreate is rerun, so the host line is expected as the first log
		// entry under that tag.
		app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		app.onCreate();
		assertEquals("HOST: https://shop.example", ShadowLog.getLogsForTag("TenpoApplication").get(0).msg);
	}

	@Test
	public void powerSaver() {
		BeaconManager beacons = BeaconManager.getInstanceForApplication(app);
		// Background mode is expected to be uninitialized until setup() takes an activity through
		// its lifecycle.
		assertTrue(beacons.isBackgroundModeUninitialized());
		Robolectric.buildActivity(Activity.class).setup();
		assertFalse(beacons.isBackgroundModeUninitialized());
	}

	@Test
	public void start() {
		assertEquals("net.beltevo.dfikkvsf", Utils.PACKAGE_NAME);
		assertEquals("524", Utils.SHOP_ID);
		assertEquals("1", Utils.DESIGN_ID);
		assertEquals("https://shop.example", Utils.URL);
		// The flag is not set in this test, so no host line is expected.
		assertTrue(ShadowLog.getLogsForTag("TenpoApplication").isEmpty());
	}
}
