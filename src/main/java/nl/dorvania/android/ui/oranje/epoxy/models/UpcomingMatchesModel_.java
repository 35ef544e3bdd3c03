/*
 * Wraps the upcoming-match row model with chainable setters and Epoxy lifecycle hooks for building
 * lists in an EpoxyController. Setting the match or the selection callback first calls onMutation.
 * addTo records the model's state after adding it, and the pre- and post-bind hooks compare
 * against that record, using the fields that equals and hashCode cover. The bound and visibility
 * listeners are optional and run from their hooks, and reset nulls all four fields before the base
 * reset runs.
 */
package nl.dorvania.android.ui.oranje.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.dorvania.android.core.model.PartialMatch;

public class UpcomingMatchesModel_ extends UpcomingMatchesModel implements GeneratedModel<UpcomingMatchesModel.Holder>{
  /**
   * Optional hook told after each bind with this model, its holder and the position; only its
   * presence counts in equals and hashCode.
   */
  private OnModelBoundListener<UpcomingMatchesModel_, UpcomingMatchesModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UpcomingMatchesModel_, UpcomingMatchesModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Placed after super.addTo so the recorded state is the one the model holds after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UpcomingMatchesModel.Holder object, final int position) {
    // Throws with this message if a hashed field changed after the model was added but before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final UpcomingMatchesModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs ahead of the state check, so a listener that mutates the model during bind is caught
      // by it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(UpcomingMatchesModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final UpcomingMatchesModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base class handles the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final UpcomingMatchesModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }


  public UpcomingMatchesModel_ match(PartialMatch match) {
    // onMutation runs before the field changes, so Epoxy can refuse a change to a model already
    // added.
    onMutation();
    this.match = match;
    return this;
  }

  /**
   * The callback receives a Long; in equals it only matters whether one is set.
   */
  public UpcomingMatchesModel_ onMatchSelected(Function1<? super Long, Unit> onMatchSelected) {
    onMutation();
    this.onMatchSelected = onMatchSelected;
    return this;
  }

  @Override
  public UpcomingMatchesModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UpcomingMatchesModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UpcomingMatchesModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UpcomingMatchesModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UpcomingMatchesModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UpcomingMatchesModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UpcomingMatchesModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UpcomingMatchesModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }


  @Override
  public UpcomingMatchesModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UpcomingMatchesModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UpcomingMatchesModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected UpcomingMatchesModel.Holder createNewHolder(ViewParent parent) {
    // The parent view goes unused; every call makes a fresh, empty holder.
    return new UpcomingMatchesModel.Holder();
  }

  @Override
  public UpcomingMatchesModel_ reset() {
    // Clears the listeners, the match and the callback before super.reset, so a reused model
    // starts with none of them.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.match = null;
    this.onMatchSelected = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UpcomingMatchesModel_)) return false;
    if (!super.equals(o)) return false;
    UpcomingMatchesModel_ that = (UpcomingMatchesModel_) o;
    // Listener and callback fields are compared only by being null or not, so replacing a lambda
    // alone does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The match is compared with its own equals; a null match equals only a null match.
    if (match != null ? !match.equals(that.match) : that.match != null) {
      return false;
    }
    if ((onMatchSelected == null) != (that.onMatchSelected == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: super hash 1, only the visibility listener set, no match and a callback set gives
    // 31, then 29792, then 28630112, then 887533473.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 961 == 31 * 31
    result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (match != null ? match.hashCode() : 0);
    result = 31 * result + (onMatchSelected != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the match is printed, before the base class text; the listeners and callback are
    // omitted.
    return "UpcomingMatchesModel_{" +
        "match=" + match +
        "}" + super.toString();
  }
}
