/*
 * Shows a single order-list article for a patient, with a patient header, a status section and two
 * confirm-guarded actions: request refill and refill. The fragment gets its view model in onCreate
 * and seeds it with the article reference from the navigation arguments. onViewCreated then
 * collects three combined streams while the view is started. setArticleContent is the shared
 * renderer for the main card and for both action results, so status text and button visibility
 * stay consistent whichever stream delivers the article.
 */
package com.jalrinex.mcss2.ui.articlelist.articledetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.databinding.FragmentArticleDetailBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.article.Article
import com.jalrinex.mcss2.model.article.ArticleStatus
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.ui.common.InjectableDialogFragment
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.PatientFormatter
import com.jalrinex.mcss2.utils.combinePot
import com.jalrinex.mcss2.utils.combinePot3
import com.jalrinex.mcss2.utils.presentException
import com.jalrinex.mcss2.utils.setOnThrottledClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerFragment
import java.time.OffsetDateTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

class ArticleDetailFragment :
  DaggerFragment(),
  PatientProfileNavigationTarget {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * Reads through the lateinit viewModel, so accessing this before onCreate throws
   * UninitializedPropertyAccessException; it is null until articleRef holds a value.
   */
  override val currentTargetPatientId: UUID?
    get() = viewModel.articleRef.value?.patientId

  /**
   * Non-null only between onCreateView and onDestroyView. The binding!! uses in collectors are
   * covered by repeatOnLifecycle on viewLifecycleOwner, and in click listeners by the view
   * existing.
   */
  private var binding: FragmentArticleDetailBinding? = null

  lateinit var viewModel: ArticleDetailViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentArticleDetailBinding.inflate(inflater, container, false)
    return requireNotNull(binding).root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to this fragment, so the view model survives configuration changes. onCreate runs
    // before onCreateView, so it exists by the time onViewCreated collects from it.
    viewModel = ViewModelProvider(
      this,
      viewModelFactory,
    ).get(ArticleDetailViewModel::class.java)
    // Runs on every onCreate, including recreation, overwriting articleRef with the argument. With
    // no arguments, articleRef keeps its prior value.
    arguments?.let { args ->
      val safeArgs = ArticleDetailFragmentArgs.fromBundle(args)
      viewModel.articleRef.value = safeArgs.articleRef
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireNotNull(binding).toolbar.setupWithNavController(
      navController = findNavController(),
      configuration = defaultAppBarConfig,
    )

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled when the view drops below STARTED and restarts from scratch on
      // each start. The three child launches run concurrently, each updating its own view.
      repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        launch {
          combinePot3(
            viewModel.patient,
            viewModel.article,
            viewModel.userPermissions,
          ).collect { potential ->
            binding!!.potentialCard.setState(newState = potential) { (patient, article, userPermissions) ->
              article.value ?: return@setState
              binding!!.patientNamePid.text = patient.value?.let {
                PatientFormatter.fullNameAndPersonalIdentityNumber(
                  patient = it,
                )
              } ?: ""

              setArticleContent(
                article = article.value!!,
                permissions = userPermissions,
              )
            }
          }
        }
        // Outcome of the request-refill action. A value pair is destructured into the article and
        // the current permissions and re-rendered, so the status section and button visibility
        // follow the new state. Failures are shown through presentException.
        launch {
          combinePot(
            viewModel.requestRefillAction.state,
            viewModel.userPermissions,
          ).collect { potential ->
            binding!!.requestRefillAction.setState(
              newState = potential,
              onValue = { (article, permissions) ->
                setArticleContent(
                  article = article,
                  permissions = permissions,
                )
              },
              onException = {
                this@ArticleDetailFragment.presentException(it)
              },
            )
          }
        }
        launch {
          combinePot(
            viewModel.refillAction.state,
            viewModel.userPermissions,
          ).collect { potential ->
            binding!!.refillAction.setState(
              newState = potential,
              onValue = { (article, permissions) ->
                setArticleContent(
                  article = article,
                  permissions = permissions,
                )
              },
              onException = {
                this@ArticleDetailFragment.presentException(it)
              },
            )
          }
        }
      }
    }

    // Throttled clicks open a confirmation. Cancel does nothing, and only the positive button
    // triggers the view model action. Hosting the dialog in childFragmentManager ties it to this
    // fragment's lifecycle.
    binding!!.requestRefillAction.setOnThrottledClickListener {
      val dialog = MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.orderList_article_confirm_request_title)
        .setMessage(R.string.orderList_article_confirm_request_message)
        .setNegativeButton(R.string.common_buttons_cancel) { _, _ -> }
        .setPositiveButton(R.string.common_buttons_confirm) { _, _ ->
          viewModel.requestRefillAction()
        }
        .create()

      InjectableDialogFragment(dialog)
        .show(childFragmentManager, this::class.java.simpleName)
    }

    binding!!.refillAction.setOnThrottledClickListener {
      val dialog = MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.orderList_article_confirm_refill_title)
        .setMessage(R.string.orderList_article_confirm_refill_message)
        .setNegativeButton(R.string.common_buttons_cancel) { _, _ -> }
        .setPositiveButton(R.string.common_buttons_confirm) { _, _ ->
          viewModel.refillAction()
        }
        .create()

      InjectableDialogFragment(dialog)
        .show(childFragmentManager, this::class.java.simpleName)
    }

    // Retry on the main card just re-triggers the view model's reload.
    binding!!.potentialCard.retryCallback = viewModel.reloadTrigger::reload
  }

  /**
   * Sets the article information.
   */
  private fun setArticleContent(article: Article, permissions: List<PermissionType>) {
    binding!!.articleName.text = article.name
    binding!!.articleInstruction.text = article.instruction
    // A null text yields false, so the instruction is hidden whenever it is null or empty.
    binding!!.articleInstruction.isVisible = binding!!.articleInstruction.text?.isNotEmpty()
      ?: false

    // The when is exhaustive with no else, so adding a status forces this choice to be revisited.
    // Example: REFILL_REQUESTED picks refillOrderDate here and refillOrderedBy below.
    val time: OffsetDateTime? = when (article.status) {
      ArticleStatus.NOT_STARTED -> null
      ArticleStatus.REFILL_REQUESTED -> article.refillOrderDate
      ArticleStatus.ORDERED_FROM_SUPPLIER -> article.orderDate
    }

    val relativeDateTime = time?.let {
      DateHelper.formatRelativeDateTime(
        date = it,
        relativeTo = OffsetDateTime.now(),
        resources = requireContext().resources,
      )
    }

    val author = when (article.status) {
      ArticleStatus.NOT_STARTED -> null
      ArticleStatus.REFILL_REQUESTED -> article.refillOrderedBy
      ArticleStatus.ORDERED_FROM_SUPPLIER -> article.orderedBy
    }

    // getLocalized yields a nullable resource id; a null id leaves the title text null.
    binding!!.statusTitle.text = article.status.getLocalized()?.let {
      requireContext().getString(it)
    }

    // For NOT_STARTED both format arguments are null, yet the string is still built. The
    // surrounding status views are hidden in that case.
    binding!!.statusSubtitle.text = requireContext().getString(
      R.string.common_doneAtDateBy,
      relativeDateTime,
      author?.fullName,
    )

    // Buttons never show together. NOT_STARTED with ORDER_ARTICLE shows only request refill; any
    // other status with REFILL_ARTICLE shows only refill. Without the matching permission neither
    // button appears.
    val isInactive = article.status == ArticleStatus.NOT_STARTED

    binding!!.statusSectionTitle.isVisible = !isInactive
    binding!!.statusItem.isVisible = !isInactive

    binding!!.requestRefillAction.isVisible =
      isInactive &&
        permissions.contains(PermissionType.ORDER_ARTICLE)

    binding!!.refillAction.isVisible =
      !isInactive &&
        permissions.contains(PermissionType.REFILL_ARTICLE)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view references once the view is destroyed, since the fragment instance can
    // outlive its view.
    binding = null
  }
}
