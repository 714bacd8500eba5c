package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers;

import java.lang.reflect.Array;
import java.util.Collection;

// The app's object helper: emptiness test used by the view models.
public class ObjTools {

    /**
     * True for null, a blank String, an empty Collection or an empty array.
     */
    public static boolean isEmptyValue(Object value) {
        if (value == null)
            return true;
        if (value instanceof String)
            return ((String) value).trim().isEmpty();
        if (value instanceof Collection)
            return ((Collection<?>) value).isEmpty();
        if (value.getClass().isArray())
            return Array.getLength(value) == 0;
        return false;
    }
}
