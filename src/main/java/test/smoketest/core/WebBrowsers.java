package test.smoketest.core;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

/**
 * 
 *	Браузеры, которые умеет запускать ProjectNavigator
 *
 */
public enum WebBrowsers {

	/**
	 * Chromium из пакетов Debian (chromium, chromium-driver) без окна; ничего не скачивается
	 */
	CHROME {
		@Override
		WebDriver start() {
			System.setProperty("webdriver.chrome.driver", "/usr/bin/chromedriver");
			ChromeOptions options = new ChromeOptions();
			options.setBinary("/usr/bin/chromium");
			options.addArguments("--headless=new", "--no-sandbox", "--disable-gpu",
					"--disable-background-networking", "--disable-component-update");
			return new ChromeDriver(options);
		}
	};

	abstract WebDriver start();
}
