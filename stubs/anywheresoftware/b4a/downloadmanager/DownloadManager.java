// Stand-in for the download manager library: downloads a URL to a file on a background thread and
// raises eventName_DownloadStatus(Downloaded, Total) on the main thread as the bytes arrive.
package anywheresoftware.b4a.downloadmanager;

import android.util.Log;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;

public class DownloadManager {
	private BA ba;
	private String event;
	private volatile boolean stopped;

	public void initialize(BA ba, String eventName) {
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_downloadstatus";
	}

	/** Downloads url to target, resuming at byte from when it is above 0. */
	public void download(final String url, final String target, final long from, BA processBA) {
		stopped = false;
		new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
					if (from > 0)
						c.setRequestProperty("Range", "bytes=" + from + "-");
					if (c.getResponseCode() / 100 != 2)
						throw new java.io.IOException("HTTP " + c.getResponseCode() + " for " + url);
					long total = from + c.getContentLengthLong();
					java.io.File f = new java.io.File(target);
					f.getParentFile().mkdirs();
					InputStream in = c.getInputStream();
					OutputStream out = new FileOutputStream(f, from > 0);
					try {
						byte[] buf = new byte[4096];
						long done = from;
						int n;
						while (!stopped && (n = in.read(buf)) != -1) {
							out.write(buf, 0, n);
							done += n;
							ba.raiseEventFromDifferentThread(DownloadManager.this, null, 0, event, false, new Object[] {done, total});
						}
					} finally {
						out.close();
						in.close();
					}
				} catch (Exception e) {
					Log.e("B4A", "download failed", e);
				}
			}
		}).start();
	}

	public void stop() {
		stopped = true;
	}
}
