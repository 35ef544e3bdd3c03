/*
 * Holds an API token string; toString returns the token itself, which is null when unset.
 */
package nl.dorvania.android.api.model;

@SuppressWarnings("unused")
public final class ApiTokenResult {

    public String api_token;

    public String getApi_token() {
        return api_token;
    }

    @Override
    public String toString() {
        return api_token;
    }
}
