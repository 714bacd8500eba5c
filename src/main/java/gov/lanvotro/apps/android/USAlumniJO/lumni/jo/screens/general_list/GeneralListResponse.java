/*
 * Plain holder that Gson fills by matching JSON keys to these public field names. A key missing
 * from the reply leaves its field null, so a list may be null rather than empty.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.screens.general_list;

import java.util.List;

/** The general-lists reply: the lookup lists (id + name) and the about text. */
public class GeneralListResponse {
    public List<Sector> sectors;
    public List<Degree> degrees;
    public List<Country> countries;
    public List<City> cities;
    public List<Program> programs;
    public String about;

    public static class Sector {
        public String id;
        public String name;
    }

    public static class Degree {
        public String id;
        public String name;
    }

    public static class Country {
        public String id;
        public String name;
    }

    public static class City {
        public String id;
        public String name;
    }

    public static class Program {
        public String id;
        public String name;
    }
}
