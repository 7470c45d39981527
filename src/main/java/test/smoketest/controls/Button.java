package test.smoketest.controls;

import java.time.Duration;
import java.util.Set;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.ui.WebDriverWait;

import test.smoketest.core.PageBase;

/**
 * 
 *	Кнопка: нажатие возвращает страницу, которая получается в результате
 *
 */
public abstract class Button extends ControlBase {

	public Button(WebDriver driver, String xpath) {
		super(driver, xpath);
	}

	/**
	 * Страница, которая получается после нажатия, для текущего окна
	 */
	protected abstract PageBase getResultPage();

	public PageBase click() {
		getElement().click();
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
