/*
 * Checks that submitting the login form with the login field empty is rejected. The error element
 * must show the required-fields message, and the login input must carry an error CSS class. Page
 * opening and cleanup follow the package's open, try, finally-close pattern.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TAuthReg09 extends TestCase {

    @Override
    public String getName() {
        return "Сообщения об ошибке при авторизации с незаполненным полем логинаhttp://tracker.example/browse/TEST-7Шаг 6";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь нажимает кнопку Главного меню Войти 2. В поля формы Авторизации вводит тестовые данные пользователя (Логин/Пароль Не заполнено/PASSWORD_PLACEHOLDER). 3. Сообщение системы подсказок - Неверный логин или пароль.  Поле подсвечено, как ошибка";
    }

    @Override
    protected void test(WebBrowsers webBrowser, String startAddress) {
        Navigator navigator = new ProjectNavigator(webBrowser, startAddress);
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);
        try {
            Button menuButtonAuth = mainPage.ButtonAuth(navigator);
            menuButtonAuth.click();
            // Only the password is filled; leaving FieldEnterLogin untouched is the condition
            // under test.
            mainPage.FieldEnterPassword(navigator).setText("PASSWORD_PLACEHOLDER");
            Button ButtonAuthOK = mainPage.ButtonOKAuth(navigator);
            ButtonAuthOK.click();
            // The expected text is the required-fields message, not the bad-login message asserted
            // in TAuthReg06 and TAuthReg07.
            Assert.assertEquals("Не заполнены обязательные поля",
                    mainPage.ErrorMessageAuth(navigator).getText());
            // The class attribute is tested with contains, so any class name that holds the
            // substring error, including a longer compound name, also passes.
            Assert.assertTrue(mainPage.FieldEnterLogin(navigator).getValueAttribute("class").contains("error"));
        } finally {
            // This closes the page after pass or fail.
            mainPage.close();
        }
    }

}
