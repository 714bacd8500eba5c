/*
 * Central JSON helpers. Two lazily created Gson instances both turn off HTML escaping and use
 * upper camel case field naming; one writes nulls and the other omits them. StringToGson parses
 * text into an object and GsonToString does the reverse, returning null or an empty string on
 * failure. The nested GsonBuilder collects string, integer and boolean parameters into a
 * JsonObject.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.api;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class GsonUtils {

  private static Gson gson;
  private static Gson gsonWithoutNulls;

  public static Gson getGson() {
    if (gson == null) {
      gson = new com.google.gson.GsonBuilder()
          .disableHtmlEscaping()
          .serializeNulls()
              .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
          .create();
    }
    return gson;
  }

  public static Gson getGsonWithoutNulls() {
      if (gsonWithoutNulls == null) {
      gsonWithoutNulls = new com.google.gson.GsonBuilder()
          .disableHtmlEscaping()
              .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
          .create();
    }
    return gsonWithoutNulls;
  }

  public static <T> T StringToGson(String input, Class<T> objectClass) {
    try {
      return getGson().fromJson(input, objectClass);
    } catch (Exception ignored) {
      return null;
    }
  }

  public static <T> T StringToGson(String input, Type type) {
    try {
      // This overload uses a default Gson, so the upper camel case naming policy of the Class
      // overload does not apply here.
      return new Gson().fromJson(input, type);
    } catch (Exception ignored) {
      return null;
    }
  }

  public static <T> String GsonToString(T object) {
    try {
      return getGson().toJson(object);
    } catch (Exception ignored) {
      return "";
    }
  }

  public static class GsonBuilder {
    JsonObject jsonObject = new JsonObject();

    GsonBuilder() {

    }

    /**
     * Values of any other type, including null, are skipped without adding a property.
     */
    public GsonBuilder addParam(String name, Object value) {
      if (value instanceof String) {
        jsonObject.addProperty(name, value.toString());
      }
      if (value instanceof Integer) {
        jsonObject.addProperty(name, (Integer) value);
      }
      if (value instanceof Boolean) {
        jsonObject.addProperty(name, (Boolean) value);
      }
      return this;
    }

    public JsonObject create() {
      return jsonObject;
    }

  }
}
