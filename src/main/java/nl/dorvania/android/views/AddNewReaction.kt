/*
 * Callbacks for opening a new reaction and for adding a given reaction.
 */
package nl.dorvania.android.views

interface AddNewReaction {
    fun onAddNewReaction()
    fun onAddReaction(reaction: String)
}
