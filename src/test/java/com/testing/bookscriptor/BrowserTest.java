package com.testing.bookscriptor;

import org.junit.After;
import org.junit.ClassRule;

import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;

/**
 * A test on the stand-in site with a navigator of its own in headless Chromium.
 */
public abstract class BrowserTest {

	@ClassRule
	public static StandInSite site = new StandInSite();

	protected final Navigator navigator = new ProjectNavigator(WebBrowsers.CHROME, site.getUrl());

	@After
	public void quit() {
		navigator.getDriver().quit();
	}
}
