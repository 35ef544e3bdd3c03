/*
 * Holds the arguments the news list screen receives and rebuilds them from a navigation Bundle.
 * fromBundle reads each key on its own: a missing key takes the same default as the constructor,
 * and a key present with a null value throws. equals, hashCode and toString all cover the same
 * five fields. The key names must match the ones NewsListFragmentDirections writes for the self
 * action.
 */
package nl.dorvania.android.ui.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class NewsListFragmentArgs(
  public val tag: String = "",
  public val tagEncoded: String = "",
  public val contentType: ContentType = ContentType.DEFAULT,
  public val categoryId: Long = 0L,
  public val categoryName: String = ""
) : NavArgs {
  /**
   * Two instances are equal only when all five fields match, which keeps equals in step with
   * hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NewsListFragmentArgs) return false
    if (tag != other.tag) return false
    if (tagEncoded != other.tagEncoded) return false
    if (contentType != other.contentType) return false
    if (categoryId != other.categoryId) return false
    if (categoryName != other.categoryName) return false
    return true
  }

  public override fun hashCode(): Int {
    // Combines the field hashes in declaration order with the usual multiply-by-31 step, so equal
    // argument sets always hash the same.
    var result = tag.hashCode()
    result = 31 * result + tagEncoded.hashCode()
    result = 31 * result + contentType.hashCode()
    result = 31 * result + categoryId.hashCode()
    result = 31 * result + categoryName.hashCode()
    return result
  }

  public override fun toString(): String = "NewsListFragmentArgs(" +
      "tag=$tag, " +
      "tagEncoded=$tagEncoded, " +
      "contentType=$contentType, " +
      "categoryId=$categoryId, " +
      "categoryName=$categoryName)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewsListFragmentArgs {
      // Sets the class loader so a Parcelable or Serializable ContentType stored in the bundle can
      // be unmarshalled with this app's classes.
      bundle.setClassLoader(NewsListFragmentArgs::class.java.classLoader)
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        __tag = ""
      }
      val __tagEncoded : String?
      if (bundle.containsKey("tagEncoded")) {
        __tagEncoded = bundle.getString("tagEncoded")
        if (__tagEncoded == null) {
          throw IllegalArgumentException("Argument \"tagEncoded\" is marked as non-null but was passed a null value.")
        }
      } else {
        __tagEncoded = ""
      }
      val __contentType : ContentType?
      if (bundle.containsKey("contentType")) {
        // This type check is made before the value is read, so a ContentType that is neither
        // Parcelable nor Serializable fails whenever the key is present.
        if (Parcelable::class.java.isAssignableFrom(ContentType::class.java) ||
            Serializable::class.java.isAssignableFrom(ContentType::class.java)) {
          __contentType = bundle.get("contentType") as ContentType?
        } else {
          throw UnsupportedOperationException(ContentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__contentType == null) {
          throw IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __contentType = ContentType.DEFAULT
      }
      val __categoryId : Long
      // A Long cannot be null, so this argument has no null check; without the key it is 0L.
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getLong("categoryId")
      } else {
        __categoryId = 0L
      }
      val __categoryName : String?
      if (bundle.containsKey("categoryName")) {
        __categoryName = bundle.getString("categoryName")
        if (__categoryName == null) {
          throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __categoryName = ""
      }
      // The values are passed in constructor order, so a bundle with no keys yields the same
      // object as NewsListFragmentArgs().
      return NewsListFragmentArgs(__tag, __tagEncoded, __contentType, __categoryId, __categoryName)
    }
  }
}
