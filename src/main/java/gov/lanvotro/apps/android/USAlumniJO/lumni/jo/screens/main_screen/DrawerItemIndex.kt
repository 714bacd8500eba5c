package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.main_screen

/**
 * Values are fixed indices, not ordinals; 7 has no entry.
 */
enum class DrawerItemIndex(val value: Int) {
    Events(0),
    Blogs(1),
    FundingOpportunities(2),
    Mentorship(3),
    Profile(4),
    AlumniTalks(5),
    NewsLetter(6),
    AboutUs(8)
}
