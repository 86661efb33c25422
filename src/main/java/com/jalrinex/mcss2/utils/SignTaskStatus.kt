package com.jalrinex.mcss2.utils

import com.jalrinex.mcss2.model.Task

enum class SignTaskStatus {

  SIGNABLE,
  SIGNED,
  UNAUTHORIZED;

  companion object {

    /** Function that checks if a task has already been signed and if we are authorized */
    fun getFrom(task: Task): SignTaskStatus {
      // Completion is checked first, so a completed task is SIGNED even without the "complete"
      // permission.
      return if (task.completed != null) SIGNED
      else if (task.permissions.contains("complete")) SIGNABLE
      else UNAUTHORIZED

    }

  }

}
