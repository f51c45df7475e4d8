/*
 * Fills the activity's two-column grid with video thumbnails, each showing the file's size and
 * name, and lets a tap choose one. The constructor resets the activity's grid and back button.
 * getView inflates or recycles a cell, sizes a square thumbnail from the screen width and has
 * Glide load it. A tap checks the file size, stores the chosen url in the activity's static
 * videoUri, sets RESULT_OK with no result Intent and finishes the activity.
 */
package com.Mellano.Multiple.Accounts.Clonar.App.videogallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Mellano.Multiple.Accounts.Clonar.App.AppFlags;
import com.Mellano.Multiple.Accounts.Clonar.App.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class AdapterVideoItem extends ArrayAdapter<CustomList_VideoItem> {
	private List<CustomList_VideoItem> mGalleryModelList;
	private ActivityVideoGallery main;

	LayoutInflater viewInflater;
	int numberofitem = 0;
	private int mWidth;

	AdapterBucket bucketAdapter;

	public AdapterVideoItem(ActivityVideoGallery main, int resourceId,
			List<CustomList_VideoItem> videoList,
			AdapterBucket bucketAdapter) {
		super(main, resourceId, videoList);
		// Writes shared static state on the activity as soon as this adapter is created.
		ActivityVideoGallery.isBucketload = 2;

		mGalleryModelList = videoList;
		this.main = main;
		this.bucketAdapter = bucketAdapter;

		viewInflater = LayoutInflater.from(this.main);

		this.main.imagegrid.setNumColumns(2);
		this.main.btnBack.setBackgroundResource(R.drawable.bucketback);

	}

	@Override
	public int getCount() {

		return mGalleryModelList.size();
	}

	@Override
	public CustomList_VideoItem getItem(int position) {
		return mGalleryModelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		if (view == null) {

			// mWidth is only read on inflation, so recycled cells reuse the width taken when the
			// first cell was built.
			mWidth = main.getResources().getDisplayMetrics().widthPixels;

			view = viewInflater.inflate(
					R.layout.video_gallery_item_adapter, parent, false);
			holder = new ViewHolder();
			holder.imageView = view
					.findViewById(R.id.imageViewFromMediaChooserGridItemRowView);
			holder.sizeTextView = view.findViewById(R.id.txtSize);
			holder.nameTextView = view.findViewById(R.id.txtName);
			view.setTag(holder);
		} else
			holder = (ViewHolder) view.getTag();
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imageView
				.getLayoutParams();
		// Two cells per row, each less a 15dp margin; for example, 1080 px wide at density 3 gives
		// 540 - 45 = 495 px.
		layoutParams.width = mWidth / 2 - dpToPx(15);
		layoutParams.height = mWidth / 2 - dpToPx(15);
		holder.imageView.setLayoutParams(layoutParams);

		// If the path cannot be read as a file, the size falls back to "0 byte" and the name keeps
		// whatever the recycled cell last showed.
		try {
			File videoFile = new File(mGalleryModelList.get(position).url);
			holder.sizeTextView.setText(new AppFlags().formatBytes(videoFile
					.length()));
			holder.nameTextView.setText(videoFile.getName());
		} catch (Exception e) {
			holder.sizeTextView.setText("0 byte");

		}
		Glide.with(main)
				.load(mGalleryModelList.get(position).url.toString())
				.placeholder(R.drawable.backgroundvideo)
				.error(R.drawable.backgroundvideo).into(holder.imageView);

		holder.imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					File videoFile = new File(mGalleryModelList.get(position).url);
					// Size is measured in units of 1024^3 bytes; a 2,147,483,648-byte file gives
					// 2.0 and is rejected.
					float sizeInGb = (float) (videoFile.length() / (1024.0 * 1024 * 1024));
					if (sizeInGb > 1.5) {
						Toast.makeText(
								main,
								"Video Size is too Large. Please select another Video.",
								Toast.LENGTH_LONG).show();
						return;
					}
				} catch (Exception es) {

				}

				ActivityVideoGallery.videoUri = mGalleryModelList.get(position).url;
				main.setResult(Activity.RESULT_OK);
				main.finish();
			}
		});

		return view;
	}

	class ViewHolder {
		ImageView imageView;
		TextView sizeTextView;
		TextView nameTextView;
	}

	/**
	 * Adding 0.5 before the int cast rounds positive results to the nearest pixel; 15dp at density
	 * 2.625 is 39.375 + 0.5, which gives 39.
	 */
	public int dpToPx(int value) {
		float density = main.getResources().getDisplayMetrics().density;
		return (int) ((value * density) + 0.5f);
	}
}
