/*
 * Robolectric tests of the ad path. DingshiService must start ToufangAct once per PERIOD and
 * PingmuService on each unlock broadcast. ToufangAct must show only the ads that the downloaded
 * config turns on, with the config's ids, or set up with placeholder ids when no config was
 * loaded.
 */
package com.torrarix.sniperhero;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import standin.AdServer;

/** The services open ToufangAct, which sets up, shows and forwards to the ad helpers. */
@RunWith(RobolectricTestRunner.class)
public class ToufangTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void clearFlags() {
		// The flags are static, so each test resets them to keep one test's config out of the
		// next.
		Arrays.fill(QuanjuCanshu.flags, 0);
	}

	private static String logs(String tag) {
		// Joins all messages of the tag with newlines, so contains searches the whole log since
		// the last clear.
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining("\n"));
	}

	private void assertToufangStarted() {
		Intent started = shadowOf(app).getNextStartedActivity();
		assertNotNull(started);
		assertEquals(ToufangAct.class.getName(), started.getComponent().getClassName());
		// The second read must be null, so exactly one activity was started since the last check.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void timerStartsToufangEachPeriod() {
		Robolectric.buildService(DingshiService.class).create().startCommand(0, 1);
		// Nothing starts at PERIOD − 1 s, one start comes a second later, and one more after a
		// further PERIOD, so the timer repeats.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DingshiService.PERIOD - 1000));
		assertNull(shadowOf(app).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertToufangStarted();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DingshiService.PERIOD));
		assertToufangStarted();
	}

	@Test
	public void unlockStartsToufang() {
		Robolectric.buildService(PingmuService.class).create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedActivity());
		app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		shadowOf(Looper.getMainLooper()).idle();
		assertToufangStarted();
	}

	@Test
	public void toufangShowsTheConfigsAdsWithItsIds() throws Exception {
		String ip = app.getString(R.string.ip);
		// AdServer listens on the port after the first colon of the ip string, e.g. 8080 from
		// host:8080.
		AdServer server = AdServer.start(Integer.parseInt(ip.substring(ip.indexOf(':') + 1)));
		try {
			Robolectric.buildActivity(FireActivity.class).setup();
			long end = System.currentTimeMillis() + 20000;
			// Polls for up to 20 s of wall time. Each pass idles 50 ms of looper time and sleeps
			// 10 ms of real time, so work on other threads gets real time to finish.
			while (!FireActivity.isFinishDownload && System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				Thread.sleep(10);
			}
		} finally {
			// Stopped in finally, so a failed download still frees the port.
			server.stop();
		}
		assertTrue("config not loaded", FireActivity.isFinishDownload);
		// Cleared so the checks below see only what ToufangAct logs.
		ShadowLog.clear();
		ActivityController<ToufangAct> controller = Robolectric.buildActivity(ToufangAct.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		String cb = logs("Chartboost");
		// startWithAppId is logged with its arguments, so this suffix matches the ids from the
		// served config.
		assertTrue(cb, cb.contains(", test-chartboost-app-id, test-chartboost-app-signature)"));
		assertTrue(cb, cb.contains("showInterstitial(Default)"));
		assertFalse(cb, cb.contains("showRewardedVideo"));
		String mv = logs("Mobvista");
		assertTrue(mv, mv.contains("showAppwallAd()"));
		assertFalse(mv, mv.contains("showFullscreenAd") || mv.contains("showFloatingAd") || mv.contains("showSoftKittyAd"));
		assertFalse(logs("Vungle").contains("playAd"));
		assertFalse(logs("AdColony").contains("show()"));
		assertFalse(logs("StartApp").contains("Banner("));
		assertFalse(logs("AppLovin").contains("show("));
		assertFalse(logs("MobileCore").contains("showInterstitial("));
		assertTrue(cb, cb.contains("onResume("));

		controller.pause();
		assertTrue(logs("Chartboost").contains("onPause("));
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void toufangUsesPlaceholdersWithoutIds() {
		Robolectric.buildActivity(ToufangAct.class).setup();
		assertTrue(logs("Chartboost").contains(", YOUR_CHARTBOOST_APP_ID, YOUR_CHARTBOOST_APP_SIGNATURE)"));
		assertTrue(logs("Mobvista").contains(", YOUR_MOBVISTA_APP_ID, YOUR_MOBVISTA_API_KEY)"));
	}
}
