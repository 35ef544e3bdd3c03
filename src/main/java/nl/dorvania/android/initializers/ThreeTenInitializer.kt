/*
 * Loads the time zone data that ThreeTenABP needs before zoned date-time code is used.
 */
package nl.dorvania.android.initializers

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen

class ThreeTenInitializer : Initializable {

    override fun init(application: Application) {
        AndroidThreeTen.init(application)
    }
}
