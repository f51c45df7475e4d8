/*
 * Checks the video gallery under Robolectric. Setup writes files of set lengths into Camera and
 * Movies folders of external storage, registers MediaStoreStandIn for the media authority and
 * starts the activity. The tiles helper reads and taps grid tiles, so the tests can walk folders,
 * back navigation, the too-large refusal and a pick, and can check formatBytes rounding.
 */
package com.Mellano.Multiple.Accounts.Clonar.App.videogallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.TextView;

import com.Mellano.Multiple.Accounts.Clonar.App.AppFlags;
import com.Mellano.Multiple.Accounts.Clonar.App.R;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;

import media.MediaStoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityVideoGalleryTest {
	ActivityVideoGallery activity;

	@Before
	public void openGallery() throws Exception {
		video("Camera/a.mp4", 1536);
		video("Camera/b.3gp", 734);
		// 1,700,000,000 bytes is 1.58 GB after three divisions by 1024, and the second test
		// expects this file to be refused.
		video("Camera/big.mkv", 1700000000L);
		video("Movies/c.webm", 1);
		// Registered after the files exist, since MediaStoreStandIn indexes external storage only
		// in its onCreate.
		Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
		activity = Robolectric.buildActivity(ActivityVideoGallery.class).setup().get();
	}

	void video(String path, long length) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), path);
		file.getParentFile().mkdirs();
		new RandomAccessFile(file, "rw").setLength(length);
	}

	/** Sorted name=size of each tile; taps the one named tap. */
	String tiles(String tap) {
		var adapter = activity.imagegrid.getAdapter();
		var tiles = new String[adapter.getCount()];
		for (int i = 0; i < tiles.length; i++) {
			var tile = adapter.getView(i, null, activity.imagegrid);
			TextView name = tile.findViewById(R.id.txtName);
			TextView size = tile.findViewById(R.id.txtSize);
			tiles[i] = name.getText() + "=" + size.getText();
			// With tap null the prefix is "null=", so no tile is tapped.
			if (tiles[i].startsWith(tap + "="))
				tile.findViewById(R.id.imageViewFromMediaChooserGridItemRowView).performClick();
		}
		// Sorting makes the result independent of the newest-first query order.
		Arrays.sort(tiles);
		return Arrays.toString(tiles);
	}

	@Test
	public void opensOnFoldersAndBackReturnsToThemThenCloses() {
		// Folder tiles show no size text; tapping Camera switches to its videos, and the button
		// brings the folders back.
		assertEquals("[Camera=, Movies=]", tiles("Camera"));
		activity.btnBack.performClick();
		assertEquals("[Camera=, Movies=]", tiles(null));
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aFolderListsItsVideosAndTappingOnePicksIt() {
		tiles("Camera");
		assertEquals("[a.mp4=1.5 KB, b.3gp=734 byte, big.mkv=1.58 GB]", tiles("big.mkv"));
		ShadowLooper.idleMainLooper();
		assertEquals("Video Size is too Large. Please select another Video.",
				ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// b.3gp at 734 bytes is accepted, stored as videoUri, and ends the screen with RESULT_OK.
		tiles("b.3gp");
		assertTrue(ActivityVideoGallery.videoUri.endsWith("/Camera/b.3gp"));
		assertEquals(ActivityVideoGallery.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void formatBytesTakesTheLargestUnitOfAtLeastOne() {
		AppFlags flags = new AppFlags();
		assertEquals("1023 byte", flags.formatBytes(1023));
		assertEquals("1 KB", flags.formatBytes(1024));
		assertEquals("1024 TB", flags.formatBytes(1L << 50));
	}
}
