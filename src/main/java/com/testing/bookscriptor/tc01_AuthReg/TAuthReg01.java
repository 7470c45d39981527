/*
 * Smoke test for logging in with an e-mail address. It opens the main page, opens the login
 * dialog, types the credentials, submits them and checks the user name shown in the header. The
 * finally block closes the browser whether the check passes or fails.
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
public class TAuthReg01 extends TestCase {

	@Override
	public String getName() {
		return "Успешная авторизация на портале по e-mail http://tracker.example/browse/TEST-7 Шаг 1;";
	}
	@Override
	public String getDescription() {
		return "1. Пользователь нажимает кнопку Главного меню Войти"
				+ "2. В поля формы Авторизации вводит тестовые данные пользователя (Логин/Пароль test.user@mail.example PASSWORD_PLACEHOLDER)"
				+ "3. Проверяется Имя Фамилия в правом верхнем углу Главного меню (Имя Фамилия = UserTC01 ForAutotest)";
				
	}


	@Override
	protected void test(WebBrowsers browser, String url) {
		Navigator navigator = new ProjectNavigator(browser, url);
		MainPagePortal mainPage = navigator.open(MainPagePortal.class);// открыли сайт
		try {			
			Button menuButtonAuth = mainPage.ButtonAuth(navigator);
			// The login fields sit inside the dialog this click opens, so they are filled only
			// after it.
			menuButtonAuth.click();// нажали  в меню "Войти"
			
			mainPage.FieldEnterLogin(navigator).setText("test.user@mail.example"); //ввели логин
			mainPage.FieldEnterPassword(navigator).setText("PASSWORD_PLACEHOLDER"); // ввели пароль
			
			Button ButtonAuthOK = mainPage.ButtonOKAuth(navigator);
			ButtonAuthOK.click();// авторизовались
			
			// A mismatch throws AssertionError, which marks the case failed and still runs the
			// finally close.
			Assert.assertEquals(mainPage.UserName(navigator).getText(), "UserTC01 ForAutotest");
			
		}
		finally {mainPage.close();}
	}
}
