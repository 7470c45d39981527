package test.smoketest.controls;

import org.openqa.selenium.WebDriver;

import test.smoketest.core.PageBase;

/**
 * 
 *	Кнопка, после нажатия которой остаёмся на той же странице
 *
 */
public class TheSamePageButton extends Button {

	private final PageBase page;

	public TheSamePageButton(PageBase page, WebDriver driver, String xpath) {
		super(driver, xpath);
		this.page = page;
	}

	@Override
	protected PageBase getResultPage() {
		return page;
	}
}
