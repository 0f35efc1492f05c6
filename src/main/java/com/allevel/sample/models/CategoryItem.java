/*
 * Holds one category's data and carries it across a Parcel. writeToParcel and CREATOR must use the
 * same field order: title, icon, description, id, then the image list. The gallery reads only the
 * title, icon and images. The description and id travel with the item but no method exposes them.
 */
package com.allevel.sample.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.allevel.design.model.Category;
import com.allevel.design.model.Image;

import java.util.ArrayList;

/**
 * One sample page: its title, icon, description and id, and the images it holds.
 */
public class CategoryItem implements Category {

	private String title;
	private int iconRes;
	private String description;
	private int id;
	private ArrayList<Image> images;

	public CategoryItem(String title, int iconRes, String description, int id,
			ArrayList<Image> images) {
		this.title = title;
		this.iconRes = iconRes;
		this.description = description;
		this.id = id;
		// The list is kept as passed, not copied, so getImages returns that same list.
		this.images = images;
	}

	@Override
	public int getIconRes() {
		return iconRes;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public ArrayList<Image> getImages() {
		return images;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeInt(iconRes);
		dest.writeString(description);
		dest.writeInt(id);
		// writeList records each element with its class, so the reader must be able to load the
		// concrete image class.
		dest.writeList(images);
	}

	public static final Parcelable.Creator<CategoryItem> CREATOR = new Parcelable.Creator<CategoryItem>() {

		@Override
		public CategoryItem createFromParcel(Parcel in) {
			String title = in.readString();
			int iconRes = in.readInt();
			String description = in.readString();
			int id = in.readInt();
			ArrayList<Image> images = new ArrayList<Image>();
			// Image's class loader is handed to readList so it can resolve the element classes
			// written above.
			in.readList(images, Image.class.getClassLoader());
			return new CategoryItem(title, iconRes, description, id, images);
		}

		@Override
		public CategoryItem[] newArray(int size) {
			return new CategoryItem[size];
		}
	};

}
