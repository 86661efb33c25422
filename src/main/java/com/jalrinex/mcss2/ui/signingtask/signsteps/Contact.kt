/*
 * A wizard step that records whether a contact was made and, if so, which one. bind finds the
 * contact request through the first status item that has a contactRef. It then wires the yes/no
 * and add-contact callbacks and fills the component. Each user action passes a new copy of the
 * step to onChange and leaves this instance unchanged, and done follows whether contactId is set.
 */
package com.jalrinex.mcss2.ui.signingtask.signsteps

import androidx.fragment.app.FragmentManager
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.ui.signingtask.SignWizardAdapter
import com.jalrinex.mcss2.ui.signingtask.contact.ContactComponent
import com.jalrinex.mcss2.ui.signingtask.contact.ContactComponentViewModel
import com.jalrinex.mcss2.ui.signingtask.contact.ContactListDialog
import com.jalrinex.mcss2.ui.signingtask.contact.ContactListViewModel
import com.jalrinex.mcss2.utils.toStringSafe
import java.util.UUID

data class Contact(
    val contactId: String? = null,
    override val uniqueId: UUID = UUID.randomUUID(),
) : SignStep() {
    /**
     * Computed once at construction, which stays correct because every change to contactId
     * produces a new copy.
     */
    override val done: Boolean = contactId != null

    override val layoutId: Int = R.layout.fragment_sign_task_step_contact

    override fun bind(
        holder: SignWizardAdapter.ViewHolder,
        task: Task,
        index: Int,
        childFragmentManager: FragmentManager,
        onChange: (SignStep) -> Unit,
    ) {
        val component = holder.itemView as ContactComponent

        // Throws if no status item has a contactRef. The next line throws if that ref is missing
        // from contacts.
        val contactRequestId = task.statusItems.first { it.contactRef != null }.contactRef
        val contactRequest = task.contacts[contactRequestId]!!

        // Yes stores the string of a constant UUID, so the copy counts as done even before a
        // contact is picked; no resets contactId to null.
        component.performedContactTapped = { yes ->
            onChange(
                copy(
                    contactId = if (yes) UUID(0L, 0L).toStringSafe() else null,
                )
            )
        }
        // Requires deviationContacts on the request (the !! throws otherwise); a contact picked in
        // the dialog replaces contactId in a new copy.
        component.addContactTapped = {
            val viewModel = ContactListViewModel(contactRequest.deviationContacts!!)
            val dialog = ContactListDialog(viewModel).apply {
                onSelectAction = { contactId ->
                    onChange(copy(contactId = contactId))
                }
            }
            dialog.show(childFragmentManager, "ContactListDialog")
        }
        // Section numbers are one-based, so index 0 shows as section 1.
        component.setLayoutContent(
            ContactComponentViewModel(
                deviationContactRequest = contactRequest,
                sectionNumber = index + 1,
                selectedContactId = contactId,
            )
        )
    }
}
