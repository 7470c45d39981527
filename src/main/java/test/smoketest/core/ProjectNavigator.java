package test.smoketest.core;

/**
 * 
 *	Навигатор проекта: запускает браузер и хранит адрес сайта; браузер, который тест-кейс
 *	не закрыл, закрывается при выходе из программы
 *
 */
public class ProjectNavigator extends Navigator {

	public ProjectNavigator(WebBrowsers browser, String url) {
		super(browser.start(), url);
		Runtime.getRuntime().addShutdownHook(new Thread(getDriver()::quit));
	}
}
