/*
 * Binds the sync_calendar_row card layout and exposes a logo image, a switch, three text views and
 * a divider as typed fields. inflate builds the card from R.layout.sync_calendar_row and calls
 * bind. bind resolves the six children one after another and constructs the holder only after
 * every lookup succeeds. The root is typed as MaterialCardView, so getRoot() returns the card
 * itself.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;

import nl.dorvania.android.R;

public final class SyncCalendarRowBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot().
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final MaterialSwitch sSync;

  @NonNull
  public final TextView tvCalendarName;

  @NonNull
  public final TextView tvPouleInfo;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final MaterialDivider vSeparator;

  private SyncCalendarRowBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivLogo, @NonNull MaterialSwitch sSync,
      @NonNull TextView tvCalendarName, @NonNull TextView tvPouleInfo, @NonNull TextView tvTeamName,
      @NonNull MaterialDivider vSeparator) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.sSync = sSync;
    this.tvCalendarName = tvCalendarName;
    this.tvPouleInfo = tvPouleInfo;
    this.tvTeamName = tvTeamName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncCalendarRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation; with true, parent must not be null.
    View root = inflater.inflate(R.layout.sync_calendar_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncCalendarRowBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Each break leaves it on the failed id, so the message
    // below is exact.
    int id;
    missingId: {
      // Lookup order is iv_logo, s_sync, tv_calendar_name, tv_poule_info, tv_team_name,
      // v_separator. For example, if only tv_team_name and v_separator are absent, the message
      // names tv_team_name.
      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.s_sync;
      MaterialSwitch sSync = ViewBindings.findChildViewById(rootView, id);
      if (sSync == null) {
        break missingId;
      }

      id = R.id.tv_calendar_name;
      TextView tvCalendarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarName == null) {
        break missingId;
      }

      id = R.id.tv_poule_info;
      TextView tvPouleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPouleInfo == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.v_separator;
      MaterialDivider vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a MaterialCardView.
      return new SyncCalendarRowBinding((MaterialCardView) rootView, ivLogo, sSync, tvCalendarName,
          tvPouleInfo, tvTeamName, vSeparator);
    }
    // getResourceName yields the full package:type/name string, so the message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
