/*
 * Copies a stored rule entity into the Rule model field for field, including its html body,
 * without altering any value.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.RuleEntity
import nl.dorvania.android.core.model.Rule

class RuleEntityToUi : Mapper<RuleEntity, Rule> {
    override suspend fun map(entity: RuleEntity): Rule = Rule(
        chapterId = entity.chapterId,
        ruleId = entity.ruleId,
        chapterTitle = entity.chapterTitle,
        ruleTitle = entity.ruleTitle,
        html = entity.html,
        type = entity.type
    )
}
