/*
 * Checks that a login padded with leading spaces still signs the test account in. The login form
 * is opened, and an email with two leading spaces is submitted together with the account password.
 * The page must then show no error text and must show the account's display name. The page is
 * closed in finally.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TAuthReg12 extends TestCase {

    @Override
    public String getName() {
        return "Авторизация при наличии пробелов перед логином" +
                "http://jira.tracker.example/browse/TEST-64" +
                "Шаг 1";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь нажимает кнопку Главного меню Войти 2. В поля формы Авторизации вводит тестовые данные пользователя:    'пробел'autotest.user@mail.example" +
                "\n    Пароль Qwerty123 3. Успешная авторизация на портале";
    }

    @Override
    protected void test(WebBrowsers browser, String url) {
        Navigator navigator = new ProjectNavigator(browser, url);
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);

        try {

            Button menuButtonAuth = mainPage.ButtonAuth(navigator);
            menuButtonAuth.clickSameTab();

            // Two leading spaces precede the email, so a successful sign-in shows the login is
            // accepted despite them.
            mainPage.FieldEnterLogin(navigator).setText("  autotest.user@mail.example");
            mainPage.FieldEnterPassword(navigator).setText("Qwerty123");
            Button ButtonAuthOK = mainPage.ButtonOKAuth(navigator);
            ButtonAuthOK.click();
            // Success is judged by the error element's text being null rather than empty, and by
            // the user name element matching the expected name exactly.
            Assert.assertNull(mainPage.ErrorMessageAuth(navigator).getText());
            Assert.assertTrue(mainPage.UserName(navigator).getText().equals("UserTC01 ForAutotest"));

        } finally {
            mainPage.close();
        }
    }
}
