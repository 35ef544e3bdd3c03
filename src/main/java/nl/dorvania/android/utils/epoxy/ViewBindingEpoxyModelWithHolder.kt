/*
 * Binds Epoxy item views through a ViewBinding class that is found by reflection. Each holder
 * keeps its model's class. When Epoxy calls bindView, the holder looks up the static bind(View) of
 * the ViewBinding class that the model names as its type argument, caches that Method per model
 * class and invokes it. Epoxy's later bind(holder) then hands the typed binding to the subclass,
 * so bindView must run first or the lateinit viewBinding throws.
 */
package nl.dorvania.android.utils.epoxy

import android.view.View
import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

/**
 * Epoxy model that binds its view through the view binding class given as type argument.
 */
abstract class ViewBindingEpoxyModelWithHolder<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ViewBindingHolder) {
        bind(holder.viewBinding as T)
    }

    abstract fun bind(binding: T)

    override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
        return ViewBindingHolder(this::class.java)
    }
}

// The static bind(View) method of each model's binding class, looked up once per model class.
private val sBindingMethodByClass = ConcurrentHashMap<Class<*>, Method>()

/**
 * On a ConcurrentHashMap, getOrPut never stores twice for a key, but the lookup may run more than
 * once under contention; each run yields the same Method.
 */
internal fun getBindMethodFrom(javaClass: Class<*>): Method =
    sBindingMethodByClass.getOrPut(javaClass) {
        val actualTypeOfThis = getSuperclassParameterizedType(javaClass)
        val viewBindingClass = actualTypeOfThis.actualTypeArguments[0] as Class<*>
        viewBindingClass.getDeclaredMethod("bind", View::class.java)
    }

/**
 * Walks up generic superclasses until one has type arguments, so a model two levels below
 * ViewBindingEpoxyModelWithHolder<X> still reaches X.
 */
private fun getSuperclassParameterizedType(klass: Class<*>): ParameterizedType {
    val genericSuperclass = klass.genericSuperclass
    return (genericSuperclass as? ParameterizedType)
        ?: getSuperclassParameterizedType(genericSuperclass as Class<*>)
}

class ViewBindingHolder(private val epoxyModelClass: Class<*>) : EpoxyHolder() {
    lateinit var viewBinding: ViewBinding

    override fun bindView(itemView: View) {
        val bindingMethod = getBindMethodFrom(epoxyModelClass)
        viewBinding = bindingMethod.invoke(null, itemView) as ViewBinding
    }
}
