package com.testing.bookscriptor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in site of stubs/ on a free port, as the README starts it, and stops it after
 * the tests.
 */
public class StandInSite extends ExternalResource {

	private Process process;
	private String url;

	@Override
	protected void before() throws IOException {
		process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/BookSite.java", "0").redirectErrorStream(true).start();
		String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
		url = line.substring(line.indexOf("http://"));
	}

	@Override
	protected void after() {
		process.destroy();
	}

	public String getUrl() {
		return url;
	}
}
