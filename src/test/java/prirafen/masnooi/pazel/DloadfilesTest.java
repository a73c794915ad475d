/*
 * Runs the dloadfiles service against a local HTTP server. main1's process globals supply the
 * speech engine, the address and the name, and the service writes music/song.mp3 on external
 * storage, speaks progress milestones through that engine and tags the finished file with ID3v2
 * fields and a cover. The bytes reach the file while the service's events wait for the main
 * looper, which waitFor runs only when asked.
 */
package prirafen.masnooi.pazel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.mpatric.mp3agic.ID3v2;
import com.mpatric.mp3agic.Mp3File;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import anywheresoftware.b4a.BA;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DloadfilesTest {
	private HttpServer server;
	private ServiceController<dloadfiles> service;
	private final File mp3 = new File(Environment.getExternalStorageDirectory(), "music/song.mp3");

	@Before
	public void setUp() throws Exception {
		Phone.freshProcess();
	}

	@After
	public void tearDown() {
		// Both tests create the server through serve, so it is set here.
		server.stop(0);
	}

	/** Serves body on 127.0.0.1, or a 404 when body is null; returns the URL. */
	private String serve(final byte[] body) throws Exception {
		// Port 0 lets the system pick a free port, which is read back into the URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			// A length of -1 sends the 404 with no body.
			ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			try (OutputStream o = ex.getResponseBody()) {
				if (body != null)
					o.write(body);
			}
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/song.mp3";
	}

	/** main1's part: its speech engine bound, the address and the name set; then the service starts. */
	private ShadowTextToSpeech start(String url) {
		main.initializeProcessGlobals();
		// Binds the speech engine and reports a successful init by hand, so the engine is ready
		// before the service speaks.
		main1._tts1.Initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "prirafen.masnooi.pazel", "prirafen.masnooi.pazel.main1"), "tts1");
		ShadowTextToSpeech tts = shadowOf(main1._tts1.getObject());
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		main1._dloadadress = url;
		main1._mp3name1 = "song";
		// The address and the name are set before the service starts, because the service takes
		// them from main1.
		service = Robolectric.buildService(dloadfiles.class).create().startCommand(0, 1);
		return tts;
	}

	private static void waitFor(BooleanSupplier done, boolean idle) throws InterruptedException {
		// Polls every 5 ms for up to 10 s; with idle true each pass also runs the main looper's
		// pending tasks, and the final assert fails the test on a timeout.
		for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(5))
			if (idle)
				shadowOf(Looper.getMainLooper()).idle();
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void downloadsSpeaksTheMilestonesAndTagsTheMp3() throws Exception {
		// A real MP3 longer than 100 reads of the stand-in's 4 KB buffer, so each whole percentage
		// comes up in some callback however the reads fall: the asset, then 24 more runs of its frames.
		byte[] asset = RuntimeEnvironment.getApplication().getAssets().open("dozdgir.mp3").readAllBytes();
		ByteArrayOutputStream song = new ByteArrayOutputStream();
		song.write(asset);
		for (int i = 0; i < 24; i++)
			song.write(asset, 45, asset.length - 45);
		byte[] body = song.toByteArray();
		ShadowTextToSpeech tts = start(serve(body));
		String before = dloadfiles._stats;

		// the whole file arrives while the events wait for the main thread
		waitFor(() -> mp3.length() == body.length, false);
		assertArrayEquals(body, Files.readAllBytes(mp3.toPath()));
		// With the main looper not run, no progress event has changed _stats yet.
		assertEquals(before, dloadfiles._stats);

		waitFor(() -> "100".equals(dloadfiles._stats), true);
		// Only these milestones are spoken, in this order, ending with the completion message.
		assertEquals(Arrays.asList("1درصد دانلود شد", "20درصد", "40", "50درصد", "70", "80درصد", "90", "دانلود تمام شد"),
				tts.getSpokenTextList());
		byte[] tagged = Files.readAllBytes(mp3.toPath());
		// The tagged file ends with the body's bytes from offset 45 on, so the tag stands in front
		// of the frames in place of the first 45 bytes.
		assertArrayEquals(Arrays.copyOfRange(body, 45, body.length), Arrays.copyOfRange(tagged, tagged.length - body.length + 45, tagged.length));
		ID3v2 tag = new Mp3File(mp3.getPath()).getId3v2Tag();
		assertEquals("Demo Musics|song|ademo artist|demo comment|demo genre|image/jpeg", tag.getAlbum() + "|" + tag.getTitle() + "|"
				+ tag.getArtist() + "|" + tag.getComment() + "|" + tag.getGenreDescription() + "|" + tag.getAlbumImageMimeType());
		Bitmap cover = BitmapFactory.decodeByteArray(tag.getAlbumImage(), 0, tag.getAlbumImage().length);
		Bitmap vu1 = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open("anim1/vu1.jpg"));
		// The cover is compared with anim1/vu1.jpg by size and by one pixel.
		assertEquals(vu1.getWidth() + "x" + vu1.getHeight() + " " + vu1.getPixel(1, 1), cover.getWidth() + "x" + cover.getHeight() + " " + cover.getPixel(1, 1));
	}

	@Test
	public void aFailingUrlRaisesSpeaksAndTagsNothing() throws Exception {
		ShadowTextToSpeech tts = start(serve(null));
		String before = dloadfiles._stats;
		waitFor(() -> failures() == 1, true);
		// the same service started again, for an address where nothing listens
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/song.mp3";
		server.stop(0);
		main1._dloadadress = url;
		// A second start command on the running service, with start id 2.
		service.startCommand(0, 2);
		waitFor(() -> failures() == 2, true);
		// Runs the tasks still pending, so that any late event would show in the checks below.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(before, dloadfiles._stats);
		assertTrue(tts.getSpokenTextList().isEmpty());
		assertFalse(mp3.exists());
	}

	private static long failures() {
		// Counts the log lines tagged B4A that read download failed, one for each failed start.
		return ShadowLog.getLogsForTag("B4A").stream().filter(l -> "download failed".equals(l.msg)).count();
	}
}
