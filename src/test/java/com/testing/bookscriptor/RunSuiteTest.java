/*
 * Calls RunSuite.run directly rather than main, so System.exit is never reached and the exit code
 * comes back as a value. The report is written as UTF-8 into a byte buffer that each test reads
 * back in full. JUnit makes a new instance for each test, so each test starts with an empty
 * buffer.
 */
package com.testing.bookscriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.ClassRule;
import org.junit.Test;

public class RunSuiteTest {

	@ClassRule
	public static StandInSite site = new StandInSite();

	private final ByteArrayOutputStream output = new ByteArrayOutputStream();

	private int run(String... args) {
		// Auto-flush makes each println reach the buffer before output() reads it.
		return RunSuite.run(args, new PrintStream(output, true, StandardCharsets.UTF_8));
	}

	private String output() {
		return output.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void allCasesOfTheThreeSetsPassAgainstTheSite() {
		int status = run(site.getUrl(), "CHROME");
		assertEquals(output(), 0, status);
		assertTrue(output().contains("== Simple ArtVitrine Complect\nPASSED ArtVitrineOpen\n"));
		assertTrue(output().contains("== tc01/Авторизация и Регистрация\n"));
		assertTrue(output().contains("== TC02Catalog/Пагинация на странице каталога\n"));
		assertFalse(output().contains("FAILED"));
		// 23 is the number of cases across the three complects, all passing.
		assertTrue(output().endsWith("Passed: 23, failed: 0\n"));
	}

	@Test
	public void casesFailingOnASiteThatDoesNotAnswerAreReportedWithTheirMessage() throws Exception {
		int port;
		// Binding port 0 yields a free port, and closing the socket leaves nothing listening
		// there, so the browser's connection is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		assertEquals(1, run("http://localhost:" + port + "/"));
		// RunSuite prints only the first line of the exception text, so the expected report ends
		// right after ERR_CONNECTION_REFUSED.
		assertTrue(output(), output().contains("FAILED ArtVitrineOpen: org.openqa.selenium.WebDriverException: unknown error: net::ERR_CONNECTION_REFUSED\n"));
		assertTrue(output().endsWith("Passed: 0, failed: 23\n"));
	}

	@Test
	public void withoutUrlItPrintsItsUsage() {
		// With no arguments, run returns 2 before any browser starts.
		assertEquals(2, run());
		assertTrue(output().startsWith("Usage: RunSuite <site url>"));
	}
}
