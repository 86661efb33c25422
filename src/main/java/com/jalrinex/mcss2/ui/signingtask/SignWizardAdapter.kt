/*
 * Shows each sign step as a RecyclerView row built from the step's own layout, and lets the step
 * bind itself with the current task and the child fragment manager. The list is diffed on a
 * background thread: steps match by uniqueId and are compared by equality. The task lives outside
 * the list and must be set before any row binds.
 */
package com.jalrinex.mcss2.ui.signingtask

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep

class SignWizardAdapter(
    val onStepChanged: (SignStep) -> Unit,
    val childFragmentManager: FragmentManager
) : ListAdapter<SignStep, SignWizardAdapter.ViewHolder>(
        AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<SignStep>() {
            override fun areItemsTheSame(oldItem: SignStep, newItem: SignStep): Boolean {
                // Matching on uniqueId means a step whose contents change keeps its row and is
                // rebound, instead of being removed and inserted.
                return oldItem.uniqueId == newItem.uniqueId
            }

            override fun areContentsTheSame(oldItem: SignStep, newItem: SignStep): Boolean {
                // Any difference that SignStep's equals reports makes that row rebind.
                return oldItem == newItem
            }
        }).build()
    ) {

    var task: Task? = null
        set(value) {
            field = value
            // The task is not part of the diffed list, so a full refresh is how bound rows get the
            // new task.
            notifyDataSetChanged()
        }

    // The step's layout id doubles as the view type
    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is the layout id from getItemViewType, so it can be inflated directly;
        // attaching is left to RecyclerView.
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val step = getItem(position)
        // Binding throws if task is still null. Each change a step reports goes to onStepChanged.
        step.bind(holder, task!!, position, childFragmentManager) {
            onStepChanged(it)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
