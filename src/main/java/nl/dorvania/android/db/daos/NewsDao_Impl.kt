/*
 * Implements NewsDao on a Room database. It writes news categories, feed cards, list cards,
 * article details and comments, and reads them back either as RxJava Flowables or as blocking Sync
 * calls; a Flowable runs its query again whenever a table it watches changes. Writes go through
 * five insert adapters that the constructor builds once. Each adapter pairs an INSERT OR REPLACE
 * statement with a bind routine whose parameter positions must follow that statement's column
 * list. Reads prepare a statement, look up each column by name, step through the rows and rebuild
 * the entities, including the flattened Reactions columns, and always close the statement in
 * finally. Article reads walk one statement twice: the first pass collects post ids,
 * fetchCommentsForArticles loads the comments for those ids with one IN query, and the second pass
 * builds each article with its comment list.
 */
package nl.dorvania.android.db.daos

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import kotlin.reflect.KClass
import nl.dorvania.android.db.entities.Comment
import nl.dorvania.android.db.entities.ContentCategory
import nl.dorvania.android.db.entities.ContentItemAndComments
import nl.dorvania.android.db.entities.ContentItemDetail
import nl.dorvania.android.db.entities.ContentItemFeed
import nl.dorvania.android.db.entities.ContentItemList
import nl.dorvania.android.db.entities.Reactions

