/*
 * Drives one successful login on the portal's main page, entering the phone login as 7 followed by
 * ten digits, then checks that the header shows the expected user name. The test method builds a
 * ProjectNavigator from the browser and start address and opens the main page with it. It then
 * passes that same navigator to every element lookup on the page. The name and description methods
 * only return fixed text for the runner.
 */
package com.testing.bookscriptor.tc01_AuthReg;

import com.testing.bookscriptor.MainPagePortal;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TAuthReg04 extends TestCase {

    @Override
    public String getName() {
        return "Успешная авторизация на портале по тел.http://tracker.example/browse/TEST-7Шаг 2";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь нажимает кнопку Главного меню Войти 2. В поля формы Авторизации вводит тестовые данные пользователя (Логин/Пароль 9000000001 PASSWORD_PLACEHOLDER). Вариант ввода номера телефона 7 + 10 цифр. 3. Проверяется Имя Фамилия в правом верхнем углу Главного меню (Имя Фамилия = UserTC01 ForAutotest)";
    }

    @Override
    protected void test(WebBrowsers webBrowser, String startAddress) {
        Navigator navigator = new ProjectNavigator(webBrowser, startAddress);
        // The try begins before the page is opened, so a failure inside navigator.open also
        // reaches the catch and quits the driver.
        try {
            MainPagePortal mainPage = navigator.open(MainPagePortal.class);
            Button menuButtonAuth = mainPage.ButtonAuth(navigator);
            menuButtonAuth.click();
            // The 11-digit login with a leading 7 is the variant this case covers; TAuthReg05
            // enters the same number with a leading 8.
            mainPage.FieldEnterLogin(navigator).setText("79000000001");
            mainPage.FieldEnterPassword(navigator).setText("PASSWORD_PLACEHOLDER");
            Button ButtonAuthOK = mainPage.ButtonOKAuth(navigator);
            ButtonAuthOK.click();
            // Passes only on an exact text match, so any change in spacing or case of the
            // displayed name fails the test.
            Assert.assertEquals(mainPage.UserName(navigator).getText(), "UserTC01 ForAutotest");
            mainPage.close();
        } catch (Throwable e) {
            // On any failure the driver is quit before rethrowing. On success only
            // mainPage.close() runs.
            navigator.getDriver().quit();
            throw e;
        }
    }

}
