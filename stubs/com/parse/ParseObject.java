// Stand-in for the Parse client's ParseObject: the fields of one object that a query found.
package com.parse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ParseObject {
    private final Map<String, Object> values = new HashMap<String, Object>();

    ParseObject(JSONObject json) throws JSONException {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            // Only files become objects here. Dates, pointers and arrays stay raw JSON values,
            // unlike in the Parse client.
            if (value instanceof JSONObject && "File".equals(((JSONObject) value).optString("__type"))) {
                value = new ParseFile(((JSONObject) value).getString("url"));
            }
            values.put(key, value);
        }
    }

    public Object get(String key) {
        return values.get(key);
    }
}
