/*
 * Parcelable contract for a titled group of images that can travel in Intents.
 */
package com.allevel.design.model;

import android.os.Parcelable;

import java.util.ArrayList;

public interface Category extends Parcelable {

	public int getIconRes();

	public String getTitle();

	public ArrayList<Image> getImages();

}
