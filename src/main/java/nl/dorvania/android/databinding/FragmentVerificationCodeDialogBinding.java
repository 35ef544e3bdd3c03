/*
 * Binds a dialog layout whose LinearLayout root holds an add button, a code input field and a
 * loading progress bar. inflate builds R.layout.fragment_verification_code_dialog and passes it to
 * bind. bind resolves the three children by ID and returns the binding, or throws naming the first
 * absent ID.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import nl.dorvania.android.R;

public final class FragmentVerificationCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bAdd;

  @NonNull
  public final TextInputEditText edCode;

  @NonNull
  public final ContentLoadingProgressBar pgLoading;

  /**
   * Private; bind calls it only after all three lookups have returned non-null views.
   */
  private FragmentVerificationCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bAdd, @NonNull TextInputEditText edCode,
      @NonNull ContentLoadingProgressBar pgLoading) {
    this.rootView = rootView;
    this.bAdd = bAdd;
    this.edCode = edCode;
    this.pgLoading = pgLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false so that inflate returns the new root itself, with parent
    // only supplying layout params. A true attachToParent then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_verification_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.b_add;
      MaterialButton bAdd = ViewBindings.findChildViewById(rootView, id);
      if (bAdd == null) {
        break missingId;
      }

      id = R.id.ed_code;
      TextInputEditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.pg_loading;
      ContentLoadingProgressBar pgLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgLoading == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout passes all three lookups before
      // failing here.
      return new FragmentVerificationCodeDialogBinding((LinearLayout) rootView, bAdd, edCode,
          pgLoading);
    }
    // Example: a layout lacking pg_loading finds b_add and ed_code, breaks with id at
    // R.id.pg_loading, and throws a message ending in id/pg_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
