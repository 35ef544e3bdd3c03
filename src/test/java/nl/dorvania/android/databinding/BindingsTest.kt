/*
 * Finds every compiled view-binding class in the build output and inflates each one against the
 * app theme. Failures are collected as text so that all broken bindings are reported in one
 * assertion. Bindings that have an inflate method are called through it; those without one get
 * their layout inflated by name and handed to bind.
 */
package nl.dorvania.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every view-binding class finds each view it binds in its layout. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        val context = ContextThemeWrapper(app, app.resources.getIdentifier("AppTheme", "style", app.packageName))
        val inflater = LayoutInflater.from(context)
        // The path is relative to the directory the test runs in; if the directory is missing,
        // dir.list() returns null and the !! below fails the test.
        val dir = File("target/classes/nl/dorvania/android/databinding")
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName("nl.dorvania.android.databinding." + it.removeSuffix(".class")) }
        // (ActivityMainNewBinding's nav host <fragment> and FragmentClubInfoBinding's map fragment need their host:
        // the start and club tests inflate them there.)
        val failures = (bindings - ActivityMainNewBinding::class.java - FragmentClubInfoBinding::class.java).mapNotNull { binding ->
            runCatching {
                // The widest inflate overload is picked. Its arguments are taken in order from the
                // inflater, a FrameLayout parent and attachToParent false, then cut to its
                // parameter count, so a one-parameter inflate gets only the inflater.
                val inflate = binding.methods.filter { it.name == "inflate" }.maxByOrNull { it.parameterCount }
                if (inflate != null) inflate.invoke(null, *arrayOf(inflater, FrameLayout(context), false).take(inflate.parameterCount).toTypedArray())
                else { // a fragment's binding that binds the layout its fragment inflates
                    // The layout name comes from the class name: FragmentClubInfoBinding gives
                    // FragmentClubInfo, then Fragment_Club_Info with an underscore before each
                    // capital that follows a lowercase letter or digit, then fragment_club_info.
                    val layout = binding.simpleName.removeSuffix("Binding").replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
                    binding.getMethod("bind", View::class.java).invoke(null, inflater.inflate(app.resources.getIdentifier(layout, "layout", app.packageName), FrameLayout(context), false))
                }
            }.exceptionOrNull()?.let { "${binding.simpleName}: ${it.cause ?: it}" }
        }
        // The count pins how many binding classes were found, so adding or removing a binding
        // shows up here.
        assertEquals(98, bindings.size)
        // Each failure reads as the class name and its error. Reflection wraps a thrown error in
        // an InvocationTargetException, which is why the cause is reported when there is one.
        assertEquals(emptyList<String>(), failures)
    }
}
