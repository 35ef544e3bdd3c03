// Stand-in for Google Play services Tasks, written for this app, with only the members the app calls.
// Every task here is already complete and successful; a listener runs at once.
package com.google.android.gms.tasks

class Task<TResult> internal constructor(val result: TResult) {
    val isSuccessful = true

    val exception: Exception? = null

    /**
     * Calls the listener synchronously on the caller's thread; real Tasks post listeners to the
     * main thread.
     */
    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        listener.onComplete(this)
        return this
    }
}

fun interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}
