// Stand-in for the B4A runtime's MediaPlayer wrapper.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	private BA ba;
	private String eventName;

	/** eventName_complete is raised when a sound ends. */
	public void Initialize2(final BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		MediaPlayer mp = new MediaPlayer();
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer p) {
				ba.raiseEvent(MediaPlayerWrapper.this, MediaPlayerWrapper.this.eventName + "_complete");
			}
		});
		setObject(mp);
	}

	/** Loads a sound from a folder or, with File.DirAssets, from the assets. */
	public void Load(String dir, String fileName) throws Exception {
		MediaPlayer mp = getObject();
		mp.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			AssetFileDescriptor fd = ba.context.getAssets().openFd(fileName);
			mp.setDataSource(fd);
			fd.close();
		} else {
			mp.setDataSource(new java.io.File(dir, fileName).toString());
		}
		mp.prepare();
	}

	public void Play() {
		getObject().start();
	}
}
