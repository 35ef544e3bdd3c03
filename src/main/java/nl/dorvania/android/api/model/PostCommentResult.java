/*
 * Declares a result class with no fields or methods.
 */
package nl.dorvania.android.api.model;

public class PostCommentResult {
}
