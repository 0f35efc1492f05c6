/*
 * Parcelable contract for one picture: a full path, a thumbnail path and its text.
 */
package com.allevel.design.model;

import android.os.Parcelable;

public interface Image extends  Parcelable{
	
	public String getPath();

	public String getThumbPath();

	public String getTitle();

	public String getDescription();
	

}
