package test.smoketest.controls;

import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * 
 *	Базовый класс элемента управления
 *
 *	Элемент ищется по XPath при каждом обращении: область каталога перезагружается на месте, и
 *	сохранённый WebElement устарел бы.
 *
 */
public abstract class ControlBase {

	protected final WebDriver driver;
	private final String xpath;

	public ControlBase(WebDriver driver, String xpath) {
		this.driver = driver;
		this.xpath = xpath;
	}

	protected WebElement getElement() {
		return driver.findElement(By.xpath(xpath));
	}

	/**
	 * Значение атрибута; если элемент успели заменить (область перезагрузилась), он ищется снова
	 */
	public String getValueAttribute(String name) {
		try {
			return getElement().getAttribute(name);
		} catch (StaleElementReferenceException e) {
			return getElement().getAttribute(name);
		}
	}

	/**
	 * false, если элемент не найден или не отображается
	 */
	public boolean isVisible() {
		List<WebElement> elements = driver.findElements(By.xpath(xpath));
		return !elements.isEmpty() && elements.get(0).isDisplayed();
	}

	/**
	 * Текст элемента как его textContent (концевые пробелы сохраняются); null, если элемент не
	 * найден
	 */
	public String getText() {
		List<WebElement> elements = driver.findElements(By.xpath(xpath));
		return elements.isEmpty() ? null : elements.get(0).getDomProperty("textContent");
	}
}
