/*
 * Callback contract: receives the submitted goal model and panel-closed notifications.
 */
package nl.dorvania.android.views

interface FTKGoalListener {
  fun onSubmit(goalModel: GoalModel)
  fun onPanelClosed()
}
