package nl.dorvania.android.core.database.dao

suspend fun <T> upsert(
    list: List<T>,
    insert: suspend (List<T>) -> List<Long>,
    update: suspend (List<T>) -> Unit,
) {
    // insert must return one result per item in list order; zip drops unmatched items.
    val insertResult = insert(list)
    // Items whose insert returned -1 already exist and get updated instead
    val updateList = list.zip(insertResult)
        .mapNotNull { (item, result) -> if (result == -1L) item else null }
    if (updateList.isEmpty()) return
    update(updateList)
}
