/*
 * Builds the ordered pages of the mentorship questionnaire, with one function for mentors and one
 * for mentees. Each page comes from MentorshipProgramQuestionsFragment.newInstance and is given a
 * type string, a title read from string resources and, for choice questions, an options array
 * resource and sometimes OtherData. List order follows the array literal, and both lists end with
 * a "notes" page that has an empty title. All text is resolved through the passed Context when the
 * function runs, so it reflects that context's resources at call time.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.util.constants

import android.content.Context
import androidx.fragment.app.Fragment
import gov.lanvotro.apps.android.USAlumniJO.R
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentor.MentorshipProgramQuestionsFragment
import gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.registration.request_and_response.OtherData

/**
 * Returns nine pages: fill-blank for questions one, three and four, single-choice for two, five,
 * six and eight, multiple-choice for seven, then the notes page. The one isLastPage value goes
 * unchanged to all nine pages, so with the default false no page gets true from here.
 */
fun getMentorQuestions(context: Context, isLastPage: Boolean = false): List<Fragment> {
    // Type values are plain string literals with no shared constant, so a misspelling is not
    // caught at compile time. Question six attaches OtherData with isOptionAnOtherOption false and
    // a years-of-experience label instead of the other-please-specify text, and question eight has
    // no OtherData at all.
    val questions = arrayOf<Fragment>(
        MentorshipProgramQuestionsFragment.newInstance(
            type = "fill-blank",
            title = context.getString(R.string.mentors_question_1),
            isLastPage = isLastPage
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "single-choice",
            title = context.getString(R.string.mentors_question_2),
            isLastPage = isLastPage,
            generalArrayResId = R.array.mentor_question_2_options,
            otherData = OtherData(
                isOptionAnOtherOption = true,
                otherOptionName = context.getString(R.string.other_please_specify)
            )
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "fill-blank",
            title = context.getString(R.string.mentors_question_3),
            isLastPage = isLastPage,
            note = context.getString(R.string.mentors_question_3_note)
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "fill-blank",
            title = context.getString(R.string.mentors_question_4),
            isLastPage = isLastPage
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "single-choice",
            title = context.getString(R.string.mentors_question_5),
            isLastPage = isLastPage,
            generalArrayResId = R.array.mentor_question_5_options,
            otherData = OtherData(
                isOptionAnOtherOption = true,
                otherOptionName = context.getString(R.string.other_please_specify)
            )
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "single-choice",
            title = context.getString(R.string.mentors_question_6),
            isLastPage = isLastPage,
            generalArrayResId = R.array.mentor_question_6_options,
            otherData = OtherData(
                isOptionAnOtherOption = false,
                otherOptionName = context.getString(R.string.how_many_years_of_experience)
            )
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "multiple-choice",
            title = context.getString(R.string.mentors_question_7),
            isLastPage = isLastPage,
            generalArrayResId = R.array.mentor_question_7_options,
            otherData = OtherData(
                isOptionAnOtherOption = true,
                otherOptionName = context.getString(R.string.other_please_specify)
            )
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "single-choice",
            title = context.getString(R.string.mentors_question_8),
            isLastPage = isLastPage,
            generalArrayResId = R.array.mentor_question_8_options
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "notes",
            title = "",
            isLastPage = isLastPage
        )
    )

    // Copies the array into a List that keeps element order, so index zero is the first question
    // and the last index is the notes page.
    return questions.toList()
}

/**
 * Returns ten pages: fill-blank for one, three and nine, single-choice for two, four, five and
 * six, multiple-choice for seven and eight, then the notes page. This is one more page than
 * getMentorQuestions returns. As with mentors, the single isLastPage value is passed to every page
 * rather than to the final one only.
 */
fun getMenteesQuestions(context: Context, isLastPage: Boolean = false): List<Fragment> {
    // Questions five and six pass options without OtherData. Questions two, four, seven and eight
    // pair their options with the other-please-specify label and isOptionAnOtherOption true.
    // Question three also passes a note string from resources, the same way mentor question three
    // does.
    val questions = arrayOf<Fragment>(
        MentorshipProgramQuestionsFragment.newInstance(
            type = "fill-blank",
            title = context.getString(R.string.mentees_question_1),
            isLastPage = isLastPage
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "single-choice",
            title = context.getString(R.string.mentees_question_2),
            isLastPage = isLastPage,
            generalArrayResId = R.array.mentees_question_2_options,
            otherData = OtherData(
                isOptionAnOtherOption = true,
                otherOptionName = context.getString(R.string.other_please_specify)
            )
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "fill-blank",
            title = context.getString(R.string.mentees_question_3),
            isLastPage = isLastPage,
            note = context.getString(R.string.mentees_question_3_note)
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "single-choice",
            title = context.getString(R.string.mentees_question_4),
            isLastPage = isLastPage,
            generalArrayResId = R.array.mentees_question_4_options,
            otherData = OtherData(
                isOptionAnOtherOption = true,
                otherOptionName = context.getString(R.string.other_please_specify)
            )
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "single-choice",
            title = context.getString(R.string.mentees_question_5),
            isLastPage = isLastPage,
            generalArrayResId = R.array.mentees_question_5_options
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "single-choice",
            title = context.getString(R.string.mentees_question_6),
            isLastPage = isLastPage,
            generalArrayResId = R.array.mentees_question_6_options
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "multiple-choice",
            title = context.getString(R.string.mentees_question_7),
            isLastPage = isLastPage,
            generalArrayResId = R.array.mentees_question_7_options,
            otherData = OtherData(
                isOptionAnOtherOption = true,
                otherOptionName = context.getString(R.string.other_please_specify)
            )
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "multiple-choice",
            title = context.getString(R.string.mentees_question_8),
            isLastPage = isLastPage,
            generalArrayResId = R.array.mentees_question_8_options,
            otherData = OtherData(
                isOptionAnOtherOption = true,
                otherOptionName = context.getString(R.string.other_please_specify)
            )
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "fill-blank",
            title = context.getString(R.string.mentees_question_9),
            isLastPage = isLastPage
        ),

        MentorshipProgramQuestionsFragment.newInstance(
            type = "notes",
            title = "",
            isLastPage = isLastPage
        )
    )

    // Works the same way as the mentor list. Because the mentor list has nine pages and this one
    // has ten, code that indexes or counts pages should use the size of the list it received
    // rather than a fixed number.
    return questions.toList()
}
