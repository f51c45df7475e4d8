/*
 * Fills the gallery grid with one tile per folder, showing its name and a Glide thumbnail of
 * bucketUrl, and sends a tap on the image to showVideos with that folder's id.
 */
package com.Mellano.Multiple.Accounts.Clonar.App.videogallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Mellano.Multiple.Accounts.Clonar.App.R;
import com.bumptech.glide.Glide;

import java.util.List;

/** Folders that hold videos; tapping one shows its videos. */
public class AdapterBucket extends ArrayAdapter<CustomList_Bucket> {
	private ActivityVideoGallery main;

	public AdapterBucket(ActivityVideoGallery main, int resourceId, List<CustomList_Bucket> list) {
		super(main, resourceId, list);
		// Marks folder mode, so the gallery's onBackPressed closes the screen instead of
		// rebuilding the folders.
		ActivityVideoGallery.isBucketload = 1;
		this.main = main;
		main.btnBack.setBackgroundResource(R.drawable.back);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		CustomList_Bucket bucket = getItem(position);
		if (view == null)
			view = View.inflate(main, R.layout.video_gallery_item_adapter, null);
		ImageView imageView = view.findViewById(R.id.imageViewFromMediaChooserGridItemRowView);
		((TextView) view.findViewById(R.id.txtName)).setText(bucket.bucketName);
		Glide.with(main).load(bucket.bucketUrl).placeholder(R.drawable.backgroundvideo)
				.error(R.drawable.backgroundvideo).into(imageView);
		// Set on every bind, since a recycled tile still holds the listener of the folder it
		// showed before.
		imageView.setOnClickListener(v -> main.showVideos(bucket.bucketId));
		return view;
	}
}
