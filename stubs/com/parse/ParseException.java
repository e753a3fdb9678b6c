// Stand-in for the Parse client's ParseException: every failure of a request, with a message.
package com.parse;

/**
 * Carries only a message, unlike the Parse client's ParseException, whose code from getCode()
 * tells the kind of failure.
 */
public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
