/*
 * Describes an article category decoded by kotlinx.serialization, together with its article count.
 */
package com.jalrinex.mcss2.model.article

import java.util.UUID

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArticleCategory(
  @Contextual
  val id: UUID,
  val name: String,
  @SerialName("articles_in_category_count")
  val articlesCount: Int,
)
