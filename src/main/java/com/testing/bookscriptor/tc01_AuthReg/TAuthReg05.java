/*
 * Repeats the successful login check with the phone login entered as 8 followed by ten digits,
 * then reads the header name to confirm the session. Each element lookup goes through
 * MainPagePortal and takes the navigator that opened the page. The page is closed in a finally
 * block whether or not the assertion fails.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TAuthReg05 extends TestCase {

    @Override
    public String getName() {
        return "Успешная авторизация на портале по тел.http://tracker.example/browse/TEST-7Шаг 2";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь нажимает кнопку Главного меню Войти 2. В поля формы Авторизации вводит тестовые данные пользователя (Логин/Пароль 9000000001 PASSWORD_PLACEHOLDER). Вариант ввода номера телефона 8 + 10 цифр. 3. Проверяется Имя Фамилия в правом верхнем углу Главного меню (Имя Фамилия = UserTC01 ForAutotest)";
    }

    @Override
    protected void test(WebBrowsers webBrowser, String startAddress) {
        Navigator navigator = new ProjectNavigator(webBrowser, startAddress);
        // Opening sits outside the try, so mainPage is always assigned when the finally runs; if
        // opening itself throws, the exception leaves the method with nothing closed here.
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);
        try {
            Button menuButtonAuth = mainPage.ButtonAuth(navigator);
            menuButtonAuth.click();
            // Same account as TAuthReg04, differing only in the leading 8 instead of 7.
            mainPage.FieldEnterLogin(navigator).setText("89000000001");
            mainPage.FieldEnterPassword(navigator).setText("PASSWORD_PLACEHOLDER");
            Button ButtonAuthOK = mainPage.ButtonOKAuth(navigator);
            ButtonAuthOK.click();
            // The header name is the only evidence of success checked here; no error element is
            // inspected.
            Assert.assertEquals(mainPage.UserName(navigator).getText(), "UserTC01 ForAutotest");
        } finally {
            // This runs after both pass and fail. A failure still propagates once the page is
            // closed.
            mainPage.close();
        }
    }

}
