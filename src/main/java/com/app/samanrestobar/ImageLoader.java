/*
 * Shows remote pictures in ImageViews. DisplayImage sets a cached bitmap at once; otherwise it
 * queues a task on one background thread, which downloads, decodes and caches the URL and posts
 * the bitmap to the main looper. Each view remembers only the latest URL asked of it, so a result
 * for an older URL is dropped. The cache and the thread are static, so every loader shares them.
 */
package com.app.samanrestobar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches and decodes images off the main thread and sets them on their views on the main thread.
 * Decoded images stay in memory, so each URL is fetched once.
 */
public class ImageLoader {
	private static final Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	// One thread, so a URL asked for twice is fetched by the first task and found by the second.
	private static final ExecutorService fetcher = Executors.newSingleThreadExecutor();
	// The URL each view waits for; a recycled view may be given another one before its fetch ends.
	private final Map<ImageView, String> views = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final Handler handler;

	public ImageLoader(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		views.put(imageView, url);
		Bitmap bitmap = cache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		fetcher.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap loaded = load(url);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Dropped when the download failed or the view has since been asked for
						// another URL.
						if (loaded != null && url.equals(views.get(imageView))) {
							imageView.setImageBitmap(loaded);
						}
					}
				});
			}
		});
	}

	private static Bitmap load(String url) {
		// Checked again because an earlier queued task may already have fetched the same URL.
		Bitmap bitmap = cache.get(url);
		if (bitmap != null) {
			return bitmap;
		}
		try {
			InputStream in = new URL(url).openStream();
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			Log.e("ImageLoader", e.toString());
		}
		if (bitmap != null) {
			cache.put(url, bitmap);
		}
		return bitmap;
	}
}
