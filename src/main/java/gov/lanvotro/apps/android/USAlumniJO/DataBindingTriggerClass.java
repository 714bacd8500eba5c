/*
 * Declares an empty public class with no declared fields or methods.
 */
package gov.lanvotro.apps.android.USAlumniJO;

public class DataBindingTriggerClass {}
