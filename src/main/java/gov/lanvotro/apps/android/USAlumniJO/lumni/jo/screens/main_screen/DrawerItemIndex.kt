package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.main_screen

/**
 * Values are fixed drawer positions, not ordinals; 7 (divider) and 8 (Language) have no entry.
 */
enum class DrawerItemIndex(val value: Int) {
    Events(0),
    Blogs(1),
    FundingOpportunities(2),
    Mentorship(3),
    Profile(4),
    AlumniTalks(5),
    NewsLetter(6),
    AboutUs(9)
}
