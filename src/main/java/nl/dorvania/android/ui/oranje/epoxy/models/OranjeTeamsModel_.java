/*
 * Wraps the team row model with chainable setters and Epoxy lifecycle hooks for use in an
 * EpoxyController. The team setter and the selection-callback setter each call onMutation before
 * writing. addTo records the state once the model is added, and both bind hooks compare against
 * it, so the fields in equals and hashCode decide what counts as a change. Optional bound and
 * visibility listeners are invoked from the matching hooks, and reset returns every field to null
 * before the base class resets.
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

import nl.dorvania.android.db.entities.OranjeTeam;

public class OranjeTeamsModel_ extends OranjeTeamsModel implements GeneratedModel<OranjeTeamsModel.Holder>{
  private OnModelBoundListener<OranjeTeamsModel_, OranjeTeamsModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional hook told when the row's visibility state changes; cleared by reset and counted only
   * by presence in equals and hashCode.
   */
  private OnModelVisibilityStateChangedListener<OranjeTeamsModel_, OranjeTeamsModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo so the recorded state belongs to the model as added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OranjeTeamsModel.Holder object,
      final int position) {
    // Throws with this message when a field counted by hashCode changed between add and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OranjeTeamsModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Called before the state check, so any change the listener makes to the model is still
      // detected.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(OranjeTeamsModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OranjeTeamsModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class, so it sees the state change first.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OranjeTeamsModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }


  public OranjeTeamsModel_ team(OranjeTeam team) {
    // onMutation precedes the assignment, so Epoxy can refuse a change to a model already added
    // before the team is swapped.
    onMutation();
    this.team = team;
    return this;
  }

  /**
   * The callback takes an Integer; it only counts in equals by whether it is set.
   */
  public OranjeTeamsModel_ onTeamSelected(Function1<? super Integer, Unit> onTeamSelected) {
    onMutation();
    this.onTeamSelected = onTeamSelected;
    return this;
  }

  @Override
  public OranjeTeamsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OranjeTeamsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OranjeTeamsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OranjeTeamsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OranjeTeamsModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OranjeTeamsModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OranjeTeamsModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OranjeTeamsModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }


  @Override
  public OranjeTeamsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OranjeTeamsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OranjeTeamsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OranjeTeamsModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored and a new empty holder is made on every call.
    return new OranjeTeamsModel.Holder();
  }

  @Override
  public OranjeTeamsModel_ reset() {
    // Both listeners, the team and the callback are all set to null before super.reset, so nothing
    // survives into the model's next use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.team = null;
    this.onTeamSelected = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OranjeTeamsModel_)) return false;
    if (!super.equals(o)) return false;
    OranjeTeamsModel_ that = (OranjeTeamsModel_) o;
    // Each listener is matched only on being set or not, so two models with different listener
    // instances still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The team is compared with its own equals; a null team matches only another null team.
    if (team != null ? !team.equals(that.team) : that.team != null) {
      return false;
    }
    if ((onTeamSelected == null) != (that.onTeamSelected == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: super hash 0, bound listener set, no visibility listener, team hash 5 and no
    // callback gives 1, then 961, then 923526, then 28629306.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 961 == 31 * 31
    result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (team != null ? team.hashCode() : 0);
    result = 31 * result + (onTeamSelected != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the team and then the base class text; the callbacks are not shown.
    return "OranjeTeamsModel_{" +
        "team=" + team +
        "}" + super.toString();
  }
}
