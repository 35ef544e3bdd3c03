/*
 * Wraps TeamButtonModel as a chainable Epoxy model that holds a Kotlin Function0 back callback and
 * fulfils TeamButtonModelBuilder. Callers set an id and the callback, then add the model to an
 * EpoxyController, which records its hash. Both bind hooks compare against that record, so the
 * callback takes part in equality and hashing. The overridden base builders only return
 * TeamButtonModel_ so calls can be chained.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TeamButtonModel_ extends TeamButtonModel
    implements GeneratedModel<TeamButtonModel.Holder>, TeamButtonModelBuilder {
  private OnModelBoundListener<TeamButtonModel_, TeamButtonModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TeamButtonModel_, TeamButtonModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Each created view gets its own new, empty holder, which Epoxy fills from the inflated view.
   */
  @Override
  protected TeamButtonModel.Holder createNewHolder(ViewParent parent) {
    return new TeamButtonModel.Holder();
  }

  @Override
  public TeamButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TeamButtonModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TeamButtonModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  /**
   * Also fulfils TeamButtonModelBuilder.id; like every id overload, it keys the model in the base
   * class and returns this.
   */
  @Override
  public TeamButtonModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TeamButtonModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TeamButtonModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  /**
   * Stores the layout resource in the base model and keeps the chain typed.
   */
  @Override
  public TeamButtonModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public TeamButtonModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public TeamButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TeamButtonModel_ show(boolean arg0) {
    super.show(arg0);
    return this;
  }

  @Override
  public TeamButtonModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Guarded by onMutation, so replacing the callback after the model is in a validating controller
   * fails rather than leaving the recorded hash stale.
   */
  @Override
  public TeamButtonModel_ onBackCallback(Function0<Unit> onBackCallback) {
    onMutation();
    this.onBackCallback = onBackCallback;
    return this;
  }

  /**
   * Throws with the given message if the hash differs from the one recorded when the model was
   * added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TeamButtonModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs after the bound callback, so a change made during binding surfaces here.
   */
  @Override
  public void handlePostBind(final TeamButtonModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TeamButtonModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TeamButtonModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TeamButtonModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The model is handed to the controller first, and its hash is recorded after that; callers must
   * finish setting the callback before this.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Drops the callback before the base reset, so a reused instance holds no old lambda.
   */
  @Override
  public TeamButtonModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onBackCallback = null;
    super.reset();
    return this;
  }

  /**
   * The callback is compared with its own equals; a new Function0 instance that keeps Object's
   * identity equals makes two otherwise equal models unequal, so the row is rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TeamButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TeamButtonModel_ that = (TeamButtonModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (onBackCallback != null ? !onBackCallback.equals(that.onBackCallback) : that.onBackCallback != null) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same fields as equals; with a base hash of 1 and a null callback, five
   * multiplications by 31 give 31^5 = 28629151.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // slot of a listener this model does not have, always 0
    result = 31 * result;
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // slot of a listener this model does not have, always 0
    result = 31 * result;
    result = 31 * result + (onBackCallback != null ? onBackCallback.hashCode() : 0);
    return result;
  }

  /**
   * Prints no fields of its own, only the braces before the base model's text.
   */
  @Override
  public String toString() {
    return "TeamButtonModel_{" +
        "}" + super.toString();
  }
}
