/*
 * Binds the team settings layout, whose root is a SwipeRefreshLayout, giving callers final typed
 * fields for its views. bind looks up the required children by id and uses the root itself for
 * srlTeamSettings, then hands everything to the private constructor. If a child is absent, the
 * lookups stop there and bind throws a NullPointerException naming that child's resource.
 */
package nl.dorvania.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import nl.dorvania.android.R;

public final class FragmentSettingsTeamBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton bAddTeam;

  @NonNull
  public final RecyclerView rvTeams;

  /**
   * Refers to the same object as rootView, since bind fills both from the root. getRoot and this
   * field are therefore interchangeable.
   */
  @NonNull
  public final SwipeRefreshLayout srlTeamSettings;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvIntro;

  private FragmentSettingsTeamBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton bAddTeam,
      @NonNull RecyclerView rvTeams, @NonNull SwipeRefreshLayout srlTeamSettings,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bAddTeam = bAddTeam;
    this.rvTeams = rvTeams;
    this.srlTeamSettings = srlTeamSettings;
    this.topAppBar = topAppBar;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.b_add_team;
      MaterialButton bAddTeam = ViewBindings.findChildViewById(rootView, id);
      if (bAddTeam == null) {
        break missingId;
      }

      id = R.id.rv_teams;
      RecyclerView rvTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvTeams == null) {
        break missingId;
      }

      // No lookup is done here; the root itself is taken, because findChildViewById only searches
      // below the root. The cast throws ClassCastException if the root is not a
      // SwipeRefreshLayout, and that happens before topAppBar and tv_intro are searched.
      SwipeRefreshLayout srlTeamSettings = (SwipeRefreshLayout) rootView;

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object as srlTeamSettings, so the
      // first and fifth constructor arguments are equal.
      return new FragmentSettingsTeamBinding((SwipeRefreshLayout) rootView, appBar, bAddTeam,
          rvTeams, srlTeamSettings, topAppBar, tvIntro);
    }
    // id is never set for the root, so here it can only hold appBar, b_add_team, rv_teams,
    // topAppBar or tv_intro: whichever was assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
