/*
 * Binds the recycler_row_match_info layout, whose root is a ConstraintLayout, to one object with a
 * final field for each of its twenty-five required child views: text views, ConstraintLayout
 * helpers such as a barrier, guidelines and groups, and dividers. inflate builds the tree from the
 * layout resource and always ends by calling bind. bind looks each view up by id in a fixed order
 * and either returns a fully filled instance or throws. Instances share no state: each bind call
 * makes a new object over the tree it is given, so binding the same tree twice yields two objects
 * that point at the same views.
 */
package nl.dorvania.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import nl.dorvania.android.R;

/**
 * The constructor is private and only bind calls it, so every instance holds non-null references
 * to all twenty-five views. The fields are final, so one instance always refers to one row's
 * views; to work with another tree, call bind on that tree's root.
 */
public final class RecyclerRowMatchInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier's position follows the outermost edge of the views it references. Changing text in
   * one of those views can therefore move whatever is constrained to the barrier.
   */
  @NonNull
  public final Barrier bLabels;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * Setting visibility on a Group applies it to every view the group references in the layout.
   * Code can show or hide those views together through the group instead of one by one, though
   * per-view visibility changes may be overridden by the group on the next layout.
   */
  @NonNull
  public final Group grpAddress;

  @NonNull
  public final Group grpFacility;

  @NonNull
  public final Group grpFacilityOfficial;

  @NonNull
  public final Group grpField;

  @NonNull
  public final Group grpRemarks;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFacility;

  @NonNull
  public final TextView tvFacilityOfficial;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvLabelAddress;

  @NonNull
  public final TextView tvLabelFacility;

  @NonNull
  public final TextView tvLabelFacilityOfficial;

  @NonNull
  public final TextView tvLabelField;

  @NonNull
  public final TextView tvLabelMatchNumber;

  @NonNull
  public final TextView tvLabelRemarks;

  @NonNull
  public final TextView tvMatchNumber;

  @NonNull
  public final TextView tvRemarks;

  /**
   * The divider fields are looked up and must exist like the rest, even though nothing in this
   * class reads them after construction.
   */
  @NonNull
  public final MaterialDivider vSeparator1;

  @NonNull
  public final MaterialDivider vSeparator2;

  @NonNull
  public final MaterialDivider vSeparator3;

  @NonNull
  public final MaterialDivider vSeparator4;

  @NonNull
  public final MaterialDivider vSeparator6;

  /**
   * Arguments are positional and many share a type, so swapping two TextView parameters would
   * compile and wire the wrong view. Adding a view means adding a field, a parameter here, a
   * lookup in bind and an argument in the call, all in matching positions.
   */
  private RecyclerRowMatchInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bLabels, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Group grpAddress, @NonNull Group grpFacility,
      @NonNull Group grpFacilityOfficial, @NonNull Group grpField, @NonNull Group grpRemarks,
      @NonNull TextView tvAddress, @NonNull TextView tvFacility,
      @NonNull TextView tvFacilityOfficial, @NonNull TextView tvField,
      @NonNull TextView tvLabelAddress, @NonNull TextView tvLabelFacility,
      @NonNull TextView tvLabelFacilityOfficial, @NonNull TextView tvLabelField,
      @NonNull TextView tvLabelMatchNumber, @NonNull TextView tvLabelRemarks,
      @NonNull TextView tvMatchNumber, @NonNull TextView tvRemarks,
      @NonNull MaterialDivider vSeparator1, @NonNull MaterialDivider vSeparator2,
      @NonNull MaterialDivider vSeparator3, @NonNull MaterialDivider vSeparator4,
      @NonNull MaterialDivider vSeparator6) {
    this.rootView = rootView;
    this.bLabels = bLabels;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.grpAddress = grpAddress;
    this.grpFacility = grpFacility;
    this.grpFacilityOfficial = grpFacilityOfficial;
    this.grpField = grpField;
    this.grpRemarks = grpRemarks;
    this.tvAddress = tvAddress;
    this.tvFacility = tvFacility;
    this.tvFacilityOfficial = tvFacilityOfficial;
    this.tvField = tvField;
    this.tvLabelAddress = tvLabelAddress;
    this.tvLabelFacility = tvLabelFacility;
    this.tvLabelFacilityOfficial = tvLabelFacilityOfficial;
    this.tvLabelField = tvLabelField;
    this.tvLabelMatchNumber = tvLabelMatchNumber;
    this.tvLabelRemarks = tvLabelRemarks;
    this.tvMatchNumber = tvMatchNumber;
    this.tvRemarks = tvRemarks;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
    this.vSeparator3 = vSeparator3;
    this.vSeparator4 = vSeparator4;
    this.vSeparator6 = vSeparator6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRowMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for root. Attaching is
    // decided separately below.
    View root = inflater.inflate(R.layout.recycler_row_match_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws. If bind later
      // throws, root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRowMatchInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the error names. If both tv_field and
      // tv_remarks are absent, tv_field is checked first, so the message names tv_field and
      // tv_remarks is never looked up.
      id = R.id.b_labels;
      // The result type is inferred from the assignment. A view that has this id but is not a
      // Barrier fails with ClassCastException here, not with the NullPointerException at the end.
      Barrier bLabels = ViewBindings.findChildViewById(rootView, id);
      if (bLabels == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.grp_address;
      Group grpAddress = ViewBindings.findChildViewById(rootView, id);
      if (grpAddress == null) {
        break missingId;
      }

      id = R.id.grp_facility;
      Group grpFacility = ViewBindings.findChildViewById(rootView, id);
      if (grpFacility == null) {
        break missingId;
      }

      id = R.id.grp_facility_official;
      Group grpFacilityOfficial = ViewBindings.findChildViewById(rootView, id);
      if (grpFacilityOfficial == null) {
        break missingId;
      }

      id = R.id.grp_field;
      Group grpField = ViewBindings.findChildViewById(rootView, id);
      if (grpField == null) {
        break missingId;
      }

      id = R.id.grp_remarks;
      Group grpRemarks = ViewBindings.findChildViewById(rootView, id);
      if (grpRemarks == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_facility;
      TextView tvFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvFacility == null) {
        break missingId;
      }

      id = R.id.tv_facility_official;
      TextView tvFacilityOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilityOfficial == null) {
        break missingId;
      }

      id = R.id.tv_field;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tv_label_address;
      TextView tvLabelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAddress == null) {
        break missingId;
      }

      id = R.id.tv_label_facility;
      TextView tvLabelFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFacility == null) {
        break missingId;
      }

      id = R.id.tv_label_facility_official;
      TextView tvLabelFacilityOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFacilityOfficial == null) {
        break missingId;
      }

      id = R.id.tv_label_field;
      TextView tvLabelField = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelField == null) {
        break missingId;
      }

      id = R.id.tv_label_match_number;
      TextView tvLabelMatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMatchNumber == null) {
        break missingId;
      }

      id = R.id.tv_label_remarks;
      TextView tvLabelRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRemarks == null) {
        break missingId;
      }

      id = R.id.tv_match_number;
      TextView tvMatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNumber == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.v_separator1;
      MaterialDivider vSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator1 == null) {
        break missingId;
      }

      id = R.id.v_separator2;
      MaterialDivider vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      id = R.id.v_separator3;
      MaterialDivider vSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator3 == null) {
        break missingId;
      }

      id = R.id.v_separator4;
      MaterialDivider vSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator4 == null) {
        break missingId;
      }

      id = R.id.v_separator6;
      MaterialDivider vSeparator6 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator6 == null) {
        break missingId;
      }

      // Reaching this line means all twenty-five lookups succeeded. The cast requires the layout
      // root itself to be a ConstraintLayout, or it throws ClassCastException.
      return new RecyclerRowMatchInfoBinding((ConstraintLayout) rootView, bLabels, glEnd, glStart,
          grpAddress, grpFacility, grpFacilityOfficial, grpField, grpRemarks, tvAddress, tvFacility,
          tvFacilityOfficial, tvField, tvLabelAddress, tvLabelFacility, tvLabelFacilityOfficial,
          tvLabelField, tvLabelMatchNumber, tvLabelRemarks, tvMatchNumber, tvRemarks, vSeparator1,
          vSeparator2, vSeparator3, vSeparator4, vSeparator6);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form, so a missing tv_field gives a message ending in id/tv_field.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces from bind or inflate as a NullPointerException with this
    // message, never as a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
