/*
 * Inflates or wraps a single push-setting row card holding a name, a description, a switch and a
 * separator. inflate builds the view from push_settings_row_detail and passes it to bind. bind
 * finds the four children by id in order and throws on the first one absent.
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
import com.google.android.material.materialswitch.MaterialSwitch;

import nl.dorvania.android.R;

public final class PushSettingsRowDetailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView settingDescr;

  @NonNull
  public final TextView settingName;

  /**
   * This is typed as a MaterialSwitch, so callers can read and set its checked state directly
   * without casting.
   */
  @NonNull
  public final MaterialSwitch toggle;

  @NonNull
  public final MaterialDivider vSeparator;

  private PushSettingsRowDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView settingDescr, @NonNull TextView settingName, @NonNull MaterialSwitch toggle,
      @NonNull MaterialDivider vSeparator) {
    this.rootView = rootView;
    this.settingDescr = settingDescr;
    this.settingName = settingName;
    this.toggle = toggle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PushSettingsRowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and the view is added by hand afterwards when
    // attachToParent is true. That path therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.push_settings_row_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushSettingsRowDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.setting_descr;
      TextView settingDescr = ViewBindings.findChildViewById(rootView, id);
      if (settingDescr == null) {
        break missingId;
      }

      id = R.id.setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialSwitch toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The id v_separator is also used in the push_settings_row layout. The lookup is scoped to
      // this rootView, so the two do not clash.
      id = R.id.v_separator;
      MaterialDivider vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new PushSettingsRowDetailBinding((MaterialCardView) rootView, settingDescr,
          settingName, toggle, vSeparator);
    }
    // If setting_descr is absent, the break happens with id still equal to R.id.setting_descr, and
    // the message names that id even when later children are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
