/*
 * Holds one folder entry: either an id, name and url, or an arbitrary wrapped object, with a
 * folder flag in both cases. Equality and hashing use only bucketId, so entries built from an
 * object all have id 0 and compare equal.
 */
package com.Mellano.Multiple.Accounts.Clonar.App.videogallery;

public class CustomList_Bucket {
	public int bucketId;
	public String bucketName;
	public String bucketUrl = null;
	boolean flag;
	Object obj;

	public CustomList_Bucket(int bucketId, String bucketName, String bucketUrl,
			boolean isfolder) {
		this.bucketId = bucketId;
		// A null name is stored as an empty string, so readers never get null from bucketName.
		this.bucketName = ensureNotNull(bucketName);
		this.bucketUrl = bucketUrl;
		this.flag = isfolder;
	}
	public CustomList_Bucket(Object obj, boolean isfolder) {
		this.obj = obj;
		this.flag = isfolder;
	}
	public Object getObj() {
		return obj;
	}

	public boolean getFlag() {
		return flag;
	}

	@Override
	public int hashCode() {
		return bucketId;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof CustomList_Bucket))
			return false;
		CustomList_Bucket that = (CustomList_Bucket) object;
		return this.bucketId == that.bucketId;
	}

	public static String ensureNotNull(String value) {
		return value == null ? "" : value;
	}
}
