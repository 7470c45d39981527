package test.smoketest.core;

import org.openqa.selenium.WebDriver;

import test.smoketest.controls.ControlBase;

/**
 * 
 *	Навигация по страницам проекта: открытие страниц и создание объектов страниц
 *
 */
public class Navigator {

	private final WebDriver driver;
	private final String projectUrl;

	public Navigator(WebDriver driver, String projectUrl) {
		this.driver = driver;
		this.projectUrl = projectUrl;
	}

	public WebDriver getDriver() {
		return driver;
	}

	/**
	 * Открывает страницу класса pageClass по адресу проекта в текущем окне
	 */
	public <T extends PageBase> T open(Class<T> pageClass) {
		T page = createPage(pageClass);
		driver.get(projectUrl + page.getRelativeUrl());
		return page;
	}

	/**
	 * Создаёт объект страницы класса pageClass для текущего окна
	 */
	public <T extends PageBase> T createPage(Class<T> pageClass) {
		try {
			return pageClass.getConstructor(WebDriver.class, String.class).newInstance(driver, projectUrl);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Нельзя создать страницу " + pageClass.getName(), e);
		}
	}

	/**
	 * Раз в секунду проверяет, содержит ли атрибут элемента значение; по истечении seconds
	 * попыток возвращается молча, и вызывающий продолжает работу
	 */
	public void waitForAnAttribute(ControlBase element, String name, String value, int seconds) {
		for (int i = 0; i < seconds; i++) {
			try {
				if (element.getValueAttribute(name).contains(value)) break;
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				break;
			}
		}
	}
}
