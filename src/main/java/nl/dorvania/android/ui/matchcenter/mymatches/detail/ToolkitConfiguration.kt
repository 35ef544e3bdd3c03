/*
 * Carries match timing and team ids across Android components through a hand-written Parcelable.
 * writeToParcel and CREATOR must handle the five fields in the same order and with the same types.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import android.os.Parcel
import android.os.Parcelable

data class ToolkitConfiguration(
        private val matchId: Long,
        val periodDurationInSeconds: Int,
        val numPeriods: Int,
        private val homeTeamId: Long,
        private val awayTeamId: Long
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolkitConfiguration> = object : Parcelable.Creator<ToolkitConfiguration> {
            // Reads follow the write order Long, Int, Int, Long, Long. Changing one side alone
            // would shift values into the wrong fields.
            override fun createFromParcel(parcel: Parcel) = ToolkitConfiguration(
                    parcel.readLong(), parcel.readInt(),
                    parcel.readInt(), parcel.readLong(),
                    parcel.readLong()
            )

            // The platform fills this array when unparcelling lists or arrays of configurations.
            override fun newArray(size: Int) = arrayOfNulls<ToolkitConfiguration>(size)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.matchId)
        dest.writeInt(this.periodDurationInSeconds)
        dest.writeInt(this.numPeriods)
        dest.writeLong(this.homeTeamId)
        dest.writeLong(this.awayTeamId)
    }
}
