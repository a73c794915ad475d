/*
 * Tests the dozdgir service: started by its receiver or directly, it reads password.txt, sets an
 * alarm that starts it again two minutes later, and listens to the accelerometer, starting the
 * dozdgir.mp3 sound when a y reading is more than 2 away from its reference. An empty password
 * stops the service. tilt sends the readings, and alarmSound reads the sound's state from the
 * shadow of dozdgir._mpd.
 */
package prirafen.masnooi.pazel;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import java.io.FileWriter;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DozdgirTest {
	private Application app;
	private Sensor accelerometer;

	@Before
	public void setUp() throws Exception {
		Phone.freshProcess();
		app = RuntimeEnvironment.getApplication();
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Gives the shadow sensor manager an accelerometer for the service to register with.
		shadowOf(sensors()).addSensor(accelerometer);
		// the alarm sound lasts one second
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.getAssets().openFd("dozdgir.mp3")),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	private SensorManager sensors() {
		return app.getSystemService(SensorManager.class);
	}

	private ShadowAlarmManager alarms() {
		return shadowOf(app.getSystemService(AlarmManager.class));
	}

	private ServiceController<dozdgir> start(String password, Intent intent) throws Exception {
		try (FileWriter w = new FileWriter(new java.io.File(app.getFilesDir(), "password.txt"))) {
			w.write(password);
		}
		// The password file is written before the service is created and started.
		return Robolectric.buildService(dozdgir.class, intent).create().startCommand(0, 1);
	}

	private void tilt(float y) {
		shadowOf(sensors()).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] {0.3f, y, 0.1f}).build());
	}

	private State alarmSound() {
		return shadowOf(dozdgir._mpd.getObject()).getState();
	}

	/** The receiver's start of the service, as it makes it from the broadcast it receives. */
	private Intent receive(Intent broadcast) {
		app.sendBroadcast(broadcast);
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(dozdgir.class.getName(), started.getComponent().getClassName());
		// filterEquals compares action, data, type, class and categories, so the broadcast kept
		// under b4a_internal_intent must match the one that was sent.
		assertTrue(broadcast.filterEquals(started.getParcelableExtra("b4a_internal_intent", Intent.class)));
		return started;
	}

	@Test
	public void alarmStartsTheGuardThatReschedulesItselfAndRingsWhenThePhoneMoves() throws Exception {
		Intent first = receive(new Intent(app, dozdgir.dozdgir_BR.class));
		long now = System.currentTimeMillis();
		ServiceController<dozdgir> service = start("1234", first);

		ShadowAlarmManager.ScheduledAlarm next = alarms().getNextScheduledAlarm();
		// The next alarm falls 120000 ms on, within 1 s.
		assertEquals(now + 2 * 60 * 1000, next.triggerAtTime, 1000);
		// The service leaves the foreground but keeps running.
		assertTrue(shadowOf(service.get()).isForegroundStopped());
		assertFalse(shadowOf(service.get()).isStoppedBySelf());
		assertEquals(State.PREPARED, alarmSound());
		// 9.8 sets the reference to 9, and 10.9 is only 1.9 above it, so no sound; 12 is 3 above
		// and starts the sound.
		tilt(9.8f);
		tilt(10.9f);
		assertEquals(State.PREPARED, alarmSound());
		tilt(12f);
		assertEquals(State.STARTED, alarmSound());

		// the alarm fires: its broadcast reaches the receiver, which starts the service again
		Intent again = receive(shadowOf(next.operation).getSavedIntent());
		service.withIntent(again).startCommand(0, 2);
		// A second start keeps a single sensor listener rather than adding another.
		assertEquals(1, shadowOf(sensors()).getListeners().size());
		service.destroy();
		// Destroying the service unregisters its listener.
		assertTrue(shadowOf(sensors()).getListeners().isEmpty());
	}

	@Test
	public void ringsOnlyPastTwoEitherWayAndTakesTheNextReadingAsNewReference() throws Exception {
		start("1234", new Intent(app, dozdgir.class));
		tilt(9.8f); // reference 9
		tilt(7f);
		// 7 and 11 are exactly 2 from 9, which does not ring; 6.9 is 2.1 below and does.
		tilt(11f);
		assertEquals(State.PREPARED, alarmSound());
		tilt(6.9f);
		assertEquals(State.STARTED, alarmSound());
		// After one second the one-second sound has completed.
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertEquals(State.PLAYBACK_COMPLETED, alarmSound());
		tilt(3.5f); // new reference 3, however far from 9
		assertEquals(State.PLAYBACK_COMPLETED, alarmSound());
		// 5.1 is 2.1 above the new reference 3, so the sound starts again.
		tilt(5.1f);
		assertEquals(State.STARTED, alarmSound());
	}

	@Test
	public void emptyPasswordStopsTheService() throws Exception {
		start("", new Intent(app, dozdgir.class));
		assertEquals(dozdgir.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// The service stops at once, so no alarm is scheduled.
		assertNull(alarms().peekNextScheduledAlarm());
		assertTrue(shadowOf(sensors()).getListeners().isEmpty()); // no reading reaches the alarm
	}
}
