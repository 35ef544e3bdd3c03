/*
 * A screen's load state. setLoading maps true to Loading and false to Idle, and it never produces
 * Error.
 */
package nl.dorvania.android.core

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    data class Error(val text: UiText) : UiState() {
        companion object {
            operator fun invoke(error: UiText) = Error(text = error)
        }
    }

    companion object {
        fun setLoading(isLoading: Boolean): UiState = if (isLoading) Loading else Idle
    }
}
