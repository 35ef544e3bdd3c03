/*
 * Inflates or wraps a push-settings row card and exposes its chevron, team badge, team name, poule
 * info text and separator as typed fields. inflate builds the view from push_settings_row and
 * hands it to bind. bind resolves the five children by id in order and throws on the first one
 * absent, naming it by resource name.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import nl.dorvania.android.R;

public final class PushSettingsRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ShapeableImageView ivTeamBadge;

  @NonNull
  public final TextView tvPouleInfo;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final MaterialDivider vSeparator;

  private PushSettingsRowBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivChevron,
      @NonNull ShapeableImageView ivTeamBadge, @NonNull TextView tvPouleInfo,
      @NonNull TextView tvTeamName, @NonNull MaterialDivider vSeparator) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.ivTeamBadge = ivTeamBadge;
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
  public static PushSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view. Adding is done separately below, so attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.push_settings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushSettingsRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_team_badge;
      ShapeableImageView ivTeamBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamBadge == null) {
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

      // The root is cast only after all five lookups succeed, so a root that is not a
      // MaterialCardView throws ClassCastException instead of the missing-view error.
      return new PushSettingsRowBinding((MaterialCardView) rootView, ivChevron, ivTeamBadge,
          tvPouleInfo, tvTeamName, vSeparator);
    }
    // id holds the last value assigned before the break. If iv_team_badge and tv_team_name are
    // both absent, the message names iv_team_badge because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
