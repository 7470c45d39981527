/*
 * A button whose result is a fresh page object of the class named by getPageClass. The navigator
 * builds it after Button.click has waited for any page replacement.
 */
package test.smoketest.controls;

import org.openqa.selenium.WebDriver;

import test.smoketest.core.Navigator;
import test.smoketest.core.PageBase;

/**
 * 
 *	Кнопка, после нажатия которой получается новая страница класса getPageClass()
 *
 */
public abstract class NewPageButton extends Button {

	private final Navigator navigator;

	public NewPageButton(Navigator navigator, WebDriver driver, String xpath) {
		super(driver, xpath);
		this.navigator = navigator;
	}

	protected abstract Class<? extends PageBase> getPageClass();

	/**
	 * The page is built only after the click, and PageBase records the window current at
	 * construction. After clickNewTab has switched tabs, the page therefore belongs to the new
	 * tab.
	 */
	@Override
	protected PageBase getResultPage() {
		return navigator.createPage(getPageClass());
	}
}
