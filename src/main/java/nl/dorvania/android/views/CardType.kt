/*
 * Card colours that can go into a Parcel by writing the constant's name.
 */
package nl.dorvania.android.views

import android.os.Parcel
import android.os.Parcelable

enum class CardType: Parcelable {
    GREEN,
    YELLOW,
    RED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CardType> {
        override fun createFromParcel(parcel: Parcel): CardType {
            // The name written by writeToParcel is read back with valueOf, so a null or unknown
            // string throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardType?> {
            return arrayOfNulls(size)
        }
    }
}
