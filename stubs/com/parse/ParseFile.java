// Stand-in for the Parse client's ParseFile: a file saved on the server, known by its URL.
package com.parse;

public class ParseFile {
    private final String url;

    ParseFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
