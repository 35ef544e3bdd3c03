/*
 * Shows a swipeable gallery of images read from a content item passed in the launching intent.
 * onCreate parses the item's gallery JSON into a list, feeds it to a GalleryPagerAdapter on a
 * ViewPager, builds one indicator dot per page, and then jumps to the requested start position.
 * The page listener and the dot helpers share mIndicatorContainer and mLastPage: on each page
 * change the new page's dot is scaled to double size and the previous one back to normal.
 */
package nl.dorvania.android.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nl.dorvania.android.R;
import nl.dorvania.android.adapters.GalleryPagerAdapter;
import nl.dorvania.android.api.model.ImagesResult;
import nl.dorvania.android.db.entities.ContentItemDetail;
import nl.dorvania.android.utils.AnalyticsUtil;

import timber.log.Timber;

public class GalleryActivity extends Activity {

	private GalleryPagerAdapter mAdapter;
	/**
	 * Index of the page whose dot is currently enlarged; starts at 0 to match the dot enlarged in
	 * setupIndicatorDots.
	 */
	private int mLastPage = 0;
	private LinearLayout mIndicatorContainer;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery_viewpager);
		findViewById(R.id.close).setOnClickListener(view -> finish());
		// The extra may be absent; then the gallery list stays empty and no analytics screen is
		// tracked.
		ContentItemDetail contentItem = (ContentItemDetail) getIntent().getParcelableExtra("arg_news");
		int pos = getIntent().getIntExtra("pos", 0);
		ViewPager viewPager = findViewById(R.id.pager);
		Moshi moshi = new Moshi.Builder().build();
		JsonAdapter<List<ImagesResult>> adapter = moshi.adapter(Types.newParameterizedType(List.class, ImagesResult.class));
		List<ImagesResult> contentItemDetailList = new ArrayList<>();
		if (contentItem != null) {
			try {
				contentItemDetailList = adapter.fromJson(contentItem.getGallery());
			} catch (IOException e) {
				// On a parse failure the list keeps its empty initial value, so the pager shows no
				// pages.
				Timber.e(e, "Failed parsing gallery items");
			}
		}
		mAdapter = new GalleryPagerAdapter(contentItemDetailList, this);
		viewPager.setAdapter(mAdapter);
		GalleryActivity.PageChangedListener pageChangedListener = new GalleryActivity.PageChangedListener();
		viewPager.addOnPageChangeListener(pageChangedListener);

		if (contentItem != null) {
			// Tracks a path built from the item title, e.g. a title "Match" gives
			// "content/detail/Match/gallery".
			AnalyticsUtil.trackScreenName(this, String.format(Locale.forLanguageTag("nl"), "content/detail/%s/gallery", contentItem.getTitle()));
		}

		// Must follow the adapter assignment, since the dot count is read from
		// mAdapter.getCount().
		setupIndicatorDots();

		// Called after the listener is registered, so jumping to a position other than 0 fires
		// onPageSelected and moves the enlarged dot from dot 0 to dot pos.
		viewPager.setCurrentItem(pos);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The home action closes the gallery the same way as the close button.
		case android.R.id.home:
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private class PageChangedListener extends ViewPager.SimpleOnPageChangeListener {
		@Override
		public void onPageSelected(int position) {
			super.onPageSelected(position);
			// Dots were added one per page in page order, so the child at the page index is that
			// page's dot.
			View indicatorDot = mIndicatorContainer.getChildAt(position);

			animateIndicatorDot(indicatorDot, 2.0f);

			// Shrinks the dot of the previously selected page back to normal size.
			View lastIndicatorDot = mIndicatorContainer.getChildAt(mLastPage);

			animateIndicatorDot(lastIndicatorDot, 1.0f);

			// Remember last page for further animations
			mLastPage = position;
		}
	}

	/**
	 * Setup the page indicator dots
	 */
	private void setupIndicatorDots() {
		mIndicatorContainer = findViewById(R.id.indicator);
		for (int i = 0; i < mAdapter.getCount(); i++) {

			ImageView dot = new ImageView(this);

			// densityDpi / 160 is integer division, so the factor is truncated: 240 dpi gives 1,
			// so a 4 px margin and 5 px dot; 480 dpi gives 3, so 12 px and 15 px.
			int dotMargin = getResources().getDisplayMetrics().densityDpi / 160 * 4;
			int indicatorSize = getResources().getDisplayMetrics().densityDpi / 160 * 5;
			LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
			imgParams.setMargins(dotMargin, 0, dotMargin, 0);

			dot.setLayoutParams(imgParams);
			dot.setImageResource(R.drawable.indicator_dot);
			mIndicatorContainer.addView(dot);
		}
		// Enlarges the first dot to mark page 0, consistent with mLastPage starting at 0.
		animateIndicatorDot(mIndicatorContainer.getChildAt(0), 2.0f);
	}

	/**
	 * Changes the size of a page indicator dot (element)
	 *
	 * @param element
	 *            View to be size
	 * @param sizeFactor
	 *            Factor (size*factor)
	 */
	private void animateIndicatorDot(View element, float sizeFactor) {
		// With a single target value the animator starts from the view's current scale, so a dot
		// grows or shrinks from wherever it is; both axes run together.
		ObjectAnimator growAnimationScaleX = ObjectAnimator.ofFloat(element, "scaleX", sizeFactor);
		ObjectAnimator growAnimationScaleY = ObjectAnimator.ofFloat(element, "scaleY", sizeFactor);
		AnimatorSet growAnimation = new AnimatorSet();
		growAnimation.playTogether(growAnimationScaleX, growAnimationScaleY);
		growAnimation.start();
	}
}
