/*
 * Walks an org.json value depth first and reports whether any nested value is a byte[], stopping
 * at the first one. Arrays are scanned by index and objects by key; null, JSONObject.NULL and
 * other values count as false.
 */
package app.json;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBinaryDetector {
    public static final Logger logger = Logger.getLogger(JsonBinaryDetector.class.getName());

    /**
     * Example: for {"a":[1,{"b":byte[]}]} the object recurses into the array, 1 yields false, then
     * the inner object finds the byte[] and true returns up the chain.
     */
    public static boolean containsBytes(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof byte[]) {
            return true;
        }
        if (obj instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) obj;
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                Object obj2 = null;
                try {
                    // Null entries are left as null, so the recursive call returns false for them.
                    if (!jSONArray.isNull(i)) {
                        obj2 = jSONArray.get(i);
                    }
                    if (containsBytes(obj2)) {
                        return true;
                    }
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while retrieving data from JSONArray", (Throwable)e);
                    // A read error ends the scan of this container only; a parent keeps checking
                    // its remaining entries.
                    return false;
                }
            }
        } else if (obj instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) obj;
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                try {
                    if (containsBytes(jSONObject.get((String) keys.next()))) {
                        return true;
                    }
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while retrieving data from JSONObject", (Throwable)e);
                    return false;
                }
            }
        }
        return false;
    }
}
