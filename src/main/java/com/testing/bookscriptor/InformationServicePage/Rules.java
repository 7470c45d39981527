package com.testing.bookscriptor.InformationServicePage;

import org.openqa.selenium.WebDriver;

import test.smoketest.controls.Label;
import test.smoketest.core.Navigator;
import test.smoketest.core.PageBase;

/**
 * 
 * Класс represent - правила сайта
 *
 */
public class Rules extends PageBase {

	public Rules(WebDriver driver, String projectUrl) {
		super(driver, projectUrl);
	}

	@Override
	protected String getRelativeUrl() {
		return null;
	}
	public Label headerRulesPage(Navigator navigator) {
		 // text() equality is exact, so the trailing space in the header text is part of the
		 // match.
		 return new Label(getDriver(), "//*[text()='Правила сайта ']");
	}

	/**
	 * Closes the rules tab without quitting the driver, as SiteRules.close does.
	 */
	public void close() {
		getDriver().close();
	}
}
