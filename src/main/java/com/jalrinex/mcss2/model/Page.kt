package com.jalrinex.mcss2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contains a list of entities together with pagination info.
 *
 * @property [pageNumber] The current page number.
 * @property [pageSize] The maximum number of entities in the current page.
 * @property [totalEntityCount] The total number of entities.
 * @property [entities] The list of entities in the current page.
 * @property [nextPageNumber] The page number of the next page, if any.
 * @see [Page.empty]
 */
@Serializable
data class Page<T>(
  @SerialName("page")
  val pageNumber: Int,
  @SerialName("page_size")
  val pageSize: Int,
  @SerialName("max_result")
  val totalEntityCount: Int,
  val entities: List<T>,
) {
  /**
   * Page numbers are treated as starting at 1, e.g. size 20, page 2, total 45 gives 40 < 45, so
   * next is 3. This property is outside the constructor, so equals ignores it.
   */
  val nextPageNumber: Int? = if (pageSize * pageNumber < totalEntityCount) pageNumber + 1 else null

  /**
   * With every count 0, nextPageNumber is null.
   */
  companion object {
    /**
     * Constructs an empty [Page].
     * @return An empty [Page] with no entities.
     */
    fun <T> empty() = Page<T>(
      pageNumber = 0,
      pageSize = 0,
      totalEntityCount = 0,
      entities = emptyList(),
    )
  }
}
