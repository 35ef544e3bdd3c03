/*
 * Forwards every call to the wrapped producer and returns whatever owner it yields at that time.
 */
package nl.dorvania.android.ui.standing

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerFromProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
