/*
 * Activity that builds a fixed sample set of five pages, each holding ten asset images, and opens
 * the category gallery when its button is tapped. onCreate inflates the layout and sets the
 * button's font from the first theme. It then fills categories through initData before it installs
 * the click listener, so the list is complete before any click can arrive. On a click, the
 * listener packs categories, the same theme constant and a title string into an Intent under keys
 * taken from string resources, then starts GalleryCategoryActivity. categories is the only state
 * the methods share.
 */
package com.allevel.design.sample;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allevel.design.GalleryCategoryActivity;
import com.allevel.design.model.Image;
import com.allevel.design.themes.Themes;
import com.allevel.sample.models.CategoryItem;
import com.allevel.sample.models.ImageItem;
import com.allevel.tutorial.R;

import java.util.ArrayList;

public class SampleAPP extends Activity {

	/**
	 * Starts empty for each Activity instance and is filled only by initData, so a recreated
	 * Activity rebuilds the five pages instead of appending duplicates. Its element type must be
	 * Parcelable, because putParcelableArrayListExtra accepts it below.
	 */
	ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android requires the super call; an Activity that skips it fails with
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// Must run before findViewById, or the lookup returns null and the setTypeface call below
		// throws NullPointerException.
		setContentView(R.layout.sample);
		// The generic findViewById casts to TextView, so button1 in the sample layout must be a
		// TextView or a subclass such as Button, or a ClassCastException is thrown.
		TextView b1 = findViewById(R.id.button1);
		// Loads the font file whose asset path Themes.getFont gives for THEME1; createFromAsset
		// throws a RuntimeException if that asset is missing. The same THEME1 constant is sent
		// with the Intent below.
		b1.setTypeface(Typeface.createFromAsset(getAssets(), Themes.getFont(Themes.THEME1)));

		// Runs before the listener is attached, and clicks are delivered on the main thread only
		// after onCreate returns, so the listener always sees all five pages.
		initData();

