/*
 * Shows a two-level gallery in one activity: a list of the categories sent in the Intent, then the
 * images of a tapped category, then a detail view of one image. The field category marks the
 * level. When it is null the list shows categories, and when it is set the list shows that
 * category's images, so a click's position indexes whichever list is current. Back undoes the
 * steps in reverse order. Every picture is read from the app's assets by load.
 */
package com.allevel.design;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.allevel.design.model.Category;
import com.allevel.design.model.Image;
import com.allevel.design.themes.Themes;
import com.allevel.tutorial.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Lists the categories it is handed, then the images of the one tapped, then one image large.
 * Back steps from the image to the images, and from the images to the categories.
 */
public class GalleryCategoryActivity extends Activity {

	ArrayList<Category> categories;
	/**
	 * Null while the categories are listed. It is set when one is tapped and cleared again by
	 * back.
	 */
	Category category;
	Typeface font;
	ListView list;
	/**
	 * The detail view, shown in place of the list while one image is open.
	 */
	View image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);
		// The keys are the same string resources that the caller puts the extras under.
		Intent intent = getIntent();
		// The list arrives through a Parcel, so its items are copies rebuilt by their classes'
		// CREATORs.
		categories = intent.getParcelableArrayListExtra(getString(R.string.categories));
		// With no THEME extra the theme falls back to THEME1. Themes.getFont only accepts an index
		// inside its font array.
		font = Typeface.createFromAsset(getAssets(), Themes.getFont(
				intent.getIntExtra(getString(R.string.THEME), Themes.THEME1)));
		TextView title = findViewById(R.id.title);
		title.setTypeface(font);
		title.setText(intent.getStringExtra(getString(R.string.TITLE_NAME)));
		image = findViewById(R.id.image);
		list = findViewById(R.id.list);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The branch rests on category, not on which adapter is set: position 2 picks the
				// third category at the first level, or that category's third image at the second.
				if (category == null) {
					category = categories.get(position);
					show(category.getImages());
				} else {
					// Opening an image leaves category set, so after back the list still shows
					// this category's images and further clicks still index them.
					showImage(category.getImages().get(position));
				}
			}
		});
		show(categories);
	}

	@Override
	public void onBackPressed() {
		// The detail view is checked first because category is also set while an image is shown.
		// Checking category first would jump to the categories with the detail view still visible.
		if (image.getVisibility() == View.VISIBLE) {
			image.setVisibility(View.GONE);
			list.setVisibility(View.VISIBLE);
		} else if (category != null) {
			category = null;
			show(categories);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Lists categories, each its icon and title, or images, each its thumbnail and title.
	 */
	private void show(ArrayList<? extends Parcelable> items) {
		// Each call sets a new adapter over a copy typed as Parcelable, so one adapter class
		// serves both categories and images. The resource id is 0 because getView builds its own
		// rows.
		list.setAdapter(new ArrayAdapter<Parcelable>(this, 0, new ArrayList<Parcelable>(items)) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled row is reused as is. Its text and left drawable are both set below,
				// so a row reused from the other level keeps no stale picture.
				TextView row = convertView != null ? (TextView) convertView : new TextView(getContext());
				row.setTypeface(font);
				Parcelable item = getItem(position);
				if (item instanceof Category) {
					row.setText(((Category) item).getTitle());
					row.setCompoundDrawablesWithIntrinsicBounds(((Category) item).getIconRes(), 0, 0, 0);
				} else {
					row.setText(((Image) item).getTitle());
					// load returns null for a missing asset, which leaves the row with no picture.
					row.setCompoundDrawablesWithIntrinsicBounds(load(((Image) item).getThumbPath()), null, null, null);
				}
				return row;
			}
		});
	}

	private void showImage(Image item) {
		((ImageView) findViewById(R.id.picture)).setImageDrawable(load(item.getPath()));
		((TextView) findViewById(R.id.name)).setText(item.getTitle());
		((TextView) findViewById(R.id.description)).setText(item.getDescription());
		list.setVisibility(View.GONE);
		image.setVisibility(View.VISIBLE);
	}

	/**
	 * The picture at an assets:// path, read from the app's assets; none where the file is missing.
	 */
	private Drawable load(String path) {
		try (InputStream in = getAssets().open(path.replace("assets://", ""))) {
			return Drawable.createFromStream(in, path);
		} catch (IOException e) {
			// A missing file ends here, so the caller gets no picture rather than an exception.
			return null;
		}
	}

}
