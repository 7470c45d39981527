package com.testing.bookscriptor.TK01_Basket;

import com.testing.bookscriptor.BookCatalog;
import com.testing.bookscriptor.MainPagePortal;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

/**
 * 
 * Класс, описывающий конкретный тест-кейс
 * 
 * При создании тест-кейса разработчик должен зарегистрировать его в комплекте
 * TestComplect.getTestCases()
 * 
 *
 */
public class TBasket01 extends TestCase {

	@Override
	public String getName() {
		return "ArtVitrineOpen";
	}
	@Override
	public String getDescription() {
		return "Just try to open ArtVitrine";
	}


	/**
	 * 
	 * Реализация тест-кейса
	 * 
	 */
	@Override
	protected void test(WebBrowsers browser, String url) {
		Navigator navigator = new ProjectNavigator(browser, url);
		// navigator.open sits inside the try, so a failure while opening the main page still
		// quits the browser.
		try {
			MainPagePortal mainPage = navigator.open(MainPagePortal.class);
			Button menuButtonBook = mainPage.ButtonBooks(navigator);//Нажимаем в меню Книги
			// The cast holds because ButtonBooks builds its button with BookCatalog.class.
			BookCatalog menu = (BookCatalog) menuButtonBook.click();
			menu.close();
			navigator.getDriver().quit();
		} catch (Throwable e) {
			navigator.getDriver().quit();
			// Rethrowing a Throwable compiles because the try block throws no checked exceptions.
			throw e;
		}
	}
}
