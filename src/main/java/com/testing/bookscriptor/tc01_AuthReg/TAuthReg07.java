/*
 * Checks login with an e-mail address that has no account, expecting the same
 * bad-login-or-password message as the wrong-password case. The page is opened through a
 * ProjectNavigator and the form is filled and submitted. The page is then closed in a finally
 * block after pass or fail.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TAuthReg07 extends TestCase {

    @Override
    public String getName() {
        return "Авторизация с несуществующим логиномhttp://tracker.example/browse/TEST-7Шаг 4";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь нажимает кнопку Главного меню Войти 2. В поля формы Авторизации вводит тестовые данные пользователя (Логин/Пароль buyers.test@mail.example PASSWORD_PLACEHOLDER). 3. Сообщение системы подсказок - Неверный логин или пароль.";
    }

    @Override
    protected void test(WebBrowsers webBrowser, String startAddress) {
        Navigator navigator = new ProjectNavigator(webBrowser, startAddress);
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);
        try {
            Button menuButtonAuth = mainPage.ButtonAuth(navigator);
            menuButtonAuth.click();
            // This address differs from the one in TAuthReg06 by one extra letter, which is what
            // makes it an unknown account here.
            mainPage.FieldEnterLogin(navigator).setText("buyers.test@mail.example");
            mainPage.FieldEnterPassword(navigator).setText("PASSWORD_PLACEHOLDER");
            Button ButtonAuthOK = mainPage.ButtonOKAuth(navigator);
            ButtonAuthOK.click();
            // Unlike TAuthReg06, there is no separate visibility check; the result depends only on
            // the error element's text.
            Assert.assertEquals("Неверный логин или пароль.",
                    mainPage.ErrorMessageAuth(navigator).getText());
        } finally {
            // Runs after pass or fail, so a failed assertion still propagates once the page is
            // closed.
            mainPage.close();
        }
    }

}
