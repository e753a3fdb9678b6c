// Stand-in for the Parse Android client, whose version that the app calls is not served: it keeps
// the keys and talks to a parse-server over its REST API.
package com.parse;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Parse {
    static Context context;
    private static String applicationId;
    private static String clientKey;

    /**
     * Only stores the context and keys. Before this call, ParseQuery.find in this stub fails with
     * a NullPointerException, where the Parse client reports that initialize was not called.
     */
    public static void initialize(Context context, String applicationId, String clientKey) {
        Parse.context = context.getApplicationContext();
        Parse.applicationId = applicationId;
        Parse.clientKey = clientKey;
    }

    /** The server: the system property parse.server, else a parse-server on this machine. */
    static String server() {
        return System.getProperty("parse.server", "http://localhost:1337/parse");
    }

    /** Sends one request with the client's keys; any failure comes back as a ParseException. */
    static JSONObject request(String method, String path, JSONObject body) throws ParseException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server() + path).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod(method);
            connection.setRequestProperty("X-Parse-Application-Id", applicationId);
            connection.setRequestProperty("X-Parse-Client-Key", clientKey);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                OutputStream out = connection.getOutputStream();
                out.write(body.toString().getBytes("UTF-8"));
                out.close();
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                text.write(buffer, 0, n);
            }
            if (status >= 400) {
                throw new ParseException(method + " " + path + ": " + status + " " + text.toString("UTF-8"));
            }
            return new JSONObject(text.toString("UTF-8"));
        } catch (IOException e) {
            throw new ParseException(method + " " + path + ": " + e);
        } catch (JSONException e) {
            throw new ParseException(method + " " + path + ": " + e);
        }
    }
}
