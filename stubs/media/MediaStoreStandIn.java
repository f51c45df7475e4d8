/*
 * Stand-in for the device's media store (content://media), which Robolectric lacks: the video
 * files under the external storage in a table with the media store's columns.
 */
package media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class MediaStoreStandIn extends ContentProvider {
	private SQLiteDatabase db = SQLiteDatabase.create(null);

	@Override
	public boolean onCreate() {
		db.execSQL("CREATE TABLE v (_data, bucket_id INT, bucket_display_name, date_added)");
		index(Environment.getExternalStorageDirectory());
		return true;
	}

	private void index(File dir) {
		for (File file : dir.listFiles()) {
			if (file.isDirectory())
				index(file);
			else if (file.getName().matches(".*\\.(mp4|3gp|mkv|webm)"))
				db.execSQL("INSERT INTO v VALUES (?, ?, ?, ?)", new Object[] { file.getPath(),
						dir.getPath().toLowerCase().hashCode(), dir.getName(), file.lastModified() / 1000 });
		}
	}

	@Override
	public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
		// Ignores the uri and always queries this one video table, unlike the platform media
		// store, which picks the table from the uri.
		return db.query("v", columns, selection, args, null, null, order);
	}

	public String getType(Uri u) { return null; }
	public Uri insert(Uri u, ContentValues v) { return null; }
	public int delete(Uri u, String s, String[] a) { return 0; }
	public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
}
