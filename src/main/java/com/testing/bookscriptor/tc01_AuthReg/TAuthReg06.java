/*
 * Checks the failed-login path with a wrong password. After the form is submitted, the
 * authorization error element must be visible and must hold the fixed bad-login-or-password
 * message. Setup and cleanup follow the same open, try, finally-close pattern as the other cases
 * in the package.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TAuthReg06 extends TestCase {

    @Override
    public String getName() {
        return "Авторизация с неправильным паролемhttp://tracker.example/browse/TEST-7Шаг 3";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь нажимает кнопку Главного меню Войти 2. В поля формы Авторизации вводит тестовые данные пользователя (Логин/Пароль 9000000001 PASSWORD_PLACEHOLDER_WRONG). 3. Сообщение системы подсказок - Неверный логин или пароль.";
    }

    @Override
    protected void test(WebBrowsers webBrowser, String startAddress) {
        Navigator navigator = new ProjectNavigator(webBrowser, startAddress);
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);
        try {
            Button menuButtonAuth = mainPage.ButtonAuth(navigator);
            menuButtonAuth.click();
            // This case logs in by e-mail rather than by phone number, paired with a deliberately
            // wrong password.
            mainPage.FieldEnterLogin(navigator).setText("buyer.test@mail.example");
            mainPage.FieldEnterPassword(navigator).setText("PASSWORD_PLACEHOLDER_WRONG");
            Button ButtonAuthOK = mainPage.ButtonOKAuth(navigator);
            ButtonAuthOK.click();
            // Visibility is asserted first, so a hidden error element fails here instead of at the
            // text comparison.
            Assert.assertTrue(mainPage.ErrorMessageAuth(navigator).isVisible());
            // The error element is fetched a second time through the navigator instead of reusing
            // the first lookup.
            Assert.assertEquals("Неверный логин или пароль.",
                    mainPage.ErrorMessageAuth(navigator).getText());
        } finally {
            // This closes the page after pass or fail.
            mainPage.close();
        }
    }

}
