package test.smoketest.controls;

import java.time.Duration;
import java.util.Set;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

import test.smoketest.core.PageBase;

/**
 * 
 *	Кнопка: нажатие возвращает страницу, которая получается в результате
 *
 */
public abstract class Button extends ControlBase {

	/**
	 * Отмечает в window.leaving, что нажатие отправило форму или пошло по ссылке в этой вкладке,
	 * то есть страница будет заменена; возвращает корневой элемент текущей страницы
	 */
	private static final String WATCH_LEAVING = "if (window.leaving === undefined) {"
			+ " addEventListener('submit', function(e) { window.leaving = !e.defaultPrevented; });"
			+ " addEventListener('click', function(e) { var a = e.target.closest('a[href]');"
			+ " if (a && !a.target && !e.defaultPrevented && !/^(#|javascript:)/.test(a.getAttribute('href')))"
			+ " window.leaving = true; }); }"
			+ " window.leaving = false; return document.documentElement;";

	public Button(WebDriver driver, String xpath) {
		super(driver, xpath);
	}

	/**
	 * Страница, которая получается после нажатия, для текущего окна
	 */
	protected abstract PageBase getResultPage();

	/**
	 * Нажимает и, если нажатие заменяет страницу, ждёт новую страницу
	 */
	public PageBase click() {
		JavascriptExecutor script = (JavascriptExecutor) driver;
		WebElement page = (WebElement) script.executeScript(WATCH_LEAVING);
		getElement().click();
		if (Boolean.TRUE.equals(script.executeScript("return window.leaving"))) {
			new WebDriverWait(driver, Duration.ofSeconds(10)).until(ExpectedConditions.stalenessOf(page));
		}
		return getResultPage();
	}

	public PageBase clickSameTab() {
		return click();
	}

	/**
	 * Нажимает, ждёт вкладку, которую открывает нажатие, переключается на неё и возвращает её
	 * страницу
	 */
	@SuppressWarnings("unchecked")
	public <T extends PageBase> T clickNewTab() {
		Set<String> before = driver.getWindowHandles();
		getElement().click();
		String tab = new WebDriverWait(driver, Duration.ofSeconds(10)).until(d -> {
			Set<String> handles = d.getWindowHandles();
			handles.removeAll(before);
			return handles.isEmpty() ? null : handles.iterator().next();
		});
		driver.switchTo().window(tab);
		return (T) getResultPage();
	}
}