		// The anonymous listener keeps a reference to this Activity, which it uses as the Intent's
		// Context through SampleAPP.this.
		b1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The list travels as Parcelables, so the gallery works on copies. Changes it
				// makes are never seen in categories.
				Intent i = new Intent(SampleAPP.this,
						GalleryCategoryActivity.class);
				// Extra keys are resource strings, not literals, so code that reads these extras
				// must resolve the same R.string ids to find them.
				i.putParcelableArrayListExtra(getString(R.string.categories),
						categories);
				i.putExtra(getString(R.string.THEME), Themes.THEME1);
				// Sends the resolved text of R.string.theme1 as a plain String, not the resource
				// id.
				i.putExtra(getString(R.string.TITLE_NAME),
						getString(R.string.theme1));
				// GalleryCategoryActivity must be declared in the manifest, or startActivity
				// throws ActivityNotFoundException.
				startActivity(i);

			}
		});
	}

	private void initData() {

		ArrayList<Image> images = new ArrayList<Image>();
		ImageItem w1 = new ImageItem();
		w1.setName("Image 1");
		// Page 1 uses files 1.jpg to 10.jpg in list order; the position in images decides the
		// display order.
		w1.setPath("assets://images/1.jpg");
		images.add(w1);

		ImageItem w2 = new ImageItem();
		w2.setName("Image 2");
		w2.setPath("assets://images/2.jpg");
		images.add(w2);

		ImageItem w3 = new ImageItem();
		w3.setName("Image 3");
		w3.setPath("assets://images/3.jpg");
		images.add(w3);

		ImageItem w4 = new ImageItem();
		w4.setName("Image 4");
		w4.setPath("assets://images/4.jpg");
		images.add(w4);

		ImageItem w5 = new ImageItem();
		w5.setName("Image 5");
		w5.setPath("assets://images/5.jpg");
		images.add(w5);

		ImageItem w6 = new ImageItem();
		w6.setName("Image 6");
		w6.setPath("assets://images/6.jpg");
		images.add(w6);

		ImageItem w7 = new ImageItem();
		w7.setName("Image 7");
		w7.setPath("assets://images/7.jpg");
		images.add(w7);

		ImageItem w8 = new ImageItem();
		w8.setName("Image 8");
		w8.setPath("assets://images/8.jpg");
		images.add(w8);

		ImageItem w9 = new ImageItem();
		w9.setName("Image 9");
		w9.setPath("assets://images/9.jpg");
		images.add(w9);

		ImageItem w10 = new ImageItem();
		w10.setName("Image 10");
		w10.setPath("assets://images/10.jpg");
		images.add(w10);

		// page is reassigned for each later page. categories keeps the object that was added, so
		// reusing the variable leaves earlier pages intact.
		CategoryItem page = new CategoryItem("Page 1", 0, "dsc1",
				0, images);
		// Pages appear in categories in the order they are added, Page 1 through Page 5.
		categories.add(page);

		// Each page gets its own new list, so its ten images stay separate from the other pages.
		// Page 2 uses 11.jpg to 20.jpg.
		ArrayList<Image> images1 = new ArrayList<Image>();
		ImageItem wall1 = new ImageItem();
		wall1.setName("Image 1");
		wall1.setPath("assets://images/11.jpg");
		images1.add(wall1);

		ImageItem wall2 = new ImageItem();
		wall2.setName("Image 2");
		wall2.setPath("assets://images/12.jpg");
		images1.add(wall2);

		ImageItem wall3 = new ImageItem();
		wall3.setName("Image 3");
		wall3.setPath("assets://images/13.jpg");
		images1.add(wall3);

		ImageItem wall4 = new ImageItem();
		wall4.setName("Image 4");
		wall4.setPath("assets://images/14.jpg");
		images1.add(wall4);

		ImageItem wall5 = new ImageItem();
		wall5.setName("Image 5");
		wall5.setPath("assets://images/15.jpg");
		images1.add(wall5);

		ImageItem wall6 = new ImageItem();
		wall6.setName("Image 6");
		wall6.setPath("assets://images/16.jpg");
		images1.add(wall6);

		ImageItem wall7 = new ImageItem();
		wall7.setName("Image 7");
		wall7.setPath("assets://images/17.jpg");
		images1.add(wall7);

		ImageItem wall8 = new ImageItem();
		wall8.setName("Image 8");
		wall8.setPath("assets://images/18.jpg");
		images1.add(wall8);

		ImageItem wall9 = new ImageItem();
		wall9.setName("Image 9");
		wall9.setPath("assets://images/19.jpg");
		images1.add(wall9);

		ImageItem wall10 = new ImageItem();
		wall10.setName("Image 10");
		wall10.setPath("assets://images/20.jpg");
		images1.add(wall10);

		// Every page is built with the same "dsc1" string and the same zero arguments; only the
		// title and the image list vary.
		page = new CategoryItem("Page 2", 0, "dsc1",
				0, images1);
		categories.add(page);

		// Page 3 list, 21.jpg to 30.jpg.
		ArrayList<Image> images2 = new ArrayList<Image>();
		ImageItem wall11 = new ImageItem();
		wall11.setName("Image 1");
		wall11.setPath("assets://images/21.jpg");
		images2.add(wall11);

		ImageItem wall12 = new ImageItem();
		wall12.setName("Image 2");
		wall12.setPath("assets://images/22.jpg");
		images2.add(wall12);

		ImageItem wall13 = new ImageItem();
		wall13.setName("Image 3");
		wall13.setPath("assets://images/23.jpg");
		images2.add(wall13);

		ImageItem wall14 = new ImageItem();
		wall14.setName("Image 4");
		wall14.setPath("assets://images/24.jpg");
		images2.add(wall14);

		ImageItem wall15 = new ImageItem();
		wall15.setName("Image 5");
		wall15.setPath("assets://images/25.jpg");
		images2.add(wall15);

		ImageItem wall16 = new ImageItem();
		wall16.setName("Image 6");
		wall16.setPath("assets://images/26.jpg");
		images2.add(wall16);

		ImageItem wall17 = new ImageItem();
		wall17.setName("Image 7");
		wall17.setPath("assets://images/27.jpg");
		images2.add(wall17);

		ImageItem wall18 = new ImageItem();
		wall18.setName("Image 8");
		wall18.setPath("assets://images/28.jpg");
		images2.add(wall18);

		ImageItem wall19 = new ImageItem();
		wall19.setName("Image 9");
		wall19.setPath("assets://images/29.jpg");
		images2.add(wall19);

		ImageItem wall20 = new ImageItem();
		wall20.setName("Image 10");
		wall20.setPath("assets://images/30.jpg");
		images2.add(wall20);

		page = new CategoryItem("Page 3", 0, "dsc1",
				0, images2);
		categories.add(page);

		// Page 4 list, 31.jpg to 40.jpg.
		ArrayList<Image> images3 = new ArrayList<Image>();
		ImageItem img1 = new ImageItem();
		img1.setName("Image 1");
		img1.setPath("assets://images/31.jpg");
		images3.add(img1);

		ImageItem img2 = new ImageItem();
		img2.setName("Image 2");
		img2.setPath("assets://images/32.jpg");
		images3.add(img2);

		ImageItem img3 = new ImageItem();
		img3.setName("Image 3");
		img3.setPath("assets://images/33.jpg");
		images3.add(img3);

		ImageItem img4 = new ImageItem();
		img4.setName("Image 4");
		img4.setPath("assets://images/34.jpg");
		images3.add(img4);

		ImageItem img5 = new ImageItem();
		img5.setName("Image 5");
		img5.setPath("assets://images/35.jpg");
		images3.add(img5);

		ImageItem img6 = new ImageItem();
		img6.setName("Image 6");
		img6.setPath("assets://images/36.jpg");
		images3.add(img6);

		ImageItem img7 = new ImageItem();
		img7.setName("Image 7");
		img7.setPath("assets://images/37.jpg");
		images3.add(img7);

		ImageItem img8 = new ImageItem();
		img8.setName("Image 8");
		img8.setPath("assets://images/38.jpg");
		images3.add(img8);

		ImageItem img9 = new ImageItem();
		img9.setName("Image 9");
		img9.setPath("assets://images/39.jpg");
		images3.add(img9);

		ImageItem img10 = new ImageItem();
		img10.setName("Image 10");
		img10.setPath("assets://images/40.jpg");
		images3.add(img10);

		page = new CategoryItem("Page 4", 0, "dsc1",
				0, images3);
		categories.add(page);

		// Page 5 list, 41.jpg to 50.jpg. The local variable names here do not follow the
		// numbering; the order is carried by the set values and the order of the add calls.
		ArrayList<Image> images4 = new ArrayList<Image>();
		ImageItem img11 = new ImageItem();
		img11.setName("Image 1");
		img11.setPath("assets://images/41.jpg");
		images4.add(img11);

		ImageItem img22 = new ImageItem();
		img22.setName("Image 2");
		img22.setPath("assets://images/42.jpg");
		images4.add(img22);

		ImageItem img13 = new ImageItem();
		img13.setName("Image 3");
		img13.setPath("assets://images/43.jpg");
		images4.add(img13);

		ImageItem img14 = new ImageItem();
		img14.setName("Image 4");
		img14.setPath("assets://images/44.jpg");
		images4.add(img14);

		ImageItem img15 = new ImageItem();
		img15.setName("Image 5");
		img15.setPath("assets://images/45.jpg");
		images4.add(img15);

		ImageItem img16 = new ImageItem();
		img16.setName("Image 6");
		img16.setPath("assets://images/46.jpg");
		images4.add(img16);

		ImageItem img17 = new ImageItem();
		img17.setName("Image 7");
		img17.setPath("assets://images/47.jpg");
		images4.add(img17);

		ImageItem img18 = new ImageItem();
		img18.setName("Image 8");
		img18.setPath("assets://images/48.jpg");
		images4.add(img18);

		ImageItem img19 = new ImageItem();
		img19.setName("Image 9");
		img19.setPath("assets://images/49.jpg");
		images4.add(img19);

		ImageItem img110 = new ImageItem();
		img110.setName("Image 10");
		img110.setPath("assets://images/50.jpg");
		images4.add(img110);

		page = new CategoryItem("Page 5", 0, "dsc1",
				0, images4);
		// After this add, categories holds five pages and fifty images, with every path from 1.jpg
		// to 50.jpg used exactly once.
		categories.add(page);

	}

}
