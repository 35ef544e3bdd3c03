package nl.dorvania.android.ui.matchcenter.mymatches.detail

import android.content.Context
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nl.dorvania.android.utils.openCustomTab

// The owner is the file facade class of the extension, which Kotlin code cannot name directly.
private class OpenCustomTabReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, Class.forName("nl.dorvania.android.utils.ExtensionsKt"), "openCustomTab", "openCustomTab(Landroid/content/Context;Ljava/lang/String;)V", 1), Function1<String, Any?> {
    /**
     * The receiver is the Context used as the extension receiver; any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: String) {
        (this.receiver as Context).openCustomTab(p1)
    }
}
