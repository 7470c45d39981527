/*
 * Runs the same login flow as TAuthReg01, but the login is a phone number of exactly ten digits
 * with no country prefix. The name shown in the header after submitting must match the test
 * account, and the finally block closes the browser either way.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

/**
 * 
 * Класс, описывающий тест-кейс
 *
 */
public class TAuthReg02 extends TestCase {

	@Override
	public String getName() {
		return "Успешная авторизация на портале по тел.http://tracker.example/browse/TEST-7Шаг 2";
	}
	@Override
	public String getDescription() {
		return "1. Пользователь нажимает кнопку Главного меню Войти"
				+ " 2. В поля формы Авторизации вводит тестовые данные пользователя (Логин/Пароль 5550100000 PASSWORD_PLACEHOLDER)."
				+ " Вариант ввода номера телефона только 10 цифр. (без +7/7/8)"
				+ " 3. Проверяется Имя Фамилия в правом верхнем углу Главного меню (Имя Фамилия = UserTC01 ForAutotest)";
				
	}


	@Override
	protected void test(WebBrowsers browser, String url) {
		Navigator navigator = new ProjectNavigator(browser, url);
		MainPagePortal mainPage = navigator.open(MainPagePortal.class);// открыли сайт
		try {			
			Button menuButtonAuth = mainPage.ButtonAuth(navigator);
			menuButtonAuth.click();// нажали  в меню "Войти"
			
			// Ten digits with no +7, 7 or 8 in front, the format this case covers.
			mainPage.FieldEnterLogin(navigator).setText("5550100000"); //ввели логин
			mainPage.FieldEnterPassword(navigator).setText("PASSWORD_PLACEHOLDER"); // ввели пароль
			
			Button ButtonAuthOK = mainPage.ButtonOKAuth(navigator);
			ButtonAuthOK.click();// авторизовались
			
			// A mismatch throws AssertionError, so the case fails but the finally block still
			// closes the browser.
			Assert.assertEquals(mainPage.UserName(navigator).getText(), "UserTC01 ForAutotest");
			
		}
		finally {mainPage.close();}
		}
		
}
