/*
 * Caches news content in the app database and serves it back as reactive streams. Each read method
 * hands back the matching newsDao query as a Flowable. The write methods take API result models,
 * map them to entity rows and carry over the local id of any row that already holds the same post
 * or category, so the insert names the existing row rather than a new one. The larger updates run
 * inside db.runInTransaction, so that the inserts and the deletes that prune rows missing from the
 * new data commit together.
 */
package nl.dorvania.android.repositories.news.local

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Flowable
import nl.dorvania.android.api.model.CommentResult
import nl.dorvania.android.api.model.ContentItemDetailResult
import nl.dorvania.android.api.model.ContentItemResult
import nl.dorvania.android.api.model.ContentResult
import nl.dorvania.android.api.model.ImagesResult
import nl.dorvania.android.db.AppDatabase
import nl.dorvania.android.db.entities.Comment
import nl.dorvania.android.db.entities.ContentCategory
import nl.dorvania.android.db.entities.ContentItemAndComments
import nl.dorvania.android.db.entities.ContentItemDetail
import nl.dorvania.android.db.entities.ContentItemFeed
import nl.dorvania.android.db.entities.ContentItemList
import nl.dorvania.android.db.entities.Reactions
import nl.dorvania.android.repositories.news.NewsDataSource

/**
 * Backs the Local side of NewsDataSource using one AppDatabase. Every method goes through the same
 * DAO, and the class keeps no cache of its own.
 */
class NewsLocalDataSource(private val db: AppDatabase) : NewsDataSource.Local {

    /**
     * The DAO is fetched once, at construction, and shared by every method, so reads and writes
     * always reach the same tables.
     */
    private val newsDao = db.newsDao()

    override fun getFeedItems(): Flowable<List<ContentItemFeed>> {
        return newsDao.getFeedItems()
    }

    override fun getListItemsForCategory(categoryId: Long): Flowable<List<ContentItemList>> {
        return newsDao.getListItemsForCategory(categoryId)
    }

    override fun getCategories(): Flowable<List<ContentCategory>> {
        return newsDao.getCategories()
    }

    override fun getListItemsForTag(tagEncoded: String): Flowable<List<ContentItemList>> {
        return newsDao.getListItemsForTag(tagEncoded)
    }

    /**
     * Looks the article up by the API's postId rather than the local row id, the same key
     * updateNewsArticle uses through getArticleSync.
     */
    override fun getNewsArticle(postId: Int): Flowable<List<ContentItemAndComments>> {
        return newsDao.getArticleAndComments(postId)
    }

    override fun getNewsArticleByUri(articleUri: String): Flowable<List<ContentItemAndComments>> {
        return newsDao.getArticleAndCommentsByUri(articleUri)
    }

