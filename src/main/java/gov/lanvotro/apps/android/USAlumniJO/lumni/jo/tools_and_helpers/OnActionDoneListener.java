package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.tools_and_helpers;

// The app's callback interface: one value handed back when an action is done.
public interface OnActionDoneListener<T> {
    void OnActionDone(T value);
}
