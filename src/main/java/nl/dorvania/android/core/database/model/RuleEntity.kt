/*
 * Read-only Room view that pairs each rule with its chapter's id and title.
 */
package nl.dorvania.android.core.database.model

import androidx.room.DatabaseView
import nl.dorvania.android.core.model.data.RuleType

/**
 * The inner join drops rules whose chapterId matches no chapter, and the column aliases must match
 * the data class property names.
 */
@DatabaseView(
    "select c.id as 'chapterId', r.id as 'ruleId', c.title as 'chapterTitle', r.title as 'ruleTitle', r.html, r.type " +
            "from chapters c " +
            "inner join rules r " +
            "on c.id = r.chapterId"
)
data class RuleEntity(
    val chapterId: Long,
    val ruleId: Long,
    val chapterTitle: String,
    val ruleTitle: String,
    val html: String,
    val type: RuleType
)
