/*
 * Plants CrashlyticsReportingTree, so each later Timber log call is also passed to that tree.
 */
package nl.dorvania.android.initializers

import android.app.Application
import nl.dorvania.android.utils.CrashlyticsReportingTree
import timber.log.Timber

class TimberInitializer : Initializable {

    override fun init(application: Application) {
        Timber.plant(CrashlyticsReportingTree())
    }
}
