/*
 * Browses device videos in one grid that shows either folders or the videos of one folder. Both
 * views read path, folder id and folder name of external videos, newest first. A folder tile calls
 * showVideos. onBackPressed, reached from the button or the system, rebuilds the folder grid while
 * isBucketload is 2 and otherwise closes the screen.
 */
package com.Mellano.Multiple.Accounts.Clonar.App.videogallery;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore.Video.Media;
import android.widget.Button;
import android.widget.GridView;

import com.Mellano.Multiple.Accounts.Clonar.App.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ActivityVideoGallery extends Activity {
	public static int isBucketload; // 1: folders show, 2: videos
	public static String videoUri;

	GridView imagegrid;
	Button btnBack;
	AdapterBucket bucketAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_gallery);
		imagegrid = findViewById(R.id.imagegrid);
		btnBack = findViewById(R.id.btnBack);
		btnBack.setOnClickListener(v -> onBackPressed());
		// This runs after btnBack is found, because the AdapterBucket constructor changes that
		// button's background.
		showBuckets();
	}

	void showBuckets() {
		// Rows come newest first, and the LinkedHashSet keeps first-seen order while dropping rows
		// that CustomList_Bucket's equality counts as repeats.
		Set<CustomList_Bucket> buckets = new LinkedHashSet<>();
		Cursor cursor = query(null, null);
		while (cursor.moveToNext())
			buckets.add(new CustomList_Bucket(cursor.getInt(1), cursor.getString(2),
					cursor.getString(0), true));
		cursor.close();
		bucketAdapter = new AdapterBucket(this, R.layout.video_gallery_item_adapter,
				new ArrayList<>(buckets));
		imagegrid.setAdapter(bucketAdapter);
	}

	void showVideos(int bucketId) {
		List<CustomList_VideoItem> videos = new ArrayList<>();
		Cursor cursor = query(Media.BUCKET_ID + " = ?", new String[] { "" + bucketId });
		while (cursor.moveToNext())
			videos.add(new CustomList_VideoItem(cursor.getString(0), false, false));
		cursor.close();
		imagegrid.setAdapter(new AdapterVideoItem(this,
				R.layout.video_gallery_item_adapter, videos, bucketAdapter));
	}

	/**
	 * The column order here fixes the cursor indices used above: 0 path, 1 folder id, 2 folder
	 * name.
	 */
	private Cursor query(String selection, String[] args) {
		return getContentResolver().query(Media.EXTERNAL_CONTENT_URI, new String[] { Media.DATA,
				Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME }, selection, args, Media.DATE_ADDED + " DESC");
	}

	@Override
	public void onBackPressed() {
		if (isBucketload == 2)
			showBuckets();
		else
			super.onBackPressed();
	}
}