    /**
     * Keeps the local row id and the stored reactions of any cached copy and refreshes every other
     * column from the API result. It then replaces the post's comments in the same transaction, so
     * the article and its comment list change together. A null postId makes the !! throw before
     * anything is written.
     */
    override fun updateNewsArticle(article: ContentItemDetailResult) {
        db.runInTransaction {
            val currentArticle = newsDao.getArticleSync(article.postId!!)

            // The Moshi instance and adapters are built on each call. They turn the list fields
            // into JSON text so that each list fits in a single column; tags ["a","b"] are stored
            // as the string ["a","b"] in JSON form, and the gallery becomes a JSON array of image
            // objects.
            val moshi = Moshi.Builder().build()
            val collectionType = Types.newParameterizedType(
                List::class.java,
                String::class.java
            )
            val imagesCollectionType = Types.newParameterizedType(
                List::class.java,
                ImagesResult::class.java
            )
            val adapter = moshi.adapter<List<String>>(collectionType)
            val imagesAdapter = moshi.adapter<List<ImagesResult>>(imagesCollectionType)


            // Image sizes the API leaves null are stored as empty strings. The reactions column is
            // never taken from the detail result: a cached article keeps its reactions, and an
            // article seen for the first time gets a default Reactions().
            newsDao.insertNewsArticle(
                ContentItemDetail(
                    currentArticle?.id ?: 0L,
                    article.type,
                    article.postId,
                    article.permalink,
                    article.title,
                    article.author,
                    article.content,
                    article.socialIcon,
                    article.imageCredits,
                    article.contentType,
                    article.video,
                    article.displayDate,
                    article.theme,
                    article.color,
                    article.views,
                    article.shares,
                    article.likes,
                    article.commentsCount,
                    adapter.toJson(article.tags),
                    adapter.toJson(article.tagsEncoded),
                    article.images.app_thumb ?: "",
                    article.images.app_large ?: "",
                    article.images.app_mobile ?: "",
                    article.images.app_tablet ?: "",
                    article.liked,
                    imagesAdapter.toJson(article.gallery),
                    article.canComment,
                    article.canLike,
                    currentArticle?.reactions ?: Reactions()
                )
            )

            // Runs last, inside the same transaction, so a failure while writing comments also
            // rolls back the article insert above.
            insertComments(article.postId!!, article.comments)
        }
    }

    /**
     * Copies the API reactions field by field into the database Reactions type, storing a null
     * reactionType as an empty string. copy() keeps every other column of the cached row. If the
     * article is not cached, nothing is written. This read-then-insert does not run in a
     * transaction.
     */
    override fun updateArticleReactions(articleId: Int, reactions: nl.dorvania.android.api.model.Reactions) {
        val currentArticle = newsDao.getArticleSync(articleId)
        if(currentArticle != null) {
            newsDao.insertNewsArticle(
                currentArticle.copy(
                    reactions = Reactions(
                        like = reactions.like,
                        dislike = reactions.dislike,
                        cryingFace = reactions.cryingFace,
                        faceScreamingInFear = reactions.faceScreamingInFear,
                        faceWithTearOfJoy = reactions.faceWithTearOfJoy,
                        foldedHands = reactions.foldedHands,
                        huggingFace = reactions.huggingFace,
                        poutingFace = reactions.poutingFace,
                        raisingHands = reactions.raisingHands,
                        redHeart = reactions.redHeart,
                        hasReaction = reactions.hasReaction,
                        reactionType = reactions.reactionType ?: ""
                    )
                )
            )
        }
    }

    /**
     * Removes one comment by its comment id. The parent article row is not touched.
     */
    override fun deleteComment(commentId: Int) {
        newsDao.deleteComment(commentId)
    }

    /**
     * Each comment's list index is saved as its position, so the server's order can be rebuilt;
     * comments [c7, c3] get positions 0 and 1. Comment ids come from the API, so no local id
     * lookup is needed.
     */
    private fun insertComments(postId: Int, comments: List<CommentResult>) {
        val newCommentEntities = comments.mapIndexed { index, comment ->
            Comment(
                comment.commentId,
                postId,
                comment.profileImage,
                comment.name,
                comment.displayDate,
                comment.content,
                comment.likes,
                comment.liked,
                comment.level,
                comment.canManage,
                index
            )
        }

        // The insert comes before the delete. Once the new set is stored, only comments of this
        // post whose ids are not in that set are removed, so comments dropped on the server also
        // disappear locally.
        newsDao.insertComments(newCommentEntities)

        // Delete comments of this post not in the new set
        newsDao.deleteCommentsForArticleNotIn(postId, newCommentEntities.map { it.comment_id })
    }

    /**
     * Passes the liked flag and the count straight to the DAO and returns the DAO's Int result
     * unchanged.
     */
    override fun setArticleLiked(articleId: Int, liked: Boolean, likes: Int): Int {
        return newsDao.likeArticle(articleId, liked, likes)
    }

