/*
 * A picture entry filled through setters rather than a constructor. The one path serves as both
 * the full picture and the thumbnail, and getDescription returns a fixed empty string. Its Parcel
 * form is the name, then the path.
 */
package com.allevel.sample.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.allevel.design.model.Image;

/**
 * One picture of a sample page: its name and the path of the picture, which serves as its
 * thumbnail too.
 */
public class ImageItem implements Image {

	private String name;
	private String path;

	public void setName(String name) {
		this.name = name;
	}

	public void setPath(String path) {
		this.path = path;
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public String getThumbPath() {
		return path;
	}

	@Override
	public String getTitle() {
		return name;
	}

	@Override
	public String getDescription() {
		return "";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(path);
	}

	public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>() {

		@Override
		public ImageItem createFromParcel(Parcel in) {
			// The fields are restored through the setters in the order writeToParcel wrote them.
			ImageItem item = new ImageItem();
			item.setName(in.readString());
			item.setPath(in.readString());
			return item;
		}

		@Override
		public ImageItem[] newArray(int size) {
			return new ImageItem[size];
		}
	};

}
