/*
 * Binds the match detail pager layout, whose root is a SwipeRefreshLayout. inflate creates
 * R.layout.fragment_match_detail_pager and hands the root to bind. bind looks up eleven required
 * children by id in declaration order and builds the binding only if all are present. The root
 * fills two fields, rootView and swipeToRefresh, so both refer to one object. A missing child
 * aborts with a NullPointerException naming the first absent id, and a root of the wrong type
 * throws ClassCastException.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import nl.dorvania.android.R;
import nl.dorvania.android.views.MatchHeader;

public final class FragmentMatchDetailPagerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clPlayerContainer;

  @NonNull
  public final PlayerView exPlayer;

  @NonNull
  public final FrameLayout fullScreenViewContainer;

  @NonNull
  public final MatchHeader matchHeader;

  @NonNull
  public final MotionLayout mlMatchDetail;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Holds the same object as rootView; bind takes it from the root instead of from a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Typed as plain View, so any view class with the v_backdrop id satisfies bind.
   */
  @NonNull
  public final View vBackdrop;

  @NonNull
  public final YouTubePlayerView ytPlayer;

  private FragmentMatchDetailPagerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clPlayerContainer,
      @NonNull PlayerView exPlayer, @NonNull FrameLayout fullScreenViewContainer,
      @NonNull MatchHeader matchHeader, @NonNull MotionLayout mlMatchDetail,
      @NonNull ViewPager2 pager, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TabLayout tabs, @NonNull MaterialToolbar topAppBar, @NonNull View vBackdrop,
      @NonNull YouTubePlayerView ytPlayer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clPlayerContainer = clPlayerContainer;
    this.exPlayer = exPlayer;
    this.fullScreenViewContainer = fullScreenViewContainer;
    this.matchHeader = matchHeader;
    this.mlMatchDetail = mlMatchDetail;
    this.pager = pager;
    this.swipeToRefresh = swipeToRefresh;
    this.tabs = tabs;
    this.topAppBar = topAppBar;
    this.vBackdrop = vBackdrop;
    this.ytPlayer = ytPlayer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout root, the same object exposed as swipeToRefresh.
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_match_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailPagerBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type on assignment. A child with the right id but another class therefore throws
      // ClassCastException instead of reaching the null check.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_player_container;
      ConstraintLayout clPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPlayerContainer == null) {
        break missingId;
      }

      id = R.id.ex_player;
      PlayerView exPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exPlayer == null) {
        break missingId;
      }

      id = R.id.full_screen_view_container;
      FrameLayout fullScreenViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenViewContainer == null) {
        break missingId;
      }

      id = R.id.match_header;
      MatchHeader matchHeader = ViewBindings.findChildViewById(rootView, id);
      if (matchHeader == null) {
        break missingId;
      }

      id = R.id.ml_match_detail;
      MotionLayout mlMatchDetail = ViewBindings.findChildViewById(rootView, id);
      if (mlMatchDetail == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast here, before tabs is searched, so a wrong root type fails with
      // ClassCastException even if the later children exist. No id is recorded for it because it
      // needs no lookup.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.v_backdrop;
      View vBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (vBackdrop == null) {
        break missingId;
      }

      id = R.id.yt_player;
      YouTubePlayerView ytPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ytPlayer == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same object already passed the cast to
      // SwipeRefreshLayout above.
      return new FragmentMatchDetailPagerBinding((SwipeRefreshLayout) rootView, appBar,
          clPlayerContainer, exPlayer, fullScreenViewContainer, matchHeader, mlMatchDetail, pager,
          swipeToRefresh, tabs, topAppBar, vBackdrop, ytPlayer);
    }
    // Reached only through a break, so id holds the one id that was searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
