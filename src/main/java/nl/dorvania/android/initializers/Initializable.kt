/*
 * Contract for a startup step that is given the Application object.
 */
package nl.dorvania.android.initializers

import android.app.Application

interface Initializable {

    fun init(application: Application)
}
