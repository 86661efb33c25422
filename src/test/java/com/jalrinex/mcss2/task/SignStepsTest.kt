/*
 * Unit-tests which next steps a chosen status brings when signing, without any UI. A status with a
 * given action type is wrapped in a TaskStatus and asked for its next steps. The SignContext for
 * that call is built from a minimal task, the signature setting and the flavour flag. The helper
 * reports whether any of the steps is a Reason.
 */
package com.jalrinex.mcss2.task

import com.jalrinex.mcss2.model.ActionType
import com.jalrinex.mcss2.model.Meta
import com.jalrinex.mcss2.model.StatusItem
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.TaskType
import com.jalrinex.mcss2.model.settings.SignatureSetting
import com.jalrinex.mcss2.ui.signingtask.SignContext
import com.jalrinex.mcss2.ui.signingtask.signsteps.Reason
import com.jalrinex.mcss2.ui.signingtask.signsteps.TaskStatus
import java.time.LocalDateTime
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test

/** The steps a chosen status brings; the reason step is the one this flavour can't show on screen. */
class SignStepsTest {
    /**
     * Only the action type in the meta varies in these tests; every other field is fixed.
     */
    private fun status(action: ActionType) =
        StatusItem(UUID.randomUUID(), "s", "", sort = 1, statusType = "deviation", _meta = Meta(action))

    /**
     * A minimal ordination task with no permissions, statuses or contacts, scheduled for now.
     */
    private val task = Task(sequence_id = UUID.randomUUID(), permissions = emptyList(), statusItems = emptyList(),
        contacts = HashMap(), id = UUID.randomUUID(), _type = listOf(TaskType.ORDINATION), name = "t",
        _scheduledDateTime = LocalDateTime.now(), statuses = emptyList(), sequenceIsActive = true)

    private fun reasonAsked(action: ActionType, setting: Boolean, flavour: Boolean) =
        TaskStatus(status(action)).nextSteps(SignContext(task, SignatureSetting(isNonActionCommentEnabled = setting), flavour))
            .any { it is Reason }

    @Test
    fun aReasonIsAskedOnlyForANonActionWhenTheSettingAndTheFlavourBothAllowIt() {
        // The expected truth table: only NON_ACTION with both the setting and the flavour on asks
        // for a reason. An ACTION status never does, even with both on.
        assertEquals(listOf(true, false, false, false), listOf(
            reasonAsked(ActionType.NON_ACTION, setting = true, flavour = true),
            reasonAsked(ActionType.NON_ACTION, setting = true, flavour = false),
            reasonAsked(ActionType.NON_ACTION, setting = false, flavour = true),
            reasonAsked(ActionType.ACTION, setting = true, flavour = true)))
    }
}
