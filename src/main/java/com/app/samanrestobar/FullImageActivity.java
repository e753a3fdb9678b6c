package com.app.samanrestobar;

/**
 * Full-screen view of one promotion image, opened from ImageAdapter; the same screen as the
 * event one.
 */
public class FullImageActivity extends FullImageActivityEvent {
}
