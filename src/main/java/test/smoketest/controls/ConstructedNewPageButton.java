/*
 * Lets a NewPageButton be built for any page class without writing a subclass. The class given to
 * the constructor is what getPageClass returns, so a click creates that page through the
 * navigator.
 */
package test.smoketest.controls;

import org.openqa.selenium.WebDriver;

import test.smoketest.core.Navigator;
import test.smoketest.core.PageBase;

/**
 * 
 *	NewPageButton, класс страницы которой передаётся в конструкторе
 *
 */
public class ConstructedNewPageButton extends NewPageButton {

	private final Class<? extends PageBase> pageClass;

	public ConstructedNewPageButton(Navigator navigator, WebDriver driver, String xpath,
			Class<? extends PageBase> pageClass) {
		super(navigator, driver, xpath);
		this.pageClass = pageClass;
	}

	@Override
	protected Class<? extends PageBase> getPageClass() {
		return pageClass;
	}
}
