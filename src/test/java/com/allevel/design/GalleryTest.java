/*
 * Robolectric tests that press the sample activity's button1 to build the gallery's Intent, then
 * walk the gallery through its levels: categories, images, one image large, and back out. Intents
 * are sent through a Parcel so the items arrive as rebuilt copies, as they would between
 * activities. Pictures are identified by the pixel at (48, 48) of each placeholder asset, because
 * a row holds only a drawable and not its path.
 */
package com.allevel.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.allevel.design.model.Category;
import com.allevel.design.model.Image;
import com.allevel.design.sample.SampleAPP;
import com.allevel.design.themes.Themes;
import com.allevel.sample.models.CategoryItem;
import com.allevel.sample.models.ImageItem;
import com.allevel.tutorial.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	Context context = RuntimeEnvironment.getApplication();

	/** Taps button1; the Intent it sends goes through a Parcel, as between activities. */
	private Intent tap(SampleAPP sample) {
		sample.findViewById(R.id.button1).performClick();
		Parcel parcel = Parcel.obtain();
		shadowOf(sample).getNextStartedActivity().writeToParcel(parcel, 0);
		// The position is reset to the start before reading. Otherwise createFromParcel would read
		// from the end of what was written.
		parcel.setDataPosition(0);
		return Intent.CREATOR.createFromParcel(parcel);
	}

	private GalleryCategoryActivity gallery(Intent intent) {
		// setup runs create, start and resume, so the views exist and the list is filled before
		// the test looks at it.
		return Robolectric.buildActivity(GalleryCategoryActivity.class, intent).setup().get();
	}

	private GalleryCategoryActivity gallery() {
		return gallery(tap(Robolectric.setupActivity(SampleAPP.class)));
	}

	private TextView row(GalleryCategoryActivity gallery, int position) {
		ListView list = gallery.findViewById(R.id.list);
		// Makes the ListView create its child rows, so that getChildAt returns a row for the
		// current adapter.
		shadowOf(list).populateItems();
		return (TextView) list.getChildAt(position);
	}

	private void click(GalleryCategoryActivity gallery, int position) {
		shadowOf((ListView) gallery.findViewById(R.id.list)).performItemClick(position);
	}

	/** Each placeholder image has its own colour at its middle. */
	private int colour(Drawable drawable) {
		return ((BitmapDrawable) drawable).getBitmap().getPixel(48, 48);
	}

	private int colour(int image) throws Exception {
		// Decodes the asset directly, for example colour(25) reads images/25.jpg, to compare
		// against what the activity loaded.
		return BitmapFactory.decodeStream(context.getAssets().open("images/" + image + ".jpg")).getPixel(48, 48);
	}

	private String font(TextView view) {
		// The shadow's family name is the asset path the typeface was created from, so it compares
		// directly with Themes.getFont.
		return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
	}

	@Test
	public void launcherStartsSampleWithThemeFont() {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SampleAPP.class.getName(), launch.getComponent().getClassName());
		TextView button = Robolectric.buildActivity(SampleAPP.class, launch).setup().get().findViewById(R.id.button1);
		assertTrue(button.getText().length() > 0);
		assertEquals(Themes.getFont(0), font(button));
	}

	@Test
	public void buttonSendsFivePagesThemeAndTitleAlsoAfterRecreate() {
		ActivityController<SampleAPP> sample = Robolectric.buildActivity(SampleAPP.class).setup();
		// The second round runs after recreate, checking that the rebuilt activity sends the same
		// extras.
		for (int round = 0; round < 2; round++) {
			Intent intent = tap(sample.get());
			assertEquals(GalleryCategoryActivity.class.getName(), intent.getComponent().getClassName());
			ArrayList<Category> pages = intent.getParcelableArrayListExtra(context.getString(R.string.categories));
			assertEquals(5, pages.size());
			for (int k = 1; k <= 5; k++) {
				assertEquals("Page " + k, pages.get(k - 1).getTitle());
				ArrayList<Image> images = pages.get(k - 1).getImages();
				assertEquals(10, images.size());
				for (int n = 1; n <= 10; n++) {
					assertEquals("assets://images/" + (10 * (k - 1) + n) + ".jpg", images.get(n - 1).getPath());
				}
			}
			assertEquals(Themes.THEME1, intent.getIntExtra(context.getString(R.string.THEME), -1));
			assertEquals(context.getString(R.string.theme1), intent.getStringExtra(context.getString(R.string.TITLE_NAME)));
			sample.recreate();
		}
	}

	@Test
	public void galleryListsTitleAndPagesInThemeFont() {
		GalleryCategoryActivity gallery = gallery();
		assertEquals(context.getString(R.string.theme1), ((TextView) gallery.findViewById(R.id.title)).getText().toString());
		assertEquals(5, ((ListView) gallery.findViewById(R.id.list)).getCount());
		for (int k = 0; k < 5; k++) {
			assertEquals("Page " + (k + 1), row(gallery, k).getText().toString());
			assertEquals(Themes.getFont(Themes.THEME1), font(row(gallery, k)));
		}
	}

	@Test
	public void tappingPageThreeShowsItsImages() throws Exception {
		GalleryCategoryActivity gallery = gallery();
		// Position 2 is Page 3, whose images are 21 to 30, so row n-1 must match the colour of
		// 20+n.
		click(gallery, 2);
		assertEquals(10, ((ListView) gallery.findViewById(R.id.list)).getCount());
		for (int n = 1; n <= 10; n++) {
			assertEquals("Image " + n, row(gallery, n - 1).getText().toString());
			assertEquals(colour(20 + n), colour(row(gallery, n - 1).getCompoundDrawables()[0]));
		}
	}

	@Test
	public void tappingAnImageShowsItLargeAndBackStepsOut() throws Exception {
		GalleryCategoryActivity gallery = gallery();
		click(gallery, 2);
		// Position 4 on page 3 is Image 5, whose picture is 25.jpg.
		click(gallery, 4);
		assertEquals(View.GONE, gallery.findViewById(R.id.list).getVisibility());
		assertEquals(colour(25), colour(((ImageView) gallery.findViewById(R.id.picture)).getDrawable()));
		assertEquals("Image 5", ((TextView) gallery.findViewById(R.id.name)).getText().toString());
		// The first back hides the detail view and keeps page 3's images listed. The second
		// returns to the pages, and the third finishes the activity.
		gallery.onBackPressed();
		assertEquals(View.GONE, gallery.findViewById(R.id.image).getVisibility());
		assertEquals("Image 1", row(gallery, 0).getText().toString());
		gallery.onBackPressed();
		assertEquals("Page 1", row(gallery, 0).getText().toString());
		gallery.onBackPressed();
		assertTrue(gallery.isFinishing());
	}

	@Test
	public void missingAssetLeavesItsPictureEmpty() {
		ArrayList<Image> images = new ArrayList<Image>();
		for (String path : new String[] { "assets://images/missing.jpg", "assets://images/1.jpg" }) {
			ImageItem image = new ImageItem();
			image.setPath(path);
			images.add(image);
		}
		ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
		// Built directly rather than through SampleAPP, so the Intent carries only the categories
		// and the theme falls back to THEME1.
		categories.add(new CategoryItem("Page", 0, "dsc", 0, images));
		Intent intent = new Intent(context, GalleryCategoryActivity.class);
		intent.putParcelableArrayListExtra(context.getString(R.string.categories), categories);
		GalleryCategoryActivity gallery = gallery(intent);
		click(gallery, 0);
		// The first image's asset is missing, so load returns null and its row has no picture. The
		// second image's asset exists and loads.
		assertNull(row(gallery, 0).getCompoundDrawables()[0]);
		assertNotNull(row(gallery, 1).getCompoundDrawables()[0]);
	}
}
