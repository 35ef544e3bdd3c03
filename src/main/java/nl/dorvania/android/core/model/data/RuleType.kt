/*
 * Lets the two rule kinds travel in an Android Parcel by writing each constant's name and reading
 * it back with valueOf.
 */
package nl.dorvania.android.core.model.data

import android.os.Parcel
import android.os.Parcelable

public enum class RuleType(private val serializedName: String) : Parcelable {
  Field("field"),
  Indoor("indoor");

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<RuleType> =
        object : Parcelable.Creator<RuleType> {
          override fun newArray(size: Int): Array<RuleType?> = arrayOfNulls(size)

          // Expects the exact constant name written above, such as "Indoor"; a null string or any
          // other text throws.
          override fun createFromParcel(parcel: Parcel): RuleType =
              valueOf(parcel.readString()!!)
        }
  }
}
