package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts

/**
 * None is the idle state that ClearSubmitStatus restores.
 */
enum class SubmitStatus {
    /**
     * Action was successfully submitted to the API
     */
    Success,

    /**
     * Something went wrong with the API-request
     */
    Error,

    /**
     * No action is performed
     */
    None,

    /**
     * Action is being submitted
     */
    InProgress,
}
