/*
 * Generated subclass of PlayerBioModel that implements PlayerBioModelBuilder, narrowing every
 * setter's return type to PlayerBioModel_ so calls can be chained. Setting bio calls onMutation
 * first. Validation in addTo and in both bind hooks detects changes made after the model joins a
 * controller. The bound and visibility listeners are optional hooks run around the superclass
 * callbacks. equals, hashCode and toString add the bio text and listener presence to the
 * superclass values, and Epoxy diffs models by these.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class PlayerBioModel_ extends PlayerBioModel implements GeneratedModel<PlayerBioModel.Holder>, PlayerBioModelBuilder {
  /**
   * Called from handlePostBind when set. Cleared by reset, and compared by presence only.
   */
  private OnModelBoundListener<PlayerBioModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called from onVisibilityStateChanged before the superclass, and compared by presence only.
   */
  private OnModelVisibilityStateChangedListener<PlayerBioModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding first lets the debug validation record the state the model had when it entered the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object_,
      final int position) {
    // Detects changes made between addTo and this bind; the message and position identify the
    // case.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object_, int position) {
    // A null listener is skipped, so binding works with no hook configured.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object_, position);
    }
    // Placed last so that changes made by the bind or by the listener are still detected.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object_) {
    super.unbind(object_);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object_) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object_, visibilityState);
    }
    // External listener first, then the superclass state handling.
    super.onVisibilityStateChanged(visibilityState, object_);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object_) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object_);
  }

  @Override
  public PlayerBioModel_ bio(String bio) {
    // Flags a mutation of an already-added model before bio is overwritten.
    onMutation();
    this.bio = bio;
    return this;
  }

  @Override
  public PlayerBioModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlayerBioModel_ id(Number... _epoxyIdHashCodeRest) {
    super.id(_epoxyIdHashCodeRest);
    return this;
  }

  @Override
  public PlayerBioModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlayerBioModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlayerBioModel_ id(CharSequence key, CharSequence... _epoxyIdHashCodeRest) {
    super.id(key, _epoxyIdHashCodeRest);
    return this;
  }

  @Override
  public PlayerBioModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlayerBioModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlayerBioModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public PlayerBioModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlayerBioModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlayerBioModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Ignores the parent and returns a new Holder each time.
    return new Holder();
  }

  @Override
  public PlayerBioModel_ reset() {
    // Clearing the generated fields before super.reset returns the model to a fresh, reusable
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    bio = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlayerBioModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlayerBioModel_ that = (PlayerBioModel_) o;
    // Two models count as equal when both have a listener or both lack one, whatever the listener
    // objects are.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null bio equals only another null bio; otherwise String.equals decides.
    if (bio != null ? !bio.equals(that.bio) : that.bio != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 961 is 31·31. For a super hash of 1, no listeners and a null bio: 1·31+0=31, then
    // 31·961=29791, then 29791·961=28629151.
    result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (bio != null ? bio.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bio text is listed first, then the superclass string is appended.
    return "PlayerBioModel_{"
        + "bio=" + bio
        + "}"
        + super.toString();
  }
}
