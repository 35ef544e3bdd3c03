/*
 * Team data that Android can pass between components through a Parcel. writeToParcel writes the
 * eight fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Both must change together whenever a field is added, moved or retyped,
 * or values will be read into the wrong fields.
 */
package nl.dorvania.android.core.model

import android.os.Parcel
import android.os.Parcelable
import nl.dorvania.android.core.model.data.HockeyType

data class Team(
    val categoryGroupName: String?,
    val hockeyType: HockeyType,
    val federationReferenceId: String?,
    val id: Long,
    val logo: String?,
    val name: String,
    val shortName: String,
    val recentPouleId: Long
): Parcelable {

    /**
     * The non-null asserts throw if the parcel holds null for hockeyType, name or shortName.
     */
    constructor(parcel: Parcel) : this(
        categoryGroupName = parcel.readString(),
        hockeyType = parcel.readParcelable<HockeyType>(Team::class.java.classLoader)!!,
        federationReferenceId = parcel.readString(),
        id = parcel.readLong(),
        logo = parcel.readString(),
        name = parcel.readString()!!,
        shortName = parcel.readString()!!,
        recentPouleId = parcel.readLong()
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android looks up when it rebuilds a
        // Parcelable.
        @JvmField
        val CREATOR = object : Parcelable.Creator<Team> {
            override fun createFromParcel(parcel: Parcel): Team {
                return Team(parcel)
            }

            override fun newArray(size: Int): Array<Team?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(categoryGroupName)
            writeParcelable(hockeyType, flags)
            writeString(federationReferenceId)
            writeLong(id)
            writeString(logo)
            writeString(name)
            writeString(shortName)
            writeLong(recentPouleId)
        }
    }
}