    /**
     * Works the same way as setArticleLiked, but for a single comment row keyed by comment id.
     */
    override fun setCommentLiked(commentId: Int, liked: Boolean, likes: Int): Int {
        return newsDao.likeComment(commentId, liked, likes)
    }

    override fun updateFeedContent(content: ContentResult) {
        // Replaces the whole feed as one unit. Categories are written first, items are mapped
        // under the category ids those inserts return, and then any item or category id missing
        // from the new results is deleted, items before categories.
        db.runInTransaction {
            // This snapshot is taken before any write. Categories are matched to it by name only:
            // with existing Tech id 5, the new list [Sport, Tech] becomes (0, Sport, position 0)
            // and (5, Tech, position 1).
            val currentCategories = newsDao.getCategoriesSync().toMutableList()
            // Feed items are matched on both postId and categoryId. A post that appears in two
            // categories therefore keeps two separate rows, and a category inserted for the first
            // time in this run never matches an old item.
            val currentItems = newsDao.getFeedItemsSync().toMutableList()

            // Insert categories with their position in the feed
            val categoryEntities: List<ContentCategory> = content.categories.mapIndexed { index, category ->
                ContentCategory(
                    currentCategories.firstOrNull { it.name == category.name }?.id ?: 0,
                    category.name,
                    category.color,
                    index
                )
            }
            // The mapping below reads categoryIds[categoryIndex], so it relies on the returned ids
            // being in the same order as categoryEntities. The same id list later decides which
            // categories survive the prune.
            val categoryIds = newsDao.insertCategories(categoryEntities)

            // Map the content item list from the API to the table definitions
            val itemEntities: List<ContentItemFeed> = content.categories.mapIndexed { categoryIndex, category ->
                Pair(categoryIds[categoryIndex], category.items)
            }.flatMap { listEntry ->
                listEntry.second.mapIndexed { index, item ->
                    ContentItemFeed(
                        currentItems.firstOrNull { it.postId == item.postId && listEntry.first == it.categoryId }?.id ?: 0,
                        listEntry.first,
                        item.postId,
                        item.cardType,
                        item.contentType,
                        item.socialIcon,
                        item.title,
                        item.displayDate,
                        item.type,
                        item.theme,
                        null,
                        null,
                        item.images.app_thumb ?: "",
                        item.images.app_large ?: "",
                        item.images.app_mobile ?: "",
                        item.images.app_tablet ?: "",
                        item.color,
                        item.liked,
                        item.views,
                        item.shares,
                        item.likes,
                        item.commentsCount,
                        index,
                        Reactions(
                            item.reactions.like,
                            item.reactions.dislike,
                            item.reactions.cryingFace,
                            item.reactions.faceScreamingInFear,
                            item.reactions.faceWithTearOfJoy,
                            item.reactions.foldedHands,
                            item.reactions.huggingFace,
                            item.reactions.poutingFace,
                            item.reactions.raisingHands,
                            item.reactions.redHeart,
                            item.reactions.hasReaction,
                            item.reactions.reactionType ?: ""
                        )
                    )
                }
            }

            // Insert the new items, and return the IDs of the new items
            val itemIds = newsDao.insertFeedItems(itemEntities)

            // Delete the items that were not in the last
            newsDao.deleteFeedItemsNotIn(itemIds)

            // Delete the categories not in the last
            newsDao.deleteCategoriesNotIn(categoryIds)
        }
    }

