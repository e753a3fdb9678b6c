// Stand-in for the Parse client's ParseQuery: finds a class's objects over the REST API, and with
// CACHE_ELSE_NETWORK answers from a cached copy of the same query while it is younger than the
// max age.
package com.parse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ParseQuery<T extends ParseObject> {
    /**
     * This stub has only two policies. The Parse client also has CACHE_ONLY, NETWORK_ONLY,
     * NETWORK_ELSE_CACHE and CACHE_THEN_NETWORK.
     */
    public enum CachePolicy { IGNORE_CACHE, CACHE_ELSE_NETWORK }

    private final String className;
    private String order;
    private CachePolicy cachePolicy = CachePolicy.IGNORE_CACHE;
    private long maxCacheAge = Long.MAX_VALUE;

    public ParseQuery(String className) {
        this.className = className;
    }

    public ParseQuery<T> orderByAscending(String key) {
        order = key;
        return this;
    }

    public void setCachePolicy(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
    }

    public void setMaxCacheAge(long maxAgeInMilliseconds) {
        maxCacheAge = maxAgeInMilliseconds;
    }

    @SuppressWarnings("unchecked")
    public List<T> find() throws ParseException {
        try {
            String path = "/classes/" + className + (order == null ? "" : "?order=" + URLEncoder.encode(order, "UTF-8"));
            boolean cached = cachePolicy == CachePolicy.CACHE_ELSE_NETWORK;
            File file = new File(Parse.context.getCacheDir(), "ParseQuery-" + Integer.toHexString((Parse.server() + path).hashCode()));
            JSONObject answer;
            if (cached && file.exists() && System.currentTimeMillis() - file.lastModified() < maxCacheAge) {
                byte[] bytes = new byte[(int) file.length()];
                DataInputStream in = new DataInputStream(new FileInputStream(file));
                in.readFully(bytes);
                in.close();
                answer = new JSONObject(new String(bytes, "UTF-8"));
            } else {
                answer = Parse.request("GET", path, null);
                if (cached) {
                    FileOutputStream out = new FileOutputStream(file);
                    out.write(answer.toString().getBytes("UTF-8"));
                    out.close();
                }
            }
            JSONArray results = answer.getJSONArray("results");
            List<T> objects = new ArrayList<T>();
            for (int i = 0; i < results.length(); i++) {
                objects.add((T) new ParseObject(results.getJSONObject(i)));
            }
            return objects;
        } catch (IOException e) {
            throw new ParseException("cache of " + className + ": " + e);
        } catch (JSONException e) {
            throw new ParseException(className + ": " + e);
        }
    }
}
