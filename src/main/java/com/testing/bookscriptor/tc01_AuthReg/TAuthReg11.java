/*
 * Runs four invalid-login submissions in one browser session against the portal's login form, each
 * with the same password, and checks the error shown after each. The main page is opened once, and
 * the OK button is looked up once and reused for every submission. Both fields are cleared between
 * cases so each attempt starts from empty inputs. The two malformed phone numbers expect the
 * format error, the two email-like strings expect the wrong login or password message, and every
 * case also expects the password field's class to contain error. The page is closed in finally
 * even when an assertion fails.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TAuthReg11 extends TestCase {

    @Override
    public String getName() {
        return "Сообщения об ошибке при авторизации с неверным форматом логина и заполненым полем пароляhttp://jira.tracker.example/browse/TEST-7"+
                "Шаг 8";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь нажимает кнопку Главного меню Войти 2. В поля формы Авторизации вводит тестовые данные пользователя:" +
                "    - Проверка 1. Менее 10 цифр телефона" +
                "\n   - Проверка 2. Первая цифра не 7/8+10цифр телефона" +
                "\n   - Проверка 3. cart.mail.ru" +
                "\n   - Проверка 4. cart@mail" +
                "   Пароль заполнено 3. Сообщение системы подсказок - Неверный формат электронной почты или телефонаПоле подсвечено как ошибка.";
    }

    @Override
    protected void test(WebBrowsers browser, String url) {
        Navigator navigator = new ProjectNavigator(browser, url);
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);

        try {

            Button menuButtonAuth = mainPage.ButtonAuth(navigator);
            menuButtonAuth.click();
            // The login is 9 digits, fewer than the 10 of a phone number, and must be rejected as
            // a format error.
            mainPage.FieldEnterLogin(navigator).setText("890012345");
            mainPage.FieldEnterPassword(navigator).setText("Qwerty123");
            Button ButtonAuthOK = mainPage.ButtonOKAuth(navigator);
            ButtonAuthOK.click();
            // Both the format message element's visibility and the shared error element's text are
            // checked, so the case fails if either one is missing.
            Assert.assertTrue(mainPage.ErrorFormatMessageAuth(navigator).isVisible());
            Assert.assertEquals("Неверный формат электронной почты или телефона", mainPage.ErrorMessageAuth(navigator).getText());
            Assert.assertTrue(mainPage.FieldEnterPassword(navigator).getValueAttribute("class").contains("error"));
            mainPage.FieldEnterLogin(navigator).clearText();
            mainPage.FieldEnterPassword(navigator).clearText();

            // An 11-digit login whose first digit is 5, neither 7 nor 8.
            mainPage.FieldEnterLogin(navigator).setText("59001234567");
            mainPage.FieldEnterPassword(navigator).setText("Qwerty123");
            // Reuses the button found before the first case instead of looking it up again.
            ButtonAuthOK.clickSameTab();
            Assert.assertTrue(mainPage.ErrorFormatMessageAuth(navigator).isVisible());
            Assert.assertEquals("Неверный формат электронной почты или телефона", mainPage.ErrorMessageAuth(navigator).getText());
            Assert.assertTrue(mainPage.FieldEnterPassword(navigator).getValueAttribute("class").contains("error"));
            mainPage.FieldEnterLogin(navigator).clearText();
            mainPage.FieldEnterPassword(navigator).clearText();

            // An email-like string with no @. From here on the test asserts the login-or-password
            // message element and its text rather than the format message.
            mainPage.FieldEnterLogin(navigator).setText("cart.mail.ru");
            mainPage.FieldEnterPassword(navigator).setText("Qwerty123");
            ButtonAuthOK.clickSameTab();
            Assert.assertTrue(mainPage.ErrorLoginPwdMessageAuth(navigator).isVisible());
            Assert.assertEquals("Неверный логин или пароль.", mainPage.ErrorLoginPwdMessageAuth(navigator).getText());
            Assert.assertTrue(mainPage.FieldEnterPassword(navigator).getValueAttribute("class").contains("error"));
            mainPage.FieldEnterLogin(navigator).clearText();
            mainPage.FieldEnterPassword(navigator).clearText();

            // Has an @ but no dot after it, and is checked exactly like the previous case.
            mainPage.FieldEnterLogin(navigator).setText("cart@mail");
            mainPage.FieldEnterPassword(navigator).setText("Qwerty123");
            ButtonAuthOK.clickSameTab();
            Assert.assertTrue(mainPage.ErrorLoginPwdMessageAuth(navigator).isVisible());
            Assert.assertEquals("Неверный логин или пароль.", mainPage.ErrorLoginPwdMessageAuth(navigator).getText());
            Assert.assertTrue(mainPage.FieldEnterPassword(navigator).getValueAttribute("class").contains("error"));

        } finally {
            mainPage.close();
        }
    }
}
