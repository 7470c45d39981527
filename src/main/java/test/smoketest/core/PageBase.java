package test.smoketest.core;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;

/**
 * 
 *	Базовый класс страницы портала
 *
 *	Страница знает окно (вкладку), для которого создана, и работает в нём.
 *
 */
public abstract class PageBase {

	private final WebDriver driver;
	private final String window;

	public PageBase(WebDriver driver, String projectUrl) {
		this.driver = driver;
		this.window = driver.getWindowHandle();
	}

	/**
	 * Адрес страницы относительно адреса проекта; null, если страница открывается только по
	 * ссылке
	 */
	protected abstract String getRelativeUrl();

	/**
	 * Драйвер, переключённый на окно этой страницы. Если окно или сессия уже закрыты, драйвер
	 * возвращается как есть: о закрытом окне сообщит сама команда.
	 */
	public WebDriver getDriver() {
		try {
			driver.switchTo().window(window);
		} catch (WebDriverException e) {
		}
		return driver;
	}
}
