// Stand-in for the audio tag library: writes ID3 tags and a cover into an MP3 file, through mp3agic.
package com.audio.info;

import android.graphics.Bitmap;

import com.mpatric.mp3agic.ID3v2;
import com.mpatric.mp3agic.ID3v24Tag;
import com.mpatric.mp3agic.Mp3File;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class MediaMetadataRetrieverClass {
	private String path;
	private final ID3v2 tag = new ID3v24Tag();

	public void AudioPath(String dir, String fileName) {
		path = new File(dir, fileName).toString();
	}

	public void setAlbum(String album) {
		tag.setAlbum(album);
	}

	public void setTitle(String title) {
		tag.setTitle(title);
	}

	public void setArtist(String artist) {
		tag.setArtist(artist);
	}

	public void setComment(String comment) {
		tag.setComment(comment);
	}

	/** Any text: ID3v24Tag writes it as the TCON frame (ID3v2.3 tags here take only ID3v1 genre names). */
	public void setGenre(String genre) {
		tag.setGenreDescription(genre);
	}

	public void SetMusicBitmap(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		tag.setAlbumImage(out.toByteArray(), "image/jpeg");
	}

	/** Writes the tags into the file. */
	public void Update() throws Exception {
		Mp3File mp3 = new Mp3File(path);
		mp3.setId3v2Tag(tag);
		File tmp = new File(path + ".tmp");
		mp3.save(tmp.toString());
		if (!tmp.renameTo(new File(path)))
			throw new java.io.IOException("cannot replace " + path);
	}
}