    /**
     * Refreshes the list of one category and stores each item's index as its position. Pruning is
     * limited to categoryId, so the lists of other categories are left alone. The tag and
     * encoded-tag columns are written as null for these rows.
     */
    override fun updateItemContent(content: List<ContentItemResult>, categoryId: Long) {
        db.runInTransaction {
            // Only rows of this category are loaded, so an existing id is reused only when both
            // postId and categoryId match.
            val currentItems = newsDao.getListItemsForCategorySync(categoryId).toMutableList()

            // Map the content item list from the API to the table definitions
            val itemEntities: List<ContentItemList> = content.mapIndexed { index, item ->
                ContentItemList(
                    currentItems.firstOrNull { it.postId == item.postId && categoryId == it.categoryId }?.id ?: 0,
                    categoryId,
                    item.postId,
                    item.cardType,
                    item.contentType,
                    item.socialIcon,
                    item.title,
                    item.displayDate,
                    item.type,
                    item.theme,
                    null,
                    null,
                    item.images.app_thumb ?: "",
                    item.images.app_large ?: "",
                    item.images.app_mobile ?: "",
                    item.images.app_tablet ?: "",
                    item.color,
                    item.liked,
                    item.views,
                    item.shares,
                    item.likes,
                    item.commentsCount,
                    index,
                    Reactions(
                        item.reactions.like,
                        item.reactions.dislike,
                        item.reactions.cryingFace,
                        item.reactions.faceScreamingInFear,
                        item.reactions.faceWithTearOfJoy,
                        item.reactions.foldedHands,
                        item.reactions.huggingFace,
                        item.reactions.poutingFace,
                        item.reactions.raisingHands,
                        item.reactions.redHeart,
                        item.reactions.hasReaction,
                        item.reactions.reactionType ?: ""
                    )
                )
            }

            // Insert the new items, and return the IDs of the new items
            val itemIds = newsDao.insertListItems(itemEntities)

            // Delete the items in the category that were not in the last
            newsDao.deleteItemsForCategoryNotIn(itemIds, categoryId)
        }
    }

    /**
     * Tag lists are stored in the same list table as category lists and are told apart by
     * tagEncoded. A post already cached under this tag keeps its row id and categoryId; for
     * example, postId 42 stored as id 9 under category 3 stays (9, 3). A new post gets (0, 0).
     * Pruning deletes only rows of this tag.
     */
    override fun updateItemContentForTag(content: List<ContentItemResult>, tagEncoded: String, tag: String) {
        db.runInTransaction {
            // Both id lookups below search this snapshot with the same condition, so each field
            // comes from the same matching row.
            val currentItems = newsDao.getListItemsForTagSync(tagEncoded).toMutableList()

            // Map the content item list from the API to the table definitions
            val itemEntities: List<ContentItemList> = content.mapIndexed { index, item ->
                ContentItemList(
                    currentItems.firstOrNull { it.postId == item.postId && tagEncoded == it.tagEncoded }?.id ?: 0,
                    currentItems.firstOrNull { it.postId == item.postId && tagEncoded == it.tagEncoded }?.categoryId ?: 0,
                    item.postId,
                    item.cardType,
                    item.contentType,
                    item.socialIcon,
                    item.title,
                    item.displayDate,
                    item.type,
                    item.theme,
                    tag,
                    tagEncoded,
                    item.images.app_thumb ?: "",
                    item.images.app_large ?: "",
                    item.images.app_mobile ?: "",
                    item.images.app_tablet ?: "",
                    item.color,
                    item.liked,
                    item.views,
                    item.shares,
                    item.likes,
                    item.commentsCount,
                    index,
                    Reactions(
                        item.reactions.like,
                        item.reactions.dislike,
                        item.reactions.cryingFace,
                        item.reactions.faceScreamingInFear,
                        item.reactions.faceWithTearOfJoy,
                        item.reactions.foldedHands,
                        item.reactions.huggingFace,
                        item.reactions.poutingFace,
                        item.reactions.raisingHands,
                        item.reactions.redHeart,
                        item.reactions.hasReaction,
                        item.reactions.reactionType ?: ""
                    )
                )
            }

            // Insert the new items, and return the IDs of the new items
            val itemIds = newsDao.insertListItems(itemEntities)

            // Delete the items in the tag that were not in the last
            newsDao.deleteItemsForTagNotIn(itemIds, tagEncoded)
        }
    }
}
