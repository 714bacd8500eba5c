/*
 * Screen-scoped holder that keeps across configuration changes the last clicked index, where -1
 * means none yet, and a selection string.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentorshipFragment

import androidx.lifecycle.ViewModel

class MentorshipProgramViewModel : ViewModel() {
    var lastClickedItem = -1
    var multiSelectedAnswers = ""

    fun saveLastClick(lastClicked: Int) {
        lastClickedItem = lastClicked
    }
    fun saveMultiSelected(selectedAnswers: String) {
        multiSelectedAnswers = selectedAnswers
    }
}
