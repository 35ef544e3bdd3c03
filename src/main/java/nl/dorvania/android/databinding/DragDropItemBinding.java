/*
 * Binds a draggable list row holding a handle, an add/remove icon, a text label and a divider.
 * inflate builds the row from the drag_drop_item layout and passes it to bind, which resolves the
 * four children by id and wraps them together with the ConstraintLayout root. Callers that already
 * have the view can call bind directly. The resulting object only holds view references and keeps
 * no other state.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import nl.dorvania.android.R;

/**
 * DragDropItemBinding – ViewBinding voor een lijst-item dat met
 * drag-and-drop verplaatst kan worden.
 *
 * Bevat:
 * - IvHandle: drag handle icoon
 * - IvRemoveAdd: actie-icoon voor verwijderen of toevoegen
 * - TvText: tekstlabel van het item
 * - VSeparator3: visuele scheidingslijn
 */
public final class DragDropItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ImageView ivRemoveAdd;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final MaterialDivider vSeparator3;

  private DragDropItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHandle,
      @NonNull ImageView ivRemoveAdd, @NonNull TextView tvText,
      @NonNull MaterialDivider vSeparator3) {
    this.rootView = rootView;
    this.ivHandle = ivHandle;
    this.ivRemoveAdd = ivRemoveAdd;
    this.tvText = tvText;
    this.vSeparator3 = vSeparator3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DragDropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params to
    // the root without adding it yet; attaching is done explicitly below, so the view handed to
    // bind is always the row root and not the parent.
    View root = inflater.inflate(R.layout.drag_drop_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragDropItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return to the throw; with ids checked as iv_handle,
    // iv_remove_add, tv_text, v_separator3, the error names the earliest one missing.
    missingId: {
      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.iv_remove_add;
      ImageView ivRemoveAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAdd == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v_separator3;
      MaterialDivider vSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator3 == null) {
        break missingId;
      }

      return new DragDropItemBinding((ConstraintLayout) rootView, ivHandle, ivRemoveAdd, tvText,
          vSeparator3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
