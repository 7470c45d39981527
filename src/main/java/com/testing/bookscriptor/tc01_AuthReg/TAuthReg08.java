/*
 * Checks that closing the login modal with its cancel control does not log the user in. The form
 * is filled but never submitted. The test then expects the main menu's login button to be shown,
 * which stands for the not-logged-in state.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TAuthReg08 extends TestCase {

    @Override
    public String getName() {
        return "Закрвть форму авторизации/регистрации по (Х)http://tracker.example/browse/TEST-7Шаг 5";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь нажимает кнопку Главного меню Войти 2. В поля формы Авторизации вводит тестовые данные пользователя (Логин/Пароль 9000000001 PASSWORD_PLACEHOLDER). 3. Закрыть модальное окно по крестику. 4. Проверить, что пользователь неавторизован";
    }

    @Override
    protected void test(WebBrowsers webBrowser, String startAddress) {
        Navigator navigator = new ProjectNavigator(webBrowser, startAddress);
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);
        try {
            Button menuButtonAuth = mainPage.ButtonAuth(navigator);
            menuButtonAuth.click();
            // This phone login has ten digits with no 7 or 8 prefix; it is never submitted, so its
            // format does not affect the result.
            mainPage.FieldEnterLogin(navigator).setText("9000000001");
            mainPage.FieldEnterPassword(navigator).setText("PASSWORD_PLACEHOLDER");
            Button ButtonAuthCancel = mainPage.ButtonCancelAuthReg(navigator);
            ButtonAuthCancel.click();
            // Reuses the button reference fetched before the modal opened; its visibility is the
            // only check that no session was started.
            Assert.assertTrue(menuButtonAuth.isVisible());
        } finally {
            // Closes the page whether the assertion passed or not.
            mainPage.close();
        }
    }

}
