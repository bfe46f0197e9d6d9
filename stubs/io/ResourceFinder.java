package io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the multimedia library the game was written against: finds resources beside a
 * class.
 */
public class ResourceFinder {
	private final Class<?> anchor;

	private ResourceFinder(Class<?> anchor) {
		this.anchor = anchor;
	}

	public static ResourceFinder createInstance(Class<?> anchor) {
		return new ResourceFinder(anchor);
	}

	public InputStream findInputStream(String name) {
		return anchor.getResourceAsStream(name);
	}

	/** Reads a text resource that names one resource a line; blank lines are skipped. */
	public String[] loadResourceNames(String listName) {
		try (BufferedReader in = new BufferedReader(
				new InputStreamReader(findInputStream(listName), StandardCharsets.UTF_8))) {
			return in.lines().map(String::trim).filter(line -> !line.isEmpty()).toArray(String[]::new);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
