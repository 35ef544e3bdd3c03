/*
 * Flattens the field and indoor rulebooks into one list of RuleEntity rows, one per rule item.
 * Each row is tagged with its RuleType and carries its chapter's id and title.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.RuleEntity
import nl.dorvania.android.core.model.data.RuleType
import nl.dorvania.android.core.network.models.NetworkRules

class NetworkRulesToEntity :
    Mapper<NetworkRules, List<RuleEntity>> {
    override suspend fun map(rules: NetworkRules): List<RuleEntity> {
        // Each chapter's id and title are repeated on every one of its item rows, and a chapter
        // with no items contributes no rows.
        val fieldRules = rules.field.flatMap { chapter ->
            val entities = chapter.items
                .map {
                    RuleEntity(
                        chapter.chapterId,
                        it.id,
                        chapter.chapterTitle,
                        it.title,
                        it.html,
                        RuleType.Field
                    )
                }
            entities
        }
        val indoorRules = rules.indoor.flatMap { chapter ->
            val entities = chapter.items
                .map {
                    RuleEntity(
                        chapter.chapterId,
                        it.id,
                        chapter.chapterTitle,
                        it.title,
                        it.html,
                        RuleType.Indoor
                    )
                }
            entities
        }
        // Field rows come first, then indoor rows, each in source order, and if both rulebooks are
        // empty the result is an empty list.
        return fieldRules + indoorRules
    }
}
