/*
 * Immutable value holding one rule's chapter and rule titles, its HTML body and its type.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.RuleType

data class Rule(
    private val chapterId: Long,
    val ruleId: Long,
    val chapterTitle: String,
    val ruleTitle: String,
    val html: String,
    val type: RuleType
)
