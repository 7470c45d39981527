package test.smoketest.controls;

import org.openqa.selenium.WebDriver;

/**
 * 
 *	Поле ввода: setText дописывает текст к введённому, clearText очищает поле
 *
 */
public class TextField extends ControlBase {

	public TextField(WebDriver driver, String xpath) {
		super(driver, xpath);
	}

	public void setText(String text) {
		getElement().sendKeys(text);
	}

	public void clearText() {
		getElement().clear();
	}
}
