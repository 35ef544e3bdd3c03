/*
 * Binds the club-finder list screen: a banner container, two layout guidelines, a RecyclerView, an
 * Ad Manager ad view and a no-results label, all under a ConstraintLayout root. inflate creates
 * fragment_club_finder_list and, when asked, attaches it to the parent itself before handing the
 * root to bind. bind resolves the six children by id in a fixed order and throws on the first one
 * that is absent, naming it. Otherwise it builds the binding through the private constructor,
 * whose public fields callers then read directly.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import nl.dorvania.android.R;

/**
 * FragmentClubFinderListBinding – ViewBinding voor het lijstfragment van de
 * Club Finder.
 *
 * Bevat:
 * - BannerHolder: container voor advertentiebanner
 * - GlEnd / GlStart: layout guidelines
 * - List: RecyclerView met het standaard android-id
 * - PublisherAdView: Ad Manager-advertentieweergave
 * - TvNoResults: melding bij lege resultaten
 */
public final class FragmentClubFinderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerHolder;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AdManagerAdView publisherAdView;

  @NonNull
  public final TextView tvNoResults;

  private FragmentClubFinderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerHolder, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull RecyclerView list, @NonNull AdManagerAdView publisherAdView,
      @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.bannerHolder = bannerHolder;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.list = list;
    this.publisherAdView = publisherAdView;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubFinderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs; with true the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_club_finder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubFinderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerHolder;
      FrameLayout bannerHolder = ViewBindings.findChildViewById(rootView, id);
      if (bannerHolder == null) {
        break missingId;
      }

      id = R.id.gl_end;
      // Guidelines are views too, so they are found and checked like the other children; a layout
      // without gl_end or gl_start fails binding.
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      // Looked up under the framework id android.R.id.list, not an id from the app's own R class,
      // so the layout must declare the RecyclerView with that framework id.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.publisherAdView;
      AdManagerAdView publisherAdView = ViewBindings.findChildViewById(rootView, id);
      if (publisherAdView == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      return new FragmentClubFinderListBinding((ConstraintLayout) rootView, bannerHolder, glEnd,
          glStart, list, publisherAdView, tvNoResults);
    }
    // getResourceName resolves framework ids too, e.g. a missing list is reported as
    // android:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
