/*
 * A read-only control: it adds nothing to ControlBase's lookup, visibility check and text read.
 */
package test.smoketest.controls;

import org.openqa.selenium.WebDriver;

/**
 * 
 *	Надпись
 *
 */
public class Label extends ControlBase {

	public Label(WebDriver driver, String xpath) {
		super(driver, xpath);
	}
}
