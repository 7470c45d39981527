/*
 * Models the book catalog page for Selenium-driven tests. Each method queries the shared driver
 * again on every call, so nothing is cached and each result reflects the page at that moment.
 * Button methods hand this page and an XPath to TheSamePageButton, getTitles and getAuthorNames
 * read the visible text of matching paragraphs in document order, and close shuts only the current
 * window.
 */
package com.testing.bookscriptor;

import java.util.List;
import java.util.stream.Collectors;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

import test.smoketest.controls.Button;
import test.smoketest.controls.TheSamePageButton;
import test.smoketest.core.Navigator;
import test.smoketest.core.PageBase;

/**
 * 
 * Класс-представление страницы каталога книг
 * 
 * Константы и локаторы книжного каталога
 *
 */
public class BookCatalog extends PageBase {
	public BookCatalog(WebDriver driver, String projectUrl) {
		super(driver, projectUrl);
	}
	
	@Override
	protected String getRelativeUrl() {
		return "";
	}
	public Button loader(Navigator navigator) {
		return new TheSamePageButton(this, getDriver(),"//*[@id='books-area-loader']");
	}
	public List<String> getTitles() {
		// findElements returns an empty list rather than throwing when nothing matches, so a page
		// with no titles yields an empty list.
		List<WebElement> elements = getDriver().findElements(By.xpath("//*[@class='title']/p"));
		return elements.stream().map(e -> e.getText()).collect(Collectors.toList());
	}
	public List<String> getAuthorNames() {
		List<WebElement> elements = getDriver().findElements(By.xpath("//*[@class='name']/p"));
		return elements.stream().map(e -> e.getText()).collect(Collectors.toList());
	}
	public Button currentBookSort(Navigator navigator) {
		return new TheSamePageButton(this, getDriver(),"//*[@class='dropdown sort']/a");
	}
	public Button sortBookAZ(Navigator navigator) {
		return new TheSamePageButton(this, getDriver(),"//*[@data-sort-by='name' and @data-sort-direction='asc']");
	}
	public Button sortBookZA(Navigator navigator) {
		return new TheSamePageButton(this, getDriver(),"//*[@data-sort-by='name' and @data-sort-direction='desc']");
	}
	public Button sortBookPriceASC(Navigator navigator) {
		return new TheSamePageButton(this, getDriver(),"//*[@data-sort-by='price' and @data-sort-direction='asc']");
	}
	public Button sortBookPriceDESC(Navigator navigator) {
		return new TheSamePageButton(this, getDriver(),"//*[@data-sort-by='price' and @data-sort-direction='desc']");
	}
	public Button buttonNumPage(Navigator navigator, int n) {
		// The page number is joined in unquoted, so n = 3 gives //a[@data-page-num = 3]/div, which
		// compares the attribute as a number.
		return new TheSamePageButton(this, getDriver(),"//a[@data-page-num = "+n+"]/div");
	}
	public Button buttonLastPage(Navigator navigator) {
		// last() is evaluated per parent, so this matches the last link among its siblings in each
		// container inside the loadable area, which may be more than one element.
		return new TheSamePageButton(this, getDriver(),"//*[@id='books-loadable-area']//a[last()]/div");
	}
	public Button buttonRightPage(Navigator navigator) {
		return new TheSamePageButton(this, getDriver(),"//*[@class='catalog-nav-arrow-right']");
	}
	public Button buttonLeftPage(Navigator navigator) {
		return new TheSamePageButton(this, getDriver(),"//*[@class='catalog-nav-arrow-left']");
	}

	public void close() {
		// Unlike MainPagePortal.close, this does not quit, so the driver session stays open for
		// later steps.
		getDriver().close();
	}
	
}
