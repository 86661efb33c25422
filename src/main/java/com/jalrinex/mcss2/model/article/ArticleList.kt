/*
 * Wraps a decoded list of articles under the JSON key entities.
 */
package com.jalrinex.mcss2.model.article

import kotlinx.serialization.Serializable

@Serializable
data class ArticleList(
    val entities: List<Article>
)
