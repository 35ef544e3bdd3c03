package nl.dorvania.android.api

/**
 * Holds an ApiService that is set after construction.
 */
class ApiServiceHolder {

    /**
     * Null until assigned, so callers must handle the unset case.
     */
    var apiService: ApiService? = null

}
