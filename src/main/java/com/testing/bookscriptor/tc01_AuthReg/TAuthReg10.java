/*
 * Drives a browser through the portal's login form with a phone-style login and an empty password.
 * It then checks that the form reports missing required fields and marks the password field as an
 * error. test opens the main page through a ProjectNavigator, and each control is looked up from
 * the page object with that navigator. The page is closed in finally whether or not an assertion
 * fails.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TAuthReg10 extends TestCase {

    @Override
    public String getName() {
        return "Сообщения об ошибке при авторизации с незаполненым полем пароляhttp://jira.tracker.example/browse/TEST-7"+
                "Шаг 7";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь нажимает кнопку Главного меню Войти 2. В поля формы Авторизации вводит тестовые данные пользователя (Логин/Пароль 9001234567 Не заполнено). 3. Сообщение системы подсказок - Неверный логин или парольПоле подсвечено как ошибка.";
    }

    @Override
    protected void test(WebBrowsers browser, String url) {
        Navigator navigator = new ProjectNavigator(browser, url);
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);

        try {

            Button menuButtonAuth = mainPage.ButtonAuth(navigator);
            menuButtonAuth.click();
            // Only the login is filled with an 11-digit number; the password field is left
            // untouched, so the missing-field path is the one exercised.
            mainPage.FieldEnterLogin(navigator).setText("89001234567");
            Button ButtonAuthOK = mainPage.ButtonOKAuth(navigator);
            ButtonAuthOK.click();
            Assert.assertEquals("Не заполнены обязательные поля", mainPage.ErrorMessageAuth(navigator).getText());
            Assert.assertTrue(mainPage.FieldEnterPassword(navigator).getValueAttribute("class").contains("error"));

        } finally {
            mainPage.close();
        }
    }
}
