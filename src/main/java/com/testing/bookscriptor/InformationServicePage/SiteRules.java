/*
 * Page object for the user-agreement page opened from the registration form; it offers a header
 * label and a close that shuts only the current window.
 */
package com.testing.bookscriptor.InformationServicePage;

import org.openqa.selenium.WebDriver;

import test.smoketest.controls.Label;
import test.smoketest.core.Navigator;
import test.smoketest.core.PageBase;

/**
 * 
 * Класс represent страница 
 * пользовательских соглашений
 *
 */

public class SiteRules extends PageBase {

	public SiteRules(WebDriver driver, String projectUrl) {
		super(driver, projectUrl);
	
	}

	@Override
	protected String getRelativeUrl() {
		return null;
	}

	public Label headerSiteRulesPage(Navigator navigator) {
		// text() must equal the heading exactly, including the trailing space.
		return new Label(getDriver(), ".//h1[text()='Условия пользования сайтом ']");	}

	public void close() {
		getDriver().close();

	}
}
