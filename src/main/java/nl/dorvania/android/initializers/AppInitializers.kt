/*
 * Runs the init method of each injected Initializable on the application, in the order the set
 * iterates.
 */
package nl.dorvania.android.initializers

import android.app.Application

class AppInitializers(
    private val initializers: Set<@JvmSuppressWildcards Initializable>
) {

    fun init(application: Application) {
        initializers.forEach { it.init(application) }
    }
}
