/*
 * Builds the navigation requests that leave the task detail screen. Each companion function wraps
 * its arguments in a private data class that implements NavDirections, pairing a fixed action id
 * with a Bundle of those arguments. A caller passes the returned object to the navigation
 * controller, which reads actionId and then arguments. Each value goes into the Bundle under a
 * string key that the target destination must read back under the same name. Six actions belong to
 * this screen, and the last four functions hand off to MobileNavigationDirections for actions
 * shared across the app.
 */
package com.jalrinex.mcss2.ui.taskdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.article.ArticleRef
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.inventory.InventoryRef
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable
import java.util.UUID

/**
 * The private constructor means this class is never instantiated, so the companion functions are
 * the only way in. They return plain NavDirections, which keeps the concrete action classes
 * private.
 */
public class TaskDetailFragmentDirections private constructor() {
  /**
   * Carries a task and its patient to the signing dialog. As a data class, two instances with
   * equal taskRef and patientId compare equal and share a hashCode.
   */
  private data class ActionTaskDetailFragmentToSignTaskDialog(
    public val taskRef: TaskRef,
    public val patientId: UUID
  ) : NavDirections {
    public override val actionId: Int = R.id.action_taskDetailFragment_to_signTaskDialog

    /**
     * Builds a new Bundle on every read, so later reads never see changes made by a caller to an
     * earlier Bundle.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Each argument type is checked at run time: Parcelable first, then Serializable. A type
        // that implements both is therefore stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java)) {
          result.putParcelable("taskRef", this.taskRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
          result.putSerializable("taskRef", this.taskRef as Serializable)
        } else {
          // Reached only when TaskRef implements neither interface. The failure appears when
          // arguments is read during navigation, not when the direction object is built.
          throw UnsupportedOperationException(TaskRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // java.util.UUID implements Serializable but not Parcelable, so this test fails and
        // patientId is always stored through putSerializable.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putParcelable("patientId", this.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putSerializable("patientId", this.patientId as Serializable)
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Takes the same two arguments under the same keys as the signing action. Only actionId differs,
   * which sends the user to the task history detail destination instead.
   */
  private data class ActionTaskDetailFragmentToTaskHistoryDetailFragment(
    public val taskRef: TaskRef,
    public val patientId: UUID
  ) : NavDirections {
    public override val actionId: Int = R.id.action_taskDetailFragment_to_taskHistoryDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java)) {
          result.putParcelable("taskRef", this.taskRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
          result.putSerializable("taskRef", this.taskRef as Serializable)
        } else {
          throw UnsupportedOperationException(TaskRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putParcelable("patientId", this.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putSerializable("patientId", this.patientId as Serializable)
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Adds an optional task name to the task and patient arguments for the history list destination.
   */
  private data class ActionTaskDetailFragmentToHistoryListFragment(
    public val taskRef: TaskRef,
    public val patientId: UUID,
    public val taskName: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_taskDetailFragment_to_historyListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TaskRef::class.java)) {
          result.putParcelable("taskRef", this.taskRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TaskRef::class.java)) {
          result.putSerializable("taskRef", this.taskRef as Serializable)
        } else {
          throw UnsupportedOperationException(TaskRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putParcelable("patientId", this.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putSerializable("patientId", this.patientId as Serializable)
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null taskName is still written, so the key is present with a null value. The receiver
        // cannot use key presence to tell a missing name from a null one.
        result.putString("taskName", this.taskName)
        return result
      }
  }

  /**
   * Stores patientId before inventoryRef. Bundle lookups depend only on the key strings, not on
   * insertion order, so reordering these blocks changes nothing for the receiver.
   */
  private data class ActionTaskDetailFragmentToInventoryDetailFragment(
    public val patientId: UUID,
    public val inventoryRef: InventoryRef
  ) : NavDirections {
    public override val actionId: Int = R.id.action_taskDetailFragment_to_inventoryDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putParcelable("patientId", this.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putSerializable("patientId", this.patientId as Serializable)
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // InventoryRef follows the same Parcelable-then-Serializable rule. If it implements
        // neither, reading arguments throws, just as it does for TaskRef.
        if (Parcelable::class.java.isAssignableFrom(InventoryRef::class.java)) {
          result.putParcelable("inventoryRef", this.inventoryRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InventoryRef::class.java)) {
          result.putSerializable("inventoryRef", this.inventoryRef as Serializable)
        } else {
          throw UnsupportedOperationException(InventoryRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Holds the same arguments under the same keys as the inventory detail action, but targets the
   * control count destination through a different action id.
   */
  private data class ActionTaskDetailFragmentToControlCountInventoryFragment(
    public val patientId: UUID,
    public val inventoryRef: InventoryRef
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_taskDetailFragment_to_controlCountInventoryFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putParcelable("patientId", this.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putSerializable("patientId", this.patientId as Serializable)
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(InventoryRef::class.java)) {
          result.putParcelable("inventoryRef", this.inventoryRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InventoryRef::class.java)) {
          result.putSerializable("inventoryRef", this.inventoryRef as Serializable)
        } else {
          throw UnsupportedOperationException(InventoryRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Needs only an article reference, so the Bundle holds a single entry under the key articleRef.
   */
  private data class ActionTaskDetailFragmentToArticleDetailFragment(
    public val articleRef: ArticleRef
  ) : NavDirections {
    public override val actionId: Int = R.id.action_taskDetailFragment_to_articleDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ArticleRef::class.java)) {
          result.putParcelable("articleRef", this.articleRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArticleRef::class.java)) {
          result.putSerializable("articleRef", this.articleRef as Serializable)
        } else {
          throw UnsupportedOperationException(ArticleRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory builds a fresh direction object from its parameters, with no validation beyond
   * the Kotlin types. Type problems with an argument surface later, when arguments is read.
   */
  public companion object {
    public fun actionTaskDetailFragmentToSignTaskDialog(taskRef: TaskRef, patientId: UUID):
        NavDirections = ActionTaskDetailFragmentToSignTaskDialog(taskRef, patientId)

    public fun actionTaskDetailFragmentToTaskHistoryDetailFragment(taskRef: TaskRef, patientId: UUID):
        NavDirections = ActionTaskDetailFragmentToTaskHistoryDetailFragment(taskRef, patientId)

    /**
     * taskName may be null, and that null passes straight through to the Bundle entry.
     */
    public fun actionTaskDetailFragmentToHistoryListFragment(
      taskRef: TaskRef,
      patientId: UUID,
      taskName: String?
    ): NavDirections = ActionTaskDetailFragmentToHistoryListFragment(taskRef, patientId, taskName)

    public fun actionTaskDetailFragmentToInventoryDetailFragment(patientId: UUID, inventoryRef: InventoryRef):
        NavDirections = ActionTaskDetailFragmentToInventoryDetailFragment(patientId, inventoryRef)

    public fun actionTaskDetailFragmentToControlCountInventoryFragment(patientId: UUID,
        inventoryRef: InventoryRef): NavDirections =
        ActionTaskDetailFragmentToControlCountInventoryFragment(patientId, inventoryRef)

    public fun actionTaskDetailFragmentToArticleDetailFragment(articleRef: ArticleRef):
        NavDirections = ActionTaskDetailFragmentToArticleDetailFragment(articleRef)

    /**
     * The global actions below return whatever MobileNavigationDirections builds. Their action ids
     * and argument keys are defined there, not in this class.
     */
    public fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    /**
     * tagId is forwarded unchanged, so any check on its content happens in
     * MobileNavigationDirections or at the destination.
     */
    public fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef is nullable and forwarded as given, so a null reaches the shared action exactly as
     * passed.
     */
    public fun actionGlobalNavigationExternalIdentifierFindPatient(providerData:
        ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    /**
     * Offers a patient profile route from the task detail screen, so callers only need to import
     * this class.
     */
    public fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
