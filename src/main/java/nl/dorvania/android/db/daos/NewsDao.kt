/*
 * Reads and writes the news tables through Room. Each read comes twice with identical SQL: a
 * Flowable that Room re-queries and re-emits whenever an observed table changes, and a blocking
 * Sync variant that returns one snapshot. Writes replace rows on conflict. The delete…NotIn
 * queries remove every row whose id is absent from a given list, so a caller can insert a fresh
 * set and then drop what that set no longer contains.
 */
package nl.dorvania.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import nl.dorvania.android.db.entities.Comment
import nl.dorvania.android.db.entities.ContentCategory
import nl.dorvania.android.db.entities.ContentItemAndComments
import nl.dorvania.android.db.entities.ContentItemDetail
import nl.dorvania.android.db.entities.ContentItemFeed
import nl.dorvania.android.db.entities.ContentItemList

@Dao
interface NewsDao {
    /**
     * Yields at most five rows, one per category_name, ordered newest date_published first; the
     * inner ordered subquery is what the grouping reads from.
     */
    @Query("SELECT *  FROM (SELECT * FROM news_feed_item ORDER BY date_published DESC) GROUP BY category_name ORDER BY date_published DESC LIMIT 5")
    fun getFeedItems(): Flowable<List<ContentItemFeed>>

    @Query("SELECT *  FROM (SELECT * FROM news_feed_item ORDER BY date_published DESC) GROUP BY category_name ORDER BY date_published DESC LIMIT 5")
    fun getFeedItemsSync(): List<ContentItemFeed>

    @Query("SELECT c.* FROM news_category c ORDER BY position ASC")
    fun getCategories(): Flowable<List<ContentCategory>>

    @Query("SELECT c.* FROM news_category c ORDER BY position ASC")
    fun getCategoriesSync(): List<ContentCategory>

    /**
     * Limits a category to its ten newest items; an unknown categoryId gives an empty list.
     */
    @Query("SELECT * FROM (SELECT * FROM news_item ORDER BY date_published DESC) WHERE cat_id = :categoryId ORDER BY date_published DESC LIMIT 10")
    fun getListItemsForCategory(categoryId: Long): Flowable<List<ContentItemList>>

    @Query("SELECT * FROM (SELECT * FROM news_item ORDER BY date_published DESC) WHERE cat_id = :categoryId ORDER BY date_published DESC LIMIT 10")
    fun getListItemsForCategorySync(categoryId: Long): List<ContentItemList>

    /**
     * The scalar subquery resolves tag to a category _id. When no category has that tag it yields
     * NULL, cat_id = NULL matches nothing, and the list is empty.
     */
    @Query("SELECT * FROM (SELECT * FROM news_item ORDER BY date_published DESC) WHERE cat_id = (SELECT _id FROM news_category WHERE tag = :tag) ORDER BY date_published DESC LIMIT 10")
    fun getListItemsForTag(tag: String): Flowable<List<ContentItemList>>

    @Query("SELECT * FROM (SELECT * FROM news_item ORDER BY date_published DESC) WHERE cat_id = (SELECT _id FROM news_category WHERE tag = :tag) ORDER BY date_published DESC LIMIT 10")
    fun getListItemsForTagSync(tag: String): List<ContentItemList>

    @Transaction
    @Query("SELECT * FROM news_item i WHERE i._id = :articleId")
    fun getArticleAndComments(articleId: Int): Flowable<List<ContentItemAndComments>>

    /**
     * Returns null when no news_item has this _id.
     */
    @Query("SELECT * FROM news_item WHERE _id = :articleId")
    fun getArticleSync(articleId: Int): ContentItemDetail?

    @Transaction
    @Query("SELECT * FROM news_item i WHERE i.uri = :uri")
    fun getArticleAndCommentsByUri(uri: String): Flowable<List<ContentItemAndComments>>

    /**
     * Insert all articles to the database and return the inserted id's
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeedItems(feedItems: List<ContentItemFeed>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategories(categories: List<ContentCategory>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListItems(listItems: List<ContentItemList>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewsArticle(article: ContentItemDetail): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertComments(comments: List<Comment>)

    /**
     * Returns the number of rows changed. It is 0 when articleId and userId do not both match a
     * row, so a caller can tell whether the like was stored.
     */
    @Query("UPDATE news_item SET liked = :liked WHERE _id = :articleId AND uid = :userId")
    fun likeArticle(articleId: Int, liked: Boolean, userId: Int): Int

    @Query("UPDATE news_comment SET liked = :liked WHERE _id = :commentId AND uid = :userId")
    fun likeComment(commentId: Int, liked: Boolean, userId: Int): Int

    /**
     * Keeps only the listed comments of one article. SQLite accepts an empty list; NOT IN () is
     * then true and every comment of the article is deleted.
     */
    @Query("DELETE FROM news_comment WHERE article_id = :articleId AND _id NOT IN (:commentIds)")
    fun deleteCommentsForArticleNotIn(articleId: Int, commentIds: List<Int>)

    @Query("DELETE FROM news_comment WHERE _id = :commentId")
    fun deleteComment(commentId: Int)

    @Query("DELETE FROM news_feed_item WHERE _id NOT IN (:feedItemIds)")
    fun deleteFeedItemsNotIn(feedItemIds: List<Long>)

    @Query("DELETE FROM news_item WHERE _id NOT IN (:itemIds) AND cat_id = :categoryId")
    fun deleteItemsForCategoryNotIn(itemIds: List<Long>, categoryId: Long)

    /**
     * When no category has the tag the subquery gives NULL and nothing is deleted.
     */
    @Query("DELETE FROM news_item WHERE _id NOT IN (:itemIds) AND cat_id = (SELECT _id from news_category WHERE tag = :tag)")
    fun deleteItemsForTagNotIn(itemIds: List<Long>, tag: String)

    @Query("DELETE FROM news_category WHERE _id NOT IN (:categoryIds)")
    fun deleteCategoriesNotIn(categoryIds: List<Long>)
}
