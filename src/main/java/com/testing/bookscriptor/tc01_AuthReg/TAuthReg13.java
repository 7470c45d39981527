/*
 * Pairs the space-padded login used in TAuthReg12 with a wrong password and checks that sign-in is
 * refused with the login-or-password message. The main page is opened through a ProjectNavigator,
 * and the login form is filled and submitted. The page is closed in finally whether the assertion
 * passes or not.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TAuthReg13 extends TestCase {

    @Override
    public String getName() {
        return "Авторизация при наличии пробелов перед логином+неправильный пароль" +
                "http://jira.tracker.example/browse/TEST-64" +
                "Шаг 2";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь нажимает кнопку Главного меню Войти 2. В поля формы Авторизации вводит тестовые данные пользователя:    'пробел'autotest.user@mail.example" +
                "\n    Пароль Qwerty123! 3. Сообщение об ошибке 'Неверный логин или пароль.'";
    }

    @Override
    protected void test(WebBrowsers browser, String url) {
        Navigator navigator = new ProjectNavigator(browser, url);
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);

        try {

            Button menuButtonAuth = mainPage.ButtonAuth(navigator);
            menuButtonAuth.click();

            mainPage.FieldEnterLogin(navigator).setText("  autotest.user@mail.example");
            // Differs from the working password in TAuthReg12 only by the trailing !, so the
            // refusal can be put down to the password alone and not to the leading spaces.
            mainPage.FieldEnterPassword(navigator).setText("Qwerty123!");
            Button ButtonAuthOK = mainPage.ButtonOKAuth(navigator);
            ButtonAuthOK.click();
            Assert.assertEquals("Неверный логин или пароль.", mainPage.ErrorLoginPwdMessageAuth(navigator).getText());

        } finally {
            mainPage.close();
        }
    }
}