/**
 * Runs every NewsDao call as SQL against the single RoomDatabase passed to the constructor. No
 * rows are cached between calls, so each read sees the tables as they are when its query runs.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "NAME_SHADOWING", "UNCHECKED_CAST")
public class NewsDao_Impl(
  __db: RoomDatabase,
) : NewsDao {
  /**
   * Every method uses this instance. Writes and Sync reads pass it to performBlocking. The
   * observable reads pass it to RxRoom.createFlowable, which uses it to learn when the listed
   * tables change.
   */
  private val __db: RoomDatabase

  /**
   * Writes content_category rows. It is created once in init, and insertCategories reuses it on
   * every call.
   */
  private val __contentCategoryInsertAdapter: EntityInsertAdapter<ContentCategory>

  /**
   * Writes content_item_feed rows. insertFeedItems uses it, and getFeedItems and getFeedItemsSync
   * read the rows back through the same column names.
   */
  private val __contentItemFeedInsertAdapter: EntityInsertAdapter<ContentItemFeed>

  /**
   * Writes content_item_list rows. It has the same column layout as the feed adapter, but the rows
   * land in a separate table that is filtered by category or tag on read.
   */
  private val __contentItemListInsertAdapter: EntityInsertAdapter<ContentItemList>

  /**
   * Writes content_item_detail rows, one article per call, for insertNewsArticle. The article
   * readers and likeArticle later find these rows by post_id or permalink.
   */
  private val __contentItemDetailInsertAdapter: EntityInsertAdapter<ContentItemDetail>

  /**
   * Writes table_comments rows for insertComments. fetchCommentsForArticles reads the rows back
   * through the articleId column.
   */
  private val __commentInsertAdapter: EntityInsertAdapter<Comment>
  /**
   * Assigns the database first and then the five adapters. In each adapter, createQuery and bind
   * must list the columns in the same order, because bind addresses parameters by their 1-based
   * position and not by column name.
   */
  init {
    this.__db = __db
    // INSERT OR REPLACE makes a conflicting row, for example one with the same key, replace the
    // stored row instead of failing the insert. nullif(?, 0) turns an id of 0 into NULL; for an
    // integer primary key, that makes SQLite assign the next rowid instead of storing 0.
    this.__contentCategoryInsertAdapter = object : EntityInsertAdapter<ContentCategory>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `content_category` (`_id`,`name`,`color`,`sort`) VALUES (nullif(?, 0),?,?,?)"

      // Positions follow the column list: 1 is _id, 2 is name, 3 is color and 4 is sort. sort is
      // an Int widened to Long because SQLiteStatement binds integers only as 64-bit values.
      protected override fun bind(statement: SQLiteStatement, entity: ContentCategory) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.color)
        statement.bindLong(4, entity.sort.toLong())
      }
    }
    // The statement has 35 placeholders, one per column. The first 23 come from the feed item
    // itself, and the last 12 flatten its embedded Reactions into columns prefixed with
    // reactions_.
    this.__contentItemFeedInsertAdapter = object : EntityInsertAdapter<ContentItemFeed>() {
      protected override fun createQuery(): String = """
        |INSERT OR REPLACE INTO `content_item_feed` (`_id`,`category_id`,`post_id`,`card_type`,`content_type`,`social_icon`,`title`,`date`,`type`,`theme`,`tag`,`tag_encoded`,`img_thumb`,`img_large`,`img_mobile`,`img_tablet`,`color`,`liked`,`views`,`shares`,`likes`,`comments_count`,`sort`,`reactions_like`,`reactions_dislike`,`reactions_cryingFace`,`reactions_faceScreamingInFear`,`reactions_faceWithTearOfJoy`,`reactions_foldedHands`,`reactions_huggingFace`,`reactions_poutingFace`,`reactions_raisingHands`,`reactions_redHeart`,`reactions_hasReaction`,`reactions_reactionType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin()

      // entity.displayDate is stored in the column named date at position 8, and the feed readers
      // read it back from date. A rename on either side must be matched on the other, or
      // getColumnIndexOrThrow will throw on read.
      protected override fun bind(statement: SQLiteStatement, entity: ContentItemFeed) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.categoryId)
        statement.bindLong(3, entity.postId.toLong())
        statement.bindLong(4, entity.cardType.toLong())
        statement.bindText(5, entity.contentType)
        statement.bindText(6, entity.socialIcon)
        statement.bindText(7, entity.title)
        statement.bindText(8, entity.displayDate)
        statement.bindText(9, entity.type)
        statement.bindText(10, entity.theme)
        // tag and tagEncoded are the only nullable text fields of a feed item, so they are the
        // only ones that may bind NULL. Each gets its own null check because bindText only accepts
        // a non-null String.
        val _tmpTag: String? = entity.tag
        if (_tmpTag == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpTag)
        }
        val _tmpTagEncoded: String? = entity.tagEncoded
        if (_tmpTagEncoded == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTagEncoded)
        }
        statement.bindText(13, entity.imgThumb)
        statement.bindText(14, entity.imgLarge)
        statement.bindText(15, entity.imgMobile)
        statement.bindText(16, entity.imgTablet)
        statement.bindText(17, entity.color)
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers turn
        // the value back into a Boolean with != 0.
        val _tmp: Int = if (entity.liked) 1 else 0
        statement.bindLong(18, _tmp.toLong())
        statement.bindLong(19, entity.views.toLong())
        statement.bindLong(20, entity.shares.toLong())
        statement.bindLong(21, entity.likes.toLong())
        statement.bindLong(22, entity.comments_count.toLong())
        statement.bindLong(23, entity.sort.toLong())
        // The embedded Reactions fill positions 24 to 35: ten counters at 24 to 33, hasReaction at
        // 34 as 1 or 0, and reactionType at 35 as text. The readers rebuild Reactions from these
        // same twelve columns.
        statement.bindLong(24, entity.reactions.like.toLong())
        statement.bindLong(25, entity.reactions.dislike.toLong())
        statement.bindLong(26, entity.reactions.cryingFace.toLong())
        statement.bindLong(27, entity.reactions.faceScreamingInFear.toLong())
        statement.bindLong(28, entity.reactions.faceWithTearOfJoy.toLong())
        statement.bindLong(29, entity.reactions.foldedHands.toLong())
        statement.bindLong(30, entity.reactions.huggingFace.toLong())
        statement.bindLong(31, entity.reactions.poutingFace.toLong())
        statement.bindLong(32, entity.reactions.raisingHands.toLong())
        statement.bindLong(33, entity.reactions.redHeart.toLong())
        val _tmp_1: Int = if (entity.reactions.hasReaction) 1 else 0
        statement.bindLong(34, _tmp_1.toLong())
        statement.bindText(35, entity.reactions.reactionType)
      }
    }
    // Uses the same column layout and bind order as the feed adapter, but writes into
    // content_item_list. The two tables are separate, so a card stored through one adapter never
    // shows up in the other table's queries.
    this.__contentItemListInsertAdapter = object : EntityInsertAdapter<ContentItemList>() {
      protected override fun createQuery(): String = """
        |INSERT OR REPLACE INTO `content_item_list` (`_id`,`category_id`,`post_id`,`card_type`,`content_type`,`social_icon`,`title`,`date`,`type`,`theme`,`tag`,`tag_encoded`,`img_thumb`,`img_large`,`img_mobile`,`img_tablet`,`color`,`liked`,`views`,`shares`,`likes`,`comments_count`,`sort`,`reactions_like`,`reactions_dislike`,`reactions_cryingFace`,`reactions_faceScreamingInFear`,`reactions_faceWithTearOfJoy`,`reactions_foldedHands`,`reactions_huggingFace`,`reactions_poutingFace`,`reactions_raisingHands`,`reactions_redHeart`,`reactions_hasReaction`,`reactions_reactionType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin()

      // Positions match the feed binding one for one. category_id at 2 and tag_encoded at 12
      // matter beyond display, because getListItemsForCategory, getListItemsForTag and the two
      // list-pruning deletes all filter this table on those two columns.
      protected override fun bind(statement: SQLiteStatement, entity: ContentItemList) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.categoryId)
        statement.bindLong(3, entity.postId.toLong())
        statement.bindLong(4, entity.cardType.toLong())
        statement.bindText(5, entity.contentType)
        statement.bindText(6, entity.socialIcon)
        statement.bindText(7, entity.title)
        statement.bindText(8, entity.displayDate)
        statement.bindText(9, entity.type)
        statement.bindText(10, entity.theme)
        val _tmpTag: String? = entity.tag
        if (_tmpTag == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpTag)
        }
        // Storing NULL here keeps the row out of every tag query and out of
        // deleteItemsForTagNotIn, since an SQL equality comparison with NULL is never true.
        val _tmpTagEncoded: String? = entity.tagEncoded
        if (_tmpTagEncoded == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTagEncoded)
        }
        statement.bindText(13, entity.imgThumb)
        statement.bindText(14, entity.imgLarge)
        statement.bindText(15, entity.imgMobile)
        statement.bindText(16, entity.imgTablet)
        statement.bindText(17, entity.color)
        val _tmp: Int = if (entity.liked) 1 else 0
        statement.bindLong(18, _tmp.toLong())
        statement.bindLong(19, entity.views.toLong())
        statement.bindLong(20, entity.shares.toLong())
        statement.bindLong(21, entity.likes.toLong())
        statement.bindLong(22, entity.comments_count.toLong())
        statement.bindLong(23, entity.sort.toLong())
        statement.bindLong(24, entity.reactions.like.toLong())
        statement.bindLong(25, entity.reactions.dislike.toLong())
        statement.bindLong(26, entity.reactions.cryingFace.toLong())
        statement.bindLong(27, entity.reactions.faceScreamingInFear.toLong())
        statement.bindLong(28, entity.reactions.faceWithTearOfJoy.toLong())
        statement.bindLong(29, entity.reactions.foldedHands.toLong())
        statement.bindLong(30, entity.reactions.huggingFace.toLong())
        statement.bindLong(31, entity.reactions.poutingFace.toLong())
        statement.bindLong(32, entity.reactions.raisingHands.toLong())
        statement.bindLong(33, entity.reactions.redHeart.toLong())
        val _tmp_1: Int = if (entity.reactions.hasReaction) 1 else 0
        statement.bindLong(34, _tmp_1.toLong())
        statement.bindText(35, entity.reactions.reactionType)
      }
    }
    // The statement has 40 columns: 28 from the article, followed by the 12 Reactions columns at
    // positions 29 to 40. Some column names are written differently from the card tables, for
    // example imgThumb instead of img_thumb and display_date instead of date.
    this.__contentItemDetailInsertAdapter = object : EntityInsertAdapter<ContentItemDetail>() {
      protected override fun createQuery(): String = """
        |INSERT OR REPLACE INTO `content_item_detail` (`_id`,`type`,`post_id`,`permalink`,`title`,`author`,`content`,`social_icon`,`image_credits`,`content_type`,`video`,`display_date`,`theme`,`color`,`views`,`shares`,`likes`,`num_comments`,`tag`,`tag_encoded`,`imgThumb`,`imgLarge`,`imgMobile`,`imgTablet`,`liked`,`gallery`,`can_comment`,`can_like`,`reactions_like`,`reactions_dislike`,`reactions_cryingFace`,`reactions_faceScreamingInFear`,`reactions_faceWithTearOfJoy`,`reactions_foldedHands`,`reactions_huggingFace`,`reactions_poutingFace`,`reactions_raisingHands`,`reactions_redHeart`,`reactions_hasReaction`,`reactions_reactionType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin()

      // Several fields are stored under column names that differ from the field names: tags goes
      // to tag, tagsEncoded goes to tag_encoded and commentsCount goes to num_comments. The
      // readers rebuild ContentItemDetail from those same column names.
      protected override fun bind(statement: SQLiteStatement, entity: ContentItemDetail) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.type)
        // postId is nullable here, unlike on the card entities, and a null postId is stored as
        // NULL. getArticleAndComments, getArticleSync and likeArticle all select with post_id = ?,
        // so they never reach a row stored with a NULL post_id.
        val _tmpPostId: Int? = entity.postId
        if (_tmpPostId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpPostId.toLong())
        }
        statement.bindText(4, entity.permalink)
        statement.bindText(5, entity.title)
        statement.bindText(6, entity.author)
        statement.bindText(7, entity.content)
        statement.bindText(8, entity.socialIcon)
        statement.bindText(9, entity.imageCredits)
        statement.bindText(10, entity.contentType)
        statement.bindText(11, entity.video)
        statement.bindText(12, entity.displayDate)
        statement.bindText(13, entity.theme)
        statement.bindText(14, entity.color)
        // views, shares, likes and commentsCount may each be null, and a null is stored as NULL
        // rather than 0. The readers turn NULL back into null, so an unknown count stays distinct
        // from a count of zero.
        val _tmpViews: Int? = entity.views
        if (_tmpViews == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpViews.toLong())
        }
        val _tmpShares: Int? = entity.shares
        if (_tmpShares == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpShares.toLong())
        }
        val _tmpLikes: Int? = entity.likes
        if (_tmpLikes == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpLikes.toLong())
        }
        val _tmpNumComments: Int? = entity.commentsCount
        if (_tmpNumComments == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpNumComments.toLong())
        }
        val _tmpTag: String? = entity.tags
        if (_tmpTag == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpTag)
        }
        val _tmpTagEncoded: String? = entity.tagsEncoded
        if (_tmpTagEncoded == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpTagEncoded)
        }
        statement.bindText(21, entity.imgThumb)
        statement.bindText(22, entity.imgLarge)
        statement.bindText(23, entity.imgMobile)
        statement.bindText(24, entity.imgTablet)
        // liked, canComment and canLike are stored as 1 or 0 at positions 25, 27 and 28. gallery
        // sits between them as text at position 26.
        val _tmp: Int = if (entity.liked) 1 else 0
        statement.bindLong(25, _tmp.toLong())
        statement.bindText(26, entity.gallery)
        val _tmp_1: Int = if (entity.canComment) 1 else 0
        statement.bindLong(27, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.canLike) 1 else 0
        statement.bindLong(28, _tmp_2.toLong())
        statement.bindLong(29, entity.reactions.like.toLong())
        statement.bindLong(30, entity.reactions.dislike.toLong())
        statement.bindLong(31, entity.reactions.cryingFace.toLong())
        statement.bindLong(32, entity.reactions.faceScreamingInFear.toLong())
        statement.bindLong(33, entity.reactions.faceWithTearOfJoy.toLong())
        statement.bindLong(34, entity.reactions.foldedHands.toLong())
        statement.bindLong(35, entity.reactions.huggingFace.toLong())
        statement.bindLong(36, entity.reactions.poutingFace.toLong())
        statement.bindLong(37, entity.reactions.raisingHands.toLong())
        statement.bindLong(38, entity.reactions.redHeart.toLong())
        // hasReaction follows the same 1 or 0 rule. The readers turn it back into a Boolean
        // through their own temporary, _tmp_3.
        val _tmp_3: Int = if (entity.reactions.hasReaction) 1 else 0
        statement.bindLong(39, _tmp_3.toLong())
        statement.bindText(40, entity.reactions.reactionType)
      }
    }
    // Unlike the other adapters, this one does not wrap the key in nullif: commentId is bound
    // exactly as given, so an id of 0 is stored as 0. Any uniqueness conflict, such as a repeated
    // key, replaces the stored comment.
    this.__commentInsertAdapter = object : EntityInsertAdapter<Comment>() {
      protected override fun createQuery(): String = """
        |INSERT OR REPLACE INTO `table_comments` (`commentId`,`articleId`,`profileImage`,`name`,`displayDate`,`content`,`likes`,`liked`,`level`,`can_manage`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin()

      // article_id at position 2 is the link to an article's post_id. fetchCommentsForArticles
      // groups comments by this value, so a comment with a wrong article_id ends up under another
      // article or under none.
      protected override fun bind(statement: SQLiteStatement, entity: Comment) {
        statement.bindLong(1, entity.comment_id.toLong())
        statement.bindLong(2, entity.article_id.toLong())
        statement.bindText(3, entity.profile_image)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.display_date)
        statement.bindText(6, entity.content)
        statement.bindLong(7, entity.likes.toLong())
        val _tmp: Int = if (entity.liked) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindLong(9, entity.level.toLong())
        // can_manage and liked are stored as 1 or 0. level and sort are plain integers that are
        // widened to Long.
        val _tmp_1: Int = if (entity.can_manage) 1 else 0
        statement.bindLong(10, _tmp_1.toLong())
        statement.bindLong(11, entity.sort.toLong())
      }
    }
  }

  /**
   * Runs in a write transaction (read-only false, inTransaction true), so if one insert throws,
   * the categories already written in this call are rolled back. Returns one rowid per input
   * element, in the order of the input list.
   */
  public override fun insertCategories(categories: List<ContentCategory>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __contentCategoryInsertAdapter.insertAndReturnIdsList(_connection,
        categories)
    _result
  }

  /**
   * Uses the same transaction rule as insertCategories. Because of nullif, an item with id 0 gets
   * a new rowid, and the returned list is how the caller learns it. For example, with an integer
   * key, input ids [0, 12] come back as [a new rowid, 12].
   */
  public override fun insertFeedItems(items: List<ContentItemFeed>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __contentItemFeedInsertAdapter.insertAndReturnIdsList(_connection,
        items)
    _result
  }

  /**
   * Writes list cards into content_item_list in one transaction and returns their ids in input
   * order. Rows that are not in the list are left untouched; stale rows are removed separately by
   * the NotIn deletes.
   */
  public override fun insertListItems(items: List<ContentItemList>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __contentItemListInsertAdapter.insertAndReturnIdsList(_connection,
        items)
    _result
  }

  /**
   * Writes a single article in its own transaction and returns its rowid. The write changes
   * content_item_detail, so any open getArticleAndComments or getArticleAndCommentsByUri stream
   * runs its query again afterwards.
   */
  public override fun insertNewsArticle(contentItemDetail: ContentItemDetail): Long =
      performBlocking(__db, false, true) { _connection ->
    val _result: Long = __contentItemDetailInsertAdapter.insertAndReturnId(_connection,
        contentItemDetail)
    _result
  }

  /**
   * Returns nothing because it calls insert rather than an insert variant that returns ids. The
   * write changes table_comments, which makes both article streams emit again with the refreshed
   * comment lists.
   */
  public override fun insertComments(comments: List<Comment>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __commentInsertAdapter.insert(_connection, comments)
  }

  /**
   * Emits every category ordered by sort ascending, and emits again whenever content_category
   * changes. createFlowable gets false for its transaction flag because a single SELECT needs
   * none. Categories with the same sort value have no defined relative order.
   */
  public override fun getCategories(): Flowable<List<ContentCategory>> {
    val _sql: String = "SELECT * FROM content_category ORDER BY sort ASC"
    // The array holds only content_category, so writes to the other tables do not make this stream
    // emit again.
    return RxRoom.createFlowable(__db, false, arrayOf("content_category")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indices are looked up by name once per run, before the loop, so the table's
        // physical column order under SELECT * does not matter. A missing column makes
        // getColumnIndexOrThrow throw instead of reading the wrong data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _result: MutableList<ContentCategory> = mutableListOf()
        // step moves to the next row and returns false after the last one. If the table is empty,
        // the loop never runs and the result is an empty list.
        while (_stmt.step()) {
          val _item: ContentCategory
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpSort: Int
          // sort is read as a Long and narrowed with toInt(). A stored value outside the Int range
          // would wrap around instead of raising an error.
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          // Arguments are positional: id, name, color, sort. Their order must match the
          // ContentCategory constructor's parameter list.
          _item = ContentCategory(_tmpId,_tmpName,_tmpColor,_tmpSort)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking counterpart of getCategories, with the same SQL and row mapping. It runs once with
   * read-only true and no transaction, blocks the calling thread until the list is built, and
   * returns a snapshot that does not follow later changes.
   */
  public override fun getCategoriesSync(): List<ContentCategory> {
    val _sql: String = "SELECT * FROM content_category ORDER BY sort ASC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _result: MutableList<ContentCategory> = mutableListOf()
        while (_stmt.step()) {
          val _item: ContentCategory
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          _item = ContentCategory(_tmpId,_tmpName,_tmpColor,_tmpSort)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streams every feed card ordered by sort, and runs again whenever content_item_feed changes,
   * for example after insertFeedItems or deleteFeedItemsNotIn. Unlike the list queries, this one
   * applies no category or tag filter.
   */
  public override fun getFeedItems(): Flowable<List<ContentItemFeed>> {
    val _sql: String = "SELECT * FROM content_item_feed ORDER BY sort"
    return RxRoom.createFlowable(__db, false, arrayOf("content_item_feed")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // All 35 columns are looked up before the loop. The names must match the feed adapter's
        // column list exactly, including date for the display date and the reactions_ prefix on
        // the embedded counters.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfPostId: Int = getColumnIndexOrThrow(_stmt, "post_id")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfSocialIcon: Int = getColumnIndexOrThrow(_stmt, "social_icon")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfTagEncoded: Int = getColumnIndexOrThrow(_stmt, "tag_encoded")
        val _columnIndexOfImgThumb: Int = getColumnIndexOrThrow(_stmt, "img_thumb")
        val _columnIndexOfImgLarge: Int = getColumnIndexOrThrow(_stmt, "img_large")
        val _columnIndexOfImgMobile: Int = getColumnIndexOrThrow(_stmt, "img_mobile")
        val _columnIndexOfImgTablet: Int = getColumnIndexOrThrow(_stmt, "img_tablet")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfLiked: Int = getColumnIndexOrThrow(_stmt, "liked")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfShares: Int = getColumnIndexOrThrow(_stmt, "shares")
        val _columnIndexOfLikes: Int = getColumnIndexOrThrow(_stmt, "likes")
        val _columnIndexOfCommentsCount: Int = getColumnIndexOrThrow(_stmt, "comments_count")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfReactionsLike: Int = getColumnIndexOrThrow(_stmt, "reactions_like")
        val _columnIndexOfReactionsDislike: Int = getColumnIndexOrThrow(_stmt, "reactions_dislike")
        val _columnIndexOfReactionsCryingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_cryingFace")
        val _columnIndexOfReactionsFaceScreamingInFear: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceScreamingInFear")
        val _columnIndexOfReactionsFaceWithTearOfJoy: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceWithTearOfJoy")
        val _columnIndexOfReactionsFoldedHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_foldedHands")
        val _columnIndexOfReactionsHuggingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_huggingFace")
        val _columnIndexOfReactionsPoutingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_poutingFace")
        val _columnIndexOfReactionsRaisingHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_raisingHands")
        val _columnIndexOfReactionsRedHeart: Int = getColumnIndexOrThrow(_stmt,
            "reactions_redHeart")
        val _columnIndexOfReactionsHasReaction: Int = getColumnIndexOrThrow(_stmt,
            "reactions_hasReaction")
        val _columnIndexOfReactionsReactionType: Int = getColumnIndexOrThrow(_stmt,
            "reactions_reactionType")
        val _result: MutableList<ContentItemFeed> = mutableListOf()
        // Each row becomes one ContentItemFeed, and the results are appended in query order, which
        // is the sort order.
        while (_stmt.step()) {
          val _item: ContentItemFeed
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCategoryId: Long
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          val _tmpPostId: Int
          // post_id and card_type are Int fields in the entity, so they are read as Long and
          // narrowed with toInt().
          _tmpPostId = _stmt.getLong(_columnIndexOfPostId).toInt()
          val _tmpCardType: Int
          _tmpCardType = _stmt.getLong(_columnIndexOfCardType).toInt()
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpSocialIcon: String
          _tmpSocialIcon = _stmt.getText(_columnIndexOfSocialIcon)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTheme: String
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          // tag and tag_encoded are the only columns checked with isNull first. Every other text
          // column is read directly with getText, matching the non-null values the adapter binds.
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpTagEncoded: String?
          if (_stmt.isNull(_columnIndexOfTagEncoded)) {
            _tmpTagEncoded = null
          } else {
            _tmpTagEncoded = _stmt.getText(_columnIndexOfTagEncoded)
          }
          val _tmpImgThumb: String
          _tmpImgThumb = _stmt.getText(_columnIndexOfImgThumb)
          val _tmpImgLarge: String
          _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge)
          val _tmpImgMobile: String
          _tmpImgMobile = _stmt.getText(_columnIndexOfImgMobile)
          val _tmpImgTablet: String
          _tmpImgTablet = _stmt.getText(_columnIndexOfImgTablet)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          // The integer is turned into a Boolean with != 0, so 1 gives true and 0 gives false. Any
          // other non-zero value would also read as true.
          val _tmpLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLiked).toInt()
          _tmpLiked = _tmp != 0
          val _tmpViews: Int
          _tmpViews = _stmt.getLong(_columnIndexOfViews).toInt()
          val _tmpShares: Int
          _tmpShares = _stmt.getLong(_columnIndexOfShares).toInt()
          val _tmpLikes: Int
          _tmpLikes = _stmt.getLong(_columnIndexOfLikes).toInt()
          val _tmpCommentsCount: Int
          _tmpCommentsCount = _stmt.getLong(_columnIndexOfCommentsCount).toInt()
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          // The twelve reactions_ columns are read one by one and passed to the Reactions
          // constructor. Reactions has to be finished first because ContentItemFeed takes it as
          // its last argument.
          val _tmpReactions: Reactions
          val _tmpLike: Int
          _tmpLike = _stmt.getLong(_columnIndexOfReactionsLike).toInt()
          val _tmpDislike: Int
          _tmpDislike = _stmt.getLong(_columnIndexOfReactionsDislike).toInt()
          val _tmpCryingFace: Int
          _tmpCryingFace = _stmt.getLong(_columnIndexOfReactionsCryingFace).toInt()
          val _tmpFaceScreamingInFear: Int
          _tmpFaceScreamingInFear = _stmt.getLong(_columnIndexOfReactionsFaceScreamingInFear).toInt()
          val _tmpFaceWithTearOfJoy: Int
          _tmpFaceWithTearOfJoy = _stmt.getLong(_columnIndexOfReactionsFaceWithTearOfJoy).toInt()
          val _tmpFoldedHands: Int
          _tmpFoldedHands = _stmt.getLong(_columnIndexOfReactionsFoldedHands).toInt()
          val _tmpHuggingFace: Int
          _tmpHuggingFace = _stmt.getLong(_columnIndexOfReactionsHuggingFace).toInt()
          val _tmpPoutingFace: Int
          _tmpPoutingFace = _stmt.getLong(_columnIndexOfReactionsPoutingFace).toInt()
          val _tmpRaisingHands: Int
          _tmpRaisingHands = _stmt.getLong(_columnIndexOfReactionsRaisingHands).toInt()
          val _tmpRedHeart: Int
          _tmpRedHeart = _stmt.getLong(_columnIndexOfReactionsRedHeart).toInt()
          val _tmpHasReaction: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfReactionsHasReaction).toInt()
          // hasReaction is decoded with the same != 0 rule as liked.
          _tmpHasReaction = _tmp_1 != 0
          val _tmpReactionType: String
          _tmpReactionType = _stmt.getText(_columnIndexOfReactionsReactionType)
          _tmpReactions =
              Reactions(_tmpLike,_tmpDislike,_tmpCryingFace,_tmpFaceScreamingInFear,_tmpFaceWithTearOfJoy,_tmpFoldedHands,_tmpHuggingFace,_tmpPoutingFace,_tmpRaisingHands,_tmpRedHeart,_tmpHasReaction,_tmpReactionType)
          // The 24 constructor arguments are positional. _tmpDate fills the display-date slot, and
          // the finished Reactions comes last.
          _item =
              ContentItemFeed(_tmpId,_tmpCategoryId,_tmpPostId,_tmpCardType,_tmpContentType,_tmpSocialIcon,_tmpTitle,_tmpDate,_tmpType,_tmpTheme,_tmpTag,_tmpTagEncoded,_tmpImgThumb,_tmpImgLarge,_tmpImgMobile,_tmpImgTablet,_tmpColor,_tmpLiked,_tmpViews,_tmpShares,_tmpLikes,_tmpCommentsCount,_tmpSort,_tmpReactions)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking counterpart of getFeedItems, with identical SQL and row mapping. It returns a
   * snapshot list and does not watch for later changes.
   */
  public override fun getFeedItemsSync(): List<ContentItemFeed> {
    val _sql: String = "SELECT * FROM content_item_feed ORDER BY sort"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Uses the same 35-column lookup as getFeedItems. A change to the feed schema has to be
        // made in both readers and in the feed adapter.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfPostId: Int = getColumnIndexOrThrow(_stmt, "post_id")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfSocialIcon: Int = getColumnIndexOrThrow(_stmt, "social_icon")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfTagEncoded: Int = getColumnIndexOrThrow(_stmt, "tag_encoded")
        val _columnIndexOfImgThumb: Int = getColumnIndexOrThrow(_stmt, "img_thumb")
        val _columnIndexOfImgLarge: Int = getColumnIndexOrThrow(_stmt, "img_large")
        val _columnIndexOfImgMobile: Int = getColumnIndexOrThrow(_stmt, "img_mobile")
        val _columnIndexOfImgTablet: Int = getColumnIndexOrThrow(_stmt, "img_tablet")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfLiked: Int = getColumnIndexOrThrow(_stmt, "liked")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfShares: Int = getColumnIndexOrThrow(_stmt, "shares")
        val _columnIndexOfLikes: Int = getColumnIndexOrThrow(_stmt, "likes")
        val _columnIndexOfCommentsCount: Int = getColumnIndexOrThrow(_stmt, "comments_count")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfReactionsLike: Int = getColumnIndexOrThrow(_stmt, "reactions_like")
        val _columnIndexOfReactionsDislike: Int = getColumnIndexOrThrow(_stmt, "reactions_dislike")
        val _columnIndexOfReactionsCryingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_cryingFace")
        val _columnIndexOfReactionsFaceScreamingInFear: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceScreamingInFear")
        val _columnIndexOfReactionsFaceWithTearOfJoy: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceWithTearOfJoy")
        val _columnIndexOfReactionsFoldedHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_foldedHands")
        val _columnIndexOfReactionsHuggingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_huggingFace")
        val _columnIndexOfReactionsPoutingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_poutingFace")
        val _columnIndexOfReactionsRaisingHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_raisingHands")
        val _columnIndexOfReactionsRedHeart: Int = getColumnIndexOrThrow(_stmt,
            "reactions_redHeart")
        val _columnIndexOfReactionsHasReaction: Int = getColumnIndexOrThrow(_stmt,
            "reactions_hasReaction")
        val _columnIndexOfReactionsReactionType: Int = getColumnIndexOrThrow(_stmt,
            "reactions_reactionType")
        val _result: MutableList<ContentItemFeed> = mutableListOf()
        // Builds one ContentItemFeed per row, field for field as in getFeedItems, and the result
        // comes out in sort order.
        while (_stmt.step()) {
          val _item: ContentItemFeed
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCategoryId: Long
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          val _tmpPostId: Int
          _tmpPostId = _stmt.getLong(_columnIndexOfPostId).toInt()
          val _tmpCardType: Int
          _tmpCardType = _stmt.getLong(_columnIndexOfCardType).toInt()
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpSocialIcon: String
          _tmpSocialIcon = _stmt.getText(_columnIndexOfSocialIcon)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTheme: String
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          // A NULL tag reads back as null, so a card stored without a tag keeps that state after a
          // round trip.
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpTagEncoded: String?
          if (_stmt.isNull(_columnIndexOfTagEncoded)) {
            _tmpTagEncoded = null
          } else {
            _tmpTagEncoded = _stmt.getText(_columnIndexOfTagEncoded)
          }
          val _tmpImgThumb: String
          _tmpImgThumb = _stmt.getText(_columnIndexOfImgThumb)
          val _tmpImgLarge: String
          _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge)
          val _tmpImgMobile: String
          _tmpImgMobile = _stmt.getText(_columnIndexOfImgMobile)
          val _tmpImgTablet: String
          _tmpImgTablet = _stmt.getText(_columnIndexOfImgTablet)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLiked).toInt()
          _tmpLiked = _tmp != 0
          val _tmpViews: Int
          _tmpViews = _stmt.getLong(_columnIndexOfViews).toInt()
          val _tmpShares: Int
          _tmpShares = _stmt.getLong(_columnIndexOfShares).toInt()
          val _tmpLikes: Int
          _tmpLikes = _stmt.getLong(_columnIndexOfLikes).toInt()
          val _tmpCommentsCount: Int
          _tmpCommentsCount = _stmt.getLong(_columnIndexOfCommentsCount).toInt()
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpReactions: Reactions
          val _tmpLike: Int
          _tmpLike = _stmt.getLong(_columnIndexOfReactionsLike).toInt()
          val _tmpDislike: Int
          _tmpDislike = _stmt.getLong(_columnIndexOfReactionsDislike).toInt()
          val _tmpCryingFace: Int
          _tmpCryingFace = _stmt.getLong(_columnIndexOfReactionsCryingFace).toInt()
          val _tmpFaceScreamingInFear: Int
          _tmpFaceScreamingInFear = _stmt.getLong(_columnIndexOfReactionsFaceScreamingInFear).toInt()
          val _tmpFaceWithTearOfJoy: Int
          _tmpFaceWithTearOfJoy = _stmt.getLong(_columnIndexOfReactionsFaceWithTearOfJoy).toInt()
          val _tmpFoldedHands: Int
          _tmpFoldedHands = _stmt.getLong(_columnIndexOfReactionsFoldedHands).toInt()
          val _tmpHuggingFace: Int
          _tmpHuggingFace = _stmt.getLong(_columnIndexOfReactionsHuggingFace).toInt()
          val _tmpPoutingFace: Int
          _tmpPoutingFace = _stmt.getLong(_columnIndexOfReactionsPoutingFace).toInt()
          val _tmpRaisingHands: Int
          _tmpRaisingHands = _stmt.getLong(_columnIndexOfReactionsRaisingHands).toInt()
          val _tmpRedHeart: Int
          _tmpRedHeart = _stmt.getLong(_columnIndexOfReactionsRedHeart).toInt()
          val _tmpHasReaction: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfReactionsHasReaction).toInt()
          _tmpHasReaction = _tmp_1 != 0
          val _tmpReactionType: String
          _tmpReactionType = _stmt.getText(_columnIndexOfReactionsReactionType)
          _tmpReactions =
              Reactions(_tmpLike,_tmpDislike,_tmpCryingFace,_tmpFaceScreamingInFear,_tmpFaceWithTearOfJoy,_tmpFoldedHands,_tmpHuggingFace,_tmpPoutingFace,_tmpRaisingHands,_tmpRedHeart,_tmpHasReaction,_tmpReactionType)
          _item =
              ContentItemFeed(_tmpId,_tmpCategoryId,_tmpPostId,_tmpCardType,_tmpContentType,_tmpSocialIcon,_tmpTitle,_tmpDate,_tmpType,_tmpTheme,_tmpTag,_tmpTagEncoded,_tmpImgThumb,_tmpImgLarge,_tmpImgMobile,_tmpImgTablet,_tmpColor,_tmpLiked,_tmpViews,_tmpShares,_tmpLikes,_tmpCommentsCount,_tmpSort,_tmpReactions)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streams the list cards of one category, ordered by sort. The stream watches the whole
   * content_item_list table, so a write to any category makes it run again and emit, even if its
   * own rows did not change.
   */
  public override fun getListItemsForCategory(categoryId: Long): Flowable<List<ContentItemList>> {
    val _sql: String = "SELECT * FROM content_item_list WHERE category_id = ? ORDER BY sort"
    return RxRoom.createFlowable(__db, false, arrayOf("content_item_list")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // categoryId is bound to the only placeholder, index 1, before the first step, because a
        // statement's values must be bound before it runs. An unknown category gives an empty
        // list.
        _stmt.bindLong(_argIndex, categoryId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfPostId: Int = getColumnIndexOrThrow(_stmt, "post_id")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfSocialIcon: Int = getColumnIndexOrThrow(_stmt, "social_icon")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfTagEncoded: Int = getColumnIndexOrThrow(_stmt, "tag_encoded")
        val _columnIndexOfImgThumb: Int = getColumnIndexOrThrow(_stmt, "img_thumb")
        val _columnIndexOfImgLarge: Int = getColumnIndexOrThrow(_stmt, "img_large")
        val _columnIndexOfImgMobile: Int = getColumnIndexOrThrow(_stmt, "img_mobile")
        val _columnIndexOfImgTablet: Int = getColumnIndexOrThrow(_stmt, "img_tablet")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfLiked: Int = getColumnIndexOrThrow(_stmt, "liked")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfShares: Int = getColumnIndexOrThrow(_stmt, "shares")
        val _columnIndexOfLikes: Int = getColumnIndexOrThrow(_stmt, "likes")
        val _columnIndexOfCommentsCount: Int = getColumnIndexOrThrow(_stmt, "comments_count")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfReactionsLike: Int = getColumnIndexOrThrow(_stmt, "reactions_like")
        val _columnIndexOfReactionsDislike: Int = getColumnIndexOrThrow(_stmt, "reactions_dislike")
        val _columnIndexOfReactionsCryingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_cryingFace")
        val _columnIndexOfReactionsFaceScreamingInFear: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceScreamingInFear")
        val _columnIndexOfReactionsFaceWithTearOfJoy: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceWithTearOfJoy")
        val _columnIndexOfReactionsFoldedHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_foldedHands")
        val _columnIndexOfReactionsHuggingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_huggingFace")
        val _columnIndexOfReactionsPoutingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_poutingFace")
        val _columnIndexOfReactionsRaisingHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_raisingHands")
        val _columnIndexOfReactionsRedHeart: Int = getColumnIndexOrThrow(_stmt,
            "reactions_redHeart")
        val _columnIndexOfReactionsHasReaction: Int = getColumnIndexOrThrow(_stmt,
            "reactions_hasReaction")
        val _columnIndexOfReactionsReactionType: Int = getColumnIndexOrThrow(_stmt,
            "reactions_reactionType")
        // Rows are mapped exactly as in the feed readers, but into ContentItemList, whose
        // constructor takes the same 24 arguments in the same order.
        val _result: MutableList<ContentItemList> = mutableListOf()
        while (_stmt.step()) {
          val _item: ContentItemList
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCategoryId: Long
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          val _tmpPostId: Int
          _tmpPostId = _stmt.getLong(_columnIndexOfPostId).toInt()
          val _tmpCardType: Int
          _tmpCardType = _stmt.getLong(_columnIndexOfCardType).toInt()
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpSocialIcon: String
          _tmpSocialIcon = _stmt.getText(_columnIndexOfSocialIcon)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTheme: String
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpTagEncoded: String?
          if (_stmt.isNull(_columnIndexOfTagEncoded)) {
            _tmpTagEncoded = null
          } else {
            _tmpTagEncoded = _stmt.getText(_columnIndexOfTagEncoded)
          }
          val _tmpImgThumb: String
          _tmpImgThumb = _stmt.getText(_columnIndexOfImgThumb)
          val _tmpImgLarge: String
          _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge)
          val _tmpImgMobile: String
          _tmpImgMobile = _stmt.getText(_columnIndexOfImgMobile)
          val _tmpImgTablet: String
          _tmpImgTablet = _stmt.getText(_columnIndexOfImgTablet)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLiked).toInt()
          _tmpLiked = _tmp != 0
          val _tmpViews: Int
          _tmpViews = _stmt.getLong(_columnIndexOfViews).toInt()
          val _tmpShares: Int
          _tmpShares = _stmt.getLong(_columnIndexOfShares).toInt()
          val _tmpLikes: Int
          _tmpLikes = _stmt.getLong(_columnIndexOfLikes).toInt()
          val _tmpCommentsCount: Int
          _tmpCommentsCount = _stmt.getLong(_columnIndexOfCommentsCount).toInt()
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpReactions: Reactions
          val _tmpLike: Int
          _tmpLike = _stmt.getLong(_columnIndexOfReactionsLike).toInt()
          val _tmpDislike: Int
          _tmpDislike = _stmt.getLong(_columnIndexOfReactionsDislike).toInt()
          val _tmpCryingFace: Int
          _tmpCryingFace = _stmt.getLong(_columnIndexOfReactionsCryingFace).toInt()
          val _tmpFaceScreamingInFear: Int
          _tmpFaceScreamingInFear = _stmt.getLong(_columnIndexOfReactionsFaceScreamingInFear).toInt()
          val _tmpFaceWithTearOfJoy: Int
          _tmpFaceWithTearOfJoy = _stmt.getLong(_columnIndexOfReactionsFaceWithTearOfJoy).toInt()
          val _tmpFoldedHands: Int
          _tmpFoldedHands = _stmt.getLong(_columnIndexOfReactionsFoldedHands).toInt()
          val _tmpHuggingFace: Int
          _tmpHuggingFace = _stmt.getLong(_columnIndexOfReactionsHuggingFace).toInt()
          val _tmpPoutingFace: Int
          _tmpPoutingFace = _stmt.getLong(_columnIndexOfReactionsPoutingFace).toInt()
          val _tmpRaisingHands: Int
          _tmpRaisingHands = _stmt.getLong(_columnIndexOfReactionsRaisingHands).toInt()
          val _tmpRedHeart: Int
          _tmpRedHeart = _stmt.getLong(_columnIndexOfReactionsRedHeart).toInt()
          val _tmpHasReaction: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfReactionsHasReaction).toInt()
          _tmpHasReaction = _tmp_1 != 0
          val _tmpReactionType: String
          _tmpReactionType = _stmt.getText(_columnIndexOfReactionsReactionType)
          // The Reactions object is assembled before the list item that takes it as its last
          // argument, as in the feed readers.
          _tmpReactions =
              Reactions(_tmpLike,_tmpDislike,_tmpCryingFace,_tmpFaceScreamingInFear,_tmpFaceWithTearOfJoy,_tmpFoldedHands,_tmpHuggingFace,_tmpPoutingFace,_tmpRaisingHands,_tmpRedHeart,_tmpHasReaction,_tmpReactionType)
          _item =
              ContentItemList(_tmpId,_tmpCategoryId,_tmpPostId,_tmpCardType,_tmpContentType,_tmpSocialIcon,_tmpTitle,_tmpDate,_tmpType,_tmpTheme,_tmpTag,_tmpTagEncoded,_tmpImgThumb,_tmpImgLarge,_tmpImgMobile,_tmpImgTablet,_tmpColor,_tmpLiked,_tmpViews,_tmpShares,_tmpLikes,_tmpCommentsCount,_tmpSort,_tmpReactions)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking snapshot of one category's list cards, using the same query and mapping as
   * getListItemsForCategory. It returns an empty list when nothing matches.
   */
  public override fun getListItemsForCategorySync(categoryId: Long): List<ContentItemList> {
    val _sql: String = "SELECT * FROM content_item_list WHERE category_id = ? ORDER BY sort"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // As in the stream version, categoryId is bound at position 1. _argIndex stays at 1
        // because this query has only one parameter.
        _stmt.bindLong(_argIndex, categoryId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfPostId: Int = getColumnIndexOrThrow(_stmt, "post_id")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfSocialIcon: Int = getColumnIndexOrThrow(_stmt, "social_icon")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfTagEncoded: Int = getColumnIndexOrThrow(_stmt, "tag_encoded")
        val _columnIndexOfImgThumb: Int = getColumnIndexOrThrow(_stmt, "img_thumb")
        val _columnIndexOfImgLarge: Int = getColumnIndexOrThrow(_stmt, "img_large")
        val _columnIndexOfImgMobile: Int = getColumnIndexOrThrow(_stmt, "img_mobile")
        val _columnIndexOfImgTablet: Int = getColumnIndexOrThrow(_stmt, "img_tablet")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfLiked: Int = getColumnIndexOrThrow(_stmt, "liked")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfShares: Int = getColumnIndexOrThrow(_stmt, "shares")
        val _columnIndexOfLikes: Int = getColumnIndexOrThrow(_stmt, "likes")
        val _columnIndexOfCommentsCount: Int = getColumnIndexOrThrow(_stmt, "comments_count")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfReactionsLike: Int = getColumnIndexOrThrow(_stmt, "reactions_like")
        val _columnIndexOfReactionsDislike: Int = getColumnIndexOrThrow(_stmt, "reactions_dislike")
        val _columnIndexOfReactionsCryingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_cryingFace")
        val _columnIndexOfReactionsFaceScreamingInFear: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceScreamingInFear")
        val _columnIndexOfReactionsFaceWithTearOfJoy: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceWithTearOfJoy")
        val _columnIndexOfReactionsFoldedHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_foldedHands")
        val _columnIndexOfReactionsHuggingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_huggingFace")
        val _columnIndexOfReactionsPoutingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_poutingFace")
        val _columnIndexOfReactionsRaisingHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_raisingHands")
        val _columnIndexOfReactionsRedHeart: Int = getColumnIndexOrThrow(_stmt,
            "reactions_redHeart")
        val _columnIndexOfReactionsHasReaction: Int = getColumnIndexOrThrow(_stmt,
            "reactions_hasReaction")
        val _columnIndexOfReactionsReactionType: Int = getColumnIndexOrThrow(_stmt,
            "reactions_reactionType")
        val _result: MutableList<ContentItemList> = mutableListOf()
        // The rows arrive in sort order and are appended in that order, so the caller gets the
        // category's cards already sorted.
        while (_stmt.step()) {
          val _item: ContentItemList
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCategoryId: Long
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          val _tmpPostId: Int
          _tmpPostId = _stmt.getLong(_columnIndexOfPostId).toInt()
          val _tmpCardType: Int
          _tmpCardType = _stmt.getLong(_columnIndexOfCardType).toInt()
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpSocialIcon: String
          _tmpSocialIcon = _stmt.getText(_columnIndexOfSocialIcon)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTheme: String
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpTagEncoded: String?
          if (_stmt.isNull(_columnIndexOfTagEncoded)) {
            _tmpTagEncoded = null
          } else {
            _tmpTagEncoded = _stmt.getText(_columnIndexOfTagEncoded)
          }
          val _tmpImgThumb: String
          _tmpImgThumb = _stmt.getText(_columnIndexOfImgThumb)
          val _tmpImgLarge: String
          _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge)
          val _tmpImgMobile: String
          _tmpImgMobile = _stmt.getText(_columnIndexOfImgMobile)
          val _tmpImgTablet: String
          _tmpImgTablet = _stmt.getText(_columnIndexOfImgTablet)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLiked).toInt()
          _tmpLiked = _tmp != 0
          val _tmpViews: Int
          _tmpViews = _stmt.getLong(_columnIndexOfViews).toInt()
          val _tmpShares: Int
          _tmpShares = _stmt.getLong(_columnIndexOfShares).toInt()
          val _tmpLikes: Int
          _tmpLikes = _stmt.getLong(_columnIndexOfLikes).toInt()
          val _tmpCommentsCount: Int
          _tmpCommentsCount = _stmt.getLong(_columnIndexOfCommentsCount).toInt()
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpReactions: Reactions
          val _tmpLike: Int
          _tmpLike = _stmt.getLong(_columnIndexOfReactionsLike).toInt()
          val _tmpDislike: Int
          _tmpDislike = _stmt.getLong(_columnIndexOfReactionsDislike).toInt()
          val _tmpCryingFace: Int
          _tmpCryingFace = _stmt.getLong(_columnIndexOfReactionsCryingFace).toInt()
          val _tmpFaceScreamingInFear: Int
          _tmpFaceScreamingInFear = _stmt.getLong(_columnIndexOfReactionsFaceScreamingInFear).toInt()
          val _tmpFaceWithTearOfJoy: Int
          _tmpFaceWithTearOfJoy = _stmt.getLong(_columnIndexOfReactionsFaceWithTearOfJoy).toInt()
          val _tmpFoldedHands: Int
          _tmpFoldedHands = _stmt.getLong(_columnIndexOfReactionsFoldedHands).toInt()
          val _tmpHuggingFace: Int
          _tmpHuggingFace = _stmt.getLong(_columnIndexOfReactionsHuggingFace).toInt()
          val _tmpPoutingFace: Int
          _tmpPoutingFace = _stmt.getLong(_columnIndexOfReactionsPoutingFace).toInt()
          val _tmpRaisingHands: Int
          _tmpRaisingHands = _stmt.getLong(_columnIndexOfReactionsRaisingHands).toInt()
          val _tmpRedHeart: Int
          _tmpRedHeart = _stmt.getLong(_columnIndexOfReactionsRedHeart).toInt()
          val _tmpHasReaction: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfReactionsHasReaction).toInt()
          _tmpHasReaction = _tmp_1 != 0
          val _tmpReactionType: String
          _tmpReactionType = _stmt.getText(_columnIndexOfReactionsReactionType)
          _tmpReactions =
              Reactions(_tmpLike,_tmpDislike,_tmpCryingFace,_tmpFaceScreamingInFear,_tmpFaceWithTearOfJoy,_tmpFoldedHands,_tmpHuggingFace,_tmpPoutingFace,_tmpRaisingHands,_tmpRedHeart,_tmpHasReaction,_tmpReactionType)
          _item =
              ContentItemList(_tmpId,_tmpCategoryId,_tmpPostId,_tmpCardType,_tmpContentType,_tmpSocialIcon,_tmpTitle,_tmpDate,_tmpType,_tmpTheme,_tmpTag,_tmpTagEncoded,_tmpImgThumb,_tmpImgLarge,_tmpImgMobile,_tmpImgTablet,_tmpColor,_tmpLiked,_tmpViews,_tmpShares,_tmpLikes,_tmpCommentsCount,_tmpSort,_tmpReactions)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streams the list cards whose tag_encoded exactly equals the given string, ordered by sort.
   * Rows with a NULL tag_encoded never match. The comparison is on the encoded form, so the caller
   * has to pass the same encoding that was stored.
   */
  public override fun getListItemsForTag(tagEncoded: String): Flowable<List<ContentItemList>> {
    val _sql: String = "SELECT * FROM content_item_list WHERE tag_encoded = ? ORDER BY sort"
    return RxRoom.createFlowable(__db, false, arrayOf("content_item_list")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // tagEncoded is bound as a text parameter rather than joined into the SQL, so quotes or
        // other SQL characters in the tag are compared literally.
        _stmt.bindText(_argIndex, tagEncoded)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfPostId: Int = getColumnIndexOrThrow(_stmt, "post_id")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfSocialIcon: Int = getColumnIndexOrThrow(_stmt, "social_icon")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfTagEncoded: Int = getColumnIndexOrThrow(_stmt, "tag_encoded")
        val _columnIndexOfImgThumb: Int = getColumnIndexOrThrow(_stmt, "img_thumb")
        val _columnIndexOfImgLarge: Int = getColumnIndexOrThrow(_stmt, "img_large")
        val _columnIndexOfImgMobile: Int = getColumnIndexOrThrow(_stmt, "img_mobile")
        val _columnIndexOfImgTablet: Int = getColumnIndexOrThrow(_stmt, "img_tablet")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfLiked: Int = getColumnIndexOrThrow(_stmt, "liked")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfShares: Int = getColumnIndexOrThrow(_stmt, "shares")
        val _columnIndexOfLikes: Int = getColumnIndexOrThrow(_stmt, "likes")
        val _columnIndexOfCommentsCount: Int = getColumnIndexOrThrow(_stmt, "comments_count")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfReactionsLike: Int = getColumnIndexOrThrow(_stmt, "reactions_like")
        val _columnIndexOfReactionsDislike: Int = getColumnIndexOrThrow(_stmt, "reactions_dislike")
        val _columnIndexOfReactionsCryingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_cryingFace")
        val _columnIndexOfReactionsFaceScreamingInFear: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceScreamingInFear")
        val _columnIndexOfReactionsFaceWithTearOfJoy: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceWithTearOfJoy")
        val _columnIndexOfReactionsFoldedHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_foldedHands")
        val _columnIndexOfReactionsHuggingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_huggingFace")
        val _columnIndexOfReactionsPoutingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_poutingFace")
        val _columnIndexOfReactionsRaisingHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_raisingHands")
        val _columnIndexOfReactionsRedHeart: Int = getColumnIndexOrThrow(_stmt,
            "reactions_redHeart")
        val _columnIndexOfReactionsHasReaction: Int = getColumnIndexOrThrow(_stmt,
            "reactions_hasReaction")
        val _columnIndexOfReactionsReactionType: Int = getColumnIndexOrThrow(_stmt,
            "reactions_reactionType")
        // A card matched by tag can belong to any category, so the result may mix categories.
        // Within the result, cards are ordered only by sort.
        val _result: MutableList<ContentItemList> = mutableListOf()
        while (_stmt.step()) {
          val _item: ContentItemList
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCategoryId: Long
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          val _tmpPostId: Int
          _tmpPostId = _stmt.getLong(_columnIndexOfPostId).toInt()
          val _tmpCardType: Int
          _tmpCardType = _stmt.getLong(_columnIndexOfCardType).toInt()
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpSocialIcon: String
          _tmpSocialIcon = _stmt.getText(_columnIndexOfSocialIcon)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTheme: String
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpTagEncoded: String?
          if (_stmt.isNull(_columnIndexOfTagEncoded)) {
            _tmpTagEncoded = null
          } else {
            _tmpTagEncoded = _stmt.getText(_columnIndexOfTagEncoded)
          }
          val _tmpImgThumb: String
          _tmpImgThumb = _stmt.getText(_columnIndexOfImgThumb)
          val _tmpImgLarge: String
          _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge)
          val _tmpImgMobile: String
          _tmpImgMobile = _stmt.getText(_columnIndexOfImgMobile)
          val _tmpImgTablet: String
          _tmpImgTablet = _stmt.getText(_columnIndexOfImgTablet)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLiked).toInt()
          _tmpLiked = _tmp != 0
          val _tmpViews: Int
          _tmpViews = _stmt.getLong(_columnIndexOfViews).toInt()
          val _tmpShares: Int
          _tmpShares = _stmt.getLong(_columnIndexOfShares).toInt()
          val _tmpLikes: Int
          _tmpLikes = _stmt.getLong(_columnIndexOfLikes).toInt()
          val _tmpCommentsCount: Int
          _tmpCommentsCount = _stmt.getLong(_columnIndexOfCommentsCount).toInt()
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpReactions: Reactions
          val _tmpLike: Int
          _tmpLike = _stmt.getLong(_columnIndexOfReactionsLike).toInt()
          val _tmpDislike: Int
          _tmpDislike = _stmt.getLong(_columnIndexOfReactionsDislike).toInt()
          val _tmpCryingFace: Int
          _tmpCryingFace = _stmt.getLong(_columnIndexOfReactionsCryingFace).toInt()
          val _tmpFaceScreamingInFear: Int
          _tmpFaceScreamingInFear = _stmt.getLong(_columnIndexOfReactionsFaceScreamingInFear).toInt()
          val _tmpFaceWithTearOfJoy: Int
          _tmpFaceWithTearOfJoy = _stmt.getLong(_columnIndexOfReactionsFaceWithTearOfJoy).toInt()
          val _tmpFoldedHands: Int
          _tmpFoldedHands = _stmt.getLong(_columnIndexOfReactionsFoldedHands).toInt()
          val _tmpHuggingFace: Int
          _tmpHuggingFace = _stmt.getLong(_columnIndexOfReactionsHuggingFace).toInt()
          val _tmpPoutingFace: Int
          _tmpPoutingFace = _stmt.getLong(_columnIndexOfReactionsPoutingFace).toInt()
          val _tmpRaisingHands: Int
          _tmpRaisingHands = _stmt.getLong(_columnIndexOfReactionsRaisingHands).toInt()
          val _tmpRedHeart: Int
          _tmpRedHeart = _stmt.getLong(_columnIndexOfReactionsRedHeart).toInt()
          val _tmpHasReaction: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfReactionsHasReaction).toInt()
          _tmpHasReaction = _tmp_1 != 0
          val _tmpReactionType: String
          _tmpReactionType = _stmt.getText(_columnIndexOfReactionsReactionType)
          _tmpReactions =
              Reactions(_tmpLike,_tmpDislike,_tmpCryingFace,_tmpFaceScreamingInFear,_tmpFaceWithTearOfJoy,_tmpFoldedHands,_tmpHuggingFace,_tmpPoutingFace,_tmpRaisingHands,_tmpRedHeart,_tmpHasReaction,_tmpReactionType)
          _item =
              ContentItemList(_tmpId,_tmpCategoryId,_tmpPostId,_tmpCardType,_tmpContentType,_tmpSocialIcon,_tmpTitle,_tmpDate,_tmpType,_tmpTheme,_tmpTag,_tmpTagEncoded,_tmpImgThumb,_tmpImgLarge,_tmpImgMobile,_tmpImgTablet,_tmpColor,_tmpLiked,_tmpViews,_tmpShares,_tmpLikes,_tmpCommentsCount,_tmpSort,_tmpReactions)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking counterpart of getListItemsForTag, with the same exact-match rule on tag_encoded and
   * the same ordering by sort.
   */
  public override fun getListItemsForTagSync(tagEncoded: String): List<ContentItemList> {
    val _sql: String = "SELECT * FROM content_item_list WHERE tag_encoded = ? ORDER BY sort"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound as text at the single placeholder, as in the stream version.
        _stmt.bindText(_argIndex, tagEncoded)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfPostId: Int = getColumnIndexOrThrow(_stmt, "post_id")
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "card_type")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfSocialIcon: Int = getColumnIndexOrThrow(_stmt, "social_icon")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfTagEncoded: Int = getColumnIndexOrThrow(_stmt, "tag_encoded")
        val _columnIndexOfImgThumb: Int = getColumnIndexOrThrow(_stmt, "img_thumb")
        val _columnIndexOfImgLarge: Int = getColumnIndexOrThrow(_stmt, "img_large")
        val _columnIndexOfImgMobile: Int = getColumnIndexOrThrow(_stmt, "img_mobile")
        val _columnIndexOfImgTablet: Int = getColumnIndexOrThrow(_stmt, "img_tablet")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfLiked: Int = getColumnIndexOrThrow(_stmt, "liked")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfShares: Int = getColumnIndexOrThrow(_stmt, "shares")
        val _columnIndexOfLikes: Int = getColumnIndexOrThrow(_stmt, "likes")
        val _columnIndexOfCommentsCount: Int = getColumnIndexOrThrow(_stmt, "comments_count")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfReactionsLike: Int = getColumnIndexOrThrow(_stmt, "reactions_like")
        val _columnIndexOfReactionsDislike: Int = getColumnIndexOrThrow(_stmt, "reactions_dislike")
        val _columnIndexOfReactionsCryingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_cryingFace")
        val _columnIndexOfReactionsFaceScreamingInFear: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceScreamingInFear")
        val _columnIndexOfReactionsFaceWithTearOfJoy: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceWithTearOfJoy")
        val _columnIndexOfReactionsFoldedHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_foldedHands")
        val _columnIndexOfReactionsHuggingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_huggingFace")
        val _columnIndexOfReactionsPoutingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_poutingFace")
        val _columnIndexOfReactionsRaisingHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_raisingHands")
        val _columnIndexOfReactionsRedHeart: Int = getColumnIndexOrThrow(_stmt,
            "reactions_redHeart")
        val _columnIndexOfReactionsHasReaction: Int = getColumnIndexOrThrow(_stmt,
            "reactions_hasReaction")
        val _columnIndexOfReactionsReactionType: Int = getColumnIndexOrThrow(_stmt,
            "reactions_reactionType")
        val _result: MutableList<ContentItemList> = mutableListOf()
        while (_stmt.step()) {
          val _item: ContentItemList
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCategoryId: Long
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId)
          val _tmpPostId: Int
          _tmpPostId = _stmt.getLong(_columnIndexOfPostId).toInt()
          val _tmpCardType: Int
          _tmpCardType = _stmt.getLong(_columnIndexOfCardType).toInt()
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpSocialIcon: String
          _tmpSocialIcon = _stmt.getText(_columnIndexOfSocialIcon)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTheme: String
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpTagEncoded: String?
          if (_stmt.isNull(_columnIndexOfTagEncoded)) {
            _tmpTagEncoded = null
          } else {
            _tmpTagEncoded = _stmt.getText(_columnIndexOfTagEncoded)
          }
          val _tmpImgThumb: String
          _tmpImgThumb = _stmt.getText(_columnIndexOfImgThumb)
          val _tmpImgLarge: String
          _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge)
          val _tmpImgMobile: String
          _tmpImgMobile = _stmt.getText(_columnIndexOfImgMobile)
          val _tmpImgTablet: String
          _tmpImgTablet = _stmt.getText(_columnIndexOfImgTablet)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLiked).toInt()
          _tmpLiked = _tmp != 0
          val _tmpViews: Int
          _tmpViews = _stmt.getLong(_columnIndexOfViews).toInt()
          val _tmpShares: Int
          _tmpShares = _stmt.getLong(_columnIndexOfShares).toInt()
          val _tmpLikes: Int
          _tmpLikes = _stmt.getLong(_columnIndexOfLikes).toInt()
          val _tmpCommentsCount: Int
          _tmpCommentsCount = _stmt.getLong(_columnIndexOfCommentsCount).toInt()
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpReactions: Reactions
          val _tmpLike: Int
          _tmpLike = _stmt.getLong(_columnIndexOfReactionsLike).toInt()
          val _tmpDislike: Int
          _tmpDislike = _stmt.getLong(_columnIndexOfReactionsDislike).toInt()
          val _tmpCryingFace: Int
          _tmpCryingFace = _stmt.getLong(_columnIndexOfReactionsCryingFace).toInt()
          val _tmpFaceScreamingInFear: Int
          _tmpFaceScreamingInFear = _stmt.getLong(_columnIndexOfReactionsFaceScreamingInFear).toInt()
          val _tmpFaceWithTearOfJoy: Int
          _tmpFaceWithTearOfJoy = _stmt.getLong(_columnIndexOfReactionsFaceWithTearOfJoy).toInt()
          val _tmpFoldedHands: Int
          _tmpFoldedHands = _stmt.getLong(_columnIndexOfReactionsFoldedHands).toInt()
          val _tmpHuggingFace: Int
          _tmpHuggingFace = _stmt.getLong(_columnIndexOfReactionsHuggingFace).toInt()
          val _tmpPoutingFace: Int
          _tmpPoutingFace = _stmt.getLong(_columnIndexOfReactionsPoutingFace).toInt()
          val _tmpRaisingHands: Int
          _tmpRaisingHands = _stmt.getLong(_columnIndexOfReactionsRaisingHands).toInt()
          val _tmpRedHeart: Int
          _tmpRedHeart = _stmt.getLong(_columnIndexOfReactionsRedHeart).toInt()
          val _tmpHasReaction: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfReactionsHasReaction).toInt()
          _tmpHasReaction = _tmp_1 != 0
          val _tmpReactionType: String
          _tmpReactionType = _stmt.getText(_columnIndexOfReactionsReactionType)
          _tmpReactions =
              Reactions(_tmpLike,_tmpDislike,_tmpCryingFace,_tmpFaceScreamingInFear,_tmpFaceWithTearOfJoy,_tmpFoldedHands,_tmpHuggingFace,_tmpPoutingFace,_tmpRaisingHands,_tmpRedHeart,_tmpHasReaction,_tmpReactionType)
          _item =
              ContentItemList(_tmpId,_tmpCategoryId,_tmpPostId,_tmpCardType,_tmpContentType,_tmpSocialIcon,_tmpTitle,_tmpDate,_tmpType,_tmpTheme,_tmpTag,_tmpTagEncoded,_tmpImgThumb,_tmpImgLarge,_tmpImgMobile,_tmpImgTablet,_tmpColor,_tmpLiked,_tmpViews,_tmpShares,_tmpLikes,_tmpCommentsCount,_tmpSort,_tmpReactions)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streams every content_item_detail row whose post_id equals articleId, each paired with its
   * comments. The result is a list because nothing here limits the match to one row; no match
   * gives an empty list.
   */
  public override fun getArticleAndComments(articleId: Int): Flowable<List<ContentItemAndComments>> {
    val _sql: String = "SELECT * FROM content_item_detail WHERE post_id = ?"
    // inTransaction is true here, so the article query and the comment query that follows read one
    // consistent state. Because table_comments is in the array, insertComments, likeComment,
    // deleteComment and deleteCommentsForArticleNotIn all make this stream emit again.
    return RxRoom.createFlowable(__db, true, arrayOf("table_comments", "content_item_detail")) {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // articleId is widened to Long for binding, and post_id is compared as an integer.
        _stmt.bindLong(_argIndex, articleId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPostId: Int = getColumnIndexOrThrow(_stmt, "post_id")
        val _columnIndexOfPermalink: Int = getColumnIndexOrThrow(_stmt, "permalink")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfSocialIcon: Int = getColumnIndexOrThrow(_stmt, "social_icon")
        val _columnIndexOfImageCredits: Int = getColumnIndexOrThrow(_stmt, "image_credits")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfVideo: Int = getColumnIndexOrThrow(_stmt, "video")
        val _columnIndexOfDisplayDate: Int = getColumnIndexOrThrow(_stmt, "display_date")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfShares: Int = getColumnIndexOrThrow(_stmt, "shares")
        val _columnIndexOfLikes: Int = getColumnIndexOrThrow(_stmt, "likes")
        val _columnIndexOfNumComments: Int = getColumnIndexOrThrow(_stmt, "num_comments")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfTagEncoded: Int = getColumnIndexOrThrow(_stmt, "tag_encoded")
        val _columnIndexOfImgThumb: Int = getColumnIndexOrThrow(_stmt, "imgThumb")
        val _columnIndexOfImgLarge: Int = getColumnIndexOrThrow(_stmt, "imgLarge")
        val _columnIndexOfImgMobile: Int = getColumnIndexOrThrow(_stmt, "imgMobile")
        val _columnIndexOfImgTablet: Int = getColumnIndexOrThrow(_stmt, "imgTablet")
        val _columnIndexOfLiked: Int = getColumnIndexOrThrow(_stmt, "liked")
        val _columnIndexOfGallery: Int = getColumnIndexOrThrow(_stmt, "gallery")
        val _columnIndexOfCanComment: Int = getColumnIndexOrThrow(_stmt, "can_comment")
        val _columnIndexOfCanLike: Int = getColumnIndexOrThrow(_stmt, "can_like")
        val _columnIndexOfReactionsLike: Int = getColumnIndexOrThrow(_stmt, "reactions_like")
        val _columnIndexOfReactionsDislike: Int = getColumnIndexOrThrow(_stmt, "reactions_dislike")
        val _columnIndexOfReactionsCryingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_cryingFace")
        val _columnIndexOfReactionsFaceScreamingInFear: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceScreamingInFear")
        val _columnIndexOfReactionsFaceWithTearOfJoy: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceWithTearOfJoy")
        val _columnIndexOfReactionsFoldedHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_foldedHands")
        val _columnIndexOfReactionsHuggingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_huggingFace")
        val _columnIndexOfReactionsPoutingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_poutingFace")
        val _columnIndexOfReactionsRaisingHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_raisingHands")
        val _columnIndexOfReactionsRedHeart: Int = getColumnIndexOrThrow(_stmt,
            "reactions_redHeart")
        val _columnIndexOfReactionsHasReaction: Int = getColumnIndexOrThrow(_stmt,
            "reactions_hasReaction")
        val _columnIndexOfReactionsReactionType: Int = getColumnIndexOrThrow(_stmt,
            "reactions_reactionType")
        // Maps each post_id to a list of comments still to be filled. A LongSparseArray keeps each
        // key once, so rows that share a post_id share one list, and the comment query binds that
        // id only once.
        val _collectionComments: LongSparseArray<MutableList<Comment>?> = LongSparseArray()
        // The first pass reads only post_id to collect the keys. Rows whose post_id is NULL are
        // skipped because there is no key to look up their comments by.
        while (_stmt.step()) {
          val _tmpKey: Long?
          _tmpKey = if (_stmt.isNull(_columnIndexOfPostId)) null else _stmt.getLong(_columnIndexOfPostId)
          if (_tmpKey != null) {
            if (!_collectionComments.containsKey(_tmpKey)) {
              _collectionComments.put(_tmpKey, mutableListOf())
            }
          }
        }
        // reset rewinds the statement to before its first row while SQLite keeps the bound
        // articleId, so the second loop reads the same rows again from the start.
        _stmt.reset()
        // Fills every list in _collectionComments before the second pass, so each article built
        // below can take its completed list by key. The call uses the same connection, inside the
        // same transaction as the outer query.
        fetchCommentsForArticles(_connection, _collectionComments)
        val _result: MutableList<ContentItemAndComments> = mutableListOf()
        // The second pass rebuilds each row as a ContentItemDetail and attaches the comment list
        // gathered for its post_id.
        while (_stmt.step()) {
          val _item: ContentItemAndComments
          val _tmpContentItemDetail: ContentItemDetail
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          // post_id is nullable on the detail entity and is read through isNull. Here it is never
          // NULL, because the WHERE clause matched it against a bound value, but the mapping
          // matches the general row layout.
          val _tmpPostId: Int?
          if (_stmt.isNull(_columnIndexOfPostId)) {
            _tmpPostId = null
          } else {
            _tmpPostId = _stmt.getLong(_columnIndexOfPostId).toInt()
          }
          val _tmpPermalink: String
          _tmpPermalink = _stmt.getText(_columnIndexOfPermalink)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpSocialIcon: String
          _tmpSocialIcon = _stmt.getText(_columnIndexOfSocialIcon)
          val _tmpImageCredits: String
          _tmpImageCredits = _stmt.getText(_columnIndexOfImageCredits)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpVideo: String
          _tmpVideo = _stmt.getText(_columnIndexOfVideo)
          val _tmpDisplayDate: String
          _tmpDisplayDate = _stmt.getText(_columnIndexOfDisplayDate)
          val _tmpTheme: String
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          // The four count columns may be NULL and come back as null Ints, matching the way the
          // adapter stored null counts.
          val _tmpViews: Int?
          if (_stmt.isNull(_columnIndexOfViews)) {
            _tmpViews = null
          } else {
            _tmpViews = _stmt.getLong(_columnIndexOfViews).toInt()
          }
          val _tmpShares: Int?
          if (_stmt.isNull(_columnIndexOfShares)) {
            _tmpShares = null
          } else {
            _tmpShares = _stmt.getLong(_columnIndexOfShares).toInt()
          }
          val _tmpLikes: Int?
          if (_stmt.isNull(_columnIndexOfLikes)) {
            _tmpLikes = null
          } else {
            _tmpLikes = _stmt.getLong(_columnIndexOfLikes).toInt()
          }
          val _tmpNumComments: Int?
          if (_stmt.isNull(_columnIndexOfNumComments)) {
            _tmpNumComments = null
          } else {
            _tmpNumComments = _stmt.getLong(_columnIndexOfNumComments).toInt()
          }
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpTagEncoded: String?
          if (_stmt.isNull(_columnIndexOfTagEncoded)) {
            _tmpTagEncoded = null
          } else {
            _tmpTagEncoded = _stmt.getText(_columnIndexOfTagEncoded)
          }
          val _tmpImgThumb: String
          _tmpImgThumb = _stmt.getText(_columnIndexOfImgThumb)
          val _tmpImgLarge: String
          _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge)
          val _tmpImgMobile: String
          _tmpImgMobile = _stmt.getText(_columnIndexOfImgMobile)
          val _tmpImgTablet: String
          _tmpImgTablet = _stmt.getText(_columnIndexOfImgTablet)
          // liked, can_comment and can_like are each decoded from 1 or 0 through their own
          // temporaries, _tmp, _tmp_1 and _tmp_2. _tmp_3 is kept for reactions_hasReaction.
          val _tmpLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLiked).toInt()
          _tmpLiked = _tmp != 0
          val _tmpGallery: String
          _tmpGallery = _stmt.getText(_columnIndexOfGallery)
          val _tmpCanComment: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanComment).toInt()
          _tmpCanComment = _tmp_1 != 0
          val _tmpCanLike: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCanLike).toInt()
          _tmpCanLike = _tmp_2 != 0
          val _tmpReactions: Reactions
          val _tmpLike: Int
          _tmpLike = _stmt.getLong(_columnIndexOfReactionsLike).toInt()
          val _tmpDislike: Int
          _tmpDislike = _stmt.getLong(_columnIndexOfReactionsDislike).toInt()
          val _tmpCryingFace: Int
          _tmpCryingFace = _stmt.getLong(_columnIndexOfReactionsCryingFace).toInt()
          val _tmpFaceScreamingInFear: Int
          _tmpFaceScreamingInFear = _stmt.getLong(_columnIndexOfReactionsFaceScreamingInFear).toInt()
          val _tmpFaceWithTearOfJoy: Int
          _tmpFaceWithTearOfJoy = _stmt.getLong(_columnIndexOfReactionsFaceWithTearOfJoy).toInt()
          val _tmpFoldedHands: Int
          _tmpFoldedHands = _stmt.getLong(_columnIndexOfReactionsFoldedHands).toInt()
          val _tmpHuggingFace: Int
          _tmpHuggingFace = _stmt.getLong(_columnIndexOfReactionsHuggingFace).toInt()
          val _tmpPoutingFace: Int
          _tmpPoutingFace = _stmt.getLong(_columnIndexOfReactionsPoutingFace).toInt()
          val _tmpRaisingHands: Int
          _tmpRaisingHands = _stmt.getLong(_columnIndexOfReactionsRaisingHands).toInt()
          val _tmpRedHeart: Int
          _tmpRedHeart = _stmt.getLong(_columnIndexOfReactionsRedHeart).toInt()
          val _tmpHasReaction: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfReactionsHasReaction).toInt()
          _tmpHasReaction = _tmp_3 != 0
          val _tmpReactionType: String
          _tmpReactionType = _stmt.getText(_columnIndexOfReactionsReactionType)
          _tmpReactions =
              Reactions(_tmpLike,_tmpDislike,_tmpCryingFace,_tmpFaceScreamingInFear,_tmpFaceWithTearOfJoy,_tmpFoldedHands,_tmpHuggingFace,_tmpPoutingFace,_tmpRaisingHands,_tmpRedHeart,_tmpHasReaction,_tmpReactionType)
          // ContentItemDetail takes 29 positional arguments, ending with the finished Reactions.
          // _tmpNumComments fills the comments-count slot.
          _tmpContentItemDetail =
              ContentItemDetail(_tmpId,_tmpType,_tmpPostId,_tmpPermalink,_tmpTitle,_tmpAuthor,_tmpContent,_tmpSocialIcon,_tmpImageCredits,_tmpContentType,_tmpVideo,_tmpDisplayDate,_tmpTheme,_tmpColor,_tmpViews,_tmpShares,_tmpLikes,_tmpNumComments,_tmpTag,_tmpTagEncoded,_tmpImgThumb,_tmpImgLarge,_tmpImgMobile,_tmpImgTablet,_tmpLiked,_tmpGallery,_tmpCanComment,_tmpCanLike,_tmpReactions)
          val _tmpCommentsCollection: MutableList<Comment>
          // post_id is read again as the lookup key. checkNotNull holds because the first pass
          // stored an entry for every non-null post_id it saw, and the second pass walks the same
          // rows. A NULL post_id gets a new empty list instead.
          val _tmpKey_1: Long?
          _tmpKey_1 = if (_stmt.isNull(_columnIndexOfPostId)) null else _stmt.getLong(_columnIndexOfPostId)
          if (_tmpKey_1 != null) {
            _tmpCommentsCollection = checkNotNull(_collectionComments.get(_tmpKey_1))
          } else {
            _tmpCommentsCollection = mutableListOf()
          }
          // Rows that share a post_id receive the same MutableList instance, so changing one
          // article's comment list also changes the list seen by the others.
          _item = ContentItemAndComments(_tmpContentItemDetail,_tmpCommentsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Performs the same two-pass read of an article and its comments as getArticleAndComments, but
   * selects the article by its permalink text. Comments are still joined through post_id, so an
   * article found here with a NULL post_id comes back with an empty comment list.
   */
  public override fun getArticleAndCommentsByUri(articleUri: String): Flowable<List<ContentItemAndComments>> {
    val _sql: String = "SELECT * FROM content_item_detail WHERE permalink = ?"
    // This stream watches the same two tables as getArticleAndComments, so the same writes make it
    // emit again.
    return RxRoom.createFlowable(__db, true, arrayOf("table_comments", "content_item_detail")) {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // articleUri is bound as text and compared with =, so it has to equal the stored
        // permalink; no prefix or pattern matching is done.
        _stmt.bindText(_argIndex, articleUri)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPostId: Int = getColumnIndexOrThrow(_stmt, "post_id")
        val _columnIndexOfPermalink: Int = getColumnIndexOrThrow(_stmt, "permalink")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfSocialIcon: Int = getColumnIndexOrThrow(_stmt, "social_icon")
        val _columnIndexOfImageCredits: Int = getColumnIndexOrThrow(_stmt, "image_credits")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfVideo: Int = getColumnIndexOrThrow(_stmt, "video")
        val _columnIndexOfDisplayDate: Int = getColumnIndexOrThrow(_stmt, "display_date")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfShares: Int = getColumnIndexOrThrow(_stmt, "shares")
        val _columnIndexOfLikes: Int = getColumnIndexOrThrow(_stmt, "likes")
        val _columnIndexOfNumComments: Int = getColumnIndexOrThrow(_stmt, "num_comments")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfTagEncoded: Int = getColumnIndexOrThrow(_stmt, "tag_encoded")
        val _columnIndexOfImgThumb: Int = getColumnIndexOrThrow(_stmt, "imgThumb")
        val _columnIndexOfImgLarge: Int = getColumnIndexOrThrow(_stmt, "imgLarge")
        val _columnIndexOfImgMobile: Int = getColumnIndexOrThrow(_stmt, "imgMobile")
        val _columnIndexOfImgTablet: Int = getColumnIndexOrThrow(_stmt, "imgTablet")
        val _columnIndexOfLiked: Int = getColumnIndexOrThrow(_stmt, "liked")
        val _columnIndexOfGallery: Int = getColumnIndexOrThrow(_stmt, "gallery")
        val _columnIndexOfCanComment: Int = getColumnIndexOrThrow(_stmt, "can_comment")
        val _columnIndexOfCanLike: Int = getColumnIndexOrThrow(_stmt, "can_like")
        val _columnIndexOfReactionsLike: Int = getColumnIndexOrThrow(_stmt, "reactions_like")
        val _columnIndexOfReactionsDislike: Int = getColumnIndexOrThrow(_stmt, "reactions_dislike")
        val _columnIndexOfReactionsCryingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_cryingFace")
        val _columnIndexOfReactionsFaceScreamingInFear: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceScreamingInFear")
        val _columnIndexOfReactionsFaceWithTearOfJoy: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceWithTearOfJoy")
        val _columnIndexOfReactionsFoldedHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_foldedHands")
        val _columnIndexOfReactionsHuggingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_huggingFace")
        val _columnIndexOfReactionsPoutingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_poutingFace")
        val _columnIndexOfReactionsRaisingHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_raisingHands")
        val _columnIndexOfReactionsRedHeart: Int = getColumnIndexOrThrow(_stmt,
            "reactions_redHeart")
        val _columnIndexOfReactionsHasReaction: Int = getColumnIndexOrThrow(_stmt,
            "reactions_hasReaction")
        val _columnIndexOfReactionsReactionType: Int = getColumnIndexOrThrow(_stmt,
            "reactions_reactionType")
        // This map can hold several keys, because several detail rows may share one permalink with
        // different post_ids. fetchCommentsForArticles then loads the comments for all of them in
        // a single query.
        val _collectionComments: LongSparseArray<MutableList<Comment>?> = LongSparseArray()
        while (_stmt.step()) {
          val _tmpKey: Long?
          _tmpKey = if (_stmt.isNull(_columnIndexOfPostId)) null else _stmt.getLong(_columnIndexOfPostId)
          if (_tmpKey != null) {
            if (!_collectionComments.containsKey(_tmpKey)) {
              _collectionComments.put(_tmpKey, mutableListOf())
            }
          }
        }
        // Rewinds the statement before the second pass, keeping the bound permalink, as in
        // getArticleAndComments.
        _stmt.reset()
        fetchCommentsForArticles(_connection, _collectionComments)
        val _result: MutableList<ContentItemAndComments> = mutableListOf()
        // Builds each matching article and pairs it with the comment list stored under its
        // post_id.
        while (_stmt.step()) {
          val _item: ContentItemAndComments
          val _tmpContentItemDetail: ContentItemDetail
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpPostId: Int?
          if (_stmt.isNull(_columnIndexOfPostId)) {
            _tmpPostId = null
          } else {
            _tmpPostId = _stmt.getLong(_columnIndexOfPostId).toInt()
          }
          val _tmpPermalink: String
          _tmpPermalink = _stmt.getText(_columnIndexOfPermalink)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpSocialIcon: String
          _tmpSocialIcon = _stmt.getText(_columnIndexOfSocialIcon)
          val _tmpImageCredits: String
          _tmpImageCredits = _stmt.getText(_columnIndexOfImageCredits)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpVideo: String
          _tmpVideo = _stmt.getText(_columnIndexOfVideo)
          val _tmpDisplayDate: String
          _tmpDisplayDate = _stmt.getText(_columnIndexOfDisplayDate)
          val _tmpTheme: String
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpViews: Int?
          if (_stmt.isNull(_columnIndexOfViews)) {
            _tmpViews = null
          } else {
            _tmpViews = _stmt.getLong(_columnIndexOfViews).toInt()
          }
          val _tmpShares: Int?
          if (_stmt.isNull(_columnIndexOfShares)) {
            _tmpShares = null
          } else {
            _tmpShares = _stmt.getLong(_columnIndexOfShares).toInt()
          }
          val _tmpLikes: Int?
          if (_stmt.isNull(_columnIndexOfLikes)) {
            _tmpLikes = null
          } else {
            _tmpLikes = _stmt.getLong(_columnIndexOfLikes).toInt()
          }
          val _tmpNumComments: Int?
          if (_stmt.isNull(_columnIndexOfNumComments)) {
            _tmpNumComments = null
          } else {
            _tmpNumComments = _stmt.getLong(_columnIndexOfNumComments).toInt()
          }
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpTagEncoded: String?
          if (_stmt.isNull(_columnIndexOfTagEncoded)) {
            _tmpTagEncoded = null
          } else {
            _tmpTagEncoded = _stmt.getText(_columnIndexOfTagEncoded)
          }
          val _tmpImgThumb: String
          _tmpImgThumb = _stmt.getText(_columnIndexOfImgThumb)
          val _tmpImgLarge: String
          _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge)
          val _tmpImgMobile: String
          _tmpImgMobile = _stmt.getText(_columnIndexOfImgMobile)
          val _tmpImgTablet: String
          _tmpImgTablet = _stmt.getText(_columnIndexOfImgTablet)
          val _tmpLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLiked).toInt()
          _tmpLiked = _tmp != 0
          val _tmpGallery: String
          _tmpGallery = _stmt.getText(_columnIndexOfGallery)
          val _tmpCanComment: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanComment).toInt()
          _tmpCanComment = _tmp_1 != 0
          val _tmpCanLike: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCanLike).toInt()
          _tmpCanLike = _tmp_2 != 0
          val _tmpReactions: Reactions
          val _tmpLike: Int
          _tmpLike = _stmt.getLong(_columnIndexOfReactionsLike).toInt()
          val _tmpDislike: Int
          _tmpDislike = _stmt.getLong(_columnIndexOfReactionsDislike).toInt()
          val _tmpCryingFace: Int
          _tmpCryingFace = _stmt.getLong(_columnIndexOfReactionsCryingFace).toInt()
          val _tmpFaceScreamingInFear: Int
          _tmpFaceScreamingInFear = _stmt.getLong(_columnIndexOfReactionsFaceScreamingInFear).toInt()
          val _tmpFaceWithTearOfJoy: Int
          _tmpFaceWithTearOfJoy = _stmt.getLong(_columnIndexOfReactionsFaceWithTearOfJoy).toInt()
          val _tmpFoldedHands: Int
          _tmpFoldedHands = _stmt.getLong(_columnIndexOfReactionsFoldedHands).toInt()
          val _tmpHuggingFace: Int
          _tmpHuggingFace = _stmt.getLong(_columnIndexOfReactionsHuggingFace).toInt()
          val _tmpPoutingFace: Int
          _tmpPoutingFace = _stmt.getLong(_columnIndexOfReactionsPoutingFace).toInt()
          val _tmpRaisingHands: Int
          _tmpRaisingHands = _stmt.getLong(_columnIndexOfReactionsRaisingHands).toInt()
          val _tmpRedHeart: Int
          _tmpRedHeart = _stmt.getLong(_columnIndexOfReactionsRedHeart).toInt()
          val _tmpHasReaction: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfReactionsHasReaction).toInt()
          _tmpHasReaction = _tmp_3 != 0
          val _tmpReactionType: String
          _tmpReactionType = _stmt.getText(_columnIndexOfReactionsReactionType)
          _tmpReactions =
              Reactions(_tmpLike,_tmpDislike,_tmpCryingFace,_tmpFaceScreamingInFear,_tmpFaceWithTearOfJoy,_tmpFoldedHands,_tmpHuggingFace,_tmpPoutingFace,_tmpRaisingHands,_tmpRedHeart,_tmpHasReaction,_tmpReactionType)
          _tmpContentItemDetail =
              ContentItemDetail(_tmpId,_tmpType,_tmpPostId,_tmpPermalink,_tmpTitle,_tmpAuthor,_tmpContent,_tmpSocialIcon,_tmpImageCredits,_tmpContentType,_tmpVideo,_tmpDisplayDate,_tmpTheme,_tmpColor,_tmpViews,_tmpShares,_tmpLikes,_tmpNumComments,_tmpTag,_tmpTagEncoded,_tmpImgThumb,_tmpImgLarge,_tmpImgMobile,_tmpImgTablet,_tmpLiked,_tmpGallery,_tmpCanComment,_tmpCanLike,_tmpReactions)
          val _tmpCommentsCollection: MutableList<Comment>
          val _tmpKey_1: Long?
          _tmpKey_1 = if (_stmt.isNull(_columnIndexOfPostId)) null else _stmt.getLong(_columnIndexOfPostId)
          if (_tmpKey_1 != null) {
            // The first pass created an entry for every non-null post_id, so this lookup returns a
            // list and checkNotNull passes.
            _tmpCommentsCollection = checkNotNull(_collectionComments.get(_tmpKey_1))
          } else {
            _tmpCommentsCollection = mutableListOf()
          }
          _item = ContentItemAndComments(_tmpContentItemDetail,_tmpCommentsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking read of one article by post_id, without its comments. Only the first matching row is
   * mapped, so if several rows share the post_id the rest are ignored; no match returns null.
   */
  public override fun getArticleSync(articleId: Int): ContentItemDetail? {
    val _sql: String = "SELECT * FROM content_item_detail WHERE post_id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // articleId is bound at the single placeholder before stepping, widened from Int to Long.
        _stmt.bindLong(_argIndex, articleId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPostId: Int = getColumnIndexOrThrow(_stmt, "post_id")
        val _columnIndexOfPermalink: Int = getColumnIndexOrThrow(_stmt, "permalink")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfSocialIcon: Int = getColumnIndexOrThrow(_stmt, "social_icon")
        val _columnIndexOfImageCredits: Int = getColumnIndexOrThrow(_stmt, "image_credits")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfVideo: Int = getColumnIndexOrThrow(_stmt, "video")
        val _columnIndexOfDisplayDate: Int = getColumnIndexOrThrow(_stmt, "display_date")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfViews: Int = getColumnIndexOrThrow(_stmt, "views")
        val _columnIndexOfShares: Int = getColumnIndexOrThrow(_stmt, "shares")
        val _columnIndexOfLikes: Int = getColumnIndexOrThrow(_stmt, "likes")
        val _columnIndexOfNumComments: Int = getColumnIndexOrThrow(_stmt, "num_comments")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfTagEncoded: Int = getColumnIndexOrThrow(_stmt, "tag_encoded")
        val _columnIndexOfImgThumb: Int = getColumnIndexOrThrow(_stmt, "imgThumb")
        val _columnIndexOfImgLarge: Int = getColumnIndexOrThrow(_stmt, "imgLarge")
        val _columnIndexOfImgMobile: Int = getColumnIndexOrThrow(_stmt, "imgMobile")
        val _columnIndexOfImgTablet: Int = getColumnIndexOrThrow(_stmt, "imgTablet")
        val _columnIndexOfLiked: Int = getColumnIndexOrThrow(_stmt, "liked")
        val _columnIndexOfGallery: Int = getColumnIndexOrThrow(_stmt, "gallery")
        val _columnIndexOfCanComment: Int = getColumnIndexOrThrow(_stmt, "can_comment")
        val _columnIndexOfCanLike: Int = getColumnIndexOrThrow(_stmt, "can_like")
        val _columnIndexOfReactionsLike: Int = getColumnIndexOrThrow(_stmt, "reactions_like")
        val _columnIndexOfReactionsDislike: Int = getColumnIndexOrThrow(_stmt, "reactions_dislike")
        val _columnIndexOfReactionsCryingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_cryingFace")
        val _columnIndexOfReactionsFaceScreamingInFear: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceScreamingInFear")
        val _columnIndexOfReactionsFaceWithTearOfJoy: Int = getColumnIndexOrThrow(_stmt,
            "reactions_faceWithTearOfJoy")
        val _columnIndexOfReactionsFoldedHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_foldedHands")
        val _columnIndexOfReactionsHuggingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_huggingFace")
        val _columnIndexOfReactionsPoutingFace: Int = getColumnIndexOrThrow(_stmt,
            "reactions_poutingFace")
        val _columnIndexOfReactionsRaisingHands: Int = getColumnIndexOrThrow(_stmt,
            "reactions_raisingHands")
        val _columnIndexOfReactionsRedHeart: Int = getColumnIndexOrThrow(_stmt,
            "reactions_redHeart")
        val _columnIndexOfReactionsHasReaction: Int = getColumnIndexOrThrow(_stmt,
            "reactions_hasReaction")
        val _columnIndexOfReactionsReactionType: Int = getColumnIndexOrThrow(_stmt,
            "reactions_reactionType")
        // A single step, inside an if rather than a while, decides between a built article and
        // null.
        val _result: ContentItemDetail?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpPostId: Int?
          if (_stmt.isNull(_columnIndexOfPostId)) {
            _tmpPostId = null
          } else {
            _tmpPostId = _stmt.getLong(_columnIndexOfPostId).toInt()
          }
          val _tmpPermalink: String
          _tmpPermalink = _stmt.getText(_columnIndexOfPermalink)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpAuthor: String
          _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpSocialIcon: String
          _tmpSocialIcon = _stmt.getText(_columnIndexOfSocialIcon)
          val _tmpImageCredits: String
          _tmpImageCredits = _stmt.getText(_columnIndexOfImageCredits)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpVideo: String
          _tmpVideo = _stmt.getText(_columnIndexOfVideo)
          val _tmpDisplayDate: String
          _tmpDisplayDate = _stmt.getText(_columnIndexOfDisplayDate)
          val _tmpTheme: String
          _tmpTheme = _stmt.getText(_columnIndexOfTheme)
          val _tmpColor: String
          _tmpColor = _stmt.getText(_columnIndexOfColor)
          val _tmpViews: Int?
          if (_stmt.isNull(_columnIndexOfViews)) {
            _tmpViews = null
          } else {
            _tmpViews = _stmt.getLong(_columnIndexOfViews).toInt()
          }
          val _tmpShares: Int?
          if (_stmt.isNull(_columnIndexOfShares)) {
            _tmpShares = null
          } else {
            _tmpShares = _stmt.getLong(_columnIndexOfShares).toInt()
          }
          val _tmpLikes: Int?
          if (_stmt.isNull(_columnIndexOfLikes)) {
            _tmpLikes = null
          } else {
            _tmpLikes = _stmt.getLong(_columnIndexOfLikes).toInt()
          }
          val _tmpNumComments: Int?
          if (_stmt.isNull(_columnIndexOfNumComments)) {
            _tmpNumComments = null
          } else {
            _tmpNumComments = _stmt.getLong(_columnIndexOfNumComments).toInt()
          }
          val _tmpTag: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmpTag = null
          } else {
            _tmpTag = _stmt.getText(_columnIndexOfTag)
          }
          val _tmpTagEncoded: String?
          if (_stmt.isNull(_columnIndexOfTagEncoded)) {
            _tmpTagEncoded = null
          } else {
            _tmpTagEncoded = _stmt.getText(_columnIndexOfTagEncoded)
          }
          val _tmpImgThumb: String
          _tmpImgThumb = _stmt.getText(_columnIndexOfImgThumb)
          val _tmpImgLarge: String
          _tmpImgLarge = _stmt.getText(_columnIndexOfImgLarge)
          val _tmpImgMobile: String
          _tmpImgMobile = _stmt.getText(_columnIndexOfImgMobile)
          val _tmpImgTablet: String
          _tmpImgTablet = _stmt.getText(_columnIndexOfImgTablet)
          val _tmpLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLiked).toInt()
          _tmpLiked = _tmp != 0
          val _tmpGallery: String
          _tmpGallery = _stmt.getText(_columnIndexOfGallery)
          val _tmpCanComment: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanComment).toInt()
          _tmpCanComment = _tmp_1 != 0
          val _tmpCanLike: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCanLike).toInt()
          _tmpCanLike = _tmp_2 != 0
          val _tmpReactions: Reactions
          val _tmpLike: Int
          _tmpLike = _stmt.getLong(_columnIndexOfReactionsLike).toInt()
          val _tmpDislike: Int
          _tmpDislike = _stmt.getLong(_columnIndexOfReactionsDislike).toInt()
          val _tmpCryingFace: Int
          _tmpCryingFace = _stmt.getLong(_columnIndexOfReactionsCryingFace).toInt()
          val _tmpFaceScreamingInFear: Int
          _tmpFaceScreamingInFear = _stmt.getLong(_columnIndexOfReactionsFaceScreamingInFear).toInt()
          val _tmpFaceWithTearOfJoy: Int
          _tmpFaceWithTearOfJoy = _stmt.getLong(_columnIndexOfReactionsFaceWithTearOfJoy).toInt()
          val _tmpFoldedHands: Int
          _tmpFoldedHands = _stmt.getLong(_columnIndexOfReactionsFoldedHands).toInt()
          val _tmpHuggingFace: Int
          _tmpHuggingFace = _stmt.getLong(_columnIndexOfReactionsHuggingFace).toInt()
          val _tmpPoutingFace: Int
          _tmpPoutingFace = _stmt.getLong(_columnIndexOfReactionsPoutingFace).toInt()
          val _tmpRaisingHands: Int
          _tmpRaisingHands = _stmt.getLong(_columnIndexOfReactionsRaisingHands).toInt()
          val _tmpRedHeart: Int
          _tmpRedHeart = _stmt.getLong(_columnIndexOfReactionsRedHeart).toInt()
          val _tmpHasReaction: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfReactionsHasReaction).toInt()
          _tmpHasReaction = _tmp_3 != 0
          val _tmpReactionType: String
          _tmpReactionType = _stmt.getText(_columnIndexOfReactionsReactionType)
          _tmpReactions =
              Reactions(_tmpLike,_tmpDislike,_tmpCryingFace,_tmpFaceScreamingInFear,_tmpFaceWithTearOfJoy,_tmpFoldedHands,_tmpHuggingFace,_tmpPoutingFace,_tmpRaisingHands,_tmpRedHeart,_tmpHasReaction,_tmpReactionType)
          // Uses the same 29-argument mapping as the streaming readers, but no comments are
          // fetched.
          _result =
              ContentItemDetail(_tmpId,_tmpType,_tmpPostId,_tmpPermalink,_tmpTitle,_tmpAuthor,_tmpContent,_tmpSocialIcon,_tmpImageCredits,_tmpContentType,_tmpVideo,_tmpDisplayDate,_tmpTheme,_tmpColor,_tmpViews,_tmpShares,_tmpLikes,_tmpNumComments,_tmpTag,_tmpTagEncoded,_tmpImgThumb,_tmpImgLarge,_tmpImgMobile,_tmpImgTablet,_tmpLiked,_tmpGallery,_tmpCanComment,_tmpCanLike,_tmpReactions)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the feed cards whose _id is not in ids. The SQL is built per call with one placeholder
   * per id; for example, ids [3, 7] gives DELETE FROM content_item_feed WHERE _id NOT IN(?,?).
   * With an empty list, SQLite treats NOT IN () as true for every row, so the whole feed table is
   * cleared.
   */
  public override fun deleteFeedItemsNotIn(ids: List<Long>): Unit {
    // The SQL is assembled on each call because the number of placeholders depends on ids.size, so
    // it cannot be a fixed string like the other queries.
    val _sql: String = buildString {
      append("DELETE FROM content_item_feed WHERE _id NOT IN(")
      val _inputSize: Int = ids.size
      // appendPlaceholders adds n question marks separated by commas; for example, a count of 3
      // adds ?,?,?.
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // Runs in a write transaction. The delete changes content_item_feed, so open getFeedItems
    // streams emit again.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The ids are bound to positions 1 through n in list order. A duplicate id just repeats a
        // value and does not change which rows are deleted.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the DELETE. Its result is not used, so the number of deleted rows is
        // not returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the categories whose _id is absent from ids, using the same placeholder scheme as
   * deleteFeedItemsNotIn. An empty list removes every category, and getCategories streams emit
   * again.
   */
  public override fun deleteCategoriesNotIn(ids: List<Long>): Unit {
    val _sql: String = buildString {
      append("DELETE FROM content_category WHERE _id NOT IN(")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the list cards of one category whose ids are missing from itemIds, leaving other
   * categories untouched. With itemIds [5, 8, 9] the SQL ends in NOT IN(?,?,?) AND category_id =
   * ?, and categoryId is bound at position 4. An empty itemIds clears the whole category.
   */
  public override fun deleteItemsForCategoryNotIn(itemIds: List<Long>, categoryId: Long): Unit {
    val _sql: String = buildString {
      append("DELETE FROM content_item_list WHERE _id NOT IN(")
      val _inputSize: Int = itemIds.size
      appendPlaceholders(this, _inputSize)
      // The category filter is a fixed placeholder after the variable id list, so its index is
      // always itemIds.size + 1.
      append(") AND category_id = ")
      append("?")
    }
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in itemIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // Set explicitly to the slot right after the id placeholders. This is the same value the
        // loop stopped at, for example 4 for three ids.
        _argIndex = 1 + itemIds.size
        _stmt.bindLong(_argIndex, categoryId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Tag counterpart of deleteItemsForCategoryNotIn, with the same placeholder layout and the tag
   * text as the last parameter. Rows of the tag whose ids are in itemIds stay. An empty itemIds
   * removes every list row with that tag_encoded, whatever its category.
   */
  public override fun deleteItemsForTagNotIn(itemIds: List<Long>, tagEncoded: String): Unit {
    val _sql: String = buildString {
      // This deletes from content_item_list, filtered by tag_encoded. A NULL tag_encoded never
      // equals the bound text, so rows without a tag are never deleted here.
      append("DELETE FROM content_item_list WHERE _id NOT IN(")
      val _inputSize: Int = itemIds.size
      appendPlaceholders(this, _inputSize)
      append(") AND tag_encoded = ")
      append("?")
    }
    // Runs in a write transaction and changes content_item_list, which makes every open category
    // and tag list stream emit again.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in itemIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // tagEncoded is bound after the ids; for example, with two ids it goes to position 3.
        _argIndex = 1 + itemIds.size
        _stmt.bindText(_argIndex, tagEncoded)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes an article's comments whose commentId is not in ids, leaving other articles' comments
   * alone. articleId comes first in the signature but is bound last, after the ids: ids [10, 11]
   * puts articleId at position 3. An empty ids deletes all of that article's comments.
   */
  public override fun deleteCommentsForArticleNotIn(articleId: Int, ids: List<Int>): Unit {
    val _sql: String = buildString {
      append("DELETE FROM table_comments WHERE commentId NOT IN(")
      val _inputSize: Int = ids.size
      appendPlaceholders(this, _inputSize)
      append(") AND articleId = ")
      append("?")
    }
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int ids are widened to Long for binding, one per placeholder, in list order.
        for (_item: Int in ids) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _argIndex = 1 + ids.size
        // articleId goes into the articleId = ? slot after the id list, so the NOT IN test only
        // applies inside this one article.
        _stmt.bindLong(_argIndex, articleId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites liked and likes on every detail row with this post_id. likes is taken as given, not
   * incremented, so the caller supplies the new total. Returns the number of rows changed, which
   * is 0 when the article is not stored.
   */
  public override fun likeArticle(
    articleId: Int,
    liked: Boolean,
    likes: Int,
  ): Int {
    val _sql: String = "UPDATE content_item_detail SET liked = ?, likes = ? WHERE post_id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The flag is stored as 1 or 0, the same encoding the detail adapter and readers use for
        // liked.
        val _tmp: Int = if (liked) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, likes.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, articleId.toLong())
        _stmt.step()
        // Reads the change count on the same connection right after the UPDATE, so it reflects
        // this statement, and it becomes the value performBlocking returns.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Applies likeArticle's pattern to table_comments, keyed by commentId. The article streams also
   * watch table_comments, so a matching update makes them emit the article again with the new
   * comment state.
   */
  public override fun likeComment(
    commentId: Int,
    liked: Boolean,
    likes: Int,
  ): Int {
    val _sql: String = "UPDATE table_comments SET liked = ?, likes = ? WHERE commentId = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (liked) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, likes.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, commentId.toLong())
        _stmt.step()
        // Returns the changed-row count for this UPDATE: 0 when no comment has this id, and
        // otherwise the number of rows that matched.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the rows whose commentId matches. A missing id is not an error, and nothing reports
   * whether a row was removed.
   */
  public override fun deleteComment(commentId: Int): Unit {
    val _sql: String = "DELETE FROM table_comments WHERE commentId = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, commentId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Appends to the lists already in _map the comments whose articleId is one of its keys. Callers
   * create the map with one empty list per key; this method only appends to those lists and never
   * adds or removes keys.
   */
  private fun fetchCommentsForArticles(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<Comment>?>) {
    // With no keys no query is run at all, and the lists stay empty.
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys the work is split: recursiveFetchLongSparseArray passes smaller maps back to
    // this method, and each of those takes the normal path below once it holds 999 keys or fewer.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchCommentsForArticles(_connection, _tmpMap)
      }
      return
    }
    // The column list is written out in full, so the indices below are the fixed positions 0 to 10
    // rather than names looked up at run time.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `commentId`,`articleId`,`profileImage`,`name`,`displayDate`,`content`,`likes`,`liked`,`level`,`can_manage`,`sort` FROM `table_comments` WHERE `articleId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Keys are bound in the array's own order, which LongSparseArray keeps ascending. The IN test
    // itself does not depend on that order.
    var _argIndex: Int = 1
    for (_item: Int in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(_item))
      _argIndex++
    }
    try {
      // articleId is looked up by name to find the grouping key. If it cannot be found, the method
      // returns early, finally still closes the statement, and all lists stay empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "articleId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These indices follow the SELECT column order, so reordering that column list means
      // renumbering them.
      val _columnIndexOfCommentId: Int = 0
      val _columnIndexOfArticleId: Int = 1
      val _columnIndexOfProfileImage: Int = 2
      val _columnIndexOfName: Int = 3
      val _columnIndexOfDisplayDate: Int = 4
      val _columnIndexOfContent: Int = 5
      val _columnIndexOfLikes: Int = 6
      val _columnIndexOfLiked: Int = 7
      val _columnIndexOfLevel: Int = 8
      val _columnIndexOfCanManage: Int = 9
      val _columnIndexOfSort: Int = 10
      // The query has no ORDER BY, so comments are appended in whatever order SQLite returns them.
      // The sort value is carried on each Comment for callers that need it.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Every row's articleId comes from the IN list built from _map's keys, so this lookup
        // finds a list. The null check is there for the nullable type that get returns.
        val _tmpRelation: MutableList<Comment>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: Comment
          val _tmpCommentId: Int
          _tmpCommentId = _stmt.getLong(_columnIndexOfCommentId).toInt()
          val _tmpArticleId: Int
          _tmpArticleId = _stmt.getLong(_columnIndexOfArticleId).toInt()
          val _tmpProfileImage: String
          _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDisplayDate: String
          _tmpDisplayDate = _stmt.getText(_columnIndexOfDisplayDate)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpLikes: Int
          _tmpLikes = _stmt.getLong(_columnIndexOfLikes).toInt()
          val _tmpLiked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfLiked).toInt()
          _tmpLiked = _tmp != 0
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpCanManage: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanManage).toInt()
          _tmpCanManage = _tmp_1 != 0
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          // The eleven positional arguments follow the SELECT order. The finished Comment is
          // appended to its article's list, which the caller already holds by reference.
          _item_1 =
              Comment(_tmpCommentId,_tmpArticleId,_tmpProfileImage,_tmpName,_tmpDisplayDate,_tmpContent,_tmpLikes,_tmpLiked,_tmpLevel,_tmpCanManage,_tmpSort)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * getRequiredConverters returns an empty list, because every column in this DAO is bound and
   * read as a plain integer or text and needs no type converter class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
