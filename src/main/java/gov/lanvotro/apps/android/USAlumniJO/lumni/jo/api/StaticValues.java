/*
 * Mutable global strings for locale, authorization and time zone values, each empty until
 * assigned.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api;

public class StaticValues {
  public static String LOCALE_VALUES = "";
  public static String AUTHORIZATION_VALUES = "";
  public static String TIME_ZONE_VALUES = "";
}
