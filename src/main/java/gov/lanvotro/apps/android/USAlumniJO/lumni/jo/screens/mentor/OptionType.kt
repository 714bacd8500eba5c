package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.mentor

// The app's option kinds: the RecyclerView view type of a question's options.
enum class OptionType(val value: Int) {
    SINGLE_CHOICE(0),
    MULTIPLE_CHOICE(1)
}
